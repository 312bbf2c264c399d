/*
 * Binds rows whose adType is 1 to native ads taken from the ATNative loader set by
 * setNativeAdHandler, which must be called before the first bind. A row keeps the ad stored on its
 * data item, and an item without one takes the loader's current ad and triggers a fresh request.
 * Newly taken ads go into a cache list that is trimmed from the oldest once it exceeds 20. Shown
 * ads are tracked by hash code so onPause and onResume can reach them, and rows with no ad are
 * collapsed instead of rendered.
 */
package com.tordatix.base.view.rv

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.codes.BindingVariableIds
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.rainy.base.R
import com.rainy.base.databinding.ItemAdRyNativeBinding
import com.tordatix.base.enums.AdRyType
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.recyclerview.item.ItemTypeBinderBase
import com.tordatix.log.KLog
import com.tordatix.topon.utils.AdUtils
import java.util.concurrent.ConcurrentHashMap

class AdNativeItem<T:AdRyType>:ItemTypeBinderBase<T>(BindingVariableIds.NATIVE_ITEM_VARIABLE, R.layout.item_ad_ry_native) {
    private val TAG = "AdNativeItem"

    /**
     * Holds ads currently bound to a shown row, keyed by the ad's hashCode as a string;
     * onBindViewHolder adds entries and itemViewRecycled removes them.
     */
    private var mImpressionAdMap = ConcurrentHashMap<String, NativeAd>()
    /**
     * Holds data items with newly taken ads in insertion order, so index 0 is the oldest and is
     * the one destroyed when the size exceeds limitAdSize.
     */
    private val mNativeAdBeanList = ArrayList<T>(5)
    private val limitAdSize = 20

    private lateinit var mATNativeHandler: ATNative

    /**
     * Both are lateinit, so the host must assign them before a load completes or a close button is
     * pressed, or access throws.
     */
    lateinit var actionLoadSuccess : ()->Unit
    lateinit var actionRemove : (Int)->Unit

    /**
     * A successful load only calls actionLoadSuccess; the ad itself is picked up later when a row
     * binds and reads mATNativeHandler.nativeAd. Failures are only logged.
     */
    val adListener = object : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
            KLog.i(TAG, "广告加载完成")
            actionLoadSuccess()
        }
        override fun onNativeAdLoadFail(adError: AdError?) {
            KLog.e("广告加载失败")
        }
    }


    /**
     * 广告缓存管理
     * @param newAd 新广告
     * @param isNewAd 是否为新生成的广告
     */
    private fun controlNativeAdCacheSize(newAd: T, isNewAd: Boolean) {
        // 1. 缓存新广告
        if (isNewAd && newAd.nativeAd != null) {
            mNativeAdBeanList.add(newAd)
            KLog.i("缓存控制: 新增广告到缓存池，当前缓存数量 ${mNativeAdBeanList.size}")
        }

        // 2. 清理旧广告（保持缓存大小在限制内）
        if (mNativeAdBeanList.size > limitAdSize) {
            val oldAdBean = mNativeAdBeanList[0]
            if (oldAdBean.nativeAd != null) {
                mNativeAdBeanList.removeAt(0)
                oldAdBean.nativeAd?.destory()   // 销毁广告
                KLog.i("缓存控制: 移除最旧广告 ${oldAdBean.nativeAd?.hashCode()}，当前缓存数量 ${mNativeAdBeanList.size}")
                // Clearing the field makes the destroyed ad's item count as empty, so a later bind
                // of that item takes a fresh ad instead of reusing the destroyed one.
                oldAdBean.nativeAd = null
            }
        }
    }

    /**
     * 获取RecyclerView数据
     */
    private fun getRecycleViewData(holder: DiffAdapter.ViewHolder): T? {
        // The tag is set by setRecycleViewData when a row shows an ad; a holder that was never
        // tagged returns null.
        val tag = holder.itemView.getTag(R.id.tag_ad_data)
        return if (tag is AdRyType) {
            tag as T
        } else {
            null
        }
    }

    /**
     * 渲染广告视图
     * @param adObj 广告实例
     * @param itemNativeAdBinding 广告容器绑定
     * @param pos 广告位置
     */
    private fun renderAdView(adObj: NativeAd?, itemNativeAdBinding: ItemAdRyNativeBinding, pos: Int) {
        if (adObj == null) return
        KLog.i("renderAdView: 开始渲染广告视图 ${adObj.hashCode()}，位置 $pos")

        // 设置广告交互回调
        adObj.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView?, entity: ATAdInfo?) {
                KLog.i("广告展示回调: ${entity?.networkFirmId} 广告ID ${entity?.adsourceId}")
                AdUtils.printShowEcpmInfo(entity, 1)
            }

            override fun onAdClicked(view: ATNativeAdView?, entity: ATAdInfo?) {
                KLog.i("广告点击回调: ${entity?.networkFirmId} 广告ID ${entity?.adsourceId}")
                AdUtils.printShowEcpmInfo(entity, 1)
            }

            override fun onAdVideoStart(view: ATNativeAdView?) {}
            override fun onAdVideoEnd(view: ATNativeAdView?) {}
            override fun onAdVideoProgress(view: ATNativeAdView?, i: Int) {}
        })

        // 设置关闭按钮回调
        adObj.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            // pos is captured when the ad is rendered, so actionRemove receives the adapter
            // position from that bind.
            override fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?) {
                KLog.i("用户点击关闭按钮，移除位置 $pos")
                //移除当前广告
                removeAdView(pos)
            }
        })

        try {
            // Clearing first keeps views from a previous ad out of a reused container.
            itemNativeAdBinding.nativeView.removeAllViews()
            if (adObj.isNativeExpress) {
                // 模板渲染
                adObj.renderAdContainer(itemNativeAdBinding.nativeView, null)
            }
            // 准备广告视图
            adObj.prepare(itemNativeAdBinding.nativeView, null)
            // Resumed right after rendering, pairing with the onPause done when the row is
            // recycled.
            adObj.onResume()
            KLog.i("renderAdView: 广告视图渲染完成 ${adObj.hashCode()}")
        } catch (e: Exception) {
            KLog.e("渲染广告异常: ${e.message}")
        }
    }

    /**
     * 设置RecyclerView数据
     */
    private fun setRecycleViewData(holder: DiffAdapter.ViewHolder, data: T) {
        holder.itemView.setTag(R.id.tag_ad_data, data)
    }

    override fun itemViewRecycled(holder: DiffAdapter.ViewHolder) {
        super.itemViewRecycled(holder)
        getRecycleViewData(holder)?.let { nativeAdBean ->
            // 从展示记录中移除
            mImpressionAdMap.remove((nativeAdBean.nativeAd?.hashCode() ?: 0).toString(), nativeAdBean.nativeAd)
            KLog.i("itemViewRecycled: 从展示记录移除广告 ${nativeAdBean.nativeAd?.hashCode() ?: 0}")

            // 暂停广告活动
            nativeAdBean.nativeAd?.onPause()

            KLog.i("itemViewRecycled: 回收广告视图，广告哈希值 ${nativeAdBean.nativeAd?.hashCode() ?: "null"}")
        }
    }

    /**
     * 清理所有广告资源
     */
    fun onDestroy(mData: MutableLiveData<MutableList<T>>) {
        KLog.i("onDestroy: 清理 ${mData.value?.size ?: 0} 个广告数据")
        // Destroys and clears the ad on every item in the host's list, whether or not it was
        // shown.
        mData.value?.forEach { item ->
            item.nativeAd?.destory()
            KLog.i("onDestroy: 已销毁广告 ${item.nativeAd?.hashCode()}")
            item.nativeAd = null
        }
        // 清空展示记录
        mImpressionAdMap.clear()
        KLog.i("onDestroy: 展示记录已清空")
    }

    /**
     * 暂停所有广告
     */
    fun onPause() {
        KLog.i("onPause: 暂停 ${mImpressionAdMap.size} 个原生广告")
        mImpressionAdMap.values.forEach { it.onPause() }
    }

    /**
     * 恢复所有广告
     */
    fun onResume() {
        KLog.i("onResume: 恢复 ${mImpressionAdMap.size} 个原生广告")
        mImpressionAdMap.values.forEach { it.onResume() }
    }

    /**
     * 移除广告视图
     * @param pos 广告位置
     */
    fun removeAdView(pos: Int) {
        KLog.i("removeAdView: 正在移除位置 $pos 的广告")
        actionRemove.invoke(pos)
    }

    /**
     * 设置广告加载器
     */
    fun setNativeAdHandler(nativeAdHandler: ATNative) {
        mATNativeHandler = nativeAdHandler
    }


    override fun canBinder(position: Int, data: T): Boolean {
        return data.adType  == 1
    }

    override fun onBindViewHolder(item_view_ad_binding: ViewDataBinding, position: Int, recycleViewDataBean: T, viewHolder: DiffAdapter.ViewHolder) {
        if (item_view_ad_binding !is ItemAdRyNativeBinding) return

        // A row keeps its ad across rebinds; only an item with no ad takes the loader's current
        // nativeAd, which can be null when none is ready.
        var isNewAd = recycleViewDataBean.nativeAd == null
        if (isNewAd) {
            recycleViewDataBean.nativeAd= mATNativeHandler.nativeAd
        }
        // 如果是新绑定或广告为空，发起新广告请求
        if (isNewAd || recycleViewDataBean.nativeAd == null ) {
            KLog.i("onBindViewHolder: 发起新广告请求，位置 $position")
            mATNativeHandler.makeAdRequest()
        }

        // 管理广告缓存
        controlNativeAdCacheSize(recycleViewDataBean, isNewAd)

        // 空广告处理
        if (recycleViewDataBean.nativeAd == null ) {
            KLog.i("onBindViewHolder: 无可用广告，隐藏视图，位置 $position")
            viewHolder.itemView.visibility = View.GONE
            val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = 0
            layoutParams.width = 0
            viewHolder.itemView.layoutParams = layoutParams
        } else {
            // 有效广告展示
            KLog.i("onBindViewHolder: 展示广告 ${recycleViewDataBean.nativeAd?.hashCode() ?: 0}，位置 $position")
            viewHolder.itemView.visibility = View.VISIBLE
            val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            // Tagging the holder lets itemViewRecycled find this item's ad, and the map entry
            // keyed by the ad's hashCode string lets onPause and onResume reach it.
            setRecycleViewData(viewHolder, recycleViewDataBean)

            // 记录广告展示
            mImpressionAdMap[(recycleViewDataBean.nativeAd?.hashCode() ?: 0).toString()] = recycleViewDataBean.nativeAd!!

            renderAdView(recycleViewDataBean.nativeAd, item_view_ad_binding, position)
        }
    }

}
