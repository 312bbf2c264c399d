package com.tordatix.databinding.imageView.transformation

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.min

/**
 * Glide transformation to a sketch: dark lines where the brightness changes, on white.
 */
class LineTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // One Int per pixel, held twice (pixels and grey), so a large bitmap costs width * height
        // * 8 bytes here.
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        // Integer luma with weights 0.299, 0.587 and 0.114; pure red (255, 0, 0) gives 76.
        val grey = IntArray(pixels.size) {
            val c = pixels[it]
            (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
        }
        for (y in 0 until height) {
            for (x in 0 until width) {
                val i = y * width + x
                // The last column and row compare with themselves, giving a difference of 0 there.
                val right = if (x + 1 < width) grey[i + 1] else grey[i]
                val below = if (y + 1 < height) grey[i + width] else grey[i]
                // The right and lower differences are summed, doubled and capped at 255. For
                // example, 20 and 10 give 60, so the pixel becomes 195.
                val edge = min(255, (abs(grey[i] - right) + abs(grey[i] - below)) * 2)
                val v = 255 - edge
                // Alpha is kept from the source pixel.
                pixels[i] = Color.argb(Color.alpha(pixels[i]), v, v, v)
            }
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is LineTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.tordatix.databinding.imageView.transformation.LineTransformation"
    }
}
