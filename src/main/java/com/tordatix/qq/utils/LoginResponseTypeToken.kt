/*
 * Gson type token for a backend response whose result is a String.
 */
package com.tordatix.qq.utils

import com.google.gson.reflect.TypeToken
import com.tordatix.base.view.response.BaseResponse

internal class LoginResponseTypeToken : TypeToken<BaseResponse<String>>()
