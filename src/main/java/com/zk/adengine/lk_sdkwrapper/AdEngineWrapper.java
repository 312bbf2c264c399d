/*
 * Binds an AdEngine to Android services and passes its callbacks on to one TouchCallbacks
 * listener. The constructor builds the engine and a BitmapManager sized to the given or measured
 * portrait screen. getOrCreateView then creates the engine's view once and records the listener
 * that the notify methods forward to. Sound, bitmap, vibration, activity and sensor requests from
 * the engine are served here, and the SoundPool, sound table and sensor controller are created on
 * first use. pause, resume, setMuted and destroy fan out to the engine, sounds and sensor, and
 * most failures are swallowed rather than thrown.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zk.adengine.bitmap.BitmapManager;
import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_interfaces.TouchCallbacks;
import com.zk.adengine.lk_interfaces.ViewCallbacks;
import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sensor.SensorController;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AdEngineWrapper implements ViewCallbacks {
    public Context context;
    public AdEngine engine;
    public BitmapManager bitmapManager;
    /**
     * Set by resume and cleared by pause; resumeSensor and startSensor read it so the sensor
     * follows the wrapper's active state.
     */
    public boolean running;
    /**
     * Maps a sound path to the id SoundPool returned for it; created on the first loadSound and
     * cleared by destroy.
     */
    public HashMap<String, Integer> soundIds;
    public SoundPool soundPool;
    /**
     * When true, playSound returns before touching the pool; it changes only through setMuted, and
     * only while an engine exists.
     */
    public boolean muted = false;
    public View adView;
    /**
     * Id of the last stream started by playSound; 0 means no stream is tracked.
     */
    public int streamId;
    /**
     * Receives the forwarded engine callbacks; each notify method does nothing while it is null.
     */
    public TouchCallbacks listener;
    public SensorController sensor;

    /**
     * Synchronized so concurrent callers share one view: the first call asks the engine to build
     * it from path, and later calls return the cached view and ignore path, but every call
     * replaces the listener.
     */
    public synchronized View getOrCreateView(String path, TouchCallbacks listener) {
        this.listener = listener;
        if (adView == null) {
            adView = engine.createView(path, listener);
        }
        return adView;
    }

    @Override
    public BitmapSource createBitmap(int width, int height, Bitmap.Config config) {
        // Returns null once destroy has cleared the manager, so callers get no bitmap after
        // teardown.
        if (bitmapManager != null) {
            return bitmapManager.createBitmap(width, height, config);
        }
        return null;
    }

    @Override
    public BitmapSource loadBitmap(String path, float scale, int flags) {
        if (bitmapManager != null) {
            return bitmapManager.loadBitmap(path, scale, flags);
        }
        return null;
    }

    @Override
    public void vibrate2(long millisecond) {
        // Any failure getting or using the vibrator is printed and ignored.
        try {
            Vibrator sVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            sVibrator.vibrate(millisecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivitySafely(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable e) {

        }
    }

    @Override
    public void playSound(String path, float volume, boolean loop, boolean stop) {
        try {
            if (muted) {
                return;
            }
            // With stop false, a stream still tracked from an earlier call is stopped first so
            // only one plays; with stop true the new stream overlaps it.
            if (!stop && streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            // SoundPool treats a loop count of -1 as repeat forever and 0 as play once.
            int repeat = loop ? -1 : 0;
            Integer id = soundIds != null ? soundIds.get(path) : null;
            // An unknown path is loaded on demand; if loading fails the id stays null, unboxing it
            // throws, and the catch leaves nothing playing.
            if (id == null) {
                loadSound(path);
                id = soundIds.get(path);
            }
            // Plays at equal left and right volume, priority 0 and normal rate 1.0; streamId keeps
            // the result so the next call can stop it.
            streamId = soundPool.play(id, volume, volume, 0, repeat, 1.0f);
        } catch (Throwable e) {

        }
    }

    @Override
    public void releaseBitmaps() {
        if (bitmapManager == null) return;
        bitmapManager.releaseBitmaps();
    }

    @Override
    public void notifyAdMessage(String message, int mark, String ext) {
        if (message == null) {
            return;
        }
        try {
            if (listener != null) {
                listener.onMessage(message, mark, ext);
            }

        } catch (Throwable e) {

        }
    }

    @Override
    public void notifyAdReady() {
        if (listener != null) {
            listener.onLoad();
        }
    }

    @Override
    public void loadSound(String path) {
        try {
            if (soundIds == null) {
                soundIds = new HashMap<>();
            }
            if (soundPool == null) {
                // Allows up to ten simultaneous streams on the music stream; the same pool serves
                // every later load.
                soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            }
            // Loading the same path again overwrites its entry with the new id.
            soundIds.put(path, soundPool.load(path, 1));
        } catch (Throwable e) {

        }
    }

    @Override
    public void notifyAdEvent(String actionName, int position, int subindex, int finger, Map args) {
        if (listener != null) {
            listener.onEvent(actionName, position, subindex, finger, args);
        }
    }

    /**
     * The engine's state notifications reach the listener as onAnimationRepeat, and its end
     * notifications as onAnimationEnd.
     */
    @Override
    public void notifyAdEventState(String actionName, int position, int subindex, int finger, Map args) {
        if (listener != null) {
            listener.onAnimationRepeat(actionName, position, subindex, finger, args);
        }
    }

    @Override
    public void notifyAdEventEnd(String actionName, int position, int subindex, int finger, Map args) {
        if (listener != null) {
            listener.onAnimationEnd(actionName, position, subindex, finger, args);
        }
    }

    @Override
    public void notifyAdAction(String actionName, int position, int subindex, Map args) {
        if (listener != null) {
            listener.onEvent(actionName, position, subindex, args);
        }
    }

    /**
     * Gesture moves reach the listener as onFling, with the engine's distances passed unchanged.
     */
    @Override
    public void notifyGestureMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (listener != null) {
            listener.onFling(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public void refreshAfterDelay() {
        // Asks the bitmap manager to refresh after a 300 ms delay.
        bitmapManager.postRefresh(300L);
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onTouchIgnored(MotionEvent ev, int action, int finger) {

    }

    @Override
    public void notifyTouch(MotionEvent ev, int action, int finger) {
        if (listener != null) {
            listener.onTouchDown(ev, action, finger);
        }
    }

    @Override
    public void notifyTouchUp(MotionEvent ev, int action, int finger) {
        if (listener != null) {
            listener.onTouchMove(ev, action, finger);
        }
    }

    @Override
    public void onDataReady(String event, String[] cmd, String password, String[] trustedSsid, String command, String resId, String[] trustPackages,
                            String[] trustedFiles) {

    }

    /**
     * Passing 0 for either width or height makes the bitmap manager use the measured screen
     * instead, e.g. width 0 and height 800 on a 1080x2340 screen gives 1080x2340; setCallbacks
     * lets the manager call back into this wrapper.
     */
    public AdEngineWrapper(Context context, int orientation, int width, int height) {
        this.context = context;
        engine = new AdEngine(context, this);
        engine.setOrientation(orientation);
        bitmapManager = new BitmapManager();
        if (width == 0 || height == 0) {
            updateScreenSize();
            width = screenWidth;
            height = screenHeight;
        }
        bitmapManager.setScreenSize(width, height);
        bitmapManager.setMode(0);
        bitmapManager.setCallbacks(this);
    }

    public AdEngine getEngine() {
        return engine;
    }


    /**
     * Tears down the engine first, then the bitmap manager, sound pool and sound table, then stops
     * and destroys the sensor; an exception at any step silently skips the steps after it.
     */
    public void destroy() {
        try {
            engine.destroy();

            if (bitmapManager != null) {
                bitmapManager.destroy();
                bitmapManager = null;
            }
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }

            if (soundIds != null) {
                soundIds.clear();
                soundIds = null;
            }

            stopSensor();

            if (sensor != null) {
                sensor.destroy();
            }
            adView = null;
        } catch (Throwable e) {

        }
    }

    /**
     * Stores the display size in portrait order in screenWidth and screenHeight; it does nothing
     * without a context.
     */
    public final void updateScreenSize() {
        if (context == null) {
            return ;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // prefer the real display size, looked up by reflection
        try {
            Point realSize = new Point();
            // If getRealSize is missing or fails, the getMetrics values are kept.
            Display.class.getMethod("getRealSize", Point.class).invoke(d, realSize);
            width = realSize.x;
            height = realSize.y;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Swaps so that width is the shorter side: a 2340x1080 landscape reading becomes width
        // 1080, height 2340.
        if (width > height) {
            int t = width;
            width = height;
            height = t;
        }
        screenHeight = height;
        screenWidth = width;

    }

    public int screenWidth;
    public int screenHeight;

    /**
     * Clears running first, so resumeSensor does nothing until resume sets it again; autoPause
     * pauses every active stream in the pool.
     */
    public void pause() {
        try {
            running = false;
            engine.pause();
            if (soundPool != null) {
                soundPool.autoPause();
            }

            stopSensor();
        } catch (Throwable e) {

        }
    }

    public final void resumeSensor() {
        if (running) {
            if (sensor != null) {
                sensor.resume();
            }
        }
    }

    /**
     * running must be set before resumeSensor, which resumes the sensor only while running is
     * true.
     */
    public void resume() {
        try {
            running = true;
            engine.resume();

            resumeSensor();
        } catch (Throwable e) {

        }
    }


    /**
     * Muting also pauses the pool's active streams, while unmuting leaves them paused; later
     * playSound calls start new streams.
     */
    public void setMuted(boolean mute) {
        try {
            if (engine != null) {
                muted = mute;
                engine.setMuted(mute);
                engine.setVariable("mute_external", mute ? "1" : "0");
            }
            if (mute) {
                if (soundPool != null) {

                    soundPool.autoPause();

                }
            }
        } catch (Throwable e) {

        }
    }

    public final void stopSensor() {
        if (sensor != null) {
            sensor.stop();
        }
    }

    @Override
    public void startSensor(String action, String[] args) {
        try {
            if (sensor == null) {
                sensor = new SensorController(context, engine);
            }

            sensor.register(action, args, running);
        } catch (Throwable th) {

        }
    }

    @Override
    public void onViewAttached(View view, Map args) {
        if (listener != null) {
            listener.onViewAttached(view, args);
        }
    }


}
