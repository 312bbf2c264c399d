/*
 * A frame element parsed from XML that can turn off touch handling, paint a bound bitmap or a
 * color behind its content, and report layout and visibility events to outside listeners.
 * parseAttributes reads the shared attributes plus bg and viewlistener before parsing nested
 * content up to the end tag. Touches are refused while clickable is false, and a gesture that
 * starts inside the element named "jump" is refused for its whole length.
 */
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_sdk.LockScreenEngine;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class XmlFrameView extends ElementView {
	public FrameVisibilityListener frameListener;
	public boolean clickable = true;
	public BitmapSource backgroundSource;
	public Rect jumpBounds = null;
	public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	public XmlFrameView(LockScreenEngine session) {
		super(session);
	}

	/**
	 * Returns false on any parse exception. An empty bg string fails at charAt(0), and a malformed
	 * color fails in Color.parseColor.
	 */
	public boolean parseAttributes(XmlPullParser xml, String endTag) {
		try {
			parseAttributes(xml);
			setupLayoutListener(xml.getAttributeValue(null, "viewlistener"));
			String bg = xml.getAttributeValue(null, "bg");
			if (bg != null) {
				if (bg.charAt(0) == '#') {
					int bgc = Color.parseColor(bg);
					setBackgroundColor(bgc);
				} else {
					this.backgroundSource = engineContext.bindView(bg, this, 3);
				}
			}
			if (!super.parseUntilTag(xml, endTag)) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	@Override
	public void ignoreValue(String value) {
		if (value.equals("true")) {
			clickable = true;
		} else if (value.equals("false")) {
			clickable = false;
		} else if (value.equals("toggle")) {
			clickable = !clickable;
		}
	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		// The listener gets this frame's own visibility flag, not the value passed for
		// changedView, which may be an ancestor.
		visibility = getVisibility();
		if (frameListener != null) {
			frameListener.onFrameVisibilityChanged(changedView, visibility);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The listener is dropped so it is not called after detaching.
		frameListener = null;
		try {
			if (getChildCount() > 0) {
				removeAllViews();
			}
		} catch (Throwable e) {

		}
	}

	@Override
	public boolean isClickable() {
		return clickable;
	}

	/**
	 * Returns null for views of other types, including a null view.
	 */
	public final Rect getBoundsOf(View view) {
		if (view instanceof ElementView) {
			return engineContext.getElementBounds((ElementView) view);
		} else if (view instanceof BoxView) {
			return engineContext.getBoxBounds((BoxView) view);
		}
		return null;
	}

	public final boolean hitJump(MotionEvent ev) {
		// Jump bounds are looked up only on ACTION_DOWN and reused for the rest of the gesture;
		// coordinates are truncated to int before the test.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			jumpBounds = getBoundsOf(engineContext.findViewByName("jump"));
		}
		if (jumpBounds != null) {
			return jumpBounds.contains((int) ev.getX(), (int) ev.getY());
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning false stops this frame and its children from taking the touch.
		if (!clickable) {
			return false;
		}
		if (hitJump(ev)) {
			return false;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void draw(Canvas canvas) {
		if (backgroundSource != null && backgroundSource.getBitmap() != null) {
			// The bitmap is drawn at the origin before super.draw, so the frame's children paint
			// over it.
			canvas.drawBitmap(backgroundSource.getBitmap(), 0, 0, null);
		}
		super.draw(canvas);
	}

	/**
	 * Only the value "1" installs the listener. It reports once, with the name when non-empty,
	 * then unregisters itself. If no engine listener exists at layout time, it stays registered
	 * and tries again on the next layout.
	 */
	public final void setupLayoutListener(String state) {

		try {
			if (!TextUtils.isEmpty(state)) {
				if ("1".equals(state)) {
					layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							try {
								if (engineContext != null && engineContext.engineListener != null) {
									Map<String, String> map = new HashMap<>();
									if (!TextUtils.isEmpty(elementName)) {
										map.put("name", elementName);
									}
									map.put("type", "onGlobalLayout");
									engineContext.engineListener.onViewAttached(XmlFrameView.this, map);

									getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
									layoutListener = null;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					};

					getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setFrameVisibilityChanged(FrameVisibilityListener l) {
		this.frameListener = l;
	}

	public interface FrameVisibilityListener {
		void onFrameVisibilityChanged(View v, int visibility);
	}
}
