/*
 * Receives events packed in a SparseArray, wraps them in a ValueSet and forwards each recognised
 * event id to an AdInteractionListener, reading the call's arguments from keys 0, 1 and 2. It uses
 * the same ids and key positions that AdViewEvents and AdDismissEvents write, so changing one side
 * needs the other changed too. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.yv.event.dispatch;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import events.ValueSets;

public class AdInteractionDispatcher implements Function {

  private final TTNativeExpressAd.AdInteractionListener listener;

  public AdInteractionDispatcher(TTNativeExpressAd.AdInteractionListener listener) {
    this.listener = listener;
  }

  @Override
  public Object apply(Object o) {
    return dispatch((SparseArray<Object>) o);
  }

  public Object dispatch(SparseArray<Object> valueSet) {
    // With no listener, events are dropped before the array is read.
    if (listener == null) {
      return null;
    }
    ValueSet values = ValueSets.of(valueSet).build();
    // The event id is stored under key -99999987.
    switch (values.intValue(-99999987)) {
      case 151101: {
        View view = values.objectValue(0, View.class);
        int adCreativeType = values.intValue(1);
        listener.onAdClicked(view, adCreativeType);
        return null;
      }
      case 151102: {
        View view = values.objectValue(0, View.class);
        int adCreativeType = values.intValue(1);
        listener.onAdShow(view, adCreativeType);
        return null;
      }
      case 151103: {
        View view = values.objectValue(0, View.class);
        String msg = values.stringValue(1);
        int code = values.intValue(2);
        listener.onRenderFail(view, msg, code);
        return null;
      }
      case 151104: {
        View view = values.objectValue(0, View.class);
        float width = values.floatValue(1);
        float height = values.floatValue(2);
        listener.onRenderSuccess(view, width, height);
        return null;
      }
      // Dismiss carries no arguments; unknown ids fall through to the final null.
      case 151105: {
        listener.onAdDismiss();
        return null;
      }
    }
    return null;
  }

}
