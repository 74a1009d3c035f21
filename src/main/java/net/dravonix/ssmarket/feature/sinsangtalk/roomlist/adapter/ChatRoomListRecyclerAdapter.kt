/*
 * Backs a RecyclerView list of chat rooms on top of MyRecyclerAdapterWithBottom, where each room
 * is a view type 105 row and the empty state is a type 101 row. Rooms come either from a fetched
 * RoomListState through setDataOfItems or from JSON cached in prefs under a per-user key through
 * loadChatRoomList. saveChatRoomList writes up to the first 20 rows back to that key. Lobby
 * messages move a matching room to the top or insert a new room there, and leaving the last room
 * switches the list to the no-data state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.data.datasource.preferences.PrefsModule.PrefsProvider
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderVoid
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.feature.sinsangtalk.roomlist.viewholder.ChatRoomListViewHolder
import x.AppPrefs
import x.AppSettings
import x.EmptyStateData
import x.EntryPointAccessor
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.RoomListState
import x.RoomListState.RoomListItem

class ChatRoomListRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    companion object {
        /**
         * Joined with the session's USERID in both loadChatRoomList and saveChatRoomList, so each
         * user reads and writes a separate cache entry.
         */
        private const val KEY_CHAT_ROOM_LIST = "CHAT_ROOM_LIST_"
    }

    /**
     * Resolved from the application context on first use rather than at construction.
     */
    private val prefs: AppPrefs by lazy {
        EntryPointAccessor.get(context.applicationContext, PrefsProvider::class.java).provide()
    }

    init {
        // Type 101 rows use ViewHolderVoid, while type 105 rows carry a RoomListItem that
        // ChatRoomListViewHolder binds.
        getManager().addType(101, R.layout.common_recycler_empty_view_v2_chat, ViewHolderVoid::class.java)
        getManager().addType(105, R.layout.chatting_room_item, ChatRoomListViewHolder::class.java)
    }

    override fun updateMessageNoData(status: Int) {
        // retain() runs before either branch; only status 9 appends the dedicated empty-state row,
        // and any other status goes through addMessage.
        retain()
        if (status == 9) {
            getDataOfItems().add(RecyclerItem(101, EmptyStateData(status)))
            notifyItemInserted(itemCount - 1)
        } else {
            addMessage(status)
        }

    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    fun setDataOfItems(result: RoomListState) {
        // Captured before appending so the insert notification starts where the new rows begin;
        // with 3 existing rows, it notifies at index 3.
        val prevItemCount = itemCount

        // When isItemsEmpty is true, any existing rows are cleared so the fetched rooms replace
        // them instead of following them.
        if (isItemsEmpty) {
            getDataOfItems().clear()
        }

        getDataOfItems().addAll(
            result.items.map {
                RecyclerItem(105, it)
            }
        )
        notifyItemInserted(prevItemCount)
    }

    fun setNewLobbyMessage(newLobbyMessage: RoomListItem) {
        val itemCF = RecyclerItem(105, newLobbyMessage)
        // The first room with the same channelId is moved to index 0 and replaced by the new
        // message; return stops the scan right after the list changes.
        getDataOfItems().forEachIndexed { index, recyclerItem ->
            if (recyclerItem.viewType == 105) {
                // 중복 로비 메세지 일 경우 가장 상단으로 이동
                if (((recyclerItem.data) as RoomListItem).channelId.equals(newLobbyMessage.channelId)) {
                    getDataOfItems().removeAt(index)
                    getDataOfItems().add(0, itemCF)

                    // The move animates the row to the top, and the change rebinds it with the new
                    // message data.
                    notifyItemMoved(index, 0)
                    notifyItemChanged(0)

                    return
                }
            }
        }

        // A lone type 104 row is removed before the first real room is added at the top.
        if (itemCount == 1 && getDataOfItems()[0].viewType == 104) {
            removeItem(0)
        }

        addItem(0, itemCF)
    }

    fun setLeaveChatRoom(channelId: String, status: Int) {
        // Removes only the first room whose channelId matches; if no rows remain, the caller's
        // status selects the no-data display.
        getDataOfItems().forEachIndexed { index, recyclerItem ->
            if (recyclerItem.viewType == 105) {
                if (((recyclerItem.data) as RoomListItem).channelId.equals(channelId)) {
                    removeItem(index)
                    if (itemCount <= 0) {
                        updateMessageNoData(status)
                    }
                    return
                }
            }
        }
    }

    fun loadChatRoomList() {
        val key = KEY_CHAT_ROOM_LIST + AppSettings.session().store.getString("USERID", "")
        val recentChatRoomList =
            prefs.getString(key, "[]")
        val list: ArrayList<RoomListItem> =
            GsonHelper.fromJson(recentChatRoomList, (ChatRoomListTypeToken()).type)
        Log.d(TAG, "loadChatRoomList key : $key / ${list.toSafeJson()}")

        val newItems = list.map {
            RecyclerItem(105, it)
        }
        // Cached rooms are appended after any rows already present.
        getDataOfItems().addAll(newItems)
        notifyItemInserted(list.size)
    }

    fun saveChatRoomList() {
        // Rows are saved only when at least one type 105 row exists; otherwise an empty list
        // overwrites the cache. With 30 rows, toIndex is 20; with 5 rows, it is 5.
        val roomList = getDataOfItems()
            .takeIf { it.any { rvItem -> rvItem.viewType == 105 } }
            ?.let { _ ->
                val toIndex = if (20 >= getDataOfItems().size) getDataOfItems().size else 20
                getDataOfItems().subList(0, toIndex)
                    .filter { it.data is RoomListItem }
                    .map { it.data as RoomListItem }
            }
            ?: emptyList()

        val key = KEY_CHAT_ROOM_LIST + AppSettings.session().store.getString("USERID", "")
        prefs.putString(key, roomList.toSafeJson())
        Log.d(TAG, "saveChatRoomList key : $key / ${roomList.toSafeJson()}")
    }

    fun readChatRoom(opponentId: String) {
        // Every room with this opponentId has its unread count zeroed and is rebound, not only the
        // first match.
        getDataOfItems().forEachIndexed { index, item ->
            if (item.viewType == 105) {
                (item.data as RoomListItem).let {
                    if (it.opponentId == opponentId) {
                        it.unreadCount = 0L
                        updateItem(index)
                    }
                }
            }
        }
    }
}
