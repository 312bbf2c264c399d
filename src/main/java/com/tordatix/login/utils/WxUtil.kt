package com.tordatix.login.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import java.io.ByteArrayOutputStream

/**
 * 微信分享用的图片工具：缩略图字节与按尺寸取缩略图
 */
object WxUtil {

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG ignores the quality value, so the bytes are lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycled only after compressing, because the bitmap can't be read afterwards.
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    /**
     * The image at path scaled to width x height; with crop it fills the size and is cut to it,
     * otherwise it fits inside. Null when the file can't be decoded.
     */
    fun extractThumbNail(path: String, height: Int, width: Int, crop: Boolean): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // The first decode reads only the size. A file that is not an image gives no size.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val scaleX = bounds.outWidth.toDouble() / width
        val scaleY = bounds.outHeight.toDouble() / height
        // For crop, the smaller ratio keeps both sides at least the target size. For example,
        // 4000x3000 to 200x200 gives 15 for crop and 20 for fit, and the decoder rounds that down
        // to a power of two.
        val scale = if (crop) minOf(scaleX, scaleY) else maxOf(scaleX, scaleY)
        val options = BitmapFactory.Options().apply { inSampleSize = maxOf(1, scale.toInt()) }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        if (crop) return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
        val fit = minOf(width.toDouble() / bitmap.width, height.toDouble() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * fit).toInt()), maxOf(1, (bitmap.height * fit).toInt()), true)
        // createScaledBitmap may return the same bitmap when the size is unchanged, so only a new
        // one frees the source.
        if (scaled != bitmap) bitmap.recycle()
        return scaled
    }
}
