/*
 * Captures the generic type BaseResponse<Any> for use with Gson deserialization.
 */
package com.tordatix.base.view.vm

import com.google.gson.reflect.TypeToken
import com.tordatix.base.view.response.BaseResponse

class BaseResponseType : TypeToken<BaseResponse<Any>>()
