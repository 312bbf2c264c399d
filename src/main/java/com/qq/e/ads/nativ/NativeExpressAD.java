/*
 * Manages loading of template-rendered native ads by storing the ad size, load parameters, video
 * duration bounds, video option and server-side verification options, and forwarding them to an
 * NEADI delegate that the factory builds with this object's listener adapter. Settings made before
 * the delegate exists are kept in fields and pushed into it by a(NEADI), which also replays the
 * load counts queued in pendingLoads while b() returned false. Events from the delegate reach
 * ADListenerAdapter, which tries the express, media, negative-feedback and reward handlers in that
 * order and stops at the first one that reports the event as handled. A null ad size ends
 * construction early and calls a(2001).
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.NativeAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IReward;
import com.qq.e.comm.pi.NEADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模板广告管理类，该类为模板广告管理器，用于控制模板广告行为，例如加载广告
 */
public class NativeExpressAD extends NativeAbstractAD<NEADI> implements IReward {

    /**
     * Handed to the factory in the delegate-building method, so every event the delegate raises
     * comes back through this adapter; setRewardListener also writes into it.
     */
    public final ADListenerAdapter listenerAdapter;
    public NativeExpressADListener listener;
    public LoadAdParams adParams;
    public ADSize adSize;
    /**
     * Cached until a delegate exists and then copied into it by a(NEADI); volatile so a write made
     * on one thread is visible to another thread that reads it.
     */
    public volatile int minVideoDuration;
    public volatile int maxVideoDuration;
    public volatile ServerSideVerificationOptions serverSideVerificationOptions;
    public VideoOption videoOption;
    /**
     * Ad counts requested while b() was false, kept in request order and with duplicates, so
     * loadAD(3) called twice before the delegate is ready queues [3, 3] and later produces two
     * load requests.
     */
    public List<Integer> pendingLoads = Collections.synchronizedList(new ArrayList<Integer>());

    public NativeExpressAD(Context context, ADSize adSize, String posId,
                           NativeExpressADListener listener) {
        super();
        this.listener = listener;
        // Assigned before the ad size check because a final field must be set on every path,
        // including the early return below.
        this.listenerAdapter = new ADListenerAdapter(listener);
        // A null size returns here, so a(context, posId) never runs and no delegate is requested.
        if (initAdSize(adSize)) {
            return;
        }
        a(context, posId);
    }

    public NativeExpressAD(Context context, ADSize adSize, String posId,
                           NativeExpressADListener listener, String pluginVersion) {
        super();
        this.listener = listener;
        this.listenerAdapter = new ADListenerAdapter(listener);
        if (initAdSize(adSize)) {
            return;
        }
        // Same as the other constructor except that pluginVersion is also passed on to a(...).
        a(context, posId, pluginVersion);
    }

    /**
     * Returns true on failure, which is why both constructors stop when it returns true.
     */
    public final boolean initAdSize(ADSize adSize) {
        if (adSize == null) {
            GDTLogger.e("初始化错误：参数adSize不能为空");
            a(2001);
            return true;
        }
        this.adSize = adSize;
        return false;
    }

    @Override
    public NEADI a(Context context, POFactory factory, String appId,
                   String posId, String pluginVersion) {
        // Uses the adSize stored by initAdSize, which the constructors run before this path, and
        // passes listenerAdapter so the delegate's events reach this object's listeners.
        return factory.getNativeExpressADDelegate(context, adSize, appId, posId, pluginVersion, listenerAdapter);
    }

    @Override
    public void a(NEADI neadi) {
        super.a(neadi);
        // Pushes whatever was stored before the delegate existed; if the setters were never called
        // these are the int default of 0.
        neadi.setMinVideoDuration(minVideoDuration);
        neadi.setMaxVideoDuration(maxVideoDuration);
        a_5.setServerSideVerificationOptions(serverSideVerificationOptions);
        // Only a non-null option is forwarded; setVideoOption stores the same value again and
        // applies it to a_5.
        if (this.videoOption != null) {
            setVideoOption(videoOption);
        }
        // 代理就绪后补发之前缓存的加载请求
        synchronized (pendingLoads) {
            for (Integer num : pendingLoads) {
                if (a_5 != null) {
                    if (adParams != null) {
                        a_5.loadAd(num, adParams);
                    } else {
                        a_5.loadAd(num);
                    }
                }
            }
        }
    }

    @Override
    public void b(int errorCode) {
        // Converts the raw code with AdErrorConvertor before reporting it; with no listener the
        // error is dropped.
        if (listener != null) {
            listener.onNoAD(AdErrorConvertor.formatErrorCode(errorCode));
        }
    }

    /**
     * 设置多媒体播放器选项配置
     */
    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
        // The option is stored even when a_5 is null so that a(NEADI) can apply it once the
        // delegate arrives.
        if (a_5 != null && option != null) {
            a_5.setVideoOption(option);
        }
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        serverSideVerificationOptions = options;
        if (a_5 != null) {
            a_5.setServerSideVerificationOptions(options);
        }
    }

    public void loadAD(int count) {
        loadAD(count, null);
    }

    /**
     * 加载广告
     *
     * @see NativeExpressADListener#onADLoaded(List)
     * @param adCount 广告个数
     * @param loadAdParams 加载参数，非空时替换已设置的参数
     *
     */
    public void loadAD(int adCount, LoadAdParams loadAdParams) {
        // When a() is false nothing is stored, queued or loaded, because the parameters are only
        // set after this check.
        if (!a()) {
            return;
        }
        // Null parameters leave the earlier adParams in place, so loadAD(count) reuses whatever
        // was set last.
        if (loadAdParams != null) {
            setAdParams(loadAdParams);
        }
        // Example: loadAD(5) before b() is true queues 5, and a(NEADI) later calls loadAd(5,
        // adParams), or loadAd(5) when no params are stored.
        if (!b()) {
            synchronized (pendingLoads) {
                pendingLoads.add(adCount);
            }
            return;
        }
        if (a_5 != null) {
            if (adParams != null) {
                a_5.loadAd(adCount, adParams);
            } else {
                a_5.loadAd(adCount);
            }
        } else {
            // Reached when b() is true but a_5 is still null; the method name is passed to
            // a(String) and no load is made.
            a("loadAD");
        }
    }

    /**
     * 获取广告所属的广告网络名称
     *
     * @return 广告网络名称，代理未就绪时为 null
     */
    public String getAdNetWorkName() {
        if (a_5 != null) {
            return a_5.getAdNetWorkName();
        } else {
            // Returns null after passing the method name to a(String) whenever a_5 is not yet set.
            a("getAdNetWorkName");
            return null;
        }
    }

    public void setAdParams(LoadAdParams loadAdParams) {
        // Only stores the value; it takes effect on the next loadAD call or on the replay done in
        // a(NEADI).
        adParams = loadAdParams;
    }

    /**
     * 设置所请求的视频最大时长
     *
     * @param maxVideoDuration 最大时长
     */
    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
        // The range check only logs an error, and the value is still stored and forwarded. With
        // minimum 15 and maximum 10 it logs; a maximum of 0 skips the check.
        if (this.maxVideoDuration > 0 && minVideoDuration > maxVideoDuration) {
            GDTLogger.e("maxVideoDuration 设置值非法，不得小于minVideoDuration");
        }
        if (a_5 != null) {
            a_5.setMaxVideoDuration(maxVideoDuration);
        }
    }

    /**
     * 设置所请求的视频最小时长
     *
     * @param minVideoDuration 最小时长
     */
    public void setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
        // Same check from the other side: with maximum 0 any minimum passes, and with maximum 10 a
        // minimum of 15 logs but is still applied.
        if (this.maxVideoDuration > 0 && minVideoDuration > maxVideoDuration) {
            GDTLogger.e("minVideoDuration 设置值非法，不得大于maxVideoDuration");
        }
        if (a_5 != null) {
            a_5.setMinVideoDuration(minVideoDuration);
        }
    }

    @Override
    public void setRewardListener(ADRewardListener l) {
        // The reward listener lives in the adapter and is only consulted after the express, media
        // and negative-feedback handlers have all declined an event.
        listenerAdapter.setAdRewardListener(l);
    }

    /**
     * These callbacks are invoked by handleExpressEvent; onNoAD comes from BasicADListener and is
     * also called by b(int).
     */
    public interface NativeExpressADListener extends BasicADListener {
        /**
         * 模板渲染成功的回调
         */
        void onRenderSuccess(NativeExpressADView ad);

        /**
         * 广告曝光的回调
         */
        void onADExposure(NativeExpressADView ad);

        /**
         * 广告点击的回调
         */
        void onADClicked(NativeExpressADView ad);

        /**
         * 广告关闭的回调
         */
        void onADClosed(NativeExpressADView ad);

        /**
         * 广告加载成功的回调
         */
        void onADLoaded(List<NativeExpressADView> ads);

        /**
         * 模板渲染失败时的回调
         */
        void onRenderFail(NativeExpressADView ad);

        /**
         * 广告离开该应用的回调
         */
        void onADLeftApplication(NativeExpressADView ad);

    }

    /**
     * Any of the four listeners may be null, in which case its handler returns false and the next
     * handler gets the event.
     */
    public static class ADListenerAdapter implements ADListener {
        public NativeExpressADListener expressListener;
        public NativeExpressMediaListener mediaListener;
        public ADRewardListener adRewardListener;
        public NegativeFeedbackListener negativeFeedbackListener;

        public ADListenerAdapter(NativeExpressADListener expressListener) {
            this.expressListener = expressListener;
        }

        /**
         * Leaves expressListener null, so express events fall through to the later handlers.
         */
        public ADListenerAdapter(NativeExpressMediaListener mediaListener) {
            this.mediaListener = mediaListener;
        }

        public void setAdRewardListener(ADRewardListener rewardListener) {
            this.adRewardListener = rewardListener;
        }

        public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
            this.negativeFeedbackListener = negativeFeedbackListener;
        }

        public void setMediaListener(NativeExpressMediaListener mediaListener) {
            this.mediaListener = mediaListener;
        }

        @Override
        public void onADEvent(ADEvent adEvent) {
            // The empty branches stop dispatch at the first handler that returns true. For
            // example, type 104 matches no express case, the media handler returns false for it,
            // and the feedback handler accepts only 304, so it reaches the reward handler.
            if (dispatchExpressEvent(expressListener, adEvent)) {
            } else if (dispatchMediaEvent(mediaListener, adEvent)) {
            } else if (dispatchNegativeFeedbackEvent(negativeFeedbackListener, adEvent)) {
            } else {
                dispatchRewardEvent(adRewardListener, adEvent);
            }
        }
    }

    /**
     * The four dispatch methods only forward to their matching handle methods.
     */
    public static boolean dispatchMediaEvent(NativeExpressMediaListener listener, ADEvent adEvent) {
        return handleMediaEvent(listener, adEvent);
    }

    public static boolean dispatchExpressEvent(NativeExpressADListener listener, ADEvent adEvent) {
        return handleExpressEvent(listener, adEvent);
    }

    public static boolean dispatchRewardEvent(ADRewardListener listener, ADEvent adEvent) {
        return handleRewardEvent(listener, adEvent);
    }

    public static boolean dispatchNegativeFeedbackEvent(NegativeFeedbackListener listener, ADEvent adEvent) {
        return handleNegativeFeedbackEvent(listener, adEvent);
    }

    /**
     * Each listed type returns true even when its parameter is missing, so that event is not
     * offered to the later handlers; unlisted types return false.
     */
    public static boolean handleExpressEvent(NativeExpressADListener listener, ADEvent adEvent) {
        if (listener == null) {
            return false;
        }
        switch (adEvent.getType()) {
            case 101:
                Integer errorCode = adEvent.getParam(Integer.class);
                if (errorCode != null) {
                    listener.onNoAD(AdErrorConvertor.formatErrorCode(errorCode));
                }
                break;
            case 100:
                // Raw List lookup, so the element type is not checked at runtime.
                List<NativeExpressADView> views = adEvent.getParam(List.class);
                if (views != null) {
                    listener.onADLoaded(views);
                }
                break;
            case 106:
                NativeExpressADView adView = adEvent.getParam(NativeExpressADView.class);
                if (adView != null) {
                    listener.onADClosed(adView);
                    // The listener is told about the close before negativeFeedback is called on
                    // the same view.
                    adView.negativeFeedback();
                }
                break;
            case 105:
                NativeExpressADView clicked = adEvent.getParam(NativeExpressADView.class);
                if (clicked != null) {
                    listener.onADClicked(clicked);
                }
                break;
            case 303:
                NativeExpressADView left = adEvent.getParam(NativeExpressADView.class);
                if (left != null) {
                    listener.onADLeftApplication(left);
                }
                break;
            case 103:
                NativeExpressADView exposured = adEvent.getParam(NativeExpressADView.class);
                if (exposured != null) {
                    listener.onADExposure(exposured);
                }
                break;
            case 109:
                NativeExpressADView successView = adEvent.getParam(NativeExpressADView.class);
                if (successView != null) {
                    listener.onRenderSuccess(successView);
                }
                break;
            case 110:
                NativeExpressADView failView = adEvent.getParam(NativeExpressADView.class);
                if (failView != null) {
                    listener.onRenderFail(failView);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    public static boolean handleRewardEvent(ADRewardListener listener, ADEvent adEvent) {
        if (listener == null) {
            return false;
        }
        switch (adEvent.getType()) {
            case 104:
                // Builds a one-entry map under the key "transId"; type 104 counts as handled even
                // when no id is present.
                String transId = adEvent.getParam(String.class);
                if (transId != null) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("transId", transId);
                    listener.onReward(map);
                }
                return true;
            default:
                return false;
        }
    }

    public static boolean handleMediaEvent(NativeExpressMediaListener listener, ADEvent adEvent) {
        if (listener == null) {
            return false;
        }
        // The view is read before the type is checked, so an event without a view parameter
        // returns false for every type and moves on to the next handler.
        NativeExpressADView videoADView = adEvent.getParam(NativeExpressADView.class);
        if (videoADView == null) {
            return false;
        }
        switch (adEvent.getType()) {
            case 202:
                listener.onVideoStart(videoADView);
                break;
            case 201:
                listener.onVideoCached(videoADView);
                break;
            case 209: {
                listener.onVideoInit(videoADView);
                break;
            }
            case 211:
                listener.onVideoLoading(videoADView);
                break;
            case 204:
                listener.onVideoPause(videoADView);
                break;
            case 206:
                listener.onVideoComplete(videoADView);
                break;
            case 207:
                // The error code is read from parameter index 1; if it is missing no callback
                // fires, but the event still counts as handled.
                Integer errorCode = adEvent.getParam(1, Integer.class);
                if (errorCode != null) {
                    listener.onVideoError(videoADView, AdErrorConvertor.formatErrorCode(errorCode));
                }
                break;
            case 210: {
                // The value at index 1 is passed unchanged to onVideoReady.
                Integer percent = adEvent.getParam(1, Integer.class);
                if (percent != null) {
                    listener.onVideoReady(videoADView, percent);
                }
                break;
            }
            case 301:
                listener.onVideoPageOpen(videoADView);
                break;
            case 302:
                listener.onVideoPageClose(videoADView);
                break;
            default:
                return false;
        }
        return true;
    }

    public static boolean handleNegativeFeedbackEvent(NegativeFeedbackListener listener, ADEvent adEvent) {
        if (null == listener) {
            return false;
        }
        switch (adEvent.getType()) {
            // Type 304 calls onComplainSuccess with no arguments; every other type is left to the
            // reward handler.
            case 304:
                listener.onComplainSuccess();
                return true;
            default:
                return false;
        }
    }
}
