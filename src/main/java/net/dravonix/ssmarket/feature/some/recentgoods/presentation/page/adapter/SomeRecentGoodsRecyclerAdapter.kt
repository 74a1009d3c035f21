/*
 * Builds rows for a shared goods list. Each goods item in a page result is wrapped with type 607
 * and appended to dataOfItems, and a closing no-more-data row with type 100 can follow them. The
 * parent adapter owns dataOfItems and the listeners, and this subclass supplies no item decoration
 * or span lookup.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom

import app.network.AppUtils
import app.network.PageResult
import app.network.ResourceIds2
import app.network.TypedValue2

class SomeRecentGoodsRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, recyclerListener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, recyclerListener) {

    fun setDataOfItems(result: PageResult) {
        // Read before adding, so it is the position where the first new row lands.
        val curItemCount = itemCount

        // 607 is the item type of a recent goods row
        result.items.map { TypedValue2(607, it) }.let {
            dataOfItems.addAll(it)
            notifyItemInserted(curItemCount)
        }
    }

    override fun updateBottomAddNoMoreData() {
        Bottom().apply {
            status = 3
            msg = AppUtils.getString(ResourceIds2.StringIds.loc_text_2795)
        }.let {
            // 100 is the item type of the bottom row
            dataOfItems.add(TypedValue2(100, it))
            // Read after the add, so the last position is the bottom row just appended.
            notifyItemInserted(itemCount - 1)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
        return null
    }
}
