/*
 * Decodes video playback events from a SparseArray and calls the matching ExpressVideoAdListener
 * method: ids 152101 through 152108 map to load, error, start, pause, continue, progress, complete
 * and click-retry. Only error and progress carry arguments, at keys 0 and 1. The ids match those
 * VideoEvents writes, except 152108, which has no sender there.
 */
package com.bytedance.sdk.openadsdk.yv.event.dispatch;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import events.ValueSets;

public class ExpressVideoDispatcher implements Function {

  private final ValueSet values;
  private final TTNativeExpressAd.ExpressVideoAdListener listener;

  public ExpressVideoDispatcher(TTNativeExpressAd.ExpressVideoAdListener listener) {
    this.listener = listener;
    this.values = ValueSets.EMPTY;
  }

  @Override
  public Object apply(Object o) {
    return dispatch((SparseArray<Object>) o);
  }

  public Object dispatch(SparseArray<Object> valueSet) {
    // A null listener drops the event without building a ValueSet.
    if (listener == null) {
      return null;
    }
    ValueSet values = ValueSets.of(valueSet).build();
    // The event id is stored under key -99999987.
    switch (values.intValue(-99999987)) {
      case 152101: {
        listener.onVideoLoad();
        return null;
      }
      case 152102: {
        int errorCode = values.intValue(0);
        int extra = values.intValue(1);
        listener.onVideoError(errorCode, extra);
        return null;
      }
      case 152103: {
        listener.onVideoAdStartPlay();
        return null;
      }
      case 152104: {
        listener.onVideoAdPaused();
        return null;
      }
      case 152105: {
        listener.onVideoAdContinuePlay();
        return null;
      }
      case 152106: {
        // Progress and duration arrive as Long because VideoEvents puts long arguments, so they
        // are read with longValue.
        long progress = values.longValue(0);
        long duration = values.longValue(1);
        listener.onProgressUpdate(progress, duration);
        return null;
      }
      case 152107: {
        listener.onVideoAdComplete();
        return null;
      }
      case 152108: {
        listener.onClickRetry();
        return null;
      }
    }
    return null;
  }

}
