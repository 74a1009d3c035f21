/*
 * Shows featured stores as rows of view type 105, bound by SomeHomeFeaturedItemViewHolder.
 * setDataOfItems appends pages of StoreListData. setTradeStatus later updates one store's
 * tradeStatus in place and rebinds that row.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.StoreListData
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecorationV2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.feature.some.featured.presentation.viewholder.SomeHomeFeaturedItemViewHolder

class SomeHomePageFeaturedRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * Type 105 must match the type that setDataOfItems gives each row and that setTradeStatus
     * searches for.
     */
    init { manager.addType(105, R.layout.viewholder_compose_container, SomeHomeFeaturedItemViewHolder::class.java) }

    override fun getMySpanSizeLookup(): MySpanSizeLookup = MySpanSizeLookup(3, 609, dataOfItems)

    override fun getItemDecoration(): CommonGoodsItemDecorationV2 = CommonGoodsItemDecorationV2(dataOfItems, 3, 12)

    fun setDataOfItems(result: StoreListData) {
        // Read before addAll, so it is the index of the first appended row: with 10 rows already
        // present, the new ones start at 10.
        val positionStart = itemCount
        dataOfItems.addAll(result.items.map { TypedValue2(105, it) })
        notifyItemInserted(positionStart)
    }

    fun setTradeStatus(wsIdx: Long, status: String) {
        // Takes the first row whose StoreItem has this wsIdx. If there is none, indexOfFirst gives
        // -1 and nothing changes.
        val position = dataOfItems.indexOfFirst { it.type == 105 && it.obj is StoreListData.StoreItem && (it.obj as StoreListData.StoreItem).wsIdx == wsIdx }
        if (position == null || position == -1) return

        val w = dataOfItems[position]
        // copy keeps every other field, so only tradeStatus differs when notifyItemChanged rebinds
        // the row.
        w.obj = (w.obj as StoreListData.StoreItem).copy(tradeStatus = status)

        dataOfItems[position] = w
        notifyItemChanged(position)
    }
}
