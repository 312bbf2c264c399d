/*
 * Loads a product list from the mall endpoint as soon as the view model is created, keeps only
 * items whose state is true, and shows them in a single recycler list. Each row binds up to three
 * rounded images and a buy button that opens the item's shop URL. The button prefers the named
 * shopping app and falls back to any handler. Intents start from the activity that actionAct
 * returns.
 */
package com.tordatix.base.view.vm

import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.databinding.imageView.loadRoundedCorners
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.codes.BindingVariableIds
import com.rainy.base.R
import com.rainy.base.databinding.ItemTaobaoBinding
import com.tordatix.base.bean.taobao.TaobaoBean
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.base.view.response.BaseResponse
import com.tordatix.http.request.asResponse
import com.tordatix.databinding.imageView.ImageViewBindingAdapter
import com.tordatix.databinding.recyclerview.adapter.DiffAdapter
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.http.HttpUtils
import com.tordatix.log.KLog
import com.tordatix.utils.isInstall
import com.tordatix.viewmodel.SingleRecyclerViewModel
import kotlinx.coroutines.launch

class RyTaobaoVM : SingleRecyclerViewModel<TaobaoBean>() {
    /**
     * Must be assigned before any buy button is clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionAct: () -> FragmentActivity

    init {
        viewModelScope.launch {
            setProduct()
        }
    }

    private suspend fun setProduct() {
        val products = mutableListOf<TaobaoBean>()
        val client = HttpUtils.get("mall-info/app-mall/app").addCommonHeard()
        // Any exception from the request is caught here, and on failure the list is left
        // unchanged.
        runCatching {
            client.asResponse<BaseResponse<List<TaobaoBean>>>()
        }.onSuccess {
            // A null result gives an empty list, which still reaches diffUpdateData.
            it.result?.forEach { product ->
                if (product.state) {
                    products.add(product)
                }
            }
            diffUpdateData(products)
        }
    }

    /**
     * Returning false here and below reports no two items as the same, so every update rebinds all
     * rows.
     */
    override fun diffContentHolder(oldItem: TaobaoBean, newItem: TaobaoBean): Boolean = false

    override fun diffItemHolder(oldItem: TaobaoBean, newItem: TaobaoBean): Boolean = false

    override fun layoutId(): Int = R.layout.item_taobao

    override fun variableId(): Int = BindingVariableIds.itemVariable

    override fun itemBindViewHolder(dataBinding: ViewDataBinding, position: Int, item: TaobaoBean, viewHolder: DiffAdapter.ViewHolder) {
        if (dataBinding !is ItemTaobaoBinding) return
        // Images fill slots in order: with two images, image1 and image2 load with corner value 8
        // and image3 is not touched.
        if (item.images.isNotEmpty()) {
            dataBinding.image1.loadRoundedCorners(item.images[0], 8)
        }
        if (item.images.size > 1) {
            dataBinding.image2.loadRoundedCorners(item.images[1], 8)
        }
        if (item.images.size > 2) {
            dataBinding.image3.loadRoundedCorners(item.images[2], 8)
        }
        dataBinding.btnBuy.setOnClickAnim {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.shopUrl))
            // NO_HISTORY keeps the launched activity out of the back stack once the user leaves
            // it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Pinning the package means only that app may handle the URL, so a failure here leads
            // to the catch below.
            if (isInstall("com.taobao.taobao")) {
                intent.setPackage("com.taobao.taobao")
            }
            try {
                KLog.i("启动淘宝:$item")
                actionAct().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                KLog.i("回退到浏览器打开网页版")
                val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(item.shopUrl))
                // Fallback has no package and no NO_HISTORY flag, so any handler such as a browser
                // may open the URL. A failure here is logged.
                try {
                    actionAct().startActivity(intent2)
                } catch (e2: ActivityNotFoundException) {
                    KLog.i("无可用应用打开链接:${item.shopUrl}")
                }
            }
        }
    }

}
