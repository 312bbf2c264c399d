/*
 * Lets the user pick one image and passes its path to a callback, first re-encoding it into the
 * app cache when the file is over MAX_IMAGE_SIZE_MB bytes. select opens the picker, takes the
 * first result, checks the file size and calls compressImage. compressImage lowers JPEG quality
 * step by step and, if the result is still too big, scales the bitmap down before writing a new
 * file. When compression is needed, the callback gets the compressed path if it succeeded and the
 * original path if it returned null.
 */
package com.tordatix.models.complaint.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tordatix.base.view.act.base.BaseAct
import com.tordatix.log.KLog
import com.tordatix.mvvm.launcher.PictureSelector
import com.tordatix.mvvm.launcher.bean.PictureRequest
import com.tordatix.utils.toast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class ComPlaintSelect {
    /**
     * MAX_IMAGE_SIZE_MB is 1024 * 1024 = 1,048,576 bytes, the limit used both by the size check in
     * select and by the loop in compressImage.
     */
    companion object {
        //最大1MB
        private const val MAX_IMAGE_SIZE_MB = 1024 * 1024

        /**
         * 压缩图片文件
         * @param srcPath 原图路径
         * @param outDir 输出目录
         * @return 压缩后的文件路径
         */
        private fun compressImage(srcPath: String, outDir: String): String? {
            try {
                // An undecodable file returns null here, so select keeps the original path.
                val bitmap = BitmapFactory.decodeFile(srcPath) ?: return null
                // The timestamp in the name lets repeated compressions write separate files in
                // outDir.
                val outputFile = File(outDir, "compressed_${System.currentTimeMillis()}.jpg")

                var quality = 90
                var compressedData: ByteArray

                // Quality drops by 10 after each attempt, so tries run at 90, 80 and so on down to
                // 20, at most eight times, stopping once the output fits the limit.
                do {
                    // 压缩图片
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    compressedData = baos.toByteArray()
                    quality -= 10
                    baos.close()
                } while (compressedData.size > MAX_IMAGE_SIZE_MB && quality > 10)

                // 如果压缩后仍然超过大小限制，按比例缩小尺寸
                if (compressedData.size > MAX_IMAGE_SIZE_MB) {
                    // Encoded size roughly follows pixel area, so each side is scaled by the
                    // square root of the ratio: a 4 MiB result gives 0.5, turning 4000x3000 into
                    // 2000x1500.
                    val scaleFactor = kotlin.math.sqrt(MAX_IMAGE_SIZE_MB.toDouble() / compressedData.size)
                    val newWidth = (bitmap.width * scaleFactor).toInt()
                    val newHeight = (bitmap.height * scaleFactor).toInt()

                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                    val finalBaos = ByteArrayOutputStream()
                    // The scaled image is encoded once at quality 80 and written whatever its
                    // size; it is not checked against the limit again.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, finalBaos)
                    compressedData = finalBaos.toByteArray()
                    scaledBitmap.recycle()
                    finalBaos.close()
                }

                // 写入文件
                val fos = FileOutputStream(outputFile)
                fos.write(compressedData)
                fos.close()
                bitmap.recycle()

                return outputFile.absolutePath
            } catch (e: Exception) {
                // Any exception here is logged, the user is told the image is too large, and null
                // is returned.
                KLog.e("图片压缩失败: ${e.message}")
                toast("图片文件过大，请选择较小的图片")
                return null
            }
        }

        fun select(act: BaseAct, action: (String) -> Unit) {
            PictureSelector().select(
                act,
                PictureRequest(isReturnRealPath = false)
            ) { list ->
                list.let {
                    // Only the first picked item is used; an empty list leaves action uncalled.
                    if (it.isNotEmpty()) {
                        val result = it.first()
                        val path = result.realPath
                        KLog.i("选择图片的位置:${path}")
                        var finalPath = path
                        val file = File(path)
                        // If the path is not an existing file, action is never called.
                        if (file.exists()) {
                            val fileSize = file.length()
                            KLog.i("原始图片大小: ${fileSize / 1024}KB")
                            // 如果图片大于1MB，进行压缩
                            if (fileSize > MAX_IMAGE_SIZE_MB) {
                                KLog.i("图片大于1MB，开始压缩...")

                                // 使用缓存目录存放压缩后的图片
                                val tempDir = act.cacheDir.absolutePath
                                // On a null result, finalPath keeps the original path.
                                val compressedPath = compressImage(path, tempDir)
                                if (compressedPath != null) {
                                    finalPath = compressedPath
                                    KLog.i("压缩后图片路径: $finalPath")
                                    val compressedFile = File(finalPath)
                                    KLog.i("压缩后图片大小: ${compressedFile.length() / 1024}KB")
                                } else {
                                    KLog.e("图片压缩失败")
                                }
                            }
                            // Reached for every existing file, whether or not it was compressed.
                            action(finalPath)
                        }

                    }
                }

            }
        }
    }
}
