/*
 * Packs ad view events into a SparseArray and hands it to a dispatcher function. Arguments go in
 * keys 0 to 2 in call order, the event id in -99999987 and Void.class in -99999985. A null
 * dispatcher is replaced by Dispatchers.DEFAULT, and the dispatcher's return value is discarded.
 */
package com.bytedance.sdk.openadsdk.yv.event.send;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

import events.Dispatchers;

public class AdViewEvents {

  // Each event carries its id under key -99999987 and the expected result type under -99999985.
  private final Function<SparseArray<Object>, Object> dispatcher;

  public AdViewEvents(Function<SparseArray<Object>, Object> dispatcher) {
    this.dispatcher = dispatcher == null ? Dispatchers.DEFAULT : dispatcher;
  }

  public void showAd(View view, int adCreativeType) {
    // Capacity matches the entry count: two arguments plus the two header keys.
    SparseArray<Object> values = new SparseArray<>(4);
    values.put(0, view);
    values.put(1, adCreativeType);
    values.put(-99999987, 151102);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void clickAd(View view, int adCreativeType) {
    SparseArray<Object> values = new SparseArray<>(4);
    values.put(0, view);
    values.put(1, adCreativeType);
    values.put(-99999987, 151101);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void renderFail(View view, String msg, int code) {
    SparseArray<Object> values = new SparseArray<>(5);
    values.put(0, view);
    values.put(1, msg);
    values.put(2, code);
    values.put(-99999987, 151103);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void renderSuccess(View view, float width, float height) {
    SparseArray<Object> values = new SparseArray<>(5);
    values.put(0, view);
    // The floats are autoboxed to Float, which the receiving side reads with floatValue.
    values.put(1, width);
    values.put(2, height);
    values.put(-99999987, 151104);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

}
