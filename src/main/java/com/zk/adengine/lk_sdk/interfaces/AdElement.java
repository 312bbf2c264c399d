/*
 * Contract for an element the lock-screen engine can place and animate: callers set its position,
 * size, pivot and image, toggle its visibility, start its animation, add extra alpha and
 * rotations, and reach its engine.
 */
package com.zk.adengine.lk_sdk.interfaces;

import com.zk.adengine.lk_sdk.LockScreenEngine;

public interface AdElement {

    public void setPosition(float x, float y);

    public void setSize(float w, float h);

    public void setPivot(float x, float y);

    public void startAnimation();

    public void setImage(String name);

    public void show();

    public void hide();

    public LockScreenEngine getEngineUtil();

    public void setActive(float active);

    public void setExtraAlpha(float alpha);

    public void setExtraRotation(float rot);

    public void setExtraRotationX(float rotX);

    public void setExtraRotationY(float rotY);

    public void setVisibility(float visibility);
}
