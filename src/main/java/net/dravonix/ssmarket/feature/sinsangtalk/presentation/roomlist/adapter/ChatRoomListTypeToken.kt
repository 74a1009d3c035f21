/*
 * Carries the generic list type so that Gson can deserialize cached ChannelList.Channel2 rooms.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.adapter

import app.network.ChannelList
import com.google.gson.reflect.TypeToken

class ChatRoomListTypeToken : TypeToken<ArrayList<ChannelList.Channel2>>()
