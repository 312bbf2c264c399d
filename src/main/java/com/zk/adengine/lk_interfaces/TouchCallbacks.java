/*
 * Declares the callbacks a caller supplies to AdEngine.loadView for animation start, repeat and
 * end, commands, events, messages, flings, touches, loading, pausing and view detachment.
 */
package com.zk.adengine.lk_interfaces;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface TouchCallbacks {
    /**
     * The start, repeat and end callbacks share one signature: a name, three ints and an extras
     * map.
     */
    void onAnimationEnd(String name, int first, int second, int third, Map extras);

    void onAnimationRepeat(String name, int first, int second, int third, Map extras);

    void onAnimationStart(String name, int first, int second, int third, Map extras);

    void onCommand(String command);

    void onEvent(String event, int first, int second, Map extras);

    void onFling(MotionEvent start, MotionEvent current, float velocityX, float velocityY);

    void onLoad();

    void onMessage(String event, int code, String message);

    void onPause();

    void onTouchDown(MotionEvent event, int x, int y);

    void onTouchMove(MotionEvent event, int x, int y);

    void onViewDetached(View view, Map extras);
}
