/*
 * Shows a toast through Toaster, posting the call to the main thread when invoked from a
 * background thread.
 */
package com.tordatix.utils

import com.hjq.toast.Toaster

class ToastUtil {
    companion object{
        fun toast(into: String) {
            if (isMainThread()){
                Toaster.show(into)
            }else {
                runUIThread {
                    Toaster.show(into)
                }
            }
        }
    }
}
