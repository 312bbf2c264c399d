/*
 * Saves bitmaps and video files into the shared media collection, using MediaStore inserts on
 * Android 10 and later and direct file writes into public folders on older versions. Both routes
 * end in a media scan that reports completion through the caller's callback and can then open the
 * saved item in a viewer. On Android 10+ a row is inserted as pending, filled through an output
 * stream and then published. Bitmaps are written as PNG; videos are copied byte for byte and
 * labelled video/mp4.
 */
package com.tordatix.utils.album

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.tordatix.utils.Utils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 相册操作类
 */
class Album {
    companion object {
        private const val TAG = "Album"

        /**
         * 保存 Bitmap 到相册
         * @param bitmap 要保存的图片数据
         * @param folder 相册中的子文件夹路径（如 "MyApp/Images"），为空时保存到根目录
         * @param name 文件名，默认按时间戳生成
         * @param previewResult 保存成功后是否打开图片预览，默认 true
         * @param callback 保存结果回调 (true=成功, false=失败)
         */
        fun bitmapSaveToAlbum(
            bitmap: Bitmap,
            folder: String? = Environment.DIRECTORY_PICTURES,
            name: String = "IMG_${System.currentTimeMillis()}.png",
            previewResult: Boolean = true,
            callback: ((success: Boolean) -> Unit)? = null
        ) {
            // Android 10 (Q) is the split: from Q on, RELATIVE_PATH and IS_PENDING are used and no
            // storage permission is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapForQAndAbove(bitmap, folder, name, previewResult, callback)
            } else {
                saveBitmapForBelowQ(bitmap, folder, name, previewResult, callback)
            }
        }

        /**
         * Android 10 以下的保存逻辑
         */
        private fun saveBitmapForBelowQ(
            bitmap: Bitmap,
            folder: String?,
            fileName: String,
            previewResult: Boolean,
            callback: ((success: Boolean) -> Unit)?
        ) {
            // 检查存储权限
            if (ContextCompat.checkSelfPermission(
                    Utils.app,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Below Q, writing to the public Pictures folder needs WRITE_EXTERNAL_STORAGE;
                // without it the save is reported as failed and nothing is written.
                callback?.invoke(false)
                return
            }

            val picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            // A null folder maps to the empty string, so the file lands directly in Pictures;
            // "MyApp/Images" gives Pictures/MyApp/Images.
            val targetDir = File(picturesDir, folder ?: "")

            // mkdirs also creates missing parent folders; if they cannot be created the save ends
            // with false.
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                callback?.invoke(false)
                return
            }

            val targetFile = File(targetDir, fileName)

            try {
                // PNG is lossless, so the quality value 100 is ignored by compress; use closes the
                // stream even if compress throws.
                FileOutputStream(targetFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }

                //通知媒体库扫描文件和预览
                val fileUri = Uri.fromFile(targetFile)
                // Success is reported only from the scan callback, after the media scanner has
                // processed the file, not right after the write.
                scanAndPreviewImage(fileUri, previewResult, callback)
                return
            } catch (e: IOException) {
            }
            callback?.invoke(false)
        }

        /**
         * Android 10+ 的保存逻辑
         */
        @androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.Q)
        private fun saveBitmapForQAndAbove(
            bitmap: Bitmap,
            folder: String?,
            fileName: String,
            previewResult: Boolean,
            callback: ((success: Boolean) -> Unit)?
        ) {
            val resolver = Utils.app.contentResolver
            // Example: folder "MyApp/Images" gives RELATIVE_PATH "Pictures/MyApp/Images"; null
            // gives "Pictures/".
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/${folder ?: ""}"
                )
                // IS_PENDING 1 keeps the new item hidden from other apps while it is being
                // written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // insert returns null when MediaStore cannot create the row, in which case the method
            // returns without writing anything.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return

            try {
                resolver.openOutputStream(uri)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }

                // The values are cleared and reused so that the update changes only IS_PENDING and
                // does not rewrite the name, type or path.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                // This comes after the write so the image becomes visible only once its bytes are
                // complete.
                resolver.update(uri, contentValues, null, null)

                //通知媒体库扫描文件并预览
                scanAndPreviewImage(uri, previewResult, callback)

            } catch (e: Exception) {
            }
        }

        /**
         * 保存视频到相册
         * @param filePath 源视频文件路径
         * @param folder 相册子文件夹（如 "MyApp/Videos"）
         * @param name 自定义文件名（必须带扩展名如 .mp4）
         * @param previewResult 是否打开预览，默认 true
         * @param callback 保存完成回调
         */
        fun saveVideoToGallery(
            filePath: String,
            folder: String? = "Videos",
            name: String = "RM_VIDEO_${System.currentTimeMillis()}.mp4",
            previewResult: Boolean = true,
            callback: (() -> Unit)? = null
        ) {
            // A missing source file stops the save before any MediaStore row or folder is created.
            if (!File(filePath).exists()) {
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveVideoForQAndAbove(File(filePath), folder, name, previewResult, callback)
            } else {
                saveVideoForBelowQ(File(filePath), folder, name, previewResult, callback)
            }
        }

        /**
         * 针对 Android 10 及以上的保存实现
         */
        private fun saveVideoForQAndAbove(
            sourceFile: File,
            folder: String?,
            fileName: String,
            previewResult: Boolean,
            callback: (() -> Unit)?
        ) {
            val resolver = Utils.app.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // Videos go under DCIM rather than Pictures; the default folder "Videos" gives
                // DCIM/Videos.
                put(MediaStore.Video.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}/${folder ?: ""}")
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }

            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return

            try {
                // The source is streamed with copyTo, so a large video is never held in memory at
                // once; both streams close when their use blocks end.
                resolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(sourceFile).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                // Same reuse of the values as for images: only IS_PENDING is updated, which
                // publishes the finished video.
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)

                // 刷新媒体库并预览
                scanAndPreview(uri, previewResult, callback)
            } catch (e: Exception) {
            }
        }

        /**
         * 针对 Android 9 及以下的保存实现
         */
        private fun saveVideoForBelowQ(
            sourceFile: File,
            folder: String?,
            fileName: String,
            previewResult: Boolean,
            callback: (() -> Unit)?
        ) {
            // Below Q the video goes straight into the public DCIM folder, so folder "Videos"
            // places it in DCIM/Videos.
            val destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val targetDir = File(destDir, folder ?: "")

            if (!targetDir.exists() && !targetDir.mkdirs()) {
                return
            }

            try {
                // An existing file with the same name is overwritten, since FileOutputStream
                // truncates its target.
                File(targetDir, fileName).let { targetFile ->
                    FileInputStream(sourceFile).use { fis ->
                        FileOutputStream(targetFile).use { fos ->
                            fis.copyTo(fos)
                        }
                    }

                    // 通知媒体库并预览
                    val fileUri = Uri.fromFile(targetFile)
                    scanAndPreview(fileUri, previewResult, callback)
                }
            } catch (e: IOException) {
            }
        }

        /**
         * 扫描媒体文件并根据参数决定是否预览
         */
        private fun scanAndPreview(uri: Uri, previewResult: Boolean, callback: (()-> Unit)?) {
            // scanPath turns the URI into a path for the scanner: a file URI yields its path, a
            // content URI is queried for its DATA column, and if either gives null the URI string
            // itself is passed.
            MediaScannerConnection.scanFile(
                Utils.app,
                arrayOf(scanPath(uri)),
                null
            ) { _, scannedUri ->
                callback?.invoke()
                // The callback runs before the viewer is opened, and the preview is skipped when
                // the scan returns no URI.
                if (previewResult && scannedUri != null) {
                    Intent(Intent.ACTION_VIEW).apply {
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setDataAndType(scannedUri, "video/mp4")
                    }.also { intent ->
                        Utils.app.startActivity(intent)
                    }
                }
            }
        }
        /**
         * 扫描媒体文件并根据参数决定是否预览（图片版本）
         */
        private fun scanAndPreviewImage(uri: Uri, previewResult: Boolean, callback: ((success: Boolean) -> Unit)?) {
            // Image counterpart of scanAndPreview: same scan and path lookup, but the callback
            // receives true and the viewer is asked for image/png.
            MediaScannerConnection.scanFile(
                Utils.app,
                arrayOf(scanPath(uri)),
                null
            ) { _, scannedUri ->
                callback?.invoke(true)
                if (previewResult && scannedUri != null) {
                    Intent(Intent.ACTION_VIEW).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setDataAndType(scannedUri, "image/png")
                    }.also { intent ->
                        Utils.app.startActivity(intent)
                    }
                }
            }
        }

        /**
         * 获取媒体扫描所需的文件系统路径
         */
        private fun scanPath(uri: Uri): String =
            (if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path
            else Utils.app.contentResolver.query(
                uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null }) ?: uri.toString()


    }
}
