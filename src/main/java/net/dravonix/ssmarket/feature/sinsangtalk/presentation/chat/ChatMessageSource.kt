/*
 * Captures the ChatMessage2 type so Gson can deserialize into it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ChatMessage2
import com.google.gson.reflect.TypeToken

class ChatMessageSource : TypeToken<ChatMessage2>()
