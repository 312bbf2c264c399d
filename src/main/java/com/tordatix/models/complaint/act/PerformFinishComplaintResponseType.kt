/*
 * Captures the generic BaseResponse<Any> type so Gson can decode the finish-complaint reply.
 */
package com.tordatix.models.complaint.act

import com.tordatix.base.view.response.BaseResponse
import com.google.gson.reflect.TypeToken

class PerformFinishComplaintResponseType : TypeToken<BaseResponse<Any>>()
