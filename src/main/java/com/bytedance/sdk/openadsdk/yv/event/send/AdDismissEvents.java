/*
 * Adds a dismiss event to the ad view events, sent with id 151105 and no arguments.
 */
package com.bytedance.sdk.openadsdk.yv.event.send;

import android.util.SparseArray;

import java.util.function.Function;

import events.Dispatchers;

public class AdDismissEvents extends AdViewEvents {

  private final Function<SparseArray<Object>, Object> dispatcher;

  public AdDismissEvents(Function<SparseArray<Object>, Object> dispatcher) {
    super(dispatcher);
    // The superclass field is private, so the same null-to-default choice is repeated here to hold
    // a usable reference.
    this.dispatcher = dispatcher == null ? Dispatchers.DEFAULT : dispatcher;
  }

  public void dismiss() {
    SparseArray<Object> values = new SparseArray<>(2);
    values.put(-99999987, 151105);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }
}
