/*
 * Shows a three-column goods grid with a full-width top-info header built from a ListRequest. The
 * header is wrapped once in a TypedValue2, and that same instance is placed first whenever the
 * list is filled or swapped for a status message. The header count is changed in place, and the
 * decoration and span lookup both read dataOfItems to lay out rows.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.viewholder.SomeZzimTogetherGoodsTopInfoViewHolder

import app.network.AppUtils
import app.network.ListRequest
import app.network.StatusMessage2
import app.network.StoreItem2
import app.network.TypedValue2

class SomeZzimTogetherGoodsRecyclerAdapter(
    context: Context,
    topInfoUiModel: ListRequest,
    refreshListener: SwipeRefreshLayout.OnRefreshListener,
    recyclerListener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, refreshListener, recyclerListener) {

    /**
     * This is the single shared header entry: updateTopInfoCount changes its model, so this exact
     * instance must be the one held in dataOfItems.
     */
    private val itemForRecyclerTopInfo: TypedValue2

    init {
        // The header type must be registered with the manager before any TypedValue2 of that type
        // is bound.
        manager.addType(
            VIEW_TYPE_TOP_INFO,
            R.layout.viewholder_compose_container,
            SomeZzimTogetherGoodsTopInfoViewHolder::class.java
        )

        itemForRecyclerTopInfo = TypedValue2(
            VIEW_TYPE_TOP_INFO,
            topInfoUiModel
        )
    }

    fun setDataOfItems(data: List<StoreItem2>) {
        // Each goods item is wrapped with type 609, which the span lookup gives a single column.
        val convertedListForItems: List<TypedValue2> = data.map {
            TypedValue2(609, it)
        }
        dataOfItems.add(itemForRecyclerTopInfo)
        dataOfItems.addAll(convertedListForItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the list with the header followed by a type 104 status message item, whose height
     * is 460 dp converted to pixels.
     */
    override fun updateMessageNoData(status: Int) {
        val statusMessage = AppUtils.dpToPx(460)

        val obj = StatusMessage2(
            status = status,
            height = statusMessage
        )

        val message2 = TypedValue2(
            104,
            obj
        )

        dataOfItems.clear()
        dataOfItems.add(itemForRecyclerTopInfo)
        dataOfItems.add(message2)
        notifyDataSetChanged()
    }

    fun updateTopInfoCount(count: Int) {
        (itemForRecyclerTopInfo.obj as ListRequest).attempts = count
        // Refreshes the header's row so the new count is redrawn.
        updateItem(itemForRecyclerTopInfo)
    }

    override fun getItemDecoration(): CommonGoodsItemDecoration {
        // The 3 passed here matches the full-row span used by the span lookup below.
        return CommonGoodsItemDecoration(dataOfItems, 1, 3, 0)
    }

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            // Goods items take one column; every other item spans the full row.
            override fun getSpanSize(position: Int): Int {
                if (dataOfItems[position].type == 609) {
                    return 1
                }
                return 3
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_TOP_INFO = 1001
    }
}
