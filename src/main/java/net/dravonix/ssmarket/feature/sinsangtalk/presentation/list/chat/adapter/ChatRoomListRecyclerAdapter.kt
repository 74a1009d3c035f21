/*
 * Keeps the chat room list shown in a RecyclerView. Server pages or channels cached per user are
 * wrapped as type-105 entries in dataOfItems, and every method here reads or edits that list in
 * place. A new lobby message moves its room to the top, or inserts it there if it is not listed.
 * Leaving removes the room and shows a no-data message once nothing is left. Save writes the first
 * 20 entries under a user-specific key, which load reads back.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ChannelList
import common.ClientSession
import common.EntryPointResolver
import app.network.JsonHelper
import app.network.Logger
import common.TypeHolder
import android.util.TypedValue
import common.toJson
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.viewholder.ChatRoomListViewHolder

class ChatRoomListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
): MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * Resolved on first access through the application context; only load and save use it.
     */
    private val prefs by lazy {
        EntryPointResolver.resolve(context.applicationContext, PrefsModule.Provider::class.java)
            .provideKeyValueStore()
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    fun setDataOfItems(result: ChannelList) {
        val beforeSize = itemCount

        // When isItemsEmpty is true the list is cleared first; otherwise the channels are appended
        // after the existing entries.
        if (isItemsEmpty) dataOfItems.clear()

        // 105: 채팅방 아이템 타입
        dataOfItems.addAll(result.channels().map { TypedValue(105, it) })

        // beforeSize is the index where the appended entries begin, e.g. 10 existing rows followed
        // by a page of 5 gives index 10.
        notifyItemInserted(beforeSize)
    }

    fun setNewLobbyMessage(newLobbyMessage: ChannelList.Channel) {
        val item = TypedValue(105, newLobbyMessage)

        // The first type-105 entry with the same channelId is replaced by the new channel object
        // at index 0. The return stops the scan because the indices have shifted.
        for (i in 0 until dataOfItems.size) {
            if (dataOfItems[i].type == 105
                && (dataOfItems[i].obj as ChannelList.Channel).channelId() == newLobbyMessage.channelId()
            ) {
                dataOfItems.removeAt(i)
                dataOfItems.add(0, item)
                // The move brings the row to the top, and the change then rebinds it with the new
                // message data.
                notifyItemMoved(i, 0)
                notifyItemChanged(0)
                return
            }
        }

        // 104: 안내 메시지 아이템 타입
        if (itemCount == 1 && dataOfItems[0].type == 104) removeItem(0)

        addItem(0, item)
    }

    fun setLeaveChatRoom(channelId: String, status: Int) {
        // Only the first matching room is removed; if that leaves no items, status goes to
        // updateMessageNoData.
        for (i in 0 until dataOfItems.size) {
            if (dataOfItems[i].type == 105
                && (dataOfItems[i].obj as ChannelList.Channel).channelId() == channelId
            ) {
                removeItem(i)
                if (itemCount <= 0) updateMessageNoData(status)
                return
            }
        }
    }

    /** 채팅방 목록을 Prefs에서 복원 */
    fun loadChatRoomList() {
        // The key is the prefix followed by the current user id, e.g. CHAT_ROOM_LIST_42, so each
        // account has its own entry; save builds the same key.
        val key = "$KEY_CHAT_ROOM_LIST${ClientSession.currentUserId()}"
        // The default "[]" makes a missing entry parse to an empty list.
        val json = prefs.getString(key, "[]")

        val list = JsonHelper.fromJson<ArrayList<ChannelList.Channel>>(json, object : TypeHolder<ArrayList<ChannelList.Channel>>() {}.type)

        Logger.debug(TAG, "loadChatRoomList key : $key / ${list.toJson()}")

        dataOfItems.addAll(list.map { TypedValue(105, it) })
        notifyItemInserted(list.size)
    }

    /** 채팅방 목록을 Prefs에 저장 (상위 20개만) */
    fun saveChatRoomList() {
        // Only the first 20 positions are taken, and non-channel entries are then filtered out, so
        // fewer than 20 rooms can be stored; with 25 rooms, rooms 0 to 19 are saved.
        val lastMessages = if (dataOfItems.any { it.type == 105 }) {
            dataOfItems.subList(
                0,
                if (dataOfItems.size <= 20) dataOfItems.size else 20
            ).filter { it.obj is ChannelList.Channel }.map { (it.obj as ChannelList.Channel) }
        } else {
            // 채팅방 아이템이 없으면 빈 목록 저장.
            emptyList()
        }

        val key = "$KEY_CHAT_ROOM_LIST${ClientSession.currentUserId()}"
        prefs.putString(key, lastMessages.toJson())

        Logger.debug(TAG, "saveChatRoomList key : $key / ${lastMessages.toJson()}")
    }

    /**
     * 특정 상대방과의 채팅 읽음 처리
     * @param opponentId 상대방 user_id
     */
    fun readChatRoom(opponentId: String) {
        // Every room with this opponent is updated, not only the first: its unread count is set to
        // 0 on the stored object and that row is redrawn.
        dataOfItems.forEachIndexed { index, typedValue ->
            if (typedValue.type == 105) {
                val item = typedValue.obj as ChannelList.Channel
                if (item.opponentId() == opponentId) {
                    // unreadCount를 0으로 설정
                    item.setUnreadCount(0L)
                    // UI 업데이트
                    updateItem(index)
                }
            }
        }
    }

    companion object {
        private const val KEY_CHAT_ROOM_LIST = "CHAT_ROOM_LIST_"
    }

    init {
        // Runs at construction, so type-105 rows are created with this layout and
        // ChatRoomListViewHolder.
        manager.addType(105, R.layout.chatting_room_item, ChatRoomListViewHolder::class.java)
    }
}
