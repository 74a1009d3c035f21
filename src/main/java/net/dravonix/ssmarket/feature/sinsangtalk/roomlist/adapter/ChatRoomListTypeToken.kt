/*
 * Carries the generic ArrayList<RoomListItem> type that Gson needs to parse the cached room list.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist.adapter

import x.RoomListState.RoomListItem
import x.TypeToken

class ChatRoomListTypeToken: TypeToken<ArrayList<RoomListItem>>()
