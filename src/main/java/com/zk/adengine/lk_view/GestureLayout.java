/*
 * Turns raw touches into element-level taps, double taps, moves, flings and long presses for the
 * lock-screen engine, and also hosts element views as children. On each down,
 * onInterceptTouchEvent hit-tests session.particleViews. It keeps the hit elements in curClickable
 * with their down time in touchTimes, and marks a repeat down within 300 ms as a double tap. On
 * release, dispatchTouchEvent calls onDispatchUp to pick pending single taps. onTouchEvent then
 * routes each action to an onTouch* method that posts scaled touch variables to the session and
 * feeds the GestureDetector. The main-looper handler delivers the delayed click (message 0), a
 * reset (message 1) and the release to current elements (message 2).
 */
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_sdk.interfaces.AdElement;
import com.zk.adengine.lk_sdk.interfaces.ClickableElement;
import com.zk.adengine.lk_unlock.Slider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GestureLayout extends ViewGroup {
	public LockScreenEngine session;
	public ArrayList<View> childViews;
	/**
	 * Pointer id captured on ACTION_DOWN; dispatchTouchEvent passes events on only while this
	 * pointer sits at index 0.
	 */
	public int activePointerId;
	/**
	 * Elements hit by the latest down, kept until a later down misses them so a repeat down can be
	 * matched. Because it is copy-on-write, handler callbacks can iterate it while touch handling
	 * adds or removes entries.
	 */
	public List<ClickableElement> curClickable;
	public Rect clipRect;
	/**
	 * Uptime millis of each element's last down. Entries are added and removed together with
	 * curClickable, and the lookups in onDispatchUp and onInterceptTouchEvent rely on that
	 * pairing.
	 */
	public HashMap<ClickableElement, Long> touchTimes;
	/**
	 * Elements whose current down was a double tap; cleared at every down.
	 */
	public List<ClickableElement> doubleTapped;
	/**
	 * Single taps waiting for message 0; an element removed from here before that message runs
	 * gets no onClick.
	 */
	public List<ClickableElement> pressed;
	public Scroller scroller;
	public GestureDetector gestureDetector;
	public long firstTapTime = 0L;
	/**
	 * Set once a fling or long press has been reported to the engine listener.
	 */
	public boolean flung, longPressed;
	/**
	 * Position of the last up. onFling reads it, and it runs after onTouchUp inside the same
	 * onTouchEvent call.
	 */
	public float lastX = 0f, lastY = 0f;
	/**
	 * Each listener receives every event after onTouchEvent's own handling, always with a null
	 * view.
	 */
	public ArrayList<OnTouchListener> touchListeners;
	/**
	 * Position of the last down, from which onTouchMove measures finger travel.
	 */
	public float downX, downY;
	public Handler handler;

	public GestureLayout(LockScreenEngine session) {
		super(session.context);
		this.session = session;
		childViews = new ArrayList<View>();
		curClickable = new CopyOnWriteArrayList<ClickableElement>();
		touchTimes = new HashMap<ClickableElement, Long>();
		doubleTapped = new CopyOnWriteArrayList<>();
		pressed = new CopyOnWriteArrayList<>();

		touchListeners = new ArrayList<OnTouchListener>();

		// Bound to the main looper, so element callbacks run on the UI thread whichever thread
		// built the layout.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					// pressed is read when the message runs, not when it was sent, so a double-tap
					// down inside the 300 ms delay cancels the click. Exceptions from element
					// callbacks are swallowed.
					case 0:
						try {
							if (!pressed.isEmpty()) {
								for (ClickableElement element : pressed) {
									element.onClick();
								}
							}
						} catch (Throwable e) {}
						break;
					// Resets tap state and reports the ad as ready; onTouchMove and onTouchUp
					// remove this message from the queue.
					case 1:
						if (doubleTapped != null) {
							doubleTapped.clear();
						}
						if (pressed != null) {
							pressed.clear();
						}
						if (session != null && session.engineListener != null) {
							session.engineListener.notifyAdReady();
						}
						break;
					// Replays the release point to every current element as a move then an up;
					// skipped only when a double tap and a pending single tap both exist.
					case 2:
						try {
							if (doubleTapped.isEmpty() || pressed.isEmpty()) {
								for (ClickableElement element : curClickable) {
									TouchPoint point = (TouchPoint) msg.obj;
									element.onMove(point.posX, point.posY);
									element.onUp(point.posX, point.posY);
								}
							}
						} catch (Throwable e) {}
						break;
				}
			}
		};

		// computeScroll applies the scroller's positions as view translation, and the bounce
		// interpolator shapes that motion.
		BounceInterpolator interpolator = new BounceInterpolator();
		scroller = new Scroller(session.context, interpolator);

		// GestureDetector needs a thread with a Looper, so setup runs on the session's main thread
		// and is posted there when the constructor runs elsewhere.
		if (session != null) {
			if (Thread.currentThread() == session.mainThread) {
				setupGestures();
			} else {
				session.mainHandler.post(new Runnable() {
					@Override
					public void run() {
						setupGestures();
					}
				});
			}
		}
	}

	/**
	 * Indices follow the order of addChildView calls while in range of childViews, and fall back
	 * to the ViewGroup's own children beyond it.
	 */
	public View getChildView(int index) {
		if (childViews != null && index < childViews.size()) {
			return childViews.get(index);
		} else {
			return super.getChildAt(index);
		}
	}

	public void addTouchListener(OnTouchListener listener) {
		touchListeners.add(listener);
	}

	/**
	 * Builds the detector and registers it as a touch listener, so onTouchEvent feeds it every
	 * event after the layout's own handling.
	 */
	public final void setupGestures() {
		gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {

			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				// longPressed is set only when a listener is present to receive the notification.
				if (session != null && session.engineListener != null) {
					session.engineListener.notifyAdReady();
					longPressed = true;
				}
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				try {
					if (session != null && session.engineListener != null) {
						session.engineListener.notifyGestureMove(e1, e2, velocityX, velocityY);
						flung = true;
					}

					// Only Slider elements are released here, at the last up position.
					for (ClickableElement element : curClickable) {
						if (element instanceof Slider) {
							element.onMove(lastX, lastY);
							element.onUp(lastX, lastY);
						}
					}
				} catch (Throwable e) {}
				return true;
			}
		});

		addTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector != null) {
					gestureDetector.onTouchEvent(event);
				}
				// The result is ignored by onTouchEvent, which always returns true itself.
				return true;
			}
		});
	}

	/**
	 * Called from dispatchTouchEvent on ACTION_UP before onTouchUp runs, so pressed is rebuilt
	 * before onTouchUp decides whether to schedule message 0. Example: down on A at t=1000 and up
	 * at t=1080 gives 80 ≤ 100, so A is pending; an up at t=1150 gives 150 and A is not.
	 */
	public final void onDispatchUp(MotionEvent ev) {
		try {
			// Clearing first drops taps still pending from an earlier release, since message 0
			// reads pressed only when it fires.
			pressed.clear();

			float x = ev.getX();
			float y = ev.getY();

			long now = SystemClock.uptimeMillis();

			// elements released within 100 ms of their down event become pending single taps
			for (ClickableElement element : session.particleViews) {
				if (element.isDisabled()) {
					continue;
				}

				if (!element.hitTest(x, y)) {
					continue;
				}

				if (!doubleTapped.contains(element) && curClickable.contains(element) &&
						now - touchTimes.get(element) <= 100) {
					pressed.add(element);
				}

			}

		} catch (Throwable e) {}
	}

	/**
	 * The list is updated at once but addView may be posted, so getMyChildCount can run ahead of
	 * getChildCount until the post runs.
	 */
	public void addChildView(View v) {
		childViews.add(v);

		if (Thread.currentThread() == session.mainThread) {
			addView(v);
		} else {
			session.mainHandler.post(new Runnable() {
				public void run() {
					addView(v);
				}
			});
		}
	}

	/**
	 * ElementView and TextView instances become children, groups are walked through their
	 * observers, and any other element kind is ignored.
	 */
	public void addClickableRecursive(AdElement element) {
		if (element instanceof ElementView || element instanceof TextView) {
			this.addChildView((View) element);
		} else if (element instanceof GroupElement) {
			for (AdElement child : ((GroupElement) element).getObservers()) {
				this.addClickableRecursive(child);
			}
		}
	}

	public void removeChildView(View v) {
		try {
			// Same ordering as addChildView: the list shrinks at once, the view may leave later.
			childViews.remove(v);

			if (Thread.currentThread() == session.mainThread) {
				removeView(v);
			} else {
				session.mainHandler.post(new Runnable() {
					public void run() {
						removeView(v);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getMyChildCount() {
		if (childViews != null) {
			return childViews.size();
		} else {
			return super.getChildCount();
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				float x = ev.getX();
				float y = ev.getY();
				float scale = session.scale;
				// Posted coordinates are in unscaled units: with scale 2, a down at x=300 posts
				// touch_x as "150.0".
				float sx = x / scale;
				float sy = y / scale;

				session.postVariable("touch_x", sx + "");
				session.postVariable("touch_y", sy + "");

				session.postVariable("touch_begin_x", sx + "");
				session.postVariable("touch_begin_y", sy + "");

				doubleTapped.clear();

				long now = SystemClock.uptimeMillis();

				if (firstTapTime == 0L) {
					firstTapTime = now;
				}

				// a second down on the same element within 300 ms counts as a double tap
				for (ClickableElement element : session.particleViews) {
					// Hit testing uses the raw view coordinates, not the scaled ones.
					if (element.isDisabled() || !element.hitTest(x, y)) {
						curClickable.remove(element);
						touchTimes.remove(element);
						continue;
					}

					// Example: a previous down at t=1000 and this one at t=1250 gives 250 ≤ 300, a
					// double tap; at t=1350 it is a normal down.
					if (curClickable.contains(element) && now - touchTimes.get(element) <= 300) {
						doubleTapped.add(element);
						pressed.remove(element);
					}

					touchTimes.put(element, now);
					if (!curClickable.contains(element)) {
						curClickable.add(element);
					}
				}

				// Any double tap suppresses onDown for every current element, not only the
				// double-tapped ones.
				if (doubleTapped.isEmpty()) {
					for (ClickableElement element : curClickable) {
						element.onDown(x, y);
					}
				} else {
					for (ClickableElement element : doubleTapped) {
						pressed.remove(element);
						element.onDoubleClick();
					}
				}
			}
		} catch (Throwable e) {}

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			float x = ev.getX();
			float y = ev.getY();

			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					onTouchDown(ev, x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					onTouchMove(ev, x, y);
					break;
				case MotionEvent.ACTION_UP:
					onTouchUp(ev, x, y);
					break;
				case MotionEvent.ACTION_CANCEL:
					onTouchCancel(ev, x, y);
					break;
			}

			for (OnTouchListener listener : touchListeners) {
				 listener.onTouch(null, ev);
			}
		} catch (Throwable e) {}
		return true;
	}

	public final void onTouchCancel(MotionEvent ev, float x, float y) {
		float scale = session.scale;

		session.postVariable("touch_x",  x / scale + "");
		session.postVariable("touch_y", y / scale + "");

		if (session.pressure) {
			session.postVariable("touch_pressure", ev.getPressure() + "");
		}

		// Uses the same skip condition as message 2, so elements see a cancel exactly where they
		// would have seen a release.
		if (doubleTapped.isEmpty() || pressed.isEmpty()) {
			for (ClickableElement element : curClickable) {
				element.onMove(x, y);
				element.onCancel(x, y);
			}
		}
	}

	public final void onTouchDown(MotionEvent ev, float x, float y) {
		// Stored for the travel check in onTouchMove; the listener gets coordinates truncated to
		// int pixels.
		downX = x;
		downY = y;
		float scale = session.scale;

		session.postVariable("touch_x", x / scale + "");
		session.postVariable("touch_y", y / scale + "");

		if (session.engineListener != null)
			session.engineListener.notifyTouchUp(ev, (int) x, (int) y);

		if (session.pressure) {
			session.postVariable("touch_pressure", ev.getPressure() + "");
		}
	}

	public final void onTouchMove(MotionEvent ev, float x, float y) {
		float scale = session.scale;

		session.postVariable("touch_x", x / scale + "");
		session.postVariable("touch_y", y / scale + "");

		if (session.engineListener != null)
			session.engineListener.onTouchIgnored(ev, (int)x, (int)y);

		if (session.pressure) {
			session.postVariable("touch_pressure", ev.getPressure() + "");
		}

		// Elements get moves only while no double tap is active in this gesture.
		if (doubleTapped.isEmpty()) {
			for (ClickableElement element : curClickable) {
				element.onMove(x, y);
			}
		}

		// drop the pending message 1 once the finger has moved too far
		try {
			// Example: with density 3 the threshold is 30 px, and dx=20, dy=25 gives about 32 px,
			// so message 1 is removed.
			float deltaX = x - downX;
			float deltaY = y - downY;
			double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

			float density = session.context.getResources().getDisplayMetrics().density;
			if (distance > 10.0f * density) {
				handler.removeMessages(1);
			}
		} catch (Throwable e) {

		}
	}

	public final void onTouchUp(MotionEvent ev, float x, float y) {
		float scale = session.scale;

		session.postVariable("touch_x", x / scale + "");
		session.postVariable("touch_y", y / scale + "");

		if (session.engineListener != null)
			session.engineListener.notifyTouch(ev, (int) x, (int) y);

		if (session.pressure) {
			session.postVariable("touch_pressure", ev.getPressure() + "");
		}

		// Message 2 is sent without delay but still runs only after this touch handling returns,
		// and stale 1 and 2 messages are dropped first.
		if (handler != null) {
			handler.removeMessages(1);
			handler.removeMessages(2);
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = new TouchPoint(x, y);
			handler.sendMessage(msg);
		}

		lastX = x;
		lastY = y;

		// pending single taps fire after 300 ms unless a double tap removes them first
		if (!pressed.isEmpty()) {
			if (handler != null) {
				handler.sendEmptyMessageDelayed(0, 300l);
			}
		}
	}

	@Override
	public void computeScroll() {
		// Once computeScrollOffset reports the animation finished, translation stays at its last
		// value.
		if (!scroller.computeScrollOffset()) {
			return;
		}

		setTranslationY(scroller.getCurrY());
		setTranslationX(scroller.getCurrX());
		// Requests another frame so computeScroll runs again while the animation continues.
		postInvalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// In full-screen mode neither this layout nor its children take touches.
		if (session.fullScreen) {
			return false;
		}

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			activePointerId = ev.getPointerId(0);
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			onDispatchUp(ev);
		}

		// Events not from the down's pointer at index 0 are consumed here without reaching
		// children or onTouchEvent.
		int pointerIndex = ev.findPointerIndex(activePointerId);
		if (pointerIndex != 0) {
			return true;
		}

		// getAction() includes pointer-index bits, so this matches only a pointer-up at index 0,
		// which is then handled as a full release.
		if (ev.getAction() == MotionEvent.ACTION_POINTER_UP) {
			ev.setAction(MotionEvent.ACTION_UP);
		}

		return super.dispatchTouchEvent(ev);
	}

	public Rect getClipRect() {
		return clipRect;
	}

	public List<ClickableElement> getCurClickable() {
		return curClickable;
	}

	public void setClipRect(Rect clipRect) {
		this.clipRect = clipRect;
		invalidate();
	}

	@Override
	public void draw(Canvas canvas) {
		if (clipRect != null) {
			canvas.clipRect(clipRect);
		}
		super.draw(canvas);
	}

	/**
	 * Carries the release coordinates from onTouchUp to message 2.
	 */
	public class TouchPoint {
		public float posX, posY;

		public TouchPoint(float x, float y) {
			this.posX = x;
			this.posY = y;
		}
	}
}
