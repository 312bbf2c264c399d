/*
 * Acts as a narrow facade over one LockScreenEngine created in the constructor from a context and
 * a ViewCallbacks; every method forwards to that core or reads one of its fields. Variable access
 * goes through the core's variables store and is skipped when that store is null. setImage and
 * setText only touch views of the matching element type.
 */
package com.zk.adengine.lk_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_interfaces.TouchCallbacks;
import com.zk.adengine.lk_interfaces.ViewCallbacks;
import com.zk.adengine.lk_view.ImageElement;
import com.zk.adengine.lk_view.TextElement;

public class AdEngine {
    public LockScreenEngine core;

    public void onPause() {
        this.core.pause();
    }

    public void onResume() {
        this.core.resume();
    }

    public AdEngine(Context context, ViewCallbacks callbacks) {
        this.core = new LockScreenEngine(context, callbacks);
    }

    /**
     * Each of these getters returns a core field as is: displayWidth here, then closeType and
     * displayHeight below.
     */
    public int getScreenDensity() {
        return this.core.displayWidth;
    }

    public int getScreenWidth() {
        return this.core.closeType;
    }

    public int getScreenHeight() {
        return this.core.displayHeight;
    }

    public View loadView(String viewName, TouchCallbacks callbacks) {
        return this.core.loadView(viewName, callbacks);
    }

    public void setLayer(int levelName) {
        this.core.setTimeout(levelName);
    }

    public String getCurrentScene() {
        return this.core.closeParam;
    }

    public String getVariable(String varName) {
        // Returns null when the core has no variable store; setVariable below silently does
        // nothing in that case.
        if (this.core.variables != null) {
            return this.core.variables.getValue(varName);
        }
        return null;
    }

    public float getFloatProperty(String varName) {
        return this.core.getScaledVariable(varName);
    }

    public void setVariable(String varName, String value) {
        if (this.core.variables != null) {
            this.core.variables.setValue(varName, value);
        }
    }

    public View findViewByName(String layerName) {
        return this.core.findViewByName(layerName);
    }

    public void setImage(View image_view, String imgId, Bitmap bmp) {
        // Views of any other type, and null, are ignored without error; setText follows the same
        // rule for TextElement.
        if (image_view != null && (image_view instanceof ImageElement)) {
            ((ImageElement) image_view).setSourceBitmap(imgId, bmp);
        }
    }

    public void setText(View text_view, String text) {
        if (text_view != null && (text_view instanceof TextElement)) {
            ((TextElement) text_view).setText(text);
        }
    }

    public void stop() {
        this.core.destroy();
    }

    public void setOrientation(int orientation) {
        this.core.onIdle(orientation);
    }

    public void setMuted(boolean id) {
        this.core.setVideoMuteAll(id);
    }

    public void setBitmapSource(BitmapSource source) {
        this.core.setBitmapSource(source);
    }

    public float getScale() {
        return this.core.scale;
    }
}
