/*
 * Keeps one manager per placement ID in a static map, each wrapping a controller obtained from
 * f_2.a with the type "0", so every caller asking for the same placement shares one controller.
 * Loading packs the caller's context, request, config, listener, custom map and bid floor into a
 * fresh load-parameter object and passes it to the controller under the stored placement ID.
 * Showing asks the controller for a cached ad and accepts it only when its adapter is a
 * CustomNativeAdapter. It then writes the show config into the ad's detail, adds one to the ad's
 * c() value and submits a Runnable with the ad before returning it.
 */
package com.anythink.nativead.manager;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRequest;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.common.a_2;
import com.anythink.core.common.d.c;
import com.anythink.core.common.f_2;
import com.anythink.core.common.h.ae;
import com.anythink.core.common.h.ar;
import com.anythink.core.common.h.n;
import com.anythink.core.common.v.aj;
import com.anythink.core.common.v.r;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeAdManager {


    public final static String TAG = "a";
    //自渲染管理类单例
    private static Map<String, NativeAdManager> instances = new ConcurrentHashMap<>(3);
    private String placementId;

    private Context appContext;


    //广告总管理者
    private f_2 adController;

    private NativeAdManager(Context context, String placementId){
        // Only the application context is kept, so storing the manager in the static map does not
        // hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.placementId = placementId;
        this.adController = f_2.a(context,placementId,"0");
    }

    /**
     * 在指定广告位下获取自渲染管理类
     * @param context
     * @param placementId
     * @return
     */
    public static NativeAdManager getInstance(Context context,String placementId){
        // Reuses the manager already stored for this ID; a null placement ID makes
        // ConcurrentHashMap.get throw NullPointerException.
        NativeAdManager adManager = instances.get(placementId);
        if (adManager == null){
            synchronized (NativeAdManager.class){
                if (adManager == null){
                    adManager = new NativeAdManager(context,placementId);
                    instances.put(placementId,adManager);
                }
            }
        }
        return adManager;
    }

    private ae buildShowParams(Map<String, Object> map) {
        ae showParams = new ae();
        showParams.a(map);
        if (this.adController != null) {
            showParams.a(this.adController.i());
        }
        return showParams;
    }


    /**
     * 在广告位下加载多个自渲染广告
     * @param context
     * @param requestParams
     * @param loadConfig
     * @param loadListener                  Multiple loading listeners for native ads
     * @param customEvent
     * @param atAdRequest
     */
    public final void loadAd(Context context, com.anythink.core.common.d.a requestParams, c loadConfig, ATAdMultipleLoadedListener loadListener, Map<String, Object> customEvent, ATAdRequest atAdRequest){
        // A new parameter object per call means nothing from an earlier request carries over into
        // this one.
        ar loadParams = new ar();
        loadParams.a(context);
        loadParams.a(atAdRequest);
        loadParams.d = loadConfig;
        loadParams.f = loadListener;
        loadParams.c = 0;
        if (customEvent != null) {
            try {
                // Copying the map keeps later changes by the caller out of the in-flight request;
                // a Throwable from the copy is swallowed and g keeps its default.
                loadParams.g = new HashMap<>(customEvent);
            } catch (Throwable th) {
            }
        }
        if (atAdRequest != null) {
            // With a null request, l keeps its default and no bid floor is passed on.
            loadParams.l = atAdRequest.getATAdxBidFloorInfo();
        }
        // The stored application context and placement ID are used here; the context argument only
        // fills loadParams.
        this.adController.b(this.appContext, "0", this.placementId, loadParams, requestParams);
    }




    /**
     * 返回可展示的广告信息
     * @param context
     * @return
     */
    public final List<ATAdInfo> getAdInfoList(Context context){
        return adController.a(context);
    }

    /**
     * 返回广告当前状态
     * @param context
     * @param customAdInfo
     * @return
     */
    public final ATAdStatusInfo getAdStatusInfo(Context context, Map<String, Object> customAdInfo){
        return adController.a(context, customAdInfo);
    }

    /**
     * 展示指定广告
     * @param atShowConfig
     * @param customMap
     * @return 可展示的广告，没有时返回 null
     */
    public final com.anythink.core.common.h.c showAd(ATShowConfig atShowConfig,final Map<String,Object> customMap){

        ae showParams = new ae();
        showParams.a(customMap);
        if (this.adController != null) {
            showParams.a(this.adController.i());
        }
        // Asks for a cached ad with the flags false and true; a null result falls through to
        // return null.
        final com.anythink.core.common.h.c cachedAd = this.adController.b(this.appContext, false, true, showParams);
        // Any ad whose f() is null or whose e() is not a CustomNativeAdapter is treated like no ad
        // at all.
        if (!(cachedAd == null || cachedAd.f() == null || !(cachedAd.e() instanceof CustomNativeAdapter))) {
            n detail = cachedAd.f().getDetail();
            // Empty-string defaults are still written below when no show config is given, so a
            // scenario or ext from an earlier show never remains on the detail.
            String scenarioId = "";
            String showCustomExt = "";
            if (atShowConfig != null) {
                scenarioId = atShowConfig.getScenarioId();
                showCustomExt = atShowConfig.getShowCustomExt();
                r.a(atShowConfig.getATCustomContentResult(), detail);
            }
            detail.F = scenarioId;
            detail.z(showCustomExt);
            // Adds one to the ad's count on every successful show, e.g. 2 becomes 3.
            cachedAd.a(cachedAd.c() + 1);
            // The Runnable captures the final cachedAd, so it works on the same ad object the
            // caller receives.
            com.anythink.core.common.v.b.b.a().a(new Runnable() {
                @Override
                public final void run() {
                    a_2.a().a(cachedAd);
                }
            });
            aj.a(customMap, detail);
            aj.a(this.placementId, detail);
            return cachedAd;
        }
        return null;
    }














}
