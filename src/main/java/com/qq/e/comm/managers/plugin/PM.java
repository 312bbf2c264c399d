/*
 * Loads an ad plugin jar into a DexClassLoader on a single background thread and hands out the
 * plugin's POFactory. The constructor submits the init task. That task checks the crash counter,
 * tries to take a file lock, prefers a verified updated jar and falls back to the bundled asset
 * jar. It then records the signature, version, file, source and timings in shared fields. The
 * getters call waitForInit before reading those fields, because the fields are written on the
 * executor thread. If an updated plugin's factory cannot be created, getPOFactory reruns init with
 * the local plugin forced.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class PM {

  /**
   * Maps an interface to the implementation class name that getFactory loads through the plugin
   * class loader.
   */
  public static final Map<Class<?>, String> FACTORY_IMPL_NAMES;
  public static final int CALL_START_BY_DEV = 1;

  static {
    final String PO_FACTORYIMPL = "com.qq.e.comm.plugin.POFactoryImpl";
    FACTORY_IMPL_NAMES = new HashMap<Class<?>, String>() {
      {
        put(POFactory.class, PO_FACTORYIMPL);
      }
    };
  }

  /**
   * With one worker, a re-submitted init task runs only after any earlier one has finished.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public final Context context;

  public Future<Boolean> initFuture;

  public volatile POFactory factory;
  public volatile int loadedPluginVersion;
  public String pluginSig;
  public String pluginVas;
  public File pluginFile;
  public boolean updateLocked;
  public boolean forceLocalPlugin;
  public boolean pluginUpdated = false;

  public JSONObject startCaller;

  // 1 表示从内置资产文件加载，2 表示从已经下载的文件加载 3 表示从远程首次下载加载
  public int loadSource;

  public int initCostTime;
  public DexClassLoader pluginClassLoader;
  public RandomAccessFile lockFile;
  public FileLock fileLock;

  public int loadCostTime;


  public PM(Context context, PluginConfig config) {
    this.context = context.getApplicationContext();
    PackageUtils.getPackageName(context);
    submitInitTask();
  }

  /**
   * getPluginVersion blocks until init completes. A JSONException is swallowed, so the object may
   * be partly filled. getFactory passes this object to the plugin's getInstance.
   */
  public final JSONObject buildPluginInfo() {
    JSONObject jsonObject = new JSONObject();
    try {
      int pv = getPluginVersion();
      // For example, a version of 10001 adds "vas", while the built-in path leaves pluginVas unset
      // and so skips it when its version is 10000 or lower.
      if (pv > 10000) {
        jsonObject.put("vas", this.pluginVas);
      }
      jsonObject.put("pv", pv);
      jsonObject.put("sig", this.pluginSig);
      jsonObject.put("appId", com.qq.e.comm.managers.SdkManager.getInstance().getAppId());
      jsonObject.put("pn", PackageUtils.getPackageName(context));
      jsonObject.put("ict", this.initCostTime);
      jsonObject.put("mup", this.updateLocked);
      jsonObject.put("ifg", this.loadSource);
      jsonObject.put("pct", this.loadCostTime);
    } catch (JSONException e) {
    }
    return jsonObject;
  }

  public final void submitInitTask() {
    this.pluginUpdated = false;
    this.initFuture = executor.submit(new Callable<Boolean>() {
      public Boolean call() throws Exception {
        long beginTime = System.currentTimeMillis();
        PluginFiles.prepareDirs(context);
        checkCrashCount();
        // Once the lock is held, it is kept across re-runs. Only the holder may promote an update
        // or write the asset jar.
        if (!updateLocked) {
          updateLocked = tryLockUpdate();
        }
        boolean succ = loadPlugin();
        if (succ) {
          // This figure excludes class loader creation, but initCostTime includes it.
          loadCostTime = (int) (System.currentTimeMillis() - beginTime);
          createClassLoader();
        }
        initCostTime = (int) (System.currentTimeMillis() - beginTime);
        // The result is always true. Callers use the future only to wait for completion.
        return true;
      }
    });
  }

  public final void createClassLoader() {
    // Both fields stay null when neither load path succeeded, so getPluginClassLoader then returns
    // null.
    if (this.pluginSig == null || this.pluginFile == null) {
      this.pluginClassLoader = null;
    } else {
      try {
        this.pluginClassLoader = new DexClassLoader(this.pluginFile.getAbsolutePath(),
            PluginFiles.getDexOutputDir(context).getAbsolutePath(), null, getClass().getClassLoader());
        onPluginReady();
      } catch (Throwable t) {
        GDTLogger.e("插件ClassLoader构造发生异常", t);
        onClassLoaderFailed();
        CrashReporter.reportError(t, t.getMessage());
      }
    }
  }

  public final void onPluginReady() {
  }

  public final void onClassLoaderFailed() {

  }

  public final boolean loadPlugin() {
    boolean loadRet = false;

    try {
      // The asset jar is installed only when no updated plugin passed verification.
      loadRet = tryLoadUpdatedPlugin() || installAssetPlugin();

    } catch (Throwable e) {
      GDTLogger.e("插件加载出现异常", e);
      CrashReporter.reportError(e, e.getMessage());
    }

    return loadRet;
  }


  public final boolean installAssetPlugin() {
    // A process without the lock does not overwrite the shared plugin jar.
    if (!this.updateLocked) {
      return false;
    }
    try {
      this.loadSource = 1;
      AssetPluginInstaller.install(this.context, PluginFiles.getPluginJar(
          this.context), PluginFiles.getPluginSigFile(this.context));

      this.pluginSig = Sig.ASSET_PLUGIN_SIG;

      this.pluginFile = PluginFiles.getPluginJar(this.context);
      this.loadedPluginVersion = SDKStatus.getBuildInPluginVersion();

      return true;
    } catch (Throwable t) {
      GDTLogger.e("插件初始化失败 ");
      CrashReporter.reportError(t, t.getMessage());
    }

    return false;
  }

  public final boolean tryLoadUpdatedPlugin() {
    if (this.forceLocalPlugin) {
      return false;
    }
    // A verified update jar replaces the current plugin jar and signature before the plugin slot
    // is checked below.
    if (this.updateLocked) {
      PluginFileInfo
          pluginFileInfo = new PluginFileInfo(
          PluginFiles.getUpdateJar(this.context),
          PluginFiles.getUpdateSigFile(this.context));
      if (pluginFileInfo.verify(this.context, false)) {
        this.loadSource = 3;
        PluginFiles.deletePlugin(this.context);
        pluginFileInfo.moveTo(PluginFiles.
            getPluginJar(this.context), PluginFiles.getPluginSigFile(this.context), this.context);
      }
    }

    PluginFileInfo
        updatedPluginFileInfo = new PluginFileInfo(
        PluginFiles.getPluginJar(this.context),
        PluginFiles.getPluginSigFile(this.context));

    if (updatedPluginFileInfo.verify(this.context, true)) {
      // For example, an installed version of 5 against a built-in version of 6 returns false, so
      // installAssetPlugin runs instead.
      if (updatedPluginFileInfo.getVersion() <
          SDKStatus.getBuildInPluginVersion()) {
        return false;
      }
      // A value of 0 means unset. A value of 3 set above during promotion is kept.
      if (this.loadSource == 0) {
        this.loadSource = 2;
      }
      this.pluginSig = updatedPluginFileInfo.getSig();
      this.loadedPluginVersion = updatedPluginFileInfo.getVersion();
      this.pluginFile = PluginFiles.getPluginJar(this.context);
      this.pluginVas = updatedPluginFileInfo.getVas();
      // Marks this plugin as one that getPOFactory may abandon in favour of the built-in version.
      this.pluginUpdated = true;
      return true;
    }

    return false;
  }

  public final void waitForInit() {
    if (this.initFuture != null) {
      try {
        // Interruption and task failure are ignored, so callers read whatever the fields hold at
        // that point.
        this.initFuture.get();
      } catch (InterruptedException e) {
      } catch (ExecutionException e) {
      }
    }
  }

  @SuppressWarnings({"unused"})
  public int getPluginVersion() {
    waitForInit();
    return this.loadedPluginVersion;
  }

  public <T> T getFactory(Class<T> intface) throws PluginLoadException {
    waitForInit();

    ClassLoader cl = getPluginClassLoader();
    if (cl == null) {
      throw new PluginLoadException("Fail to init GDTADPLugin,PluginClassLoader == null;" + "while loading factory impl for:" + intface);
    }

    try {
      String implName = FACTORY_IMPL_NAMES.get(intface);
      if (TextUtils.isEmpty(implName)) {
        throw new PluginLoadException("factory "
            + " implemention name is not specified for interface:"
            + intface.getName());
      }

      Class<? extends T> clazz = (Class<? extends T>) cl.loadClass(implName);

      Method getInstance = clazz.getDeclaredMethod(
          "getInstance", Context.class, JSONObject.class);
      // getInstance is invoked as a static method. The Class argument serves only as the ignored
      // receiver.
      T factory = intface.cast(getInstance.invoke(clazz, this.context, buildPluginInfo()));

      return factory;
    } catch (Throwable e) {
      // Every failure, including the missing-name case above, is rethrown wrapped with the
      // interface name.
      throw new PluginLoadException("Fail to getfactory implement instance for interface:" + intface.getName(), e);

    }
  }

  public final ClassLoader getPluginClassLoader() {
    // With no asset signature, implementation classes come from the host's own loader instead of
    // the plugin jar.
    if (Sig.ASSET_PLUGIN_SIG == null) {
      return getClass().getClassLoader();
    }
    return this.pluginClassLoader;
  }

  public POFactory getPOFactory() throws PluginLoadException {
    return getPOFactory(true, false);
  }

  public POFactory getPOFactory(boolean notify, final boolean deferStart) throws PluginLoadException {
    // The factory is volatile, so double-checked locking creates it at most once.
    if (this.factory == null) {
      synchronized (this) {
        if (this.factory == null) {
          try {
            this.factory = (POFactory) getFactory(POFactory.class);

          } catch (PluginLoadException e) {
            // The retry happens once. submitInitTask replaces initFuture and clears pluginUpdated,
            // so getFactory waits for the forced-local load, and a second failure propagates.
            if (this.pluginUpdated) {
              GDTLogger.e("插件加载错误，回退到内置版本");
              this.forceLocalPlugin = true;
              submitInitTask();
              this.factory = (POFactory) getFactory(POFactory.class);

            } else {
              throw e;
            }
          }
        }
      }
    }

    if (notify) {
      if (this.factory != null) {
        // The start source is 0 when deferred and 2 otherwise. It is written into the shared
        // startCaller object.
        this.factory.start(getStartCaller(deferStart ? 0 : 2));
      }
    }
    return this.factory;
  }

  public final void checkCrashCount() {
    SharedPreferences sharedPreferences = this.context.getSharedPreferences("start_crash", 0);
    int crashCount = sharedPreferences.getInt("crash_count", 0);
    // Two or more recorded crashes force the asset plugin for this init. The counter is removed so
    // the next start tries updates again.
    if (crashCount >= 2) {
      this.forceLocalPlugin = true;
      sharedPreferences.edit().remove("crash_count").commit();
      GDTLogger.e("加载本地插件");
    }
  }

  public JSONObject getStartCaller(int source) {
    // The same object is reused, so each call overwrites "scr" for every holder of it.
    if (this.startCaller == null) {
      this.startCaller = new JSONObject();
    }
    try {
      this.startCaller.put("scr", source);
    } catch (JSONException e) {
    }
    return this.startCaller;
  }

  public boolean tryLockUpdate() {
    try {
      File lock = PluginFiles.getLockFile(this.context);
      if (!lock.exists()) {
        lock.createNewFile();
        PluginFiles.writeString("lock", lock);
      }

      if (lock.exists()) {
        this.lockFile = new RandomAccessFile(lock, "rw");
        // tryLock does not block and returns null when another process holds the lock. The file
        // and lock stay open in fields so the lock is held for the life of this object.
        this.fileLock = lockFile.getChannel().tryLock();
        if (this.fileLock != null) {
          // The write lands at offset 0, because a newly opened RandomAccessFile starts there.
          this.lockFile.writeByte('%');
          return true;
        }
      }
    } catch (Throwable ignored) {
    }

    return false;
  }
}
