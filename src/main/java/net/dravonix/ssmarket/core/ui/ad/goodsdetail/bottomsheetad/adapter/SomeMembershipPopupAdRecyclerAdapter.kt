/*
 * Supplies goods items to a list whose entries all use view type 628, drawn by
 * SomeMembershipPopupAdItemViewHolder inside a compose container layout. Incoming StoreItem2
 * results are wrapped as RecyclerItem entries in the inherited dataOfItems list. An item
 * decoration puts a 10 dp right gap after every item except the last.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.viewHolder.SomeMembershipPopupAdItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import app.network.StoreItem2
import x.RecyclerItem

class SomeMembershipPopupAdRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * This registration has to match the type number set in setDataOfItems, or those items get no
     * layout or holder.
     */
    init {
        // 628 is the view type used for the popup ad goods items
        manager.addType(
            628,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            SomeMembershipPopupAdItemViewHolder::class.java
        )
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // NO_POSITION comes back for a view that is not bound to a position, so it gets no
                // offset.
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                // With three items, positions 0 and 1 get a 10 dp right gap and position 2 gets 0,
                // so no trailing space follows the last item.
                if (position == dataOfItems.size - 1) {
                    outRect.right = 0.getDpToPx()
                } else {
                    outRect.right = 10.getDpToPx()
                }
            }
        }
    }

    /**
     * Appends to the current list and never clears it, so calling this twice with the same results
     * shows each item twice.
     */
    fun setDataOfItems(resultItems: ArrayList<StoreItem2>) {
        dataOfItems.addAll(resultItems.map { r ->
            RecyclerItem(
                628,
                r
            )
        })
        // Rebinds the whole list, since the inserted range is not reported.
        notifyDataSetChanged()
    }

    /**
     * Returning null gives every item the default span size.
     */
    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup? = null
}
