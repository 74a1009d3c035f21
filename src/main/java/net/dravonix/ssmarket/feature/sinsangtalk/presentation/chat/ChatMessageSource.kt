package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ChatMessage2
import app.network.TypeAdapterLookup

/**
 * Type adapter lookup bound to ChatMessage2 with no behaviour of its own.
 */
class ChatMessageSource : TypeAdapterLookup<ChatMessage2>()
