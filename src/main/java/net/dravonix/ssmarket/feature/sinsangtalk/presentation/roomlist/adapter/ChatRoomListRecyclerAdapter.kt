/*
 * Keeps chat room rows for a RecyclerView as ItemWrapper entries of type 105 in the inherited
 * dataOfItems list. Server pages are added through setDataOfItems. Live events go through
 * setNewLobbyMessage, setLeaveChatRoom and readChatRoom, which find a room by channelId or
 * opponentId and notify the matching positions. saveChatRoomList and loadChatRoomList store and
 * restore up to 20 rooms as JSON in a KeyValueStore. Both use the same per-environment key, so a
 * list saved under one environment is only loaded back under that environment.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.viewholder.ChatRoomListViewHolder
import app.network.ChannelList
import app.network.KeyValueStore
import shared.ObjectHasher
import x.AppEnvironment
import x.ItemWrapper
import net.dravonix.ssmarket.R
class ChatRoomListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    /**
     * Built on the first save or load, not when the adapter is constructed.
     */
    private val prefs: KeyValueStore by lazy {
        PrefsModule().provideKeyValueStore()
    }

    init {
        // 105 is the chat room item view type
        manager.addType(105, R.layout.chatting_room_item, ChatRoomListViewHolder::class.java)
    }

    /**
     * Calls the inherited retain() before addMessage(status), so the base adapter's handling of a
     * status message row applies here too.
     */
    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * Appends one page of rooms after the current rows. When isItemsEmpty() is true, the existing
     * entries are cleared first. The insert is reported at previousCount, which is the count taken
     * before any clearing.
     */
    fun setDataOfItems(data: ChannelList) {
        val previousCount = itemCount
        if (isItemsEmpty()) {
            dataOfItems.clear()
        }

        val list = data.items.map { ItemWrapper(105, it) }
        dataOfItems.addAll(list)
        notifyItemInserted(previousCount)
    }

    /**
     * If a row with the same channelId exists, for example at index 3, it is moved to index 0. The
     * move is reported as 3→0 and a change at 0, so the new last message is redrawn. The return
     * stops forEachIndexed right after the list is changed.
     */
    fun setNewLobbyMessage(data: ChannelList.Channel2) {
        val item = ItemWrapper(105, data)
        dataOfItems.forEachIndexed { index, nm ->
            if (nm.type == 105) {
                val room = nm.obj as ChannelList.Channel2
                if (room.channelId == data.channelId) {
                    dataOfItems.removeAt(index)
                    dataOfItems.add(0, item)
                    notifyItemMoved(index, 0)
                    notifyItemChanged(0)
                    return
                }
            }
        }

        // 104 is the no-data view type
        if (itemCount == 1 && dataOfItems[0].type == 104) {
            // A lone no-data placeholder row is removed so that the new room does not appear next
            // to it.
            removeItem(0)
        }

        // A room whose channelId is not in the list goes in at the top.
        addItem(0, item)
    }

    /**
     * Removes the first room whose channelId matches. If nothing matches, nothing changes, and the
     * return keeps the loop from walking the shortened list.
     */
    fun setLeaveChatRoom(channelId: String, status: Int) {
        dataOfItems.forEachIndexed { index, nm ->
            if (nm.type == 105) {
                val room = nm.obj as ChannelList.Channel2
                if (room.channelId == channelId) {
                    removeItem(index)
                    // Once the last row is gone, the no-data message for status is shown instead.
                    if (itemCount <= 0) {
                        updateMessageNoData(status)
                    }
                    return
                }
            }
        }
    }

    fun saveChatRoomList() {
        // If no room rows exist, an empty list is saved, which overwrites any earlier cache.
        val saveData: List<ChannelList.Channel2> = if (dataOfItems.any { it.type == 105 }) {
            // at most 20 rooms are stored
            val listSize = if (dataOfItems.size > 20) 20 else dataOfItems.size
            // The first 20 entries are cut before filtering, so other row types inside them lower
            // the count. For example, 25 entries with one message row among the first 20 store 19
            // rooms.
            dataOfItems.subList(0, listSize).filter { it.obj is ChannelList.Channel2 }.map { it.obj as ChannelList.Channel2 }
        } else emptyList()

        // the key suffix is resolved from AppEnvironment.current() through ObjectHasher
        val args = arrayOfNulls<Any>(1)
        args[0] = AppEnvironment.current()
        // A null result from dispatch is appended as the text "null". loadChatRoomList must build
        // the key the same way or it will not find the saved data.
        val key = KEY_CHAT_ROOM_LIST + (ObjectHasher.dispatch(args, -657114623, 657114628, System.identityHashCode(args[0])) as String?)
        prefs.putString(
            key,
            saveData.toSafeJson().orEmpty()
        )

        Log.d(TAG, "saveChatRoomList key : $key / ${saveData.toSafeJson()}")
    }

    /**
     * Rows are appended to whatever is already in dataOfItems, without clearing.
     */
    fun loadChatRoomList() {
        // the key suffix is resolved from AppEnvironment.current() through ObjectHasher
        val args = arrayOfNulls<Any>(1)
        args[0] = AppEnvironment.current()
        val key = KEY_CHAT_ROOM_LIST + (ObjectHasher.dispatch(args, -657114623, 657114628, System.identityHashCode(args[0])) as String?)

        val loadData: ArrayList<ChannelList.Channel2> = GsonHelper.fromJson(
            prefs.getString(
                key,
                "[]"
            ),
            ChatRoomListTypeToken().type
        )
        Log.d(TAG, "loadChatRoomList key : $key / ${loadData.toSafeJson()}")

        dataOfItems.addAll(loadData.map { ItemWrapper(105, it) })
        notifyItemInserted(loadData.size)
    }

    /**
     * Clears the unread count on every room with this opponentId, because the loop does not return
     * after the first match.
     */
    fun readChatRoom(opponentId: String) {
        dataOfItems.forEachIndexed { index, nm ->
            if (nm.type == 105) {
                val room = nm.obj as ChannelList.Channel2
                if (room.opponentId == opponentId) {
                    room.unreadCount = 0
                    updateItem(index)
                }
            }
        }
    }

    companion object {
        private const val KEY_CHAT_ROOM_LIST = "CHAT_ROOM_LIST_"
    }
}
