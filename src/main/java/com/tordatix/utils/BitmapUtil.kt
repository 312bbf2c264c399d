/*
 * Bitmap helpers, all exposed as companion functions. crop works out the largest rectangle of a
 * given aspect ratio and hands it to centerCrop. rotateBitmap reads the EXIF orientation from the
 * file path before rotating. Other helpers desaturate, trace black pixels into a Path, write PNGs
 * to app storage or the album, and shrink images against a 32KB JPEG size.
 */
package com.tordatix.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.media.ExifInterface
import android.util.Log
import com.tordatix.utils.album.Album
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapUtil {
    companion object {
        /**
         * Cuts the largest centred region whose aspect ratio equals w:h, trimming both sides
         * equally; w and h set only the ratio, not the output size. Example: a 400x300 image with
         * 1:1 gives rw = 300 and x = 50, so the crop is 300x300 starting at (50,0).
         */
        private fun centerCrop(image: Bitmap, w: Int, h: Int): Bitmap {
            val cx = image.width
            val cy = image.height
            var x = 0
            var y = 0
            var rw = cx
            var rh = cy

            val cxf = cx.toFloat() / cy
            val wf = w.toFloat() / h
            // Only an exact float match returns the same instance; any other case makes a new
            // bitmap.
            if (cxf == wf) return image

            if (cxf > wf) {
                rw = (cy * wf).toInt()
                x = (cx - rw) / 2
            } else {
                rh = (cx / wf).toInt()
                y = (cy - rh) / 2
            }
            return Bitmap.createBitmap(image, x, y, rw, rh)
        }

        /**
         * 读取图片旋转角度
         */
        private fun readPictureDegree(path: String): Float {
            // Stays 0 for normal orientation, for mirrored or transposed EXIF values, for a
            // missing tag and for an unreadable file.
            var degree = 0f
            try {
                val exifInterface = ExifInterface(path)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90F
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180F
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270F
                }
            } catch (e: IOException) {
                Log.getStackTraceString(e)
            }
            return degree
        }

        /**
         * Rotates with filtering enabled; at 90 or 270 degrees the output width and height are
         * swapped.
         */
        private fun rotate(image: Bitmap, path: String): Bitmap {
            val matrix = Matrix()
            val f = readPictureDegree(path)
            matrix.postRotate(f)
            return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        }

        /**
         * Draws the source through a zero-saturation colour matrix into a new ARGB_8888 bitmap of
         * the same size.
         */
        fun convertToGrayscale(bitmap: Bitmap): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val grayscaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(grayscaleBitmap)
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f) // Set saturation to 0 to remove color
            val filter = ColorMatrixColorFilter(colorMatrix)
            paint.colorFilter = filter
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            // The input is recycled here, so callers must not use the bitmap they passed in after
            // this call.
            bitmap.recycle()
            return grayscaleBitmap
        }

        /**
         * 裁剪图片
         */
        fun crop(image: Bitmap, width: Int = 4, height: Int = 3) : Bitmap {
            // Uses integer maths to fit the largest width:height rectangle inside the image.
            // Example: a 1000x600 image with the default 4:3 has ratio 1.67 > 1.33, so w = 600*4/3
            // = 800. centerCrop then centres the 800x600 region at x = 100.
            var w = image.width
            var h = image.height
            val targetRatio = width.toFloat() / height
            val originalRatio = w.toFloat() / h
            if (originalRatio > targetRatio) {
                w = (h * width) / height
            } else {
                h = (w * height) / width
            }
            return centerCrop(image, w, h)
        }

        /**
         * Writes a PNG into the app's external files directory, or into a dirName subfolder
         * created when needed. PNG is lossless, so compress ignores maxSize. runCatching swallows
         * any error in opening, writing or action itself, so on failure action is simply not
         * called.
         */
        fun saveBitmapInExternal(
            bitmap: Bitmap,
            fileName: String = "${System.currentTimeMillis()}.png",
            dirName: String? = null,
            maxSize: Int = 75,
            action: (String) -> Unit
        ) {

            val saveFileDir =
                Utils.app.getExternalFilesDir(null)?.path

            val dirFile = if (dirName == null) {
                File(saveFileDir)
            } else {
                File(saveFileDir + File.separator + dirName)
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            val saveFile = File(dirFile, fileName)
            kotlin.runCatching {
                FileOutputStream(saveFile).use { o ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, maxSize, o)
                    val path: String = saveFile.absolutePath
                    // Called while the stream is still open, after compress has returned.
                    action(path)
                }
            }
        }

        internal
        fun rotateBitmap(bitmap: Bitmap, path:String) : Bitmap {
            return rotate(bitmap, path)
        }

        /**
         * Scans row by row and records each horizontal run of exactly opaque black pixels as a
         * sub-path: moveTo at the first pixel of a run, then lineTo for each following pixel.
         * Near-black or translucent pixels end a run, and a lone pixel adds only a moveTo.
         */
        fun getPath(bitmap: Bitmap): Path {
            val path = Path()

            val specifiedColor = Color.parseColor("#FF000000") // 黑色
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    val index = y * bitmap.width + x
                    val pixelColor = pixels[index]

                    if (pixelColor == specifiedColor) {
                        // The x == 0 check starts a new sub-path at each row start, so runs never
                        // join the previous row's last pixel.
                        if (x == 0 || pixels[index - 1] != specifiedColor) {
                            path.moveTo(x.toFloat(), y.toFloat())
                        } else {
                            path.lineTo(x.toFloat(), y.toFloat())
                        }
                    }
                }
            }

            return path
        }

        // 保存到相册
        fun saveToAlbum(
            bitmap: Bitmap,
            fileName: String,
            path: String? = null,
            action: ((Boolean) -> Unit)? = null // 结果
        ) = Album.bitmapSaveToAlbum(bitmap, path, fileName, false, action)

        /**
         * Encodes to JPEG at quality 85 only to measure the size. If the result is 32768 bytes or
         * less, the source itself is returned.
         */
        fun processBitmapForWeChat(source: Bitmap): Bitmap {
            val MAX_FILE_SIZE = 32768 // 32KB in bytes
            val stream = ByteArrayOutputStream()
            source.compress(Bitmap.CompressFormat.JPEG, 85, stream) // 使用85的质量压缩

            val data = stream.toByteArray()
            if (data.size <= MAX_FILE_SIZE) {
                return source // 如果图片已经小于等于32KB，直接返回原图
            }

            // 计算缩放比例
            val scale = MAX_FILE_SIZE / data.size.toDouble()
            // Each side is scaled by the byte ratio. Example: a 1000x800 image encoding to 65536
            // bytes gives scale 0.5 and a 500x400 result.
            val newWidth = (source.width * scale).toInt()
            val newHeight = (source.height * scale).toInt()

            // 创建缩放后的Bitmap
            val scaledBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true)
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
            stream.toByteArray()

            return scaledBitmap
        }


    }
}
