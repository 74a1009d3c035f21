/*
 * Recycler adapter for the send list. Its init block registers view type 105 with a layout and
 * SomeOrderAlarmTalkSendViewHolder. setDataOfItems wraps each SendItem in a TypedValue2 of that
 * type so that the manager picks that holder for each row.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ResourceIds28
import app.network.SendQueue
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.viewholder.SomeOrderAlarmTalkSendViewHolder

class SomeOrderAlarmTalkSendRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        manager.addType(
            105,
            ResourceIds28.LayoutIds.some_order_alarm_talk_send_container,
            SomeOrderAlarmTalkSendViewHolder::class.java
        )
    }

    fun setDataOfItems(result: java.util.ArrayList<SendQueue.SendItem>) {
        // itemCount is read before the clear, so it holds the row count of the previous data.
        val initialSize = itemCount
        var temp = arrayListOf<TypedValue2>()
        result.forEach {
            temp.add(TypedValue2(105, it))
        }
        // The rows are replaced, not appended, so an empty result leaves no rows.
        dataOfItems.clear()
        dataOfItems.addAll(temp)
        notifyItemInserted(initialSize)
    }
}
