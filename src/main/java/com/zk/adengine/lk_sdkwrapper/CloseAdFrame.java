/*
 * Full-screen frame that plays the close animation from the "close/" folder under a given path in
 * its own engine wrapper and attaches itself to a parent view. The constructor sets the listener,
 * derives the path and calls init, which creates the wrapper and its view and adds both. resume
 * starts the engine. The listener reacts only to an "anim_end" message, which runs the runnable
 * given to setAnimEndRunable once.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zk.adengine.lk_interfaces.TouchCallbacks;

import java.util.Map;

public class CloseAdFrame extends FrameLayout {

    public View parentView;
    /**
     * Created on the first attachAdView with orientation 1 and zero size, so its bitmap manager
     * uses the measured screen size.
     */
    public AdEngineWrapper wrapper;
    public View contentView;
    public String closePath;
    public Context context;
    /**
     * Runs at most once per assignment, because the listener clears it after running it.
     */
    public Runnable animEndCallback;

    public CloseAdFrame(Context context, View parentView, String path) {
        super(context);
        this.contentView = null;
        this.closePath = null;
        // Assigned before init because attachAdView hands it to the wrapper, which keeps it as the
        // target of engine callbacks.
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
                if (ad == null) {
                    return;
                }
                if (ad.equals("anim_end")) {
                    if (animEndCallback != null) {
                        animEndCallback.run();
                        animEndCallback = null;
                    }
                }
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

            }

            @Override
            public void onAnimationRepeat(String actionName, int fullIndex, int position, int finger, Map args) {

            }
        };
        this.context = context;
        try {
            // Appends the close subfolder with exactly one slash: "ads/a" and "ads/a/" both give
            // "ads/a/close/".
            if (!path.endsWith("/")) {
                this.closePath = path + "/close/";
            } else {
                this.closePath = path + "close/";
            }
            this.parentView = parentView;
            // -1 is MATCH_PARENT for both width and height.
            setLayoutParams(new LayoutParams(-1, -1));
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void init() {
        attachAdView();
    }

    public synchronized void attachAdView() {
        try {
            if (this.wrapper == null) {
                this.wrapper = new AdEngineWrapper(this.context, 1, 0, 0);
            }
            contentView = wrapper.getOrCreateView(closePath, listener);
            if (contentView != null) {
                // Adds the content only when it has no parent, because a view that already has a
                // parent cannot be added again.
                if (contentView.getParent() == null) {
                    addView(contentView);
                    invalidate();
                }

            }
            // parentView must be a ViewGroup; a failed cast or add is printed and ends the
            // attachment.
            if (parentView != null) {
                ((ViewGroup) parentView).addView(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

    }

    public void resume() {
        resumeEngine();
    }

    public synchronized void resumeEngine() {
        if (wrapper == null) {
            return;
        }
        wrapper.resume();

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
                // Measures the content and each of its direct children with the frame's own specs;
                // if the content is not a ViewGroup, the cast throws after the content is measured
                // and the exception is printed.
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

    public void setAnimEndRunable(Runnable runnable) {
        this.animEndCallback = runnable;
    }
}
