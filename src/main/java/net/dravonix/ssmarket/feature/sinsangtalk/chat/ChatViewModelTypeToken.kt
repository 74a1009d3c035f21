/*
 * Gson type token that captures the ApiResponse type for deserialization.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import com.google.gson.reflect.TypeToken
import app.network.ApiResponse

class ChatViewModelTypeToken : TypeToken<ApiResponse>()
