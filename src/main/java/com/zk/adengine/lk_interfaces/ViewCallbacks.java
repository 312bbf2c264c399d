/*
 * Declares the host services handed to the AdEngine constructor, which passes them on to
 * LockScreenEngine: bitmap creation and loading, sounds, vibration, activity launching, and
 * notices about ad events, touches, gestures and view attachment.
 */
package com.zk.adengine.lk_interfaces;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface ViewCallbacks {
    /**
     * Both bitmap methods return a BitmapSource rather than a plain Bitmap.
     */
    BitmapSource createBitmap(int width, int height, Bitmap.Config config);

    BitmapSource loadBitmap(String name, float scale, int mode);

    void loadSound(String name);

    void notifyAdAction(String event, int first, int second, Map extras);

    void notifyAdEvent(String event, int first, int second, int third, Map extras);

    void notifyAdEventEnd(String event, int first, int second, int third, Map extras);

    void notifyAdEventState(String event, int first, int second, int third, Map extras);

    void notifyAdMessage(String event, int code, String message);

    void notifyAdReady();

    void notifyGestureMove(MotionEvent start, MotionEvent current, float distanceX, float distanceY);

    void notifyTouch(MotionEvent event, int x, int y);

    void notifyTouchUp(MotionEvent event, int x, int y);

    void onDataReady(String text1, String[] list1, String text2, String[] list2, String text3, String text4, String[] list3, String[] list4);

    void onIdle();

    void onTouchIgnored(MotionEvent event, int x, int y);

    void onViewAttached(View view, Map extras);

    /**
     * Implementers must provide both playSound overloads: one takes volume, loop and restart
     * flags, the other a string argument array.
     */
    void playSound(String name, float volume, boolean loop, boolean restart);

    void playSound(String name, String[] args);

    void refreshAfterDelay();

    void releaseBitmaps();

    void startActivitySafely(Intent intent);

    void vibrate2(long millis);
}
