package app.picture

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.tordatix.mvvm.launcher.bean.PictureRequest

/**
 * Crops the picked image with the system crop screen; a circle crop asks for a square (1:1)
 * frame. The result is written to the selector's destination uri.
 */
class CropEngineImpl(private val request: PictureRequest) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        // The crop screen writes its result to destinationUri, as "return-data" is false. The
        // write grant is what lets it write to that uri.
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(srcUri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("scale", request.isMoveCrop)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // Only a circle crop fixes the frame at 1:1. Otherwise the user may crop to any shape.
        if (request.isCircleCrop) {
            intent.putExtra("aspectX", 1).putExtra("aspectY", 1).putExtra("circleCrop", "true")
        }
        // The result comes back to this fragment under the selector's requestCode.
        fragment.startActivityForResult(intent, requestCode)
    }
}
