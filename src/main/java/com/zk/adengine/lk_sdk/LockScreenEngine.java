/*
 * Loads an XML-described lock screen theme from a folder and drives it while it is shown. The
 * constructor measures the display and maps each element tag to a handler. loadView then runs
 * loadLayout on a background thread: it loads localized strings, picks a manifest file, reads it
 * (XOR-decoding it when it has the "enc" header) and passes each start tag to its handler, which
 * fills the shared view and variable maps. After a clean parse, postLoadComplete moves to the main
 * thread to start clock variables, tickers and animations. pause, resume and destroy fan out to
 * animations, videos, plugin and lifecycles, and destroy also clears all parsed state and
 * unregisters the time receiver.
 */
package com.zk.adengine.lk_sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.zk.adengine.lk_animation.Animation;
import com.zk.adengine.lk_animation.AnimationManager;
import com.zk.adengine.lk_animation.TimeAnimation;
import com.zk.adengine.lk_command.ButtonElement;
import com.zk.adengine.lk_command.ExternalCommands;
import com.zk.adengine.lk_interfaces.BitmapSource;
import com.zk.adengine.lk_interfaces.PlayListener;
import com.zk.adengine.lk_interfaces.TouchCallbacks;
import com.zk.adengine.lk_interfaces.ViewCallbacks;
import com.zk.adengine.lk_sdk.interfaces.ActionTarget;
import com.zk.adengine.lk_sdk.interfaces.Callback2;
import com.zk.adengine.lk_sdk.interfaces.ClickableElement;
import com.zk.adengine.lk_sdk.interfaces.Lifecycle2;
import com.zk.adengine.lk_sdk.interfaces.Plugin;
import com.zk.adengine.lk_unlock.Slider;
import com.zk.adengine.lk_variable.Variable;
import com.zk.adengine.lk_variable.VariableBinders;
import com.zk.adengine.lk_variable.VariableParser;
import com.zk.adengine.lk_variable.VariableStore;
import com.zk.adengine.lk_variable.VariableValue;
import com.zk.adengine.lk_view.BaseView;
import com.zk.adengine.lk_view.BoxView;
import com.zk.adengine.lk_view.ElementView;
import com.zk.adengine.lk_view.GestureLayout;
import com.zk.adengine.lk_view.GroupElement;
import com.zk.adengine.lk_view.ImageElement;
import com.zk.adengine.lk_view.NumberElement;
import com.zk.adengine.lk_view.ParticleView;
import com.zk.adengine.lk_view.TextElement;
import com.zk.adengine.lk_view.XmlFrameView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class LockScreenEngine {

    /**
     * Shorter side of the real display in pixels, set by computeScreenSize; static, so every
     * engine instance shares it and the most recently constructed one decides its value.
     */
    public static int displayWidthPixels;

    /**
     * Longer side of the real display in pixels; set together with displayWidthPixels, so the two
     * always describe the same display.
     */
    public static int displayHeightPixels;

    /**
     * Screen width in theme units, which is the pixel width divided by scale; parseScreen sets it
     * and also copies it into the "screen_width" variable.
     */
    public static float screenWidth;

    public static float screenHeight;

    // XOR key for manifests that start with the "enc" header
    public static final byte[] xorKey = "8&F7Ca$Lzsu%jNZ8BscZA!vx(ckFcmdAP4Y4*1#H_6o9pEI^hTuc*&Xx_n!8@rsz"
            .getBytes(Charset.defaultCharset());

    /**
     * Theme folder; startLoading appends a trailing slash so that file names such as
     * "manifest.xml" or "strings/..." can be concatenated onto it directly.
     */
    public String basePath;

    /**
     * Created anew by each loadView call and returned at once, while the loader thread adds
     * element views to it afterwards.
     */
    public GestureLayout rootLayout;

    /**
     * Set only when the ExternalCommands element parses successfully; while it is null, the
     * "pause" and "resume" dispatches are skipped.
     */
    public ExternalCommands externalCommands;

    /**
     * Device pixels per theme unit, computed as width / screenWidth attribute; for example 1080 /
     * 720 = 1.5. bindView and getScaledVariable multiply by it.
     */
    public float scale;

    /**
     * Keeps pause and resume from repeating their work: each acts only when this flag actually
     * changes. postLoadComplete reads it to decide whether to call resumeAll once loading ends.
     */
    public boolean visible;

    /**
     * Drives the "second" variable. initSecondTicker creates it lazily, and when it is non-null,
     * pause and resume also stop and restart message 0.
     */
    public Handler handler;

    public boolean is12Hour;

    /**
     * Reused Time instance refreshed with setToNow; updateDateTime and the second ticker depend on
     * updateTime, refreshAll or initSecondTicker having created it first.
     */
    public Time time;

    /**
     * When this is non-null, pause and resume only toggle its visibility and do not call pauseAll
     * or resumeAll.
     */
    public View rootView;

    /**
     * Plugin created from an UnlockerView element; loadLayout resets it to null before each parse.
     */
    public Plugin plugin;

    /**
     * Taken from the screen element's vibrate attribute, which defaults to true; vibrate() only
     * forwards to the listener while it is set.
     */
    public boolean vibrate;

    public boolean pressure;

    public boolean enabled;

    /**
     * Display width in theme units: parseScreen derives it from the pixel width and scale, and the
     * displayWidth attribute can override it.
     */
    public int displayWidth;

    public int displayHeight;

    public PlayListener soundListener;

    /**
     * Set by startLoading, when onLoadStart fires, and cleared by updateState, which then releases
     * bitmaps. pause and resume call pauseAll or resumeAll only while it is false.
     */
    public boolean loaded;

    /**
     * Set by destroy. It stops the manifest parse loop and makes postLoadComplete, updateState and
     * resumeAll return immediately.
     */
    public boolean finished;

    /**
     * Supplied by loadView; updateState calls its onPause, and reportError sends parse failures to
     * it as commands.
     */
    public TouchCallbacks callback;

    /**
     * Non-null exactly while a receiver has been created and not successfully unregistered;
     * registerTimeReceiver checks it so that it registers only once.
     */
    public BroadcastReceiver timeReceiver;

    // element tag -> parser
    public HashMap<String, Callback2<XmlPullParser, Void>> parserCallbacks;

    /**
     * Read from the manifest only when a closeType attribute is present, and otherwise left
     * unchanged.
     */
    public String closeParam;

    /**
     * Milliseconds per frame. A frameRate attribute of 30 gives 1000 / 30 = 33, and 60 gives 16,
     * which matches the default.
     */
    public long frameInterval = 16L;

    /**
     * Keeps loads from overlapping: loadView refuses to start while it is true, and the loader
     * thread clears it after loadLayout returns.
     */
    public boolean loading = false;

    /**
     * Cleared at the start of each loadLayout and set when the parse throws.
     */
    public boolean parseError = false;

    /**
     * Changed only by setTimeout, which ignores non-positive values.
     */
    public int timeoutMs = 2000;

    public int closeType = 0;

    public Context context;

    public ViewCallbacks engineListener;

    /**
     * True when the short/long side ratio is at least 0.562, for example 1080 / 1920 = 0.5625;
     * parseScreen then uses a 16:9 height instead of the real one.
     */
    public boolean wideScreen;

    public VariableStore variables;

    public AnimationManager animations;

    /**
     * Named views from the element parsers, including videos, keyed by name; a later element with
     * the same name replaces the earlier entry.
     */
    public HashMap<String, ActionTarget> viewsByName;

    /**
     * Named Video views only; the pause, resume, sound, mute and release paths iterate it, so an
     * unnamed video is never reached by them.
     */
    public HashMap<String, BoxView> videosByName;

    /**
     * Holds the parsed Button, Slider and ParticleView elements; because it is copy-on-write, it
     * can be iterated while the loader thread is adding to it.
     */
    public CopyOnWriteArrayList<ClickableElement> particleViews;

    /**
     * The sliders that updateSliders switches between enabled and disabled states; clearAll
     * empties it.
     */
    public ArrayList<Slider> unlockerViews;

    /**
     * Maps each bitmap source to the views that draw it, so invalidateViews can redraw all of them
     * when that bitmap changes.
     */
    public HashMap<BitmapSource, HashSet<View>> viewsByBinding;

    /**
     * Bitmaps that clearAll recycles and then forgets.
     */
    public ArrayList<Bitmap> bitmaps;

    /**
     * Views released by clearAll; null entries are skipped.
     */
    public ArrayList<BaseView> frameViews;

    /**
     * Maps a variable name to the set of variables it depends on. addVariableDependency keeps
     * every set flattened, so no set contains a name that has an entry of its own.
     */
    public HashMap<String, HashSet<String>> variableDependencies;

    public Looper mainLooper;

    /**
     * Compared with Thread.currentThread() to decide whether work runs immediately or is posted to
     * mainHandler.
     */
    public Thread mainThread;

    public Handler mainHandler;

    public ArrayList<Lifecycle2> lifecycles;

    /**
     * This and the other last* fields start at -1 so that the first updateDateTime call writes
     * every date and time variable.
     */
    public int lastMinute;

    public int lastHour;

    public int lastWeekDay;

    public int lastMonthDay;

    public int lastMonth;

    public int lastYear;

    /**
     * Starts from the configuration locale and replaces it with the first LocaleList entry when
     * reflection finds one. Any result containing "zh_CN" becomes exactly "zh_CN", so
     * "zh_CN_#Hans" selects strings_zh_CN.xml.
     */
    public static String getLocale(Context ctx) {
        String loc = ctx.getResources().getConfiguration().locale.toString();
        String sysLoc = getSystemLocale();
        if (sysLoc != null) {
            loc = sysLoc;
        }
        if (loc.contains("zh_CN")) {
            loc = "zh_CN";
        }
        return loc;
    }

    /**
     * Returns the "strings_&lt;locale&gt;.xml" file name if the directory has one, else "strings.xml".
     */
    public static String findStringsFile(File stringsDir, String locale) {
        // list() returns null when the path is not a readable directory; in that case the loop is
        // skipped and the plain "strings.xml" is returned.
        String[] files = stringsDir.list();
        if (files != null) {
            for (String file : files) {
                String candidate = "strings_" + locale + ".xml";
                if (file.equals(candidate)) {
                    return candidate;
                }
            }
        }
        return "strings.xml";
    }

    /**
     * Reads the number of a "manifest_NNN.xml" name, or 0.
     */
    public static int parseManifestVersion(String manifestFileName) {
        if (manifestFileName.contains("manifest_")) {
            try {
                // For "20_9_manifest_105.xml", tail is "manifest_105.xml"; characters 9 up to
                // ".xml" (index 12) give "105". A non-numeric part such as "manifest_abc.xml"
                // throws, and the method returns 0.
                String tail = manifestFileName.substring(manifestFileName.indexOf("manifest"));
                return Integer.parseInt(tail.substring(9, tail.indexOf(".xml")));
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    // android.os.LocaleList is looked up by reflection; null when unavailable
    public static String getSystemLocale() {
        String locale = null;
        try {
            // Calls the static LocaleList.getDefault() and then get(0) through reflection; if the
            // class or the methods are missing, or anything throws, null is returned and getLocale
            // keeps the configuration locale.
            Class<?> localeList = Class.forName("android.os.LocaleList");
            Method getDefault = localeList.getDeclaredMethod("getDefault", new Class[0]);
            getDefault.setAccessible(true);
            Object listInstance = getDefault.invoke(null, new Object[0]);
            Method get = localeList.getDeclaredMethod("get", int.class);
            Object localeObj = get.invoke(listInstance, 0);
            locale = localeObj.toString();
        } catch (Throwable ignored) {
        }
        return locale;
    }

    /**
     * Order matters here: computeScreenSize must fill the static pixel sizes before the ratio
     * check, and registerParsers must run before any loadView so that loadLayout finds handlers.
     */
    public LockScreenEngine(Context ctx, ViewCallbacks listener) {
        this.context = ctx;
        this.engineListener = listener;
        computeScreenSize();
        // Example: 1080x2340 gives 0.4615, so wideScreen stays false; 1200x1920 gives 0.625, so it
        // is set to true.
        float ratio = displayWidthPixels / (float) displayHeightPixels;
        if (ratio >= 0.562f) {
            this.wideScreen = true;
        }
        this.variables = new VariableStore(this);
        this.animations = new AnimationManager(this);
        this.viewsByName = new HashMap<>();
        this.videosByName = new HashMap<>();
        this.particleViews = new CopyOnWriteArrayList<>();
        this.unlockerViews = new ArrayList<>();
        this.viewsByBinding = new HashMap<>();
        this.bitmaps = new ArrayList<>();
        this.frameViews = new ArrayList<>();
        this.variableDependencies = new HashMap<>();
        this.mainLooper = Looper.getMainLooper();
        this.mainThread = this.mainLooper.getThread();
        this.mainHandler = new Handler(this.mainLooper);
        this.lifecycles = new ArrayList<>();
        this.lastMinute = -1;
        this.lastHour = -1;
        this.lastWeekDay = -1;
        this.lastMonthDay = -1;
        this.lastMonth = -1;
        this.lastYear = -1;
        registerParsers();
    }

    /**
     * Builds the tag-to-handler map that loadLayout consults for each start tag; tags missing from
     * the map are ignored. "Lockscreen" and "Root" both go to parseScreen. clearAll empties the
     * map, and only the constructor fills it again.
     */
    public final void registerParsers() {
        this.parserCallbacks = new HashMap<>();
        this.parserCallbacks.put("Lockscreen", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseScreen(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Root", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseScreen(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Var", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseVariable(parser);
                return null;
            }
        });
        this.parserCallbacks.put("ExternalCommands", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseExternalCommandsElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("VarArray", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseVarArrayElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Group", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseGroupElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Image", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseImageElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Frame", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseFrameElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("ImageNumber", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseImageNumberElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Text", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseTextElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Button", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseButtonElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Slider", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseSliderElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("VariableBinders", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseVariableBindersElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("UnlockerView", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseUnlockerElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("Video", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseVideoElement(parser);
                return null;
            }
        });
        this.parserCallbacks.put("ParticleView", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void invoke(XmlPullParser parser) {
                LockScreenEngine.this.parseParticleViewElement(parser);
                return null;
            }
        });
    }

    /**
     * Derives scale and theme-unit sizes from the screenWidth attribute, which defaults to 720.
     * For 1080x2340 that is not wide: scale is 1.5, screenWidth is 720 and screenHeight is 1560.
     * For 1200x1920, which is wide, the height becomes 1200 * 16 / 9 = 2133 pixels.
     */
    public final void parseScreen(XmlPullParser parser) {
        String sw = parser.getAttributeValue(null, "screenWidth");
        int screenWidthAttr = sw != null ? Integer.parseInt(sw) : 720;
        int width = displayWidthPixels;
        int height = displayHeightPixels;
        // Keeps width as the shorter side, so landscape pixel values still produce portrait theme
        // units.
        if (width > height) {
            int swap = height;
            height = width;
            width = swap;
        }
        if (this.wideScreen) {
            height = (width * 16) / 9;
        }
        this.scale = width / (float) screenWidthAttr;
        screenWidth = width / this.scale;
        screenHeight = height / this.scale;
        this.variables.setValue("screen_width", "" + screenWidth);
        this.variables.setValue("screen_height", "" + screenHeight);

        // Integer theme-unit sizes, truncated; the displayWidth and displayHeight attributes below
        // replace them when present.
        this.displayWidth = (int) (width / this.scale);
        this.displayHeight = (int) (height / this.scale);

        String dw = parser.getAttributeValue(null, "displayWidth");
        if (dw != null) {
            this.displayWidth = Integer.parseInt(dw);
        }
        String dh = parser.getAttributeValue(null, "displayHeight");
        if (dh != null) {
            this.displayHeight = Integer.parseInt(dh);
        }

        String fr = parser.getAttributeValue(null, "frameRate");
        // The check for "0" avoids dividing by zero; with frameRate absent or "0", frameInterval
        // keeps its previous value.
        if (fr != null && !fr.equals("0")) {
            this.frameInterval = 1000 / Integer.parseInt(fr);
        }

        parser.getAttributeValue(null, "id");

        String vib = parser.getAttributeValue(null, "vibrate");
        this.vibrate = vib != null ? Boolean.parseBoolean(vib) : true;

        String pres = parser.getAttributeValue(null, "pressure");
        if (pres != null) {
            this.pressure = Boolean.parseBoolean(pres);
        }

        // closeParam is read only together with closeType, so a closeParam without a closeType is
        // ignored.
        String ct = parser.getAttributeValue(null, "closeType");
        if (ct != null) {
            this.closeType = Integer.parseInt(ct);
            this.closeParam = parser.getAttributeValue(null, "closeParam");
        }
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    public float getScreenHeight() {
        return screenHeight;
    }

    /**
     * Starts loading the theme in a background thread and returns the root layout,
     * or null while another load is running.
     */
    public View loadView(String path, TouchCallbacks cb) {
        if (this.loading) {
            return null;
        }
        // Set before the thread starts, so a second call made during the load returns null instead
        // of starting a parse in parallel.
        this.loading = true;
        this.callback = cb;
        this.rootLayout = new GestureLayout(this);
        this.basePath = path;
        // Must run before the thread, because it appends the trailing slash to basePath that
        // loadLayout relies on.
        startLoading();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                LockScreenEngine.this.loadLayout();
                LockScreenEngine.this.loading = false;
            }
        };
        Thread thread = new Thread("load_view") {
            @Override
            public void run() {
                task.run();
            }
        };
        // 10 is Thread.MAX_PRIORITY, so the theme parse gets the highest scheduling priority.
        thread.setPriority(10);
        thread.start();
        return this.rootLayout;
    }

    public BitmapSource bindView(String filename, View view, int varIndex) {
        return bindViewScaled(filename, view, this.scale, varIndex);
    }

    /**
     * Loads the bitmap through the listener using the full path basePath + filename, then files
     * the view under the returned source, so later invalidateViews calls on that source redraw it.
     */
    public BitmapSource bindViewScaled(String filename, View view, float scaleValue, int varIndex) {
        BitmapSource bitmap = engineListener.loadBitmap(this.basePath + filename, scaleValue, varIndex);
        HashSet<View> set = this.viewsByBinding.get(bitmap);
        if (set == null) {
            set = new HashSet<View>();
            this.viewsByBinding.put(bitmap, set);
        }
        set.add(view);
        return bitmap;
    }

    /**
     * Does nothing when already hidden. With a root view it only hides that view; otherwise it
     * pauses everything, but only while loaded is false.
     */
    public void pause() {
        if (this.visible) {
            this.visible = false;
            if (this.rootView != null) {
                this.rootView.setVisibility(View.INVISIBLE);
            } else if (!this.loaded) {
                pauseAll();
            }
        }
    }

    /**
     * Refreshes the hour variables whenever the second ticker exists, even when the engine is
     * already visible, and then undoes pause symmetrically.
     */
    public void resume() {
        if (this.handler != null) {
            updateTime();
        }
        if (!this.visible) {
            this.visible = true;
            if (this.rootView != null) {
                this.rootView.setVisibility(View.VISIBLE);
            } else if (!this.loaded) {
                resumeAll();
            }
        }
    }

    /**
     * removeMessages(0) breaks the second ticker's self-rescheduling chain; resumeAll restarts it
     * by sending message 0 again.
     */
    public final void pauseAll() {
        this.animations.pause();
        if (this.handler != null) {
            this.handler.removeMessages(0);
        }
        if (this.externalCommands != null) {
            this.externalCommands.dispatch("pause");
        }
        for (Map.Entry<String, BoxView> e : this.videosByName.entrySet()) {
            e.getValue().pause();
        }
        if (this.plugin != null) {
            this.plugin.pause();
        }
        for (Lifecycle2 lc : this.lifecycles) {
            lc.pause();
        }
    }

    /**
     * Returning early after destroy keeps animations, the ticker and videos from restarting on a
     * cleared engine.
     */
    public final void resumeAll() {
        if (this.finished) {
            return;
        }
        this.animations.resume();
        if (this.handler != null) {
            // Sends the first tick; each handleMessage then queues the next one 1000 ms later.
            this.handler.sendEmptyMessage(0);
        }
        if (this.externalCommands != null) {
            this.externalCommands.dispatch("resume");
        }
        for (Map.Entry<String, BoxView> e : this.videosByName.entrySet()) {
            e.getValue().resume();
        }
        if (this.plugin != null) {
            this.plugin.resume();
        }
        for (Lifecycle2 lc : this.lifecycles) {
            lc.resume();
        }
    }

    /**
     * On the main thread it only calls updateState. From the loader thread it posts updateState
     * followed by resumeAll if the engine is visible, so playback starts only after the clock
     * state exists.
     */
    public final void postLoadComplete() {
        if (this.finished) {
            return;
        }
        if (Thread.currentThread() == this.mainThread) {
            updateState();
        } else {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    LockScreenEngine.this.updateState();
                    if (LockScreenEngine.this.visible) {
                        LockScreenEngine.this.resumeAll();
                    }
                }
            };
            this.mainHandler.post(task);
        }
    }

    // Starts the timers and animations needed by the variables the manifest uses
    public final void updateState() {
        if (this.finished) {
            return;
        }
        TouchCallbacks cb = this.callback;
        if (cb != null) {
            cb.onPause();
        }
        // hasWeekVariables also tests "minute", so a theme that uses only minutes still gets the
        // time receiver and the initial clock values.
        if (hasDateVariables() || hasHourVariables() || hasWeekVariables()) {
            refreshAll();
        }
        if (this.variables.getVariable("second") != null) {
            // Creates the ticker without sending a message; ticking starts only when resumeAll or
            // postLoadComplete sends message 0.
            initSecondTicker();
        }
        if (this.variables.getVariable("time") != null) {
            TimeAnimation anim = new TimeAnimation(this);
            this.animations.add(anim);
        }
        if (this.externalCommands != null) {
            this.externalCommands.dispatch("pause");
        }
        // loaded was set by startLoading; clearing it here releases the listener's bitmaps once
        // and lets pause and resume use pauseAll and resumeAll.
        if (this.loaded) {
            this.loaded = false;
            this.engineListener.releaseBitmaps();
        }
    }

    /**
     * The right and bottom edges are added to the truncated left and top values, so x 10.7 with
     * width 50.6 gives left 10 and right 60.
     */
    public Rect toRect(ElementView view) {
        Rect r = new Rect();
        r.left = (int) view.getX();
        r.top = (int) view.getY();
        r.right = (int) (r.left + view.getWidthValue());
        r.bottom = (int) (r.top + view.getHeightValue());
        return r;
    }

    public Rect toRect(BoxView box) {
        Rect r = new Rect();
        r.left = (int) box.getXValue();
        r.top = (int) box.getYValue();
        r.right = (int) (r.left + box.getWidthValue());
        r.bottom = (int) (r.top + box.getHeightValue());
        return r;
    }

    /**
     * Prefixes "parser error:" and delivers the message to the callback on the main thread,
     * posting it when called from the loader thread; anything thrown is swallowed so that error
     * reporting never ends the load.
     */
    public final void reportError(final String message) {
        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    if (LockScreenEngine.this.callback != null) {
                        LockScreenEngine.this.callback.onCommand("parser error:" + message);
                    }
                }
            };
            if (Thread.currentThread() != this.mainThread) {
                this.mainHandler.post(task);
            } else {
                task.run();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Writes a variable on the main thread. A call made on the main thread applies the value
     * before returning, while calls from other threads are queued in order on mainHandler.
     */
    public void postVariable(final String var, final String value) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                LockScreenEngine.this.variables.setValue(var, value);
            }
        };
        if (Thread.currentThread() != this.mainThread) {
            this.mainHandler.post(task);
        } else {
            task.run();
        }
    }

    /**
     * The "time_12_24" system setting decides the format. A null or "24" value falls back to
     * DateFormat.is24HourFormat, and any other value means 12-hour. In 12-hour mode hour 15 writes
     * "03" and hour 0 writes "12"; hour24 and hour12 always receive the same value.
     */
    public void updateTime() {
        boolean is12Hour = false;
        String timeFormatStr = Settings.System.getString(
                this.context.getContentResolver(), "time_12_24");
        if (timeFormatStr == null || timeFormatStr.equals("24")) {
            try {
                is12Hour = !DateFormat.is24HourFormat(this.context);
            } catch (Exception ignored) {
                is12Hour = false;
            }
        } else {
            is12Hour = true;
        }
        this.time = new Time();
        this.time.setToNow();
        this.variables.setValue("hour", "" + this.time.hour);
        this.lastHour = this.time.hour;
        this.is12Hour = is12Hour;
        this.variables.setValue("ishour12", "" + is12Hour);
        if (this.is12Hour) {
            if (this.time.hour % 12 == 0) {
                this.variables.setValue("hour24", this.pad2(12));
                this.variables.setValue("hour12", this.pad2(12));
            } else {
                this.variables.setValue("hour24", this.pad2(this.time.hour % 12));
                this.variables.setValue("hour12", this.pad2(this.time.hour % 12));
            }
        } else {
            this.variables.setValue("hour24", this.pad2(this.time.hour));
            this.variables.setValue("hour12", this.pad2(this.time.hour));
        }
    }

    /**
     * Builds "" + (n / 10) + (n % 10): 7 gives "07" and 45 gives "45". Values of 100 and above
     * give more than two characters, for example 123 gives "123".
     */
    public final String pad2(int n) {
        return "" + n / 10 + n % 10;
    }

    /**
     * Writes only the fields that changed since the last call, by comparing against the last*
     * caches. month is Time.month, which runs from 0 to 11. day_of_week adds 1, so Sunday (0) is
     * written as "1". date is not zero-padded.
     */
    public final void updateDateTime() {
        this.time.setToNow();
        if (this.lastYear != this.time.year) {
            this.lastYear = this.time.year;
            this.variables.setValue("year", "" + this.time.year);
        }
        if (this.lastMonth != this.time.month) {
            this.lastMonth = this.time.month;
            this.variables.setValue("month", "" + this.time.month);
        }
        if (this.lastMonthDay != this.time.monthDay) {
            this.lastMonthDay = this.time.monthDay;
            this.variables.setValue("date", "" + this.time.monthDay);
        }
        if (this.lastWeekDay != this.time.weekDay) {
            this.lastWeekDay = this.time.weekDay;
            this.variables.setValue("day_of_week", "" + (this.time.weekDay + 1));
        }
        // updateTime has already stored lastHour, so right after refreshAll this block is skipped
        // and only later hour changes reach it.
        if (this.lastHour != this.time.hour) {
            this.lastHour = this.time.hour;
            this.variables.setValue("hour", "" + this.time.hour);
            if (this.is12Hour) {
                String hour12Str = this.pad2(this.time.hour % 12);
                if (hour12Str.equals("00")) {
                    this.variables.setValue("hour24", "12");
                    this.variables.setValue("hour12", "12");
                } else {
                    this.variables.setValue("hour24", hour12Str);
                    this.variables.setValue("hour12", hour12Str);
                }
            } else {
                String hStr = this.pad2(this.time.hour);
                this.variables.setValue("hour24", hStr);
                this.variables.setValue("hour12", hStr);
            }
        }
        if (this.lastMinute != this.time.minute) {
            this.lastMinute = this.time.minute;
            this.variables.setValue("minute", this.pad2(this.time.minute));
        }
    }

    public void vibrate(long duration) {
        if (this.vibrate) {
            this.engineListener.vibrate(duration);
        }
    }

    public void addAnimation(Animation animation) {
        this.animations.add(animation);
    }

    /**
     * Redraws every view that bindViewScaled registered under this source; an unknown source does
     * nothing.
     */
    public void invalidateViews(BitmapSource bitmap) {
        HashSet<View> set = this.viewsByBinding.get(bitmap);
        if (set != null) {
            for (View view : set) {
                view.invalidate();
            }
        }
    }

    // When a slider is active only it stays enabled, otherwise all sliders are enabled
    public void updateSliders(Slider slider) {
        // Compares sliders by identity: while the given slider is active every other slider gets
        // "false", and once it is inactive all sliders, the given one included, are reset to
        // "true".
        boolean active = slider.isActive();
        if (active) {
            slider.setState("true");
            for (int i = 0; i < this.unlockerViews.size(); i++) {
                Slider other = this.unlockerViews.get(i);
                if (other != slider) {
                    other.setState("false");
                }
            }
        } else {
            for (int i = 0; i < this.unlockerViews.size(); i++) {
                this.unlockerViews.get(i).setState("true");
            }
        }
    }

    public void bindVariable(String name, VariableValue value) {
        this.variables.bind(name, value);
    }

    public void setSound(String videoName, float volume) {
        if (this.soundListener != null) {
            this.soundListener.onSound(videoName, volume);
        }
    }

    public void setVideoSound(String name, float level) {
        BoxView videoView = this.videosByName.get(name);
        if (videoView != null) {
            videoView.setSound(level);
        }
    }

    /**
     * A name with no registered video is ignored; note that this forwards width before space,
     * unlike this method's own parameter order.
     */
    public void setVideoParams(String name, String path, String space, int width, String format, String extra) {
        BoxView videoView = this.videosByName.get(name);
        if (videoView != null) {
            videoView.setVideoParams(path, width, space, format, extra);
        }
    }

    public void setVideoPlayback(String name, boolean loop, boolean reversed) {
        BoxView videoView = this.videosByName.get(name);
        if (videoView != null) {
            videoView.setVideoPlayback(loop, reversed);
        }
    }

    /**
     * Mutes or unmutes every named video; any error is swallowed, so the remaining videos after a
     * failing one are skipped silently.
     */
    public void setVideoMuteAll(boolean mute) {
        try {
            if (this.videosByName != null) {
                for (Map.Entry<String, BoxView> e : this.videosByName.entrySet()) {
                    e.getValue().setVideoMute(mute);
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Records that {@code name} depends on {@code dependencies}, flattening known
     * dependencies; returns false if this would create a cycle.
     */
    public boolean addVariableDependency(String name, HashSet<String> dependencies) {
        // A variable that depends on itself is rejected immediately.
        if (dependencies != null && dependencies.contains(name)) {
            return false;
        }
        // Each dependency that has its own entry is replaced by that entry's flattened set, and if
        // that set already contains name, it is a cycle. Example: with a → {b, c}, adding d → {a}
        // stores d → {b, c}.
        HashSet<String> pending = new HashSet<>();
        for (String dependency : dependencies) {
            if (this.variableDependencies.containsKey(dependency)) {
                if (this.variableDependencies.get(dependency).contains(name)) {
                    return false;
                }
                pending.add(dependency);
            }
        }
        for (String dependency : pending) {
            HashSet<String> nested = this.variableDependencies.get(dependency);
            dependencies.remove(dependency);
            dependencies.addAll(nested);
        }
        pending.clear();
        // Existing entries that list name are rewritten to list name's dependencies instead.
        // Continuing the example, adding b → {e} makes a → {c, e} and d → {c, e}; a later e → {a}
        // is then rejected because a's set contains e.
        for (Map.Entry<String, HashSet<String>> entry : this.variableDependencies.entrySet()) {
            if (entry.getValue().contains(name)) {
                if (dependencies.contains(entry.getKey())) {
                    return false;
                }
                pending.add(entry.getKey());
            }
        }
        for (String dependent : pending) {
            HashSet<String> nested = this.variableDependencies.get(dependent);
            nested.remove(name);
            nested.addAll(dependencies);
        }
        // The caller's set is stored and modified in place, so the caller must not reuse it
        // afterwards.
        this.variableDependencies.put(name, dependencies);
        return true;
    }

    /**
     * Converts a theme-unit variable into pixels: "100" at scale 1.5 gives 150.0. A missing
     * variable gives 0, and a non-numeric value makes Float.parseFloat throw.
     */
    public float getScaledVariable(String name) {
        String value = this.variables.getValue(name);
        if (value == null) {
            return 0.0F;
        }
        return Float.parseFloat(value) * this.scale;
    }

    /**
     * Drops everything a parse built. Bitmaps are recycled before the list is cleared, and
     * parserCallbacks is emptied too, so no new manifest can be parsed on this instance
     * afterwards.
     */
    public final void clearAll() {
        this.variables.clear();
        this.animations.clear();
        this.viewsByName.clear();
        this.videosByName.clear();
        this.particleViews.clear();
        this.unlockerViews.clear();
        this.viewsByBinding.clear();
        this.externalCommands = null;
        this.plugin = null;
        for (Bitmap bitmap : this.bitmaps) {
            bitmap.recycle();
        }
        this.bitmaps.clear();
        this.parserCallbacks.clear();
        for (int i = 0; i < this.frameViews.size(); i++) {
            if (this.frameViews.get(i) != null) {
                this.frameViews.get(i).release();
            }
        }
        this.frameViews.clear();
    }

    /**
     * Unlike the viewsByName lookup, this scans rootLayout's children by index and returns the
     * first ActionTarget whose name matches, or null when no layout exists yet.
     */
    public View findViewByName(String name) {
        if (this.rootLayout == null) {
            return null;
        }
        for (int i = 0; i < this.rootLayout.getMyChildCount(); i++) {
            View view = this.rootLayout.getChildViewAt(i);
            if (view instanceof ActionTarget) {
                String viewName = ((ActionTarget) view).getName();
                if (viewName != null && viewName.equals(name)) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * A later ExternalCommands element replaces an earlier one; if parsing fails, the field ends
     * up null even when an earlier element had succeeded.
     */
    public final void parseExternalCommandsElement(XmlPullParser parser) {
        this.externalCommands = new ExternalCommands(this);
        if (!this.externalCommands.parse(parser, "ExternalCommands")) {
            this.externalCommands = null;
        }
    }

    /**
     * Each VarArray element gets its own VariableParser, which writes into the shared variable
     * store through this engine.
     */
    public final void parseVarArrayElement(XmlPullParser parser) {
        new VariableParser(this).parse(parser);
    }

    public final void parseVariableBindersElement(XmlPullParser parser) {
        new VariableBinders(this).parse(parser, "VariableBinders");
    }

    // Instantiates the plugin class named in the manifest and adds its view
    public final void parseUnlockerElement(XmlPullParser parser) {
        // Loads the named class with this class's loader without initializing it, and instantiates
        // it only if it implements Plugin; any other class is skipped without a message. plugin is
        // assigned before createView, so it stays set even when createView throws, and all
        // failures are only logged so that parsing continues.
        try {
            Class<?> pluginClass = Class.forName(parser.getAttributeValue(null, "class"), false,
                    LockScreenEngine.class.getClassLoader());
            if (!Plugin.class.isAssignableFrom(pluginClass)) {
                return;
            }
            Plugin created = this.plugin = (Plugin) pluginClass.newInstance();
            this.rootLayout.addChildView(created.createView(parser.getAttributeValue(null, "params"), this));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Frame, ImageNumber, Text, Image and Group follow the same pattern: only a successfully
     * parsed element is added to the layout through addClickableRecursive and, when it has a name,
     * to viewsByName.
     */
    public final void parseFrameElement(XmlPullParser parser) {
        XmlFrameView view = new XmlFrameView(this);
        if (view.parseAttributes(parser, "Frame")) {
            this.rootLayout.addClickableRecursive(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    /**
     * Buttons are kept in particleViews instead of being added to rootLayout directly.
     */
    public final void parseButtonElement(XmlPullParser parser) {
        ButtonElement view = new ButtonElement(this);
        if (view.parseBody(parser, "Button")) {
            this.particleViews.add(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    /**
     * A slider goes into particleViews and, if named, viewsByName; this method does not add it to
     * unlockerViews.
     */
    public final void parseSliderElement(XmlPullParser parser) {
        Slider view = new Slider(this);
        if (view.parseElement(parser, "Slider")) {
            this.particleViews.add(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    public final void parseImageNumberElement(XmlPullParser parser) {
        NumberElement view = new NumberElement(this);
        if (view.parseNumber(parser, "ImageNumber")) {
            this.rootLayout.addClickableRecursive(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    public final void parseTextElement(XmlPullParser parser) {
        TextElement view = new TextElement(this);
        if (view.parseAttributes(parser, "Text")) {
            this.rootLayout.addClickableRecursive(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    public final void parseImageElement(XmlPullParser parser) {
        ImageElement view = new ImageElement(this);
        if (view.parseElement(parser, "Image")) {
            this.rootLayout.addClickableRecursive(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    public final void parseGroupElement(XmlPullParser parser) {
        GroupElement view = new GroupElement(this);
        if (view.parseElement(parser, "Group")) {
            this.rootLayout.addClickableRecursive(view);
            if (view.getName() != null) {
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    /**
     * Particle views are never entered in viewsByName, so named lookups cannot find them.
     */
    public final void parseParticleViewElement(XmlPullParser parser) {
        ParticleView view = new ParticleView(this);
        if (view.parse(parser, "ParticleView")) {
            this.particleViews.add(view);
        }
    }

    /**
     * Video is the only element added through addChildView and entered in both viewsByName and
     * videosByName.
     */
    public final void parseVideoElement(XmlPullParser parser) {
        BoxView view = new BoxView(this);
        if (view.parse(parser, "Video")) {
            this.rootLayout.addChildView(view);
            if (view.getName() != null) {
                this.videosByName.put(view.getName(), view);
                this.viewsByName.put(view.getName(), view);
            }
        }
    }

    /**
     * Strings are loaded before the manifest, so Var elements named after a string update the
     * existing variable. The loop also ends when destroy sets finished; rendered is still set in
     * that case, but postLoadComplete then returns at once.
     */
    public final void loadLayout() {
        loadStrings(this, this.basePath, this.context, this.variables);
        String manifest = findManifestName(this.basePath);

        this.plugin = null;
        this.parseError = false;
        XmlPullParser parser = null;
        boolean rendered = false;
        InputStream stream = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // DOCTYPE processing is switched off, so a document type declaration in the manifest
            // is not processed.
            factory.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false);
            parser = factory.newPullParser();
            stream = openStream(this.basePath + manifest);
            parser.setInput(stream, "utf-8");
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT && !this.finished; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    // Dispatches only start tags; end tags and text are passed over, and a handler
                    // may read further events from the same parser before the loop calls next().
                    Callback2<XmlPullParser, Void> track = this.parserCallbacks.get(parser.getName());
                    if (track != null) {
                        track.invoke(parser);
                    }
                }
            }
            rendered = true;
        } catch (Throwable t) {
            this.parseError = true;
            t.printStackTrace();
            reportError(t.getMessage());
        } finally {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }

        // postLoadComplete runs only after a full, error-free parse. parseError is cleared at the
        // start of each load and set only in the catch above.
        if (rendered && !this.parseError) {
            this.postLoadComplete();
        }
    }

    /**
     * Reads the whole file into memory; files starting with the "enc" header
     * are XOR-decoded with {@link #xorKey} (header dropped).
     */
    public final InputStream openStream(String path) {
        byte[] key = xorKey;
        int keyLen = key.length;
        int keyIndex = 0;
        int read;
        byte[] buffer = new byte[512];
        InputStream fin = null;
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            fin = new FileInputStream(new File(path));
            // Reads the first three bytes to check them for the "enc" header.
            read = fin.read(buffer, 0, 3);
            if (read == -1 || buffer[0] != 'e' || buffer[1] != 'n' || buffer[2] != 'c') {
                // Plain file: the three bytes already in the buffer are written first, followed by
                // the rest of the file, so the stream is returned unchanged.
                read = 3;
                do {
                    outStream.write(buffer, 0, read);
                    read = fin.read(buffer);
                } while (read != -1);
                return new ByteArrayInputStream(outStream.toByteArray());
            }
            // Encrypted file: every byte after the header is XORed with the key byte at the same
            // position modulo key length, and keyIndex carries over between 512-byte reads so
            // decoding does not depend on how the reads are split.
            while ((read = fin.read(buffer)) != -1) {
                for (int i = 0; i < read; ++i) {
                    outStream.write(buffer[i] ^= key[keyIndex]);
                    ++keyIndex;
                    if (keyIndex == keyLen) {
                        keyIndex = 0;
                    }
                }
            }
            return new ByteArrayInputStream(outStream.toByteArray());
        } catch (Throwable t) {
        } finally {
            try {
                fin.close();
            } catch (Throwable ignored) {
            }
        }
        // Reached only when an exception was caught, for example when the file is missing, so
        // callers receive null instead of a stream.
        return null;
    }

    /**
     * Returns the highest "manifest_1NN.xml" below 110 in the folder, else the fallback.
     */
    public final String findLatestManifest(String basePath, String fallback) {
        File[] files = (new File(basePath)).listFiles();
        if (files == null) {
            return fallback;
        }

        File bestFile = null;
        int bestVersion = 0;

        for (File f : files) {
            if (f.isDirectory()) {
                continue;
            }

            String name = f.getName();

            // For "manifest_105.xml", characters 9 up to ".xml" give 105, which is below 110 and
            // in the 1xx range, so it is a candidate. "manifest_099.xml" (99 / 100 = 0) and
            // "manifest_110.xml" are skipped, and non-numeric names throw and are ignored.
            if (name.startsWith("manifest") && name.endsWith(".xml") && !name.equals("manifest.xml")) {
                try {
                    int version = Integer.parseInt(name.substring(9, name.indexOf(".xml")));

                    if (version < 110) {
                        if (version / 100 == 1 && bestVersion < version) {
                            bestVersion = version;
                            bestFile = f;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        return bestFile != null ? bestFile.getName() : fallback;
    }

    /**
     * Picks the "&lt;w&gt;_&lt;h&gt;_manifest*.xml" whose ratio is closest to the screen's;
     * returns null if none beats a 16:9 layout.
     */
    public final String findBestManifest(String basePath, String fallback) {
        // Accepts names that contain "manifest" without starting with it and end in ".xml", for
        // example "20_9_manifest.xml" or "20_9_manifest_105.xml".
        File[] files = (new File(basePath)).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                if (!name.startsWith("manifest") && name.contains("manifest") && name.endsWith(".xml")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (files != null && files.length > 0) {
            // Height over width: a 1080x2340 screen gives 2.1667, and the 16:9 baseline distance
            // is |2.1667 - 1.7778| = 0.3889.
            float deviceRatio = (float) displayHeightPixels / displayWidthPixels;
            float bestDistance = Math.abs(deviceRatio - 1.7777778F);

            String bestName = fallback;
            for (File file : files) {
                try {
                    String fname = file.getName();
                    // The text before "manifest", minus its separator, is split on "_": "20_9"
                    // gives 20 / 9 = 2.2222, a distance of 0.0556, which beats the baseline and
                    // wins.
                    String[] token = fname.substring(0, fname.indexOf("manifest") - 1).split("_");
                    float themeRatio = Float.parseFloat(token[0]) / Float.parseFloat(token[1]);

                    float distance = Math.abs(deviceRatio - themeRatio);
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        bestName = file.getName();
                    } else if (distance == bestDistance) {
                        // on a tie the higher manifest version wins
                        int bestVersion = parseManifestVersion(bestName);
                        int thisVersion = parseManifestVersion(file.getName());
                        if (thisVersion > bestVersion) {
                            bestName = file.getName();
                        }
                    }
                } catch (Throwable t) {
                }
            }

            // Returning null unless some file won lets findManifestName move on to its next
            // choice.
            if (!bestName.equals(fallback)) {
                return bestName;
            }
        }

        return null;
    }

    /**
     * Chooses the manifest to load: the best ratio match, then manifest_110.xml,
     * then the latest 1NN version, else manifest.xml.
     */
    public final String findManifestName(String themeFolder) {
        String manifest = findBestManifest(themeFolder, "manifest.xml");
        if (!TextUtils.isEmpty(manifest)) {
            return manifest;
        } else {
            // themeFolder must already end with a slash; startLoading ensures this for basePath.
            File f = new File(themeFolder + "manifest_110.xml");
            if (f.exists()) {
                return f.getName();
            } else {
                return findLatestManifest(themeFolder, "manifest.xml");
            }
        }
    }

    /**
     * Applies a &lt;Var&gt; element, creating the variable if it does not exist yet.
     */
    public final void parseVariable(XmlPullParser parser) {
        String name = parser.getAttributeValue(null, "name");
        Variable var = variables.getVariable(name);
        if (var == null) {
            var = new Variable(this, name);
            variables.add(var);
        }
        var.parse(parser);
    }

    /**
     * Loads the localized strings file from the theme's "strings" folder into the variable store.
     */
    public void loadStrings(LockScreenEngine engine, String basePath, Context context,
                            VariableStore variableStore) {
        // Reads only <string> tags with name and value attributes into the store, reusing existing
        // variables; a parse error stops reading but keeps every value set up to that point.
        File stringsDir = new File(basePath + "strings");
        if (stringsDir.exists() && stringsDir.isDirectory()) {
            String stringsFileName = findStringsFile(stringsDir, getLocale(context));
            File stringXml = new File(basePath + "strings/" + stringsFileName);
            if (stringXml.exists()) {
                XmlPullParser parser = null;
                InputStream stream = null;

                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    parser = factory.newPullParser();
                    stream = new FileInputStream(stringXml);
                    parser.setInput(stream, "utf-8");
                    int eventType = parser.getEventType();

                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            if (parser.getName().equals("string")) {
                                String name = parser.getAttributeValue(null, "name");
                                Variable current = variableStore.getVariable(name);
                                if (current == null) {
                                    current = new Variable(engine, name);
                                    variableStore.add(current);
                                }
                                current.setValue(parser.getAttributeValue(null, "value"));
                            }
                        }

                        eventType = parser.next();
                    }
                } catch (Throwable e) {
                }

                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public void setTimeout(int ms) {
        // Zero or negative values are ignored, and the default 2000 stays in place.
        if (ms > 0) {
            this.timeoutMs = ms;
        }
    }

    public void onIdle(int ms) {
    }

    public final void computeScreenSize() {
        // DisplayMetrics may leave out system decorations, so the size from Display.getRealSize,
        // called through reflection, replaces it when that method exists; otherwise the metrics
        // values remain.
        Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        try {
            Point point = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(defaultDisplay, point);
            widthPixels = point.x;
            heightPixels = point.y;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // width is always the shorter side
        if (widthPixels > heightPixels) {
            int swap = widthPixels;
            widthPixels = heightPixels;
            heightPixels = swap;
        }
        displayWidthPixels = widthPixels;
        displayHeightPixels = heightPixels;
    }

    /**
     * The receiver is registered before the first writes, and updateTime runs before
     * updateDateTime so that the hour variables are written once, with the correct 12- or 24-hour
     * form.
     */
    public void refreshAll() {
        this.time = new Time();
        this.time.setToNow();
        registerTimeReceiver();
        updateTime();
        updateDateTime();
    }

    /**
     * onLoadStart fires only when loaded is false, so it fires once until updateState clears
     * loaded again.
     */
    public final void startLoading() {
        if (!this.loaded) {
            this.loaded = true;
            this.engineListener.onLoadStart();
        }
        if (!this.basePath.endsWith("/")) {
            this.basePath = this.basePath + "/";
        }
    }

    public final void registerTimeReceiver() {
        if (this.timeReceiver == null) {
            this.timeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // TIME_TICK arrives once a minute, and TIME_SET or TIMEZONE_CHANGED arrive on
                    // clock changes; all three refresh the date and time variables through
                    // updateDateTime.
                    if ("android.intent.action.TIME_TICK".equals(intent.getAction())
                            || "android.intent.action.TIME_SET".equals(intent.getAction())
                            || "android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction())) {
                        LockScreenEngine.this.updateDateTime();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.TIME_TICK");
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            Context ctx = this.context;
            // Without a context the receiver is created but never registered, and since the field
            // is then non-null, later calls will not try again.
            if (ctx != null) {
                ctx.registerReceiver(this.timeReceiver, filter);
            }
        }
    }

    public final void unregisterTimeReceiver() {
        Context ctx = this.context;
        if (ctx != null) {
            BroadcastReceiver receiver = this.timeReceiver;
            if (receiver != null) {
                try {
                    ctx.unregisterReceiver(receiver);
                    // The field is cleared only after a successful unregister, so after a failure
                    // registerTimeReceiver will still treat the receiver as registered.
                    this.timeReceiver = null;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    // Updates the "second" variable once per second
    public void initSecondTicker() {
        if (this.handler == null) {
            this.time = new Time();
            this.time.setToNow();
            this.handler = new Handler(this.mainLooper) {
                @Override
                public void handleMessage(Message message) {
                    LockScreenEngine.this.time.setToNow();
                    String second = LockScreenEngine.this.pad2(LockScreenEngine.this.time.second);
                    LockScreenEngine.this.variables.setValue("second", second);
                    sendEmptyMessageDelayed(0, 1000L);
                }
            };
            // Writes the current second at once, so the variable has a value before the first tick
            // message arrives.
            String second = pad2(this.time.second);
            this.variables.setValue("second", second);
        }
    }

    public final boolean hasWeekVariables() {
        return this.variables.getVariable("day_of_week") != null || this.variables.getVariable("minute") != null;
    }

    public final boolean hasDateVariables() {
        return this.variables.getVariable("year") != null || this.variables.getVariable("month") != null
                || this.variables.getVariable("date") != null;
    }

    public final boolean hasHourVariables() {
        return this.variables.getVariable("hour") != null || this.variables.getVariable("hour24") != null
                || this.variables.getVariable("hour12") != null;
    }

    /**
     * finished is set first so that a parse still running on the loader thread stops, and the
     * main-thread tasks it posted return at once. The sound listener's onRelease is called once
     * per named video, release errors are ignored, and the time receiver is unregistered last.
     */
    public void destroy() {
        this.finished = true;
        pause();
        if (this.soundListener != null) {
            for (Map.Entry<String, BoxView> entry : this.videosByName.entrySet()) {
                this.soundListener.onRelease();
            }
        }
        Plugin current = this.plugin;
        if (current != null) {
            current.destroy();
        }
        try {
            for (Map.Entry<String, BoxView> entry : this.videosByName.entrySet()) {
                entry.getValue().release();
            }
        } catch (Throwable t) {
        }
        clearAll();
        unregisterTimeReceiver();
    }
}
