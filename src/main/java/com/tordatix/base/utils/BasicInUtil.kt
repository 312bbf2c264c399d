/*
 * Sets or clears the Authorization header on the shared HTTP config. When no token is passed,
 * addToken uses the stored user token and leaves the header untouched if that is empty too.
 */
package com.tordatix.base.utils

import android.text.TextUtils
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.http.HttpConfig

object BasicInUtil {
    fun addToken(token: String? = null) {
        if (TextUtils.isEmpty(token)) {
            val aToken = CommonUserVM.getUserToken()
            if (TextUtils.isEmpty(aToken).not())
                HttpConfig.addHeard("Authorization", aToken)
        } else
            HttpConfig.addHeard("Authorization", "$token")
    }
    fun removeToken(): HttpConfig = HttpConfig.removeHead("Authorization")
}
