/*
 * Lists inquiry-stock goods as selectable grid cells and keeps a running selection number in each
 * item's checkIndex. Response items are appended to the base adapter's dataOfItems as type-618
 * rows. clickItem expects the tapped item's check flag to be set or cleared already. Both
 * clickItem and unCheckItem call sortSelectNum to shift later selection numbers down by one when a
 * selection is removed.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.viewholder.SomeSelectGoodsInquiryStockViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration as GoodsItemDecoration
import x.InquiryStockGoodsResponse
import x.RecyclerItem as ListItemWrapper
import net.dravonix.ssmarket.R
class SomeSelectGoodsInquiryStockAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        // 618 is the view type of the selectable 3-column goods item
        manager.addType(618, R.layout.viewholder_some_common_goods_item_3column_select, SomeSelectGoodsInquiryStockViewHolder::class.java)
    }

    /**
     * Handled exactly like updateMessageError: retain() runs before addMessage(status).
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * The 3 here and in getItemDecoration match the three-column item layout registered in init.
     */
    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return MySpanSizeLookup(3, 618, dataOfItems)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GoodsItemDecoration(dataOfItems, 0, 3)
    }

    fun setDataOfItems(response: InquiryStockGoodsResponse) {
        // Read before addAll, so notifyItemInserted gets the count from before the new rows.
        val itemCount = itemCount
        dataOfItems.addAll(
            response.items.map {
                ListItemWrapper(
                    618,
                    it
                )
            }
        )
        notifyItemInserted(itemCount)
    }

    /**
     * position must index dataOfItems directly; the row changes only when it is type 618 with the
     * same wgIdx as clickedItem.
     */
    fun clickItem(clickedItem: InquiryStockGoodsResponse.Item, position: Int, checkIndex: Int) {
        if (dataOfItems[position].type == 618) {
            val updateItem = dataOfItems[position].obj as InquiryStockGoodsResponse.Item
            if (clickedItem.wgIdx == updateItem.wgIdx) {
                if (updateItem.check) { // 체크 시작
                    updateItem.checkIndex = checkIndex
                    notifyItemChanged(position)
                } else { // 체크 해제
                    // Runs before checkIndex is zeroed because it needs the old number; the item
                    // itself is skipped, as its check is already false. Example: numbers 1, 2, 3
                    // with 2 cleared: 3 becomes 2 and the cleared item ends at 0.
                    sortSelectNum(updateItem.checkIndex)
                    updateItem.checkIndex = 0
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Scans every row, decrementing each checked type-618 item numbered at least unCheckIndex and
     * notifying that position.
     */
    private fun sortSelectNum(unCheckIndex: Int) {
        for ((index, value) in dataOfItems.withIndex()) {
            if (value.type == 618) {
                val checkItem = dataOfItems[index].obj as InquiryStockGoodsResponse.Item
                if (checkItem.check && checkItem.checkIndex >= unCheckIndex) {
                    checkItem.checkIndex--
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Acts on the first matching row only, and sets check to false before renumbering so that row
     * is left out of sortSelectNum.
     */
    fun unCheckItem(unCheckItem: InquiryStockGoodsResponse.Item) {
        for ((index, value) in dataOfItems.withIndex()) {
            if (value.type == 618) {
                val updateItem = value.obj as InquiryStockGoodsResponse.Item
                if (unCheckItem.wgIdx == updateItem.wgIdx) {
                    updateItem.check = false
                    notifyItemChanged(index)
                    sortSelectNum(updateItem.checkIndex)
                    return
                }
            }
        }
    }
}
