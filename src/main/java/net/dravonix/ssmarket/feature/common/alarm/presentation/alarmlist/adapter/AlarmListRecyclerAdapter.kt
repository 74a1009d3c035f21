package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.LocaleResources
import app.network.NoticeFeed
import app.network.ResourceIds5 as AlarmResources
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.holder.AlarmItemViewHolder
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.holder.AlarmTopViewHolder

/**
 * The rows of one alarm category page: the unread-count row on top (tag 104), then the alarms
 * (tag 105), then the footer (tag 100). Written from its callers (the class is absent from the
 * first commit), on the board and event pages' adapters.
 */
class AlarmListRecyclerAdapter(
    context: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, refreshListener, listener) {

    init {
        manager.addType(104, AlarmResources.LayoutIds.viewholder_common_alarm_top, AlarmTopViewHolder::class.java)
        manager.addType(105, AlarmResources.LayoutIds.viewholder_common_alarm_item, AlarmItemViewHolder::class.java)
    }

    /** Appends a page of alarms; the first page (an empty list) gets the unread-count row first. */
    fun setDataOfItems(feed: NoticeFeed, unreadCount: Int) {
        if (dataOfItems.isEmpty()) {
            dataOfItems.add(TypedValue2(104, unreadCount))
        }
        feed.items.forEach { item ->
            dataOfItems.add(TypedValue2(105, item))
        }
        notifyDataSetChanged()
    }

    /** Shows [unreadCount] in the unread-count row, once the first page has put it there. */
    fun updateUnreadCount(unreadCount: Int) {
        val top = dataOfItems.firstOrNull() ?: return
        if (top.type != 104) return
        top.obj = unreadCount
        notifyItemChanged(0)
    }

    /** Marks the alarm at [itemIndex] read or unread and redraws its row. */
    fun readItem(itemIndex: Int, read: Boolean) {
        val item = dataOfItems[itemIndex].obj as NoticeFeed.FeedItem
        item.isConfirm = read
        notifyItemChanged(itemIndex)
    }

    override fun updateBottomAddNoMoreData() {
        val bottom = Bottom().apply {
            status = 3
            msg = AppUtils.getString(LocaleResources.string.loc_text_696)
        }
        dataOfItems.add(TypedValue2(100, bottom))
        notifyItemInserted(itemCount - 1)
    }
}
