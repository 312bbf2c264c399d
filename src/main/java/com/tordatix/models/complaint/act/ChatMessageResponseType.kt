/*
 * Captures ChatMessageResponse as a Gson type token for JSON parsing.
 */
package com.tordatix.models.complaint.act

import com.google.gson.reflect.TypeToken
import com.tordatix.models.complaint.model.ChatMessageResponse

class ChatMessageResponseType : TypeToken<ChatMessageResponse>()
