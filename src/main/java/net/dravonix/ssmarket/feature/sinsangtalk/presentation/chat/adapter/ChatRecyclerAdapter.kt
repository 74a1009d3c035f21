/*
 * Binds a chat conversation to a RecyclerView. It registers one view type per message kind, plus
 * date headers (110) and an unread-line marker (111), and maps each message to one of them. Rows
 * live in the base adapter's dataOfItems as TypedItem(type, obj). Outgoing messages that are still
 * pending or have failed are held in arrayListStatusFail and kept at the front of dataOfItems in
 * the same order, so an index in that list is also the adapter position. Server pages are appended
 * at the end through setDataOfItems, live messages are inserted just after the pending block, and
 * failed messages are persisted per channel and user, so loadFailMessageList should run before the
 * first page arrives.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CrashlyticsLogger
import app.network.JsonHelper
import app.network.KeyValueStore
import app.network.MessagePage
import app.network.MessagePage.MessageItem
import app.network.MessageType
import app.network.ResourceIds22.Layout2
import app.network.UserSession
import app.network.TypedValue2 as TypedItem
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.EntryPointAccessors
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatAnswerStockViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatCreditViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatDateViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatExpiredAdViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatImageViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatInquiryStockViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatOrderUpdateViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatOrderViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatTextViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatUnknownViewHolder

class ChatRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {
    /**
     * Resolved on first use through the Hilt entry point on the application context, so the
     * adapter itself needs no injection.
     */
    private val prefs: KeyValueStore by lazy { EntryPointAccessors.fromApplication(context.applicationContext, PrefsModule.Provider::class.java).provide() }

    /**
     * Pending or failed outgoing messages. Every method that touches it relies on entry i here
     * being row i of dataOfItems.
     */
    var arrayListStatusFail = ArrayList<MessageItem>()

    /**
     * Each registration pairs a view type id with a layout and a holder class. getViewType returns
     * these same ids for messages, while 110 and 111 are only added by the insertion methods.
     */
    init {
        manager.addType(
            110, Layout2.viewholder_chat_date,
            ChatDateViewHolder::class.java
        )

        manager.addType(
            111, Layout2.viewholder_chat_unread_line,
            ViewHolderVoid::class.java
        )

        manager.addType(
            112, Layout2.viewholder_chat_text,
            ChatTextViewHolder::class.java
        )

        manager.addType(
            113, Layout2.viewholder_chat_image,
            ChatImageViewHolder::class.java
        )

        manager.addType(
            114, Layout2.viewholder_chat_order_template,
            ChatOrderViewHolder::class.java
        )

        manager.addType(
            115, Layout2.viewholder_chat_order_update_template,
            ChatOrderUpdateViewHolder::class.java
        )

        manager.addType(
            116, Layout2.viewholder_chat_inquiry_stock_template,
            ChatInquiryStockViewHolder::class.java
        )

        // Stock answers reuse the stock-inquiry layout and differ only in their holder class.
        manager.addType(
            117, Layout2.viewholder_chat_inquiry_stock_template,
            ChatAnswerStockViewHolder::class.java
        )

        manager.addType(
            118, Layout2.viewholder_chat_expired_ad_template,
            ChatExpiredAdViewHolder::class.java
        )

        manager.addType(
            120, Layout2.viewholder_chat_credit_template,
            ChatCreditViewHolder::class.java
        )

        // Fallback for any message type getViewType does not recognise.
        manager.addType(
            199, Layout2.viewholder_chat_unknown_template,
            ChatUnknownViewHolder::class.java
        )
    }

    /**
     * Converts one page of server messages into rows and appends them after the existing rows.
     * Within a page, the date header for a day comes after that day's messages. For a page dated
     * [D1, D1, D2] the rows are m0, m1, header(D1,false), m2, header(D2, m2.isMyReadCursor). The
     * header's Boolean records whether an unread line belongs at that boundary.
     */
    fun setDataOfItems(result: MessagePage) {
        val size = itemCount
        val array = ArrayList<TypedItem>()

        // When the adapter is empty, the stored pending or failed messages are placed first, which
        // sets up the front-block invariant.
        if (isItemsEmpty()) {
            dataOfItems.clear()
            for (c in arrayListStatusFail) {
                array.add(TypedItem(getViewType(c), c))
            }
        }

        result.items.forEachIndexed { index, c ->
            if (c.isMyReadCursor) {
                // If the previous row is a date header, the read cursor is recorded in that
                // header's flag instead of adding a separate unread line.
                if (array.last().type == 110) {
                    val obj = array.last().obj as Pair<String, Boolean>
                    val first = obj.first

                    array.removeAt(array.size - 1)
                    array.add(TypedItem(110, Pair(first, c.isMyReadCursor)))
                } else {
                    array.add(TypedItem(111, null))
                }
            }

            // Everything that comes from the server counts as sent, which readOpponentChatMessage
            // later depends on.
            c.sendStatus = MessageItem.SendStatus.COMPLETE

            array.add(TypedItem(getViewType(c), c))

            // The oldest item of the page always closes with a header for its date, so the next
            // page can detect the continuation of that day.
            if (index == (result.items.size - 1)) { // last
                if (array.isNotEmpty() && array.last().type == 111) array.removeAt(array.size - 1)
                array.add(TypedItem(110, Pair(c.formatCreatedAt(), c.isMyReadCursor)))

            } else if (index == 0) { // first
                // If the previous page ended with a header for this same day, that header is
                // dropped so the day continues into this page. A set unread flag on it is turned
                // back into a 111 row first.
                if (this@ChatRecyclerAdapter.dataOfItems.isNotEmpty() &&
                    this@ChatRecyclerAdapter.dataOfItems.last().type == 110 && checkSameDate(c)
                ) {

                    val obj = this@ChatRecyclerAdapter.dataOfItems.last().obj as Pair<String, Boolean>
                    val isUnread = obj.second

                    if (isUnread) {
                        array.add(TypedItem(111, null))
                    }

                    this@ChatRecyclerAdapter.removeItem(this@ChatRecyclerAdapter.dataOfItems.size - 1)
                }

            } else if (c.formatCreatedAt() != result.items[index + 1].formatCreatedAt()) {
                // A header is inserted where the date changes between neighbours, and its unread
                // flag starts false.
                array.add(TypedItem(110, Pair(c.formatCreatedAt(), false)))
            }
        }

        // All rows go into the backing list at once. Only a single insertion at the old count is
        // signalled to the view.
        dataOfItems.addAll(array)
        notifyItemInserted(size)
    }

    /**
     * Linear scan of every date header for one whose text matches the item's formatted date. It
     * returns false when there are no headers.
     */
    private fun checkSameDate(item: MessageItem): Boolean {
        var isSameDate = false

        for (i in this.dataOfItems) {
            if (i.type == 110 && item.formatCreatedAt() == (i.obj as Pair<String, Boolean>).first) {
                isSameDate = true
                break
            }
        }

        return isSameDate
    }

    /**
     * An id already present in the pending block is replaced in place. Because pending index
     * equals row index, the row is swapped at that same position. Otherwise the message becomes
     * the new first pending entry and the first row. The return inside forEachIndexed exits the
     * whole method, which skips the insert.
     */
    fun setSendMessage(newMessage: MessageItem) {
        arrayListStatusFail.forEachIndexed { index, c ->
            if (c.messageContents.id == newMessage.messageContents.id) {
                arrayListStatusFail[index] = newMessage
                val w = TypedItem(getViewType(arrayListStatusFail[index]), arrayListStatusFail[index])
                removeItem(index)
                addItem(index, w)
                return
            }
        }

        arrayListStatusFail.add(0, newMessage)
        addItem(0, TypedItem(getViewType(newMessage), arrayListStatusFail[0]))
    }

    /**
     * New messages go right after the pending block. The header is inserted first and the message
     * after it at the same position, so the message ends up before its header, as in
     * setDataOfItems.
     */
    fun setReceivedMessage(newMessage: MessageItem) {
        // add date view if needed
        if (checkSameDate(newMessage).not()) {
            val date = TypedItem(110, Pair(newMessage.formatCreatedAt(), false))
            dataOfItems.add(arrayListStatusFail.size, date)
            notifyItemInserted(arrayListStatusFail.size)
        }

        val w = TypedItem(getViewType(newMessage), newMessage)
        dataOfItems.add(arrayListStatusFail.size, w)
        notifyItemInserted(arrayListStatusFail.size)

        // Seeing the user's own message arrive means its pending copy is confirmed, so that copy
        // is dropped from both lists.
        if (UserSession.userKey() == newMessage.senderId) {
            setReceivedMyMessage(newMessage)
        }
    }

    private fun setReceivedMyMessage(newMessage: MessageItem) {
        arrayListStatusFail.forEachIndexed { index, c ->
            if (c.messageContents.id == newMessage.messageContents.id) {
                arrayListStatusFail.removeAt(index)
                removeItem(index)
                return
            }
        }
    }

    /**
     * Only a message already in the pending block is updated. The whole block is then rewritten to
     * storage under this channel's key.
     */
    fun setSendFailMessage(failItem: MessageItem, channelId: String) {
        arrayListStatusFail.forEachIndexed { index, c ->
            if (c.messageContents.id == failItem.messageContents.id) {
                arrayListStatusFail[index] = failItem
                updateItem(index, TypedItem(getViewType(arrayListStatusFail[index]), arrayListStatusFail[index]))
                saveFailMessageList(channelId)
                return
            }
        }
    }

    /**
     * Removes the matching row at the same index as in the pending list and persists the shorter
     * list. An id that is not found changes nothing.
     */
    fun deleteSendFailMessage(deleteFailItem: MessageItem, channelId: String) {
        arrayListStatusFail.forEachIndexed { index, c ->
            if (c.messageContents.id == deleteFailItem.messageContents.id) {
                arrayListStatusFail.removeAt(index)
                removeItem(index)
                saveFailMessageList(channelId)
                return
            }
        }
    }

    /**
     * The key combines the prefix, the channel and the current user key, e.g.
     * "FAIL_CHAT_MESSAGE_c1_u9". A missing entry reads as "[]", an empty list. This replaces the
     * list only, and the rows appear on the next setDataOfItems into an empty adapter.
     */
    fun loadFailMessageList(channelId: String) {
        val userId = UserSession.userKey()
        val key = KEY_FAIL_CHAT_MESSAGE + channelId + "_" + userId
        val string = prefs.getString(key, "[]")
        val typeToken = object : TypeToken<ArrayList<MessageItem>>() {}.type
        arrayListStatusFail = JsonHelper.fromJson(string, typeToken)
    }

    fun saveFailMessageList(channelId: String) {
        val userId = UserSession.userKey()
        val key = KEY_FAIL_CHAT_MESSAGE + channelId + "_" + userId
        prefs.putString(key, JsonHelper.gson().toJson(arrayListStatusFail))
    }

    /**
     * Changes only the model objects. It neither rebinds rows nor saves.
     */
    fun sendingMessageToFailMessage() {
        arrayListStatusFail.forEach { c -> c.sendStatus = MessageItem.SendStatus.FAIL }
    }

    /**
     * Keeps only the entries whose id is not in completeIds, which removes messages the server
     * reports as completed. The rows and the stored copy are left untouched.
     */
    fun setRemoveCompleteMessageByFailMessage(completeIds: ArrayList<String>) {
        val removeList = ArrayList<MessageItem>()
        arrayListStatusFail.forEach { c ->
            if (!completeIds.contains(c.messageContents.id)) {
                removeList.add(c)
            }
        }
        arrayListStatusFail = removeList
    }

    /**
     * Assumes the row holds a MessageItem, so passing a date or unread-line row would fail the
     * cast.
     */
    fun updateSelections(itemForRecycler: TypedItem, selection: Boolean) {
        (itemForRecycler.obj as MessageItem).isSelected = selection
        updateItem(itemForRecycler)
    }

    /**
     * Marks only the first row whose messageId matches as deleted, records who deleted it and
     * rebinds it. Header rows are skipped.
     */
    fun deleteChatMessage(messageId: String, userName: String) {
        for (item in this@ChatRecyclerAdapter.dataOfItems) {
            if (item.obj is MessageItem) {
                val messageItem = item.obj as MessageItem
                if (messageItem.messageId == messageId) {
                    messageItem.messageContents.status = "deleted"
                    messageItem.messageContents.deleteInfo.userName = userName
                    updateItem(item)
                    break
                }
            }
        }
    }

    /**
     * Sets isOpponentReadCursor on sent message rows. Each call serialises the whole row list for
     * the log.
     */
    fun readOpponentChatMessage(messageId: String) {
        if (messageId.isEmpty()) return
        CrashlyticsLogger.log(TAG, "readOpponentChatMessage dataOfItems : " + JsonHelper.gson().toJson(dataOfItems))

        // once set, the flag stays set for the remaining items
        var isModifiedMessageId = false
        for (item in dataOfItems) {
            if (item.obj is MessageItem) {
                val chatItem = item.obj as MessageItem
                CrashlyticsLogger.log(TAG, "readOpponentChatMessage item : " + JsonHelper.gson().toJson(chatItem))
                CrashlyticsLogger.log(TAG, "readOpponentChatMessage messageId : $messageId")
                CrashlyticsLogger.log(TAG, "readOpponentChatMessage item.messageId : " + chatItem.messageId)
                // Identity comparison on the enum constant, so pending and failed messages are
                // never marked.
                if (chatItem.sendStatus === MessageItem.SendStatus.COMPLETE) {

                    // Only the part before the first ":" is compared, as a number. For "12:x"
                    // against "10:y", 12 >= 10 sets the flag. A prefix that is not numeric makes
                    // toFloat throw.
                    if (chatItem.messageId.split(":")[0].toFloat() >= messageId.split(":")[0].toFloat()) {
                        isModifiedMessageId = true
                    }

                    // The user's own messages are skipped while the flag is still unset, and
                    // system messages are skipped always. Messages from other senders are marked
                    // regardless of the flag.
                    if ((chatItem.isSystem || isModifiedMessageId.not()) &&
                            (UserSession.userKey() == chatItem.senderId)) {
                        // no-op
                    } else {
                        chatItem.isOpponentReadCursor = true
                        updateItem(item)
                    }
                }
            }
        }
    }

    /**
     * Maps the message content type string to a registered view type, with 199 for anything else.
     * It never yields 110 or 111.
     */
    private fun getViewType(item: MessageItem): Int {
        val type = item.messageContents.type

        return when (type) {
            MessageType.TEXT.value              -> 112
            MessageType.ORDER.value             -> 114
            MessageType.IMAGE.value             -> 113
            MessageType.ORDER_UPDATE.value      -> 115
            MessageType.STOCK_INQUIRY.value     -> 116
            MessageType.STOCK_ANSWER.value      -> 117
            // Both ad message kinds share the expired-ad row.
            MessageType.AD_GOODS.value,
            MessageType.AD_TEXT.value           -> 118
            MessageType.CREDIT_SHARE.value      -> 120
            else                                -> {
                199
            }
        }
    }

    companion object {
        private const val KEY_FAIL_CHAT_MESSAGE = "FAIL_CHAT_MESSAGE_"
    }

    /**
     * Delegates to the base adapter, calling retain before addMessage with the given status.
     */
    override fun updateMessageError(status: Int) {
        super.retain()
        super.addMessage(status)
    }
}
