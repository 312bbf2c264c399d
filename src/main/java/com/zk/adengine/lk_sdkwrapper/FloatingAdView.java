/*
 * Runs a separate engine wrapper for the floating ad and places its frame over parentView at the
 * size and offset the engine reports. The constructor sets the listener, derives the path, hides
 * the frame and calls init, which builds the wrapper and adds its view as the frame's child.
 * Placement waits for the engine's pause callback, which reads the ad properties and posts the add
 * to the main thread. showAd later makes the frame visible and resumes the engine.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zk.adengine.lk_interfaces.TouchCallbacks;
import com.zk.adengine.lk_sdk.AdEngine;

import java.util.Map;

/**
 * Frame that hosts the floating ad from "<path>/floating/", sized by the engine. It starts GONE, and is
 * added to parentView only when the engine reports onPause.
 */
public class FloatingAdView extends FrameLayout {

    public View parentView;
    public AdEngineWrapper wrapper;
    public View contentView;
    public String floatingPath;
    public Context context;

    public FloatingAdView(Context context, View parentView, String path) {
        super(context);
        this.contentView = null;
        this.floatingPath = null;
        // Stays null only until the listener is built; it is set again before init, which needs it
        // to create the wrapper.
        this.context = null;
        // Must exist before init, because getOrCreateView stores it as the target of engine
        // callbacks; onPause is the only callback that acts.
        listener = new TouchCallbacks() {
            @Override
            public void onTouchDown(MotionEvent ev, int action, int finger) {

            }

            @Override
            public void onTouchMove(MotionEvent ev, int action, int finger) {

            }

            @Override
            public void onLoad() {

            }

            @Override
            public void onMessage(String ad, int message, String ext) {

            }


            @Override
            public void onEvent(String actionName, int fullIndex, int position, Map args) {

            }

            @Override
            public void onEvent(String actionName, int fullIndex, int position, int finger, Map args) {

            }

            @Override
            public void onFling(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void onAnimationEnd(String actionName, int fullIndex, int position, int finger, Map args) {

            }

            @Override
            public void onViewAttached(View ad, Map args) {

            }

            @Override
            public void onCommand(String cmd) {

            }

            @Override
            public void onPause() {
                try {
                    // Reads the engine properties on the calling thread and truncates them to
                    // ints, e.g. an ad_x of 120.7 becomes a translationX of 120.
                    AdEngine engine = wrapper.getEngine();
                    final int width = (int) engine.getFloatProperty("ad_width");
                    final int height = (int) engine.getFloatProperty("ad_height");
                    final int translationX = (int) engine.getFloatProperty("ad_x");
                    final int translationY = (int) engine.getFloatProperty("ad_y");
                    // The add is posted to the main looper because views must be changed on the UI
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Adding only while the frame has no parent makes later pauses do
                                // nothing once it is placed, so the size and offset from the first
                                // placement stay in effect.
                                if (getParent() == null) {
                                    LayoutParams params = new LayoutParams(width, height);
                                    ((ViewGroup) parentView).addView(FloatingAdView.this, params);
                                    FloatingAdView.this.setTranslationX(translationX);
                                    FloatingAdView.this.setTranslationY(translationY);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });


                } catch (Exception e) {
                    // Any failure reading the properties, including a null wrapper or engine, is
                    // printed and leaves the frame unplaced.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(String actionName, int fullIndex, int position, int finger, Map args) {

            }
        };
        this.context = context;
        try {
            // Appends the floating subfolder with exactly one slash: "ads/a" and "ads/a/" both
            // give "ads/a/floating/".
            if (!path.endsWith("/")) {
                this.floatingPath = path + "/floating/";
            } else {
                this.floatingPath = path + "floating/";
            }
            this.parentView = parentView;
            // -2 is WRAP_CONTENT; the onPause placement supplies an explicit size when the frame
            // is added.
            setLayoutParams(new LayoutParams(-2, -2));
            // GONE keeps the frame hidden until showAd.
            setVisibility(View.GONE);
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void init() {
        attachAdView();
    }


    /**
     * Only fills the frame and never attaches it to parentView; a second call reuses the wrapper's
     * cached view and skips the add because the view already has a parent.
     */
    public synchronized void attachAdView() {
        try {

            if (this.wrapper == null) {
                this.wrapper = new AdEngineWrapper(this.context, 1, 0, 0);
            }
            View child = wrapper.getOrCreateView(floatingPath, listener);
            this.contentView = child;
            if (contentView != null) {
                if (contentView.getParent() == null) {
                    addView(child);
                    invalidate();
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }


    public synchronized void resumeEngine() {
        if (wrapper == null) {
            return;
        }
        wrapper.resume();

    }


    /**
     * The frame reaches the screen only after onPause has added it to parentView.
     */
    public void showAd() {
        setVisibility(View.VISIBLE);
        resumeEngine();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Pins the content to the frame's top-left corner at its measured size.
        if (contentView != null) {
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            if (contentView != null) {
                // The content and its direct children get the frame's own specs; if the content is
                // not a ViewGroup, the cast throws and the exception is printed.
                contentView.measure(widthMeasureSpec, heightMeasureSpec);
                ViewGroup group = (ViewGroup) contentView;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View childAt = group.getChildAt(i);
                    childAt.measure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TouchCallbacks listener;
}
