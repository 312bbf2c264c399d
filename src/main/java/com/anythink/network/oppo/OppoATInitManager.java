/*
 * Initializes the network SDK through MobAdManager via a lazily created singleton, running at most
 * one initialization at a time. Every MediationInitCallback that arrives while a run is in flight
 * is queued, and dispatchInitResult answers them all together. A lock guards the callback list and
 * the initializing flag. initialized is set only after the SDK reports success, and later calls
 * are then answered at once. The custom controller and age provider must be set before initSDK to
 * reach the InitParams builder. Two helpers turn loaded or cached ads into either a client-side
 * bidding result priced in RMB cents or a plain load callback.
 */
package com.anythink.network.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingListenerExt;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATCustomLoadListenerExt;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.heytap.msp.mobad.api.ClassifyByAgeProvider;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.MobCustomController;
import com.heytap.msp.mobad.api.ad.IBidding;
import com.heytap.msp.mobad.api.listener.IInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class OppoATInitManager extends ATInitMediation {

    private static final String TAG = "OppoATInitManager";

    private static OppoATInitManager instance;

    //Lock
    private final Object lock = new Object();

    /**
     * Callbacks waiting for the current run; the list is created by the first call that starts a
     * run and is emptied by every dispatch.
     */
    private List<MediationInitCallback> callbacks;
    /**
     * Set only from the SDK success path; once true, initSDK answers without taking the lock.
     */
    private boolean initialized;
    /**
     * Read again from ATSDK on each run; if that read throws, the previous value is kept, which is
     * 0 before any successful read.
     */
    private int personalizedAdStatus = 0;
    private ClassifyByAgeProvider ageProvider; //默认为未设置状态
    private MobCustomController customController; //默认null
    /**
     * True from the start of a run until dispatchInitResult finishes, so concurrent initSDK calls
     * join the queue instead of starting a second SDK init.
     */
    private AtomicBoolean initializing = new AtomicBoolean(false);

    private OppoATInitManager() {
    }

    public static OppoATInitManager getInstance() {
        if (instance == null) {
            synchronized (OppoATInitManager.class) {
                if (instance == null) {
                    instance = new OppoATInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSDK(final Context context, Map<String, Object> pluginParams, final MediationInitCallback callback) {
        if(initialized){
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        synchronized (lock) {
            // A run is already in flight, so this callback waits in the queue and is answered by
            // that run's dispatch.
            if (initializing.get()) {
                if (callback != null) {
                    callbacks.add(callback);
                }
                return;
            }

            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            // Setting the flag inside the lock makes this caller the only one that goes on to call
            // the SDK.
            initializing.set(true);


        }

        if(callback != null){
            callbacks.add(callback);
        }

        String mAppId = ATInitMediation.getStringFromMap(pluginParams, "app_id");
        // A missing or empty app_id ends the run at once: every queued callback fails and
        // initializing is cleared, so a later call can try again.
        if (TextUtils.isEmpty(mAppId)) {
            dispatchInitResult(false, "", "oppo init failed: app_id is empty");
            return;
        }

        try {
            personalizedAdStatus = ATSDK.getPersionalizedAdStatus();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        InitParams.Builder builder = new InitParams.Builder();
        // 设置是否允许初始化过程的日志输出
        builder.setDebug(ATSDK.isNetworkLogDebug());

        // Both optional settings reach the SDK only if their setters ran before this point;
        // otherwise the SDK's own defaults apply.
        if (customController != null) {
            builder.setMobCustomController(customController);
        }
        if (ageProvider != null) {
            builder.setClassifyByAgeProvider(ageProvider);
        }


        // 仅当个性化广告状态为 1 时允许 OPPO 获取 OUID
        boolean ouidStatus = personalizedAdStatus == 1;
        // For example, status 1 passes true, while 0 or 2 pass false.
        builder.setAppOUIDStatus(ouidStatus);


        InitParams initParams = builder.build();

        try {
            MobAdManager.getInstance().init(context.getApplicationContext(), mAppId, initParams, new IInitListener() {
                @Override
                public void onSuccess() {
                    // Success sets the flag and dispatches on the mediation thread pool, while
                    // failure dispatches directly on the thread the SDK calls back on.
                    runOnThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            initialized = true;
                            dispatchInitResult(true, null, null);
                        }
                    });
                }

                @Override
                public void onFailed(String msg) {
                    dispatchInitResult(false, "", msg);

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            dispatchInitResult(false, "oppo init failed:", e.getMessage());
        }


    }

    @Override
    public String getNetworkName() {
        return "Oppo";
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.heytap.msp.mobad.api.MobAdManager";
    }

    @Override
    public String getAdapterVersion() {
        return "UA_6.5.06";
    }

    @Override
    public String getNetworkVersion() {
        return OppoATConst.getNetworkVersion();
    }

    /**
     * Setting custom user state controller
     *
     * @param customController custom user state controller
     */
    public void setCustomController(MobCustomController customController) {
        this.customController = customController;
    }

    /**
     * Setting Age Delivery Preferences
     *
     * @param classifyByAgeProvider
     */
    public void setClassifyByAgeProvider(ClassifyByAgeProvider classifyByAgeProvider) {
        this.ageProvider = classifyByAgeProvider;
    }

    private void dispatchInitResult(boolean success, String code, String msg) {


        // The whole queue is answered and cleared under the lock, and initializing is reset last,
        // so a new run can start only after every waiting callback has been told.
        synchronized (lock) {
            for (int i = 0, length = callbacks.size(); i < length; i++) {
                MediationInitCallback mediationInitCallback = callbacks.get(i);
                if (mediationInitCallback != null) {
                    if (success) {
                        mediationInitCallback.onSuccess();
                    } else {
                        // Code and message are joined with " | ": the empty app_id case gives " |
                        // oppo init failed: app_id is empty".
                        mediationInitCallback.onFail(code + " | " + msg);
                    }
                }
            }
            callbacks.clear();
            initializing.set(false);
        }
    }

    /**
     * With isClearData the ads are reported as a bidding result with data, but only to an
     * ATBiddingListenerExt; otherwise they go to onAdDataLoadedWithAds, but only for an
     * ATCustomLoadListenerExt. Any other listener type gets no callback.
     */
    public void handleAdDataLoadedCallback(boolean isClearData, IBidding bidResponse, double networkPrice, ATBiddingListener biddingListener, ATCustomLoadListener atCustomLoadListener, BaseAd... baseAdArr) {
        if (isClearData) {
            if ((biddingListener instanceof ATBiddingListenerExt)) {
                ATBiddingListenerExt atBiddingListenerExt = (ATBiddingListenerExt) biddingListener;
                BaseAd baseAd = null;
                // Only the first ad goes with the bidding result; a null or empty array gives
                // null.
                if (baseAdArr != null && baseAdArr.length > 0) {
                    baseAd = baseAdArr[0];
                }
                // The price is taken as RMB cents, the token is the current time in milliseconds,
                // and the bid response is wrapped in an OppoATBiddingNotice.
                ATBiddingResult success = ATBiddingResult
                        .success(networkPrice, "" + System.currentTimeMillis(), new OppoATBiddingNotice(bidResponse), ATAdConst.CURRENCY.RMB_CENT);
                atBiddingListenerExt.onC2SBiddingResultWithData(success, baseAd);
            }
        } else if ((atCustomLoadListener instanceof ATCustomLoadListenerExt)) {
            ATCustomLoadListenerExt aTCustomLoadListenerExt = (ATCustomLoadListenerExt) atCustomLoadListener;
            aTCustomLoadListenerExt.onAdDataLoadedWithAds(baseAdArr);
        }
    }

    /**
     * Reports cached ads as a bidding result or as a load callback
     */
    public void handleAdCacheLoadedCallback(boolean isClearCache, IBidding bidResponse, double networkPrice, ATBiddingListener biddingListener, ATCustomLoadListener atCustomLoadListener, BaseAd... baseAdArr) {
        // Unlike the data variant, this accepts any non-null listener, with no Ext subtype needed.
        if (isClearCache) {
            BaseAd baseAd = null;
            if (baseAdArr != null && baseAdArr.length > 0) {
                baseAd = baseAdArr[0];
            }
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult
                        .success(networkPrice, "" + System.currentTimeMillis(), new OppoATBiddingNotice(bidResponse), ATAdConst.CURRENCY.RMB_CENT), baseAd);
            }
        } else if (atCustomLoadListener != null) {
            atCustomLoadListener.onAdCacheLoaded(baseAdArr);
        }
    }
}
