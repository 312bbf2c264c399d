package permission

import android.Manifest
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/**
 * Shows, on top of the picture selector while the system asks, why the permission is needed;
 * onDismiss takes the note away again.
 */
class PermissionDescriptionHandler : OnPermissionDescriptionListener {

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val root = fragment.requireView() as? ViewGroup ?: return
        val text = TextView(fragment.requireContext()).apply {
            tag = TAG
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.BLACK)
            setPadding(40, 40, 40, 40)
            text = if (permissionArray.contains(Manifest.permission.CAMERA)) {
                "相机权限使用说明：用于拍摄照片"
            } else {
                "存储权限使用说明：用于读取相册中的图片"
            }
        }
        root.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    override fun onDismiss(fragment: Fragment) {
        val root = fragment.view as? ViewGroup ?: return
        root.findViewWithTag<TextView>(TAG)?.let { root.removeView(it) }
    }

    companion object {
        private const val TAG = "permission_description"
    }
}
