package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.adapter

import shared.ChatRoomListResponse
import shared.JsonTypeToken

/**
 * Keeps the generic element type so the cached JSON array can be read back as a list of rooms.
 */
class ChatRoomListTypeToken : JsonTypeToken<ArrayList<ChatRoomListResponse.ChatRoom>>()
