/*
 * Shows event items in a list ending with a bottom row. Events use view type 105 and are bound by
 * AlarmEventItemViewHolder. Each fetched page is appended to the rows already held, and a type-100
 * bottom row with a localized message closes the list.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.event.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ResourceIds5 as AlarmResources
import app.network.AppUtils
import app.network.EventList2
import app.network.LocaleResources
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.feature.common.alarm.presentation.event.viewholder.AlarmEventItemViewHolder

class AlarmEventRecyclerAdapter(
    context: Context,
    refreshListener: SwipeRefreshLayout.OnRefreshListener,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, refreshListener, listener) {

    init {
        manager.addType(105, AlarmResources.LayoutIds.viewholder_common_event_item, AlarmEventItemViewHolder::class.java)
    }

    /**
     * Items are appended, not replaced, so successive pages pile up behind earlier rows; the full
     * rebind then redraws every row.
     */
    fun setDataOfItems(response: EventList2) {
        response.items().forEach { item ->
            val w = TypedValue2(105, item)
            dataOfItems.add(w)
        }
        notifyDataSetChanged()
    }

    override fun updateBottomAddNoMoreData() {
        val bottom = Bottom().apply {
            status = 3
            msg = AppUtils.getString(LocaleResources.string.loc_text_696)
        }
        // The bottom row goes after all event rows, and only that new last position is notified.
        dataOfItems.add(TypedValue2(100, bottom))
        notifyItemInserted(itemCount - 1)
    }

}
