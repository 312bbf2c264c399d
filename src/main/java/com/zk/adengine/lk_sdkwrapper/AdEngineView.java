/*
 * Hosts an ad layout rendered by AdEngineWrapper inside a FrameLayout, forwards the engine's touch
 * and action callbacks to a ZkViewSDK.ActionCallBack, and logs lifecycle events through AdLogger.
 * The constructor starts a background HandlerThread for file checks and bitmap decoding, plus a
 * main-looper handler that runs countdown ticks, deferred parameter batches and download-progress
 * updates. Decoded bitmaps are posted back to the main handler before they reach the engine.
 * loadView builds the engine and attaches its content view; the onPause callback on adListener
 * then marks the view loaded, reads scene variables, applies params and reports success. onMeasure
 * and fitContentToView scale the content, and dispatchAction reuses that scale to map touch
 * coordinates; destroy clears both handlers and drops the engine and callback.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wrapper.ZkViewSDK;
import com.zk.adengine.lk_interfaces.TouchCallbacks;
import com.zk.adengine.lk_view.XmlFrameView;
import com.zk.adengine.log.AdLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields, all public, hold state that the engine callbacks in adListener write and that
 * dispatchAction, parseParams and the countdown code read back.
 */
public class AdEngineView extends FrameLayout {

    /**
     * Records the start time used later for the load-success cost and builds the engine on the
     * first call, reusing it while it is non-null. It then asks the engine to inflate the layout
     * under basePath, with adListener as the event sink. It is synchronized like hideView,
     * resumeView, closeView and destroy, so a load cannot interleave with teardown on the same
     * instance. A null content view is simply not attached; thrown errors go to notifyLoadFailed.
     */
    public synchronized void loadView(int screenWidth, int screenHeight) {
        try {
            loadStartTime = System.currentTimeMillis();
            logEvent("view_start_load", -1, "", "", "");
            String t = this.toString(); //用这个函数能获得唯一id
            // Keeps the text from the first '{' and then its first 8 characters. For example, a
            // toString of "AdEngineView{5f3a9c1 V.ED..." yields "{5f3a9c1", which is appended to
            // basePath to form viewId. Without a '{', indexOf gives -1, substring throws, and the
            // catch below reports a load failure.
            t = t.substring(t.indexOf("{"));
            t = t.substring(0, 8);
            viewId = basePath + t;

            if (engine == null) {
                engine = new AdEngineWrapper(this.context, 1, screenWidth, screenHeight);
            }

            this.contentView = engine.applyView(basePath, this.adListener);
            if (contentView != null) {
                // Adding only a parentless view avoids the exception addView throws when the child
                // already has a parent, for example when loadView runs again and the engine
                // returns the same view.
                if (contentView.getParent() == null) {
                    this.addView(contentView);
                    this.invalidate();
                }
            }
        } catch (Throwable t) {
            notifyLoadFailed(t.getMessage());
        }

    }

    /**
     * Calls the callback first and logs view_load_error afterwards. A throwing callback is caught
     * here so it cannot escape into loadView or onMeasure, but the log step after it is then
     * skipped.
     */
    public void notifyLoadFailed(String msg) {
        try {
            if (callback != null) {
                callback.onLoadFailed(extraParams, msg, null);
            }
            logEvent("view_load_error", -1, "", "", msg);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Routes an action string by prefix. adclick_btn_ and adclick_not_btn_ go to doAdClick with
     * flag 0 or 1, useraction_ goes to doAction, scene_ goes to onSceneExpose, and anything else
     * goes to doOtherAction. The string s is JSON turned into extra parameters by parseParams.
     * Only the adclick and useraction branches reach the final logEvent, because the scene and
     * other branches return early.
     */
    public final void dispatchAction(String action, int viewType, String s) {

        try {
            if (callback == null) {
                return;
            }

            String btnName = "";
            int[] posBD = new int[2];
            int[] posBS = new int[2];
            // posBD is the content's screen position and posBS is this view's; their difference is
            // the content's offset inside this view, subtracted after scaling.
            contentView.getLocationOnScreen(posBD);
            getLocationOnScreen(posBS);
            ZkViewSDK.Event event = new ZkViewSDK.Event();
            event.downEvent = this.downEvent;
            event.upEvent = this.upEvent;
            // Example: with scale 0.5, downX 400, this view at screen x 0 and the content at x 60,
            // the result is 400 * 0.5 - (0 - 60) = 260.
            event.downX = (int)(this.downX * scale - (posBS[0] - posBD[0])); //这里的数重要：事件参数的坐标 到视图坐标的转换
            event.downY = (int)(this.downY*scale - (posBS[1] - posBD[1]));
            event.downTime = this.downTime;
            event.upX = (int)(this.upX*scale - (posBS[0] - posBD[0]));
            event.upY = (int)(this.upY*scale - (posBS[1] - posBD[1]));
            event.upTime = this.upTime;
            // Null when s is empty or not valid JSON; that null reaches the callback unchanged.
            Map para = parseParams(s);
            String logAction = "";
            if (action.startsWith("adclick_btn_")) {
                // String.split does not return null. When the action has no colon or more than
                // one, the length is not 2, so action keeps its full text and btnName stays empty.
                String[] ss = action.split(":");
                if (ss != null) {
                    if (ss.length == 2) {
                        action = ss[0];
                        btnName = ss[1];
                    }
                }
                callback.doAdClick(this.extraParams, action, event, 0, btnName, mapClickType(viewType), para);
                logAction = "adaction";
            } else if (action.startsWith("adclick_not_btn_")) {
                String[] ss = action.split(":");
                if (ss != null) {
                    if (ss.length == 2) {
                        action = ss[0];
                        btnName = ss[1];
                    }
                }
                callback.doAdClick(this.extraParams, action, event, 1, btnName, mapClickType(viewType), para);
                logAction = "adaction";
            } else if (action.startsWith("useraction_")) {
                String[] ss = action.split(":");
                if (ss != null) {
                    if (ss.length == 2) {
                        action = ss[0];
                        btnName = ss[1];
                    }
                }

                // Countdown expiry and skip can show a floating icon when hasFloatIcon and
                // showIcon are both true. A skip shows it only if showIconAfterSkip is also set,
                // while a countdown shows it regardless. In DELAYED_CLOSE_TYPE scenes,
                // delayedClose is set first so that a later closeView waits before destroying.
                if ("useraction_countdown".equals(action)||"useraction_skip".equals(action)) {
                    if (this.sceneConfig != null) {
                        if (this.sceneConfig.hasFloatIcon && this.sceneConfig.showIcon) {
                            if ("useraction_skip".equals(action)) {
                                if (this.sceneConfig.showIconAfterSkip == false) {
                                    //do nothing
                                } else {
                                    if (this.sceneConfig.sceneType == SceneFlow.DELAYED_CLOSE_TYPE) {
                                        this.sceneConfig.delayedClose = true;
                                    }
                                    SceneFlow.getInstance().showFloatIcon(this, this.context, this.activity, this.sceneConfig);
                                }
                            } else {
                                if (this.sceneConfig.sceneType == SceneFlow.DELAYED_CLOSE_TYPE) {
                                    this.sceneConfig.delayedClose = true;
                                }
                                SceneFlow.getInstance().showFloatIcon(this, this.context, this.activity, this.sceneConfig);
                            }
                        }
                    }
                }

                callback.doAction(this.extraParams, action, event, btnName, mapClickType(viewType), para);
                logAction = "useraction";
            } else if (action.startsWith("scene_")) {
                // With no colon, ss[0] is passed twice. Otherwise the first two parts are passed,
                // so "scene_a:b" gives "scene_a" and "b", and any further parts are dropped.
                String[] ss = action.split(":");
                if (null != ss) {
                    if (ss.length == 1) {
                        callback.onSceneExpose(this.extraParams, ss[0], ss[0], mapClickType(viewType), para);
                    } else if (ss.length >= 2) {
                        callback.onSceneExpose(this.extraParams, ss[0], ss[1], mapClickType(viewType), para);
                    }
                }
                return;
            } else {
                callback.doOtherAction(this.extraParams, action, event, mapClickType(viewType), para);
                return;
            }

            // Logs the action without its ':' suffix, alongside the separated name.
            logEvent(logAction, -1, btnName, action, "");

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Pushes each KEY-to-value entry into the engine according to key.keyType: images by file path
     * or Bitmap, non-empty text, integer variables with special cases for countdown, icon and page
     * keys, and child views placed into an XmlFrameView slot. It does nothing while the engine is
     * null, so callers before load go through postParams and pendingRunnable. A failing image
     * entry is caught inside the loop; a failure anywhere else ends the whole pass.
     */
    public void applyParams(HashMap<ZkViewSDK.KEY, Object> params) {
        try {
            if (this.engine == null) {
                return;
            }
            if (this.engine.getEngine() == null) {
                return;
            }

            if (params == null || params.size() <= 0) {
                return;
            }

            for (Map.Entry<ZkViewSDK.KEY, Object> entry : params.entrySet()) {
                ZkViewSDK.KEY k = entry.getKey();
                Object v = entry.getValue();
                if (k.keyType == ZkViewSDK.ParamKeys.TYPE_IMAGE) {
                    View view = engine.getEngine().findView(k.key);
                    if (view != null) {
                        try {
                            if (v instanceof String) {
                                String targetFile = (String) v;
                                Message msg = Message.obtain();
                                HashMap<String, Object> paramsImage;
                                paramsImage = new HashMap<String, Object>();
                                // For the ad resource view, the value is a file name under
                                // basePath/adres/. It becomes currentResName and sets adResReady,
                                // so requestRandomAdRes will not pick a random file. Its digits
                                // become ad_res_index, so "img_12.jpg" gives 12.
                                if (ZkViewSDK.ParamKeys.AD_RES_VIEW.equals(k.key)) {//如果是 广告更换图片的时候
                                    this.currentResName = (String) v;
                                    targetFile = basePath + "adres/" + currentResName;
                                    adResReady = true;
                                    paramsImage.put("ad_res_index", "" + this.parseDigits(this.currentResName));
                                }

                                paramsImage.put("param_view", view);
                                paramsImage.put("param_path", targetFile);
                                msg.obj = paramsImage;
                                msg.what = 1;

                                // The decode is handed to the work thread as message 1 only when
                                // the file exists; a missing file is skipped without notice.
                                // Without a work handler, continue moves on to the next entry.
                                File f = new File(targetFile);
                                if (f.exists()) {
                                    if (workHandler == null) {
                                        continue;
                                    }

                                    workHandler.sendMessage(msg);
                                }
                            } else if (v instanceof Bitmap) {
                                if (this.engine != null) {
                                    this.engine.getEngine().setImage(view, null, (Bitmap) v);
                                }
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                } else if ((k.keyType == ZkViewSDK.ParamKeys.TYPE_TEXT)
                        && v instanceof String) {
                    View view = engine.getEngine().findView(k.key);
                    if (view != null) {
                        String text = (String) v;
                        if (!TextUtils.isEmpty(text)) {
                            engine.getEngine().setText(view, text);
                        }
                    }
                } else if (k.keyType == ZkViewSDK.ParamKeys.TYPE_INT && v instanceof Integer) {

                    // COUNTDOWN stores the length in seconds and restarts the tick chain.
                    // startCountdown still does nothing unless showCountdown is already on.
                    if (k.key != null && k.key.equals(ZkViewSDK.ParamKeys.COUNTDOWN)) {
                        Integer skip = (Integer) v;
                        this.setCountDownTime(skip);
                        startCountdown();
                    } else if (k.key != null && k.key.equals(ZkViewSDK.ParamKeys.COUNTDOWN_SHOW)) {
                        Integer countDownTime = (Integer) v;
                        this.showCountdown = countDownTime > 0;
                        if (this.countDownTime > 0 && this.remainingCountdown <= 0) {
                            startCountdown();
                        }
                    } else if (k.key != null && k.key.equals(ZkViewSDK.ParamKeys.ICON_SHOW)) {
                        Integer showFloatIconInt = (Integer) v;
                        engine.getEngine().setIconShow(showFloatIconInt);
                    } else if (k.key != null && k.key.equals(ZkViewSDK.ParamKeys.PAGE_INDEX)) {
                        Integer state = (Integer) v;
                        if (state <= 0) {
                            v = 1;
                        }
                        engine.getEngine().setVariable(k.key, "" + v);
                    } else {
                        engine.getEngine().setVariable(k.key, "" + v);
                    }

                } else if (k.keyType == ZkViewSDK.ParamKeys.TYPE_VIEW && v instanceof View) {
                    View view = engine.getEngine().findView(k.key);
                    if (view instanceof XmlFrameView) {
                        View contentView = (View) v;
                        if (contentView != null) {
                            if (((XmlFrameView) view).getChildCount() > 0) {
                                ((XmlFrameView) view).removeAllViews();
                            }
                            ((XmlFrameView) view).addView(contentView);
                        }
                    }
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Reads the ad id and user id from params when present and forwards them to AdLogger together
     * with basePath, channelId and adType. sendTime carries a duration in the load-success and
     * hide calls and -1 elsewhere.
     */
    public final void logEvent(String event, long sendTime, String name, String action, String msg) {

        String adId = "";
        String userId = "";
        if (params != null) {
            adId = (String) params.get(ZkViewSDK.KEY.KEY_AD_ID);
            userId = (String) params.get(ZkViewSDK.KEY.KEY_USER_ID);
        }

        AdLogger.getInstance().logEvent(context, event, basePath, channelId,
                adId, userId, adType, sendTime, name, action, msg, extraParams);
    }


    /**
     * Passes 0, 1 and 2 through unchanged and maps any other value to -1, so 5 gives -1.
     */
    public final int mapClickType(int type) {
        if (type == 0) {
            return 0;
        }

        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;

        }

        return -1;
    }

    /**
     * Removes every non-digit and parses what remains, so "ad_3_v12.png" gives 312. No digits, a
     * null input or a number too large for int all throw and yield 0.
     */
    public final int parseDigits(String content) {
        try {

            String regEx = "[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(content);
            return Integer.parseInt(m.replaceAll("").trim());
        } catch (Throwable t) {

        }

        return 0;
    }

    /**
     * Turns a JSON object string into a map of keys to string values, skipping empty keys. Three
     * keys are not copied from the JSON but filled from view state when present: AD_RES_INDEX from
     * the digits of currentResName, AD_RES_NAME as currentResName, and TICK_INTERVAL as the
     * milliseconds since lastTickTime. COUNTDOWN_MILLIS is overwritten with countDownTime * 1000
     * when the length is not negative. Returns null for an empty string or invalid JSON.
     */
    public final Map parseParams(String action) {
        try {
            if (TextUtils.isEmpty(action)) {
                return null;
            }

            Map maps = new HashMap<String, Object>();
            JSONObject json = new JSONObject(action);
            Iterator it = json.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                if (key.equals(ZkViewSDK.ParamKeys.AD_RES_INDEX)) {
                    continue;
                }

                if (key.equals(ZkViewSDK.ParamKeys.AD_RES_NAME)) {
                    continue;
                }

                if (key.equals(ZkViewSDK.ParamKeys.TICK_INTERVAL)) {
                    continue;
                }

                String value = json.getString(key);
                maps.put(key, value);
            }

            if (json.has(ZkViewSDK.ParamKeys.AD_RES_INDEX)) {
                maps.put(ZkViewSDK.ParamKeys.AD_RES_INDEX, parseDigits(this.currentResName));
            }

            if (json.has(ZkViewSDK.ParamKeys.AD_RES_NAME)) {
                maps.put(ZkViewSDK.ParamKeys.AD_RES_NAME, this.currentResName);
            }

            // TICK_INTERVAL is omitted until onPause sets lastTickTime. After that, each request
            // reports the gap since the previous mark and resets it: requests 10000 and 12500 ms
            // after the first mark report 10000, then 2500.
            if (json.has(ZkViewSDK.ParamKeys.TICK_INTERVAL)) {
                if (this.lastTickTime != 0) {
                    int inteval = (int) (System.currentTimeMillis() - this.lastTickTime);
                    maps.put(ZkViewSDK.ParamKeys.TICK_INTERVAL, inteval);
                    this.lastTickTime = System.currentTimeMillis();
                }
            }

            if (json.has(ZkViewSDK.ParamKeys.COUNTDOWN_MILLIS)) {
                if (this.countDownTime >= 0) {
                    maps.put(ZkViewSDK.ParamKeys.COUNTDOWN_MILLIS, this.countDownTime * 1000);
                }
            }

            return maps;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks up a layout view by string id through the engine; returns null before loadView and
     * after destroy.
     */
    public View findViewById(String id) {
        if (engine == null) {
            return null;
        }

        if (engine.getEngine() == null) {
            return null;
        }

        return engine.getEngine().findView(id);
    }

    /**
     * When applyParams has not assigned an ad resource, asks the work thread via message 2 to pick
     * a random file from adres for the AD_RES_VIEW view. onPause calls it after params are
     * applied, so an explicit assignment wins.
     */
    public final void requestRandomAdRes() {
        View imageView = engine.getEngine().findView(ZkViewSDK.ParamKeys.AD_RES_VIEW);
        if (imageView == null)
            return;

        if (!adResReady) {
            Message msg = Message.obtain();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("param_view", imageView);
            msg.obj = params;
            msg.what = 2;
            if (workHandler == null) {
                return;
            }

            workHandler.sendMessage(msg);
        }
    }

    /*
     *  从引擎变量中读取场景配置
     * */
    public final void initSceneConfig() {
        // A fresh SceneState replaces the old one before its fields are filled, so a failure
        // midway leaves sceneConfig partly filled rather than null. Flag variables are parsed as
        // floats and truncated, so "1" or "1.0" count as true and other numbers as false. Unset
        // variables keep the SceneState defaults.
        try {
            SceneFlow.SceneState state = new SceneFlow.SceneState();
            sceneConfig = state;
            state.basePath = basePath;
            state.sceneType = engine.getEngine().getSceneType();
            sceneConfig.sceneData = engine.getEngine().getSceneData();
            sceneConfig.scale = engine.getEngine().getScale();
            String closeAnimTime = engine.getEngine().getVariable("close_anim_time");
            if (!TextUtils.isEmpty(closeAnimTime)) {
                // Fractional values are truncated, so "250.9" becomes 250.
                sceneConfig.closeAnimTime = (int) Float.parseFloat(closeAnimTime);
            }
            String haveFloatIcon = engine.getEngine().getVariable("have_float_icon");
            if (!TextUtils.isEmpty(haveFloatIcon)) {
                sceneConfig.hasFloatIcon = (int) Float.parseFloat(haveFloatIcon) == 1;
            }
            String showIcon = engine.getEngine().getVariable("show_icon");
            if (!TextUtils.isEmpty(showIcon)) {
                sceneConfig.showIcon = (int) Float.parseFloat(showIcon) == 1;
            }
            String showIconAfterSkip = engine.getEngine().getVariable("show_icon_after_skip");
            if (!TextUtils.isEmpty(showIconAfterSkip)) {
                sceneConfig.showIconAfterSkip = (int) Float.parseFloat(showIconAfterSkip) == 1;
            }
        } catch (Throwable t) {

        }
    }

    /**
     * Creates the main-looper handler once. It serves three codes: 101 ticks the countdown, 102
     * applies a batch from postParams, and 103 writes download state and progress into engine
     * variables, all on the UI thread.
     */
    public final void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    int what = msg.what;
                    try {
                        // Each tick lowers remainingCountdown by one, publishes it and queues the
                        // next tick 1000 ms later; a tick that finds it at 0 queues nothing.
                        // Starting from 5, the display shows 4, 3, 2, 1 and 0, one per second.
                        if (what == 101) {
                            if (remainingCountdown > 0) {
                                remainingCountdown--;
                                if (engine != null) {
                                    if (engine.getEngine() != null) {
                                        engine.getEngine().setVariable(ZkViewSDK.ParamKeys.COUNTDOWN, "" + remainingCountdown);
                                    }
                                }

                                if (mainHandler != null) {
                                    mainHandler.sendEmptyMessageDelayed(101, 1000);
                                }
                            }

                        } else if (what == 102) {
                            // Before onPause marks the view loaded, the batch is stored rather
                            // than applied. A later batch replaces an earlier stored one, and
                            // onPause then runs the stored batch instead of the constructor
                            // params.
                            final HashMap<ZkViewSDK.KEY, Object> params = (HashMap<ZkViewSDK.KEY, Object>) msg.obj;
                            if (viewLoaded) {
                                applyParams(params);
                            } else {
                                pendingRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        applyParams(params);
                                    }
                                };
                            }
                        } else if (what == 103) {
                            DownloadStatus status = (DownloadStatus) msg.obj;
                            if (engine != null) {
                                if (engine.getEngine() != null) {
                                    engine.getEngine().setVariable("download_state", status.downloadState + "");
                                    engine.getEngine().setVariable("download_progress", status.downloadProgress + "");
                                }
                            }
                        }

                    } catch (Throwable t) {

                    }
                }
            };
        }
    }

    /**
     * Starts the engine_work thread and its handler, which keeps file-system work off the UI
     * thread. Message 1 decodes an image file and posts the bitmap to the main handler for the
     * engine. Message 2 picks a random file in adres and re-queues it as a message 1.
     */
    public final void initWorkThread() {
        workThread = new HandlerThread("engine_work");
        workThread.start();
        workHandler = new Handler(workThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                try {
                    if (what == 1) {
                        HashMap<String, Object> params = (HashMap<String, Object>) msg.obj;
                        View imageView = (View) params.get("param_view");
                        final String targetFile = (String) params.get("param_path");
                        final String adResIndex = (String) params.get("ad_res_index");
                        if (TextUtils.isEmpty(targetFile)) {
                            return;
                        }

                        File f = new File(targetFile);
                        if (f.exists()) {
                            // Decoding runs on this work thread, while setVariable and setImage
                            // run on the main thread. A null result from decodeFile is passed
                            // along unchanged.
                            final Bitmap bitmap = BitmapFactory.decodeFile(targetFile);

                            if (mainHandler != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (engine != null) {
                                                if (!TextUtils.isEmpty(adResIndex)) {
                                                    engine.getEngine().setVariable("ad_res_index", adResIndex);
                                                }

                                                engine.getEngine().setImage(imageView, targetFile, bitmap);
                                            }
                                        } catch (Throwable t) {
                                            t.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    } else if (what == 2) {
                        // Checked again because applyParams may assign a resource after this
                        // message was queued.
                        if (!adResReady) {
                            final ArrayList<String> plist = new ArrayList<String>();
                            File f = new File(basePath + "/adres");
                            if (f.exists()) {
                                File[] fileArr = f.listFiles();
                                if (fileArr != null) {
                                    for (File s : fileArr) {
                                        if (!s.isDirectory()) {
                                            plist.add(s.getName());
                                        }
                                    }

                                    int size = plist.size();
                                    Random random = new Random();
                                    // An adres folder with no plain files gives size 0. nextInt(0)
                                    // then throws IllegalArgumentException, which the outer catch
                                    // swallows, so no random image is set.
                                    int index = random.nextInt(size);
                                    currentResName = plist.get(index);
                                    String targetFile = basePath + "adres/" + currentResName;

                                    Message msgInner = Message.obtain();
                                    HashMap<String, Object> params = new HashMap<String, Object>();
                                    params.put("param_view", ((HashMap<String, Object>) msg.obj).get("param_view"));
                                    params.put("param_path", targetFile);
                                    params.put("ad_res_index", "" + parseDigits(currentResName));
                                    msgInner.obj = params;
                                    msgInner.what = 1;

                                    File f2 = new File(targetFile);
                                    if (f2.exists()) {
                                        if (workHandler != null) {
                                            workHandler.sendMessage(msgInner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            }
        };
    }

    /**
     * Pauses the engine and drops the queued tick but keeps remainingCountdown, so resumeView
     * continues from the same value. The hidden flag makes repeat calls do nothing. view_hide logs
     * the time since the last resumeView, counted from 0 if resumeView never ran.
     */
    public synchronized void hideView() {

        if (engine == null)
            return;

        if (hidden)
            return;

        long now = System.currentTimeMillis();
        logEvent("view_hide", now - resumeTime, "", "", "");
        this.hidden = true;
        engine.pause();
        try {
            if (mainHandler != null) {
                mainHandler.removeMessages(101);
            }
        } catch (Throwable t) {

        }
    }


    /**
     * Marks the view visible, resumes the engine and, if a countdown is still running, restarts
     * the one-second tick. The queued tick is removed first so only one tick chain exists. Unlike
     * hideView there is no repeat guard, so each call logs view_resume and resets resumeTime.
     */
    public synchronized void resumeView() {
        if (engine == null)
            return;

        this.resumeTime = System.currentTimeMillis();
        logEvent("view_resume", -1, "", "", "");
        this.hidden = false;
        engine.resume();
        try {
            if (remainingCountdown > 0) {
                if (mainHandler != null) {
                    mainHandler.removeMessages(101);
                    mainHandler.sendEmptyMessageDelayed(101, 1000);
                }
            }
        } catch (Throwable t) {

        }
    }

    /*
     * 需要倒计时时，开始本地的倒计时
     * */
    public void startCountdown() {
        // Requires showCountdown, a positive length and a main handler. It resets
        // remainingCountdown to the full length and shows it at once, removing any queued tick so
        // a restart never runs two chains.
        try {
            if (!this.showCountdown) {
                return;
            }

            if (this.countDownTime <= 0) {
                return;
            }

            if (this.mainHandler == null) {
                return;
            }

            this.remainingCountdown = this.countDownTime;
            if (engine != null) {
                if (engine.getEngine() != null) {
                    engine.getEngine().setVariable(ZkViewSDK.ParamKeys.COUNTDOWN, "" + this.remainingCountdown);
                }
            }

            mainHandler.removeMessages(101);
            mainHandler.sendEmptyMessageDelayed(101, 1000);

        } catch (Throwable t) {

        }
    }

    /**
     * Destroys at once unless the scene asked for a delayed close. In that case destroy runs 4000
     * ms later on a Handler bound to the calling thread's Looper, so that thread must have one.
     */
    public synchronized void closeView() {

        if (this.sceneConfig != null) {
            if (this.sceneConfig.delayedClose) {

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        destroy();

                    }
                }, 4000);

            } else {
                destroy();
            }
        } else {
            destroy();
        }
    }

    /**
     * Tears down in a set order. hideView runs first, while the engine still exists, and logs the
     * visible time. view_destroy is logged while params is still set, so the log keeps the ad and
     * user ids. Then the engine is destroyed and the tree and references are dropped. Both queues
     * are cleared, so pending ticks, batches and decodes are discarded, and the work thread is
     * quit. With engine already null, a second call returns at once.
     */
    public synchronized void destroy() {
        try {
            if (engine == null)
                return;

            hideView();
            logEvent("view_destroy", -1, "", "", "");
            engine.destroy();
            removeAllViews();
            engine = null;
            extraParams = null;
            params = null;
            callback = null;

            if (workHandler != null) {
                workHandler.removeCallbacksAndMessages(null);
            }

            if (workThread != null) {
                workThread.quit();
                workThread = null;
            }

            if (pendingRunnable != null) {
                pendingRunnable = null;
            }


            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler = null;
            }

        } catch (Throwable t) {

        }
    }


    /**
     * Queues a batch to the main thread as message 102, first removing any batch still queued. The
     * newest batch therefore replaces the older one entirely rather than merging with it. After
     * destroy, mainHandler is null and nothing is sent.
     */
    public void postParams(HashMap<ZkViewSDK.KEY, Object> params) {
        if (mainHandler != null) {
            Message msg = Message.obtain();
            msg.obj = params;
            msg.what = 102;
            mainHandler.removeMessages(102);
            mainHandler.sendMessage(msg);
        }
    }

    /**
     * While downloadState is 1, an update is sent only if progress rose by at least 1 over the
     * last sent value: after 40, a report of 40 or 39 is dropped and 41 is sent. Other states are
     * sent every time and leave lastProgress alone.
     */
    public void updateDownloadProgress(int downloadState, int downloadProgress) {

        if (mainHandler != null) {
            if (downloadState == 1) {
                if (downloadProgress - this.lastProgress < 1) {
                    return;
                } else {
                    this.lastProgress = downloadProgress;
                }
            }
            DownloadStatus entity = new DownloadStatus();
            entity.downloadState = downloadState;
            entity.downloadProgress = downloadProgress;

            Message msg = Message.obtain();
            msg.obj = entity;
            msg.what = 103;
            mainHandler.sendMessage(msg);
        }
    }

    /**
     * Only stores the length; startCountdown must run for it to take effect.
     */
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    /*
     * 视图建构函数
     * */
    public AdEngineView(
            Activity activity,
            Context context, int layoutMode, String basePath,
            HashMap<ZkViewSDK.KEY, Object> params, int adType, Map extraParams, ZkViewSDK.ActionCallBack callback) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.adType = adType;
        this.layoutMode = layoutMode;
        this.params = params;
        this.extraParams = extraParams;
        this.callback = callback;
        // The trailing '/' is normalised so later code can append names such as "adres/" directly
        // to basePath.
        if (!basePath.endsWith("/")) {
            this.basePath = basePath + "/";
        } else {
            this.basePath = basePath;
        }

        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Both handlers exist before loadView, so messages sent during loading have a target.
        initWorkThread();
        initMainHandler();

    }

    /*
     *  xml文件制作view的监听
     * */
    public TouchCallbacks adListener = new TouchCallbacks() {

        // Runs the post-load work. It marks the view loaded, starts the tick-interval clock, and
        // reads the first-scene name, type and log action plus skip_time from engine variables. It
        // then builds the scene config, applies pending or initial params, and reports
        // onLoadSuccess with either the parsed load_success_log or the countdown length. Finally
        // it sends the open-ad-show action when first_scene_log is set, logs the load cost and
        // requests a random ad resource.
        @Override
        public void onPause() {
            try {
                lastTickTime = System.currentTimeMillis();
                viewLoaded = true;
                String action = "";
                String viewName = null;
                int clickType = 0;
                String sceneType = "";

                if (engine != null) {
                    try {
                        viewName = engine.getEngine().getVariable("first_scene_name");
                        firstSceneName = viewName;
                        String clickTypeS = engine.getEngine().getVariable("first_scene_type");
                        if (!TextUtils.isEmpty(clickTypeS)) {
                            clickType = (int) Float.parseFloat(clickTypeS);
                        }

                        sceneType = engine.getEngine().getVariable("first_scene_log");

                        try {
                            // skip_time sets the countdown length before load_success_log is
                            // parsed, so COUNTDOWN_MILLIS in that result reflects it.
                            String skipTime = engine.getEngine().getVariable("skip_time");
                            if (!TextUtils.isEmpty(skipTime)) {
                                int s = (int) Float.parseFloat(skipTime);
                                setCountDownTime(s);
                                startCountdown();
                            }

                            action = engine.getEngine().getVariable("load_success_log");
                            // A malformed skip_time throws before this point, leaving action empty
                            // and sceneConfig unset.
                            initSceneConfig();
                        } catch (Throwable e2) {
                        }
                    } catch (Throwable e) {
                    }
                }

                try {
                    // When present, the stored batch runs instead of the constructor params, not
                    // in addition to them.
                    if (pendingRunnable != null) {
                        pendingRunnable.run();
                        pendingRunnable = null;
                    } else {
                        applyParams(params);
                    }

                    if (callback != null) {
                        Map maps = null;
                        if (TextUtils.isEmpty(action)) {
                            maps = buildCountdownParams();
                        } else {
                            maps = parseParams(action);
                        }

                        callback.onLoadSuccess(extraParams, viewName, mapClickType(clickType), maps);

                        if (!TextUtils.isEmpty(sceneType)) {
                            notifyOpenAdShow(viewName, clickType, sceneType);
                        }
                    }

                    long loadCost = System.currentTimeMillis() - loadStartTime;
                    logEvent("view_load_success", loadCost, "", "", "");

                    requestRandomAdRes();

                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }

        @Override
        public void onTouchDown(MotionEvent downEvent, int downX, int downY) {
            if (downEvent != null) {
                upY = downY;
                upX = downX;
                upEvent = downEvent;
                upTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onLoad() {

        }

        @Override
        public void onCommand(String s) {
            // Any command string is treated as a failure message, and the view is torn down right
            // after reporting it.
            notifyLoadFailed(s);
            destroy();
        }

        @Override
        public void onTouchMove(MotionEvent event, int downX, int downY) {
            if (event != null) {
                downEvent = event;
                AdEngineView.this.downX = downX;
                AdEngineView.this.downY = downY;
                downTime = System.currentTimeMillis();

                upY = 0;
                upX = 0;
                upEvent = null;
                upTime = 0;
            }
        }

        @Override
        public void onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {

        }

        @Override
        public void onAnimationEnd(final String name, final int clickType, final int finished, final int arg2, final Map other) {
            // Forwarded as onVideoPause, with the click type normalised by mapClickType; the
            // engine and callback method names differ, and these pairings tie them together.
            if (callback != null) {
                callback.onVideoPause(extraParams, name, mapClickType(clickType), finished, arg2, other);
            }
        }

        @Override
        public void onEvent(final String name, final int clickType, final int arg2, final Map other) {
            if (callback != null) {
                // Forwarded as onVideoStart.
                callback.onVideoStart(extraParams, name, mapClickType(clickType), arg2, other);
            }
        }

        @Override
        public void onAnimationStart(final String name, final int clickType, final int finished, final int arg2, final Map other) {
            String viewName = name;
            if (callback != null) {
                // Forwarded as onVideoPlayEnd.
                callback.onVideoPlayEnd(extraParams, viewName, mapClickType(clickType), finished, arg2, other);
            }
        }

        @Override
        public void onAnimationRepeat(final String name, final int clickType, final int finished, final int arg2, final Map other) {
            String viewName = name;
            if (callback != null) {
                // Forwarded as onVideoProgress.
                callback.onVideoProgress(extraParams, viewName, mapClickType(clickType), finished, arg2, other);
            }
        }

        @Override
        public void onMessage(final String action, final int viewType, final String params) {
            // Re-posted to the main thread so dispatchAction, which reads screen locations and
            // calls the callback, runs there. After destroy, mainHandler is null and the action is
            // dropped.
            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAction(action, viewType, params);
                    }
                });
            }

        }

        @Override
        public void onViewDetached(View view, Map view_extra) {

        }
    };

    /**
     * Sends a synthetic useraction_openadshow through doAction with an empty Event, since no touch
     * produced it. Its parameters come from the first_scene_log JSON, and unlike dispatchAction it
     * writes no log entry.
     */
    public final void notifyOpenAdShow(String name, int clickType, String adShowAction) {
        try {
            if (callback != null) {
                Map para = null;
                if (!TextUtils.isEmpty(adShowAction)) {
                    para = parseParams(adShowAction);
                }

                ZkViewSDK.Event event = new ZkViewSDK.Event();
                callback.doAction(this.extraParams, "useraction_openadshow", event, name, mapClickType(clickType), para);

            }
        } catch (Throwable t) {

        }
    }

    /*
     *  倒计时时长（毫秒）参数
     * */
    public final Map buildCountdownParams() {
        // countDownTime starts at -1, so the map stays empty until a length is set. A length of 5
        // seconds gives COUNTDOWN_MILLIS 5000.
        Map params = new HashMap<String, Object>();
        if (this.countDownTime >= 0) {
            params.put(ZkViewSDK.ParamKeys.COUNTDOWN_MILLIS, this.countDownTime * 1000);
        }

        return params;
    }

    /**
     * Ignored before loadView and after destroy, while engine is null.
     */
    public void setVideoMute(boolean mute) {
        if (engine == null) {
            return;
        }
        engine.setMuted(mute);
    }

    public Activity activity;
    public View contentView = null;
    /**
     * Content scale chosen by fitContentToView, starting at 1.0; dispatchAction multiplies touch
     * coordinates by it.
     */
    public float scale = 1.0f;
    public String basePath = null;
    public Context context = null;

    /**
     * basePath plus 8 characters of toString, set by loadView; null before then.
     */
    public String viewId = null;
    //view 当前是否隐藏
    public boolean hidden = false;

    /**
     * Initial parameter batch, applied in onPause unless a posted batch is pending; also the
     * source of the ad and user ids for logging.
     */
    public HashMap<ZkViewSDK.KEY, Object> params = null;

    public Map extraParams = null;

    public ZkViewSDK.ActionCallBack callback = null;


    /**
     * A value of 2 makes fitContentToView use the larger scale factor; any other value uses the
     * smaller.
     */
    public int layoutMode = 1;
    /**
     * Countdown length in seconds; -1 means none set.
     */
    public int countDownTime = -1;
    /**
     * Epoch millis of the last tick-interval mark; 0 until onPause runs.
     */
    public long lastTickTime = 0;

    public int adType = 0;
    public long loadStartTime = 0;
    public long resumeTime = 0;
    /**
     * Last progress value sent while downloadState was 1.
     */
    public int lastProgress = 0;
    public AdEngineWrapper engine;
    public HandlerThread workThread;
    public Handler workHandler;
    public Handler mainHandler;
    /**
     * Set when applyParams assigns an ad resource file; it suppresses random selection.
     */
    public boolean adResReady = false;
    /**
     * Touch data for dispatchAction: the down fields are written by onTouchMove and the up fields
     * by onTouchDown.
     */
    public long downTime = 0;
    public int downX = 0;
    public int downY = 0;
    public long upTime = 0;

    public int upX = 0;
    public int upY = 0;
    /**
     * Set by onPause. Until then, batches from postParams are stored rather than applied.
     */
    public boolean viewLoaded = false;
    public Runnable pendingRunnable = null;
    public String currentResName = null;
    /**
     * Seconds left in the running countdown; 0 or below means no tick chain runs.
     */
    public int remainingCountdown = -1;
    /**
     * Must be turned on via COUNTDOWN_SHOW before startCountdown does anything.
     */
    public boolean showCountdown = false;
    public MotionEvent downEvent = null;
    public MotionEvent upEvent = null;


    public String channelId = null;
    public String firstSceneName;

    /**
     * Built by initSceneConfig. While it is null, closeView destroys at once and dispatchAction
     * shows no floating icon.
     */
    public SceneFlow.SceneState sceneConfig;

    public String getViewId() {
        return this.viewId;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Places the content at the top-left at its measured size; centring comes from the
     * translations set in fitContentToView, not from this position.
     */
    @Override
    public void onLayout(boolean change, int left, int top, int right, int bottom) {
        super.onLayout(change, left, top, right, bottom);
        if (contentView != null) {
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
    }

    /*
     * 按引擎记录的尺寸测量内容view，失败时通知加载失败
     * */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This view is measured first so that fitContentToView can read its measured width and
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (null != contentView) {
                int wMode = MeasureSpec.getMode(widthMeasureSpec);
                int hMode = MeasureSpec.getMode(heightMeasureSpec);
                int wSize = MeasureSpec.getSize(widthMeasureSpec);
                int hSize = MeasureSpec.getSize(heightMeasureSpec);
                // The incoming sizes are replaced by the engine's design size times its scale,
                // keeping the parent's modes. A 720x1280 design at scale 0.5 measures the content
                // at 360x640, and each direct child gets the same specs.
                if (wSize > 0 && hSize > 0) {
                    float f = engine.getEngine().getScale();
                    wSize = (int) (engine.getEngine().getDesignWidth() * f);
                    hSize = (int) (engine.getEngine().getDesignHeight() * f);
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(wSize, wMode);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(hSize, hMode);

                    contentView.measure(widthMeasureSpec, heightMeasureSpec);

                    // The content is cast to ViewGroup; any other view type throws
                    // ClassCastException, which the catch reports as a load failure.
                    ViewGroup vgroup = (ViewGroup) contentView;
                    int count = vgroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View v = vgroup.getChildAt(i);
                        v.measure(widthMeasureSpec, heightMeasureSpec);
                    }
                    fitContentToView();
                }
            }
        } catch (Exception e) {
            notifyLoadFailed(e.getMessage());
        }
    }

    /**
     * Scales the content uniformly about its top-left corner and centres it with translations.
     * With layoutMode 2 the larger factor fills the view and overflows one side; otherwise the
     * smaller factor fits it inside. For a 1080x1920 view and 360x600 content, the factors are 3.0
     * and 3.2. Mode 2 picks 3.2 and shifts x by (1080 - 1152) / 2 = -36; other modes pick 3.0 and
     * shift y by (1920 - 1800) / 2 = 60.
     */
    public final void fitContentToView() {
        if (contentView == null || engine == null)
            return;

        float targetWidth = getMeasuredWidth();
        float targetHeight = getMeasuredHeight();
        float settingsWidth = contentView.getMeasuredWidth();
        float settingsHeight = contentView.getMeasuredHeight();

        // A zero content size would divide by zero, so nothing is applied until the content has
        // been measured.
        if (settingsHeight == 0 || settingsWidth == 0)
            return;

        float scaleWidth = targetWidth / settingsWidth;
        float scaleHeight = targetHeight / settingsHeight;
        float xscale;

        if (scaleHeight > scaleWidth) {
            xscale = scaleWidth;
        } else {
            xscale = scaleHeight;
        }


        if (this.layoutMode == 2) {
            if (scaleHeight < scaleWidth) {
                xscale = scaleWidth;
            } else {
                xscale = scaleHeight;
            }
        }

        // The chosen factor is kept in scale so that dispatchAction can map touch coordinates back
        // to layout space.
        scale = xscale;
        contentView.setPivotX(0.0f);
        contentView.setPivotY(0.0f);
        contentView.setScaleX(xscale);
        contentView.setScaleY(xscale);
        contentView.setTranslationX((int) ((targetWidth - settingsWidth * xscale) / 2.0f));
        contentView.setTranslationY((int) ((targetHeight - settingsHeight * xscale) / 2.0f));
        forceLayout();
    }


    /*
     *  view树清空 重写
     * */
    @Override
    public void removeAllViews() {
        // contentView is cleared before removal, so onMeasure, onLayout and fitContentToView skip
        // the content once the tree is emptied.
        contentView = null;
        try {
            super.removeAllViews();
        } catch (Throwable t) {

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means this container never consumes touches itself; they are left to its
        // child views.
        return false;
    }


    /**
     * Carries one download update from the calling thread to the main handler's message 103.
     */
    public class DownloadStatus {
        public int downloadState;
        public int downloadProgress;
    }

}
