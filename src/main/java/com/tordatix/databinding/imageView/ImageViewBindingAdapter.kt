/*
 * Provides data-binding adapters and extension functions that load images into an ImageView with
 * Glide, with options for a circle crop, rounded corners, or a grayscale or line-drawing
 * transformation. Each loader builds a RequestOptions, adds the placeholder and error resources
 * when they are given, and then starts a Glide request that targets the receiver view. The circle
 * and URL loaders also request the placeholder as a thumbnail, so it shows while the main image
 * loads. Two adapters share the android:src attribute and are chosen by argument type, and a
 * helper reads back the bitmap currently shown.
 */
package com.tordatix.databinding.imageView

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.tordatix.databinding.imageView.transformation.GrayscaleTransformation
import com.tordatix.databinding.imageView.transformation.LineTransformation
import com.tordatix.utils.dp2px
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageViewBindingAdapter {
    private val TAG = ImageViewBindingAdapter::class.java.simpleName
    /**
     * 使用Glide来加载圆形图片
     * @receiver ImageView
     * @param res Any?
     * @param placeholder Int?
     * @param error Int?
     */
    @JvmStatic
    @BindingAdapter(
        value = ["load_circle", "load_placeholder", "load_error"], requireAll = false
    )
    /**
     * With requireAll = false, a layout may set any subset of the three attributes, and the unset
     * ones arrive as null and are skipped.
     */
    fun ImageView.loadCircleImage(res: Any?, placeholder: Int? = null, error: Int? = null) {
        // The return value of each option call is stored back into options, so the placeholder and
        // error settings stay on the object passed to apply.
        var options = RequestOptions.circleCropTransform()
        placeholder?.let { options = options.placeholder(it) }
        error?.let { options = options.error(it) }
        // The placeholder resource is also loaded as a thumbnail request with animation disabled,
        // and it shows until the full image is ready.
        val thumbnail =
            Glide.with(this).load(placeholder).apply(RequestOptions().dontAnimate())
        Glide.with(this).load(res).apply(options).thumbnail(thumbnail).into(this)
    }

    /**
     * 使用Glide来加载圆角图片
     * @receiver ImageView
     * @param res Any
     * @param radius Int
     * @param placeholder Int?
     * @param error Int?
     */
    @JvmStatic
    @BindingAdapter(
        value = ["load_rounded", "load_radius", "load_placeholder", "load_error"],
        requireAll = false
    )
    fun ImageView.loadRoundedCorners(res: Any, radius: Int, placeholder: Int? = null, error: Int? = null) {
        // radius is converted by dp2px before it is given to RoundedCorners.
        val options =
            RequestOptions.bitmapTransform(RoundedCorners(dp2px(radius)))
        placeholder?.let { options.placeholder(it) }
        error?.let { options.error(it) }
        Glide.with(this).load(res).apply(options).into(this)
    }

    /**
     * 使用Glide来加载链接图片
     */
    @JvmStatic
    @BindingAdapter(value = ["load_url", "load_placeholder", "load_error"], requireAll = false)
    fun ImageView.loadUrl(url: String, placeholder: Int? = null, error: Int? = null) {
        val options = RequestOptions()
        placeholder?.let { options.placeholder(it) }
        error?.let { options.error(it) }
        val thumbnail =
            Glide.with(this).load(placeholder)
        Glide.with(this).load(url).apply(options).thumbnail(thumbnail).into(this)
    }

    /**
     * 设置显示Bitmap
     * @receiver ImageView
     * @param bitmap Bitmap
     */
    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun ImageView.setBitmap(bitmap: Bitmap) {
        // This adapter is picked for android:src when the bound value is a Bitmap, and setSrc
        // handles Int resource IDs.
        setImageBitmap(bitmap)
    }
    
    /**
     * 设置显示资源图片
     * @receiver ImageView
     * @param resId Int
     */
    @BindingAdapter(
        value = ["android:src"]
    )
    @JvmStatic
    fun ImageView.setSrc(resId: Int) {
        setImageResource(resId)
    }

    /**
     * 从imageView中获取Bitmap
     */
    fun ImageView.getBitmap(): Bitmap? {
        // Returns null when there is no drawable or when the drawable is not a bitmap, such as a
        // vector or color drawable.
        return if (this.drawable is BitmapDrawable) {
            (this.drawable as BitmapDrawable).bitmap
        } else {
            null
        }
    }

    /**
     * 将图片加载为灰度图
     *
     * @param res         图片路径
     * @param placeholder 加载失败图片
     * @param error       加载错误图片
     */
    fun ImageView.loadGrayscale(
        res: Any,
        placeholder: Int? = null,
        error: Int? = null,
        action: ((RequestOptions) -> Unit)? = null
    ) {
        val options = RequestOptions.bitmapTransform(GrayscaleTransformation())
        // action receives the same options before placeholder and error are set, which lets the
        // caller add its own settings to the request.
        action?.invoke(options)
        placeholder?.let { options.placeholder(it) }
        error?.let { options.error(it) }
        Glide.with(context).load(res).apply(options).into(this)
    }

    /**
     * 将图片加载为素描风
     *
     * @param res         图片路径
     * @param placeholder 加载失败图片
     * @param error       加载错误图片
     * @param handle    加载完成后回调Bitmap
     */
    fun ImageView.loadLine(
        res: Any,
        placeholder: Int? = null,
        error: Int? = null,
        handle: ((Bitmap?) -> Unit)? = null
    ) {
        val options = RequestOptions.bitmapTransform(LineTransformation())
        placeholder?.let { options.placeholder(it) }
        error?.let { options.error(it) }
        Glide.with(context).load(res).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide handle the failure as usual, including showing the
                // error resource.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // handle receives the bitmap of the loaded drawable, or null when Glide delivered
                // a drawable that is not a BitmapDrawable.
                val bitmap = if (resource is BitmapDrawable) {
                    (resource as BitmapDrawable).bitmap
                } else {
                    null
                }
                handle?.invoke(bitmap)
                // Returning false lets Glide still place the drawable into the view after handle
                // has run.
                return false
            }
        }).apply(options).into(this)
    }
}
