package permission

import android.Manifest
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.permissions.PermissionUtil
import com.tordatix.utils.toast

/**
 * The picture selector's answer to a refused permission: says which one is missing and opens the
 * app's settings page so the user can grant it.
 */
class PermissionDeniedHandler : OnPermissionDeniedListener {
    override fun onDenied(fragment: Fragment, permissionArray: Array<String>, requestCode: Int, call: OnCallbackListener<Boolean>) {
        val tips = if (permissionArray.contains(Manifest.permission.CAMERA)) {
            "缺少相机权限，请在设置中开启"
        } else {
            "缺少存储权限，请在设置中开启"
        }
        toast(tips)
        PermissionUtil.goIntentSetting(fragment, requestCode)
        call.onCall(false)
    }
}
