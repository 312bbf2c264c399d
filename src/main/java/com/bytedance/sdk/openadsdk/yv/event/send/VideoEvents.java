/*
 * Sends video playback events through a dispatcher function, one SparseArray per call, with the
 * event id under -99999987 and Void.class under -99999985. Only error and progress carry
 * arguments, placed at keys 0 and 1. A null dispatcher falls back to Dispatchers.DEFAULT, and
 * results are ignored.
 */
package com.bytedance.sdk.openadsdk.yv.event.send;

import android.util.SparseArray;

import java.util.function.Function;

import events.Dispatchers;

public class VideoEvents {

  // Each event carries its id under key -99999987 and the expected result type under -99999985.
  private final Function<SparseArray<Object>, Object> dispatcher;

  public VideoEvents(Function<SparseArray<Object>, Object> dispatcher) {
    this.dispatcher = dispatcher == null ? Dispatchers.DEFAULT : dispatcher;
  }

  public void startPlay() {
    // Capacity 2 covers just the two header entries; events that carry arguments use 4.
    SparseArray<Object> values = new SparseArray<>(2);
    values.put(-99999987, 152103);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void complete() {
    SparseArray<Object> values = new SparseArray<>(2);
    values.put(-99999987, 152107);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void pause() {
    SparseArray<Object> values = new SparseArray<>(2);
    values.put(-99999987, 152104);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void resume() {
    SparseArray<Object> values = new SparseArray<>(2);
    values.put(-99999987, 152105);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void load() {
    SparseArray<Object> values = new SparseArray<>(2);
    values.put(-99999987, 152101);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  /**
   * Both ints are boxed to Integer at keys 0 and 1 and read back as the error code, then the extra
   * value.
   */
  public void error(int errorCode, int extra) {
    SparseArray<Object> values = new SparseArray<>(4);
    values.put(0, errorCode);
    values.put(1, extra);
    values.put(-99999987, 152102);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

  public void progress(long progress, long duration) {
    SparseArray<Object> values = new SparseArray<>(4);
    // The long values are boxed as Long; swapping their order would swap progress and duration at
    // the listener.
    values.put(0, progress);
    values.put(1, duration);
    values.put(-99999987, 152106);
    values.put(-99999985, Void.class);
    dispatcher.apply(values);
  }

}
