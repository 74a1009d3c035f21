/*
 * Fills the shared goods grid: setDataOfItems appends a page of goods wrapped as type 609 items
 * and then slots brand-ad rows of type 611 into them, while updateMessageNoData calls retain(),
 * adds at most one brand-ad row from the first group, and ends with addMessage. Both methods work
 * on the inherited dataOfItems list, and the span lookup and item decoration are built on that
 * same list with a width of 3.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ClickedItem
import app.network.PageResult
import app.network.ResultBrandGroups
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonBrandAdItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecorationV2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeHomeTradeGoodsRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) :
    CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // On this screen brand-ad rows are bound with their title shown; other holder types are
        // left unchanged.
        if (viewHolder is CommonBrandAdItemViewHolder) {
            viewHolder.isShowTitle = true
        }
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(3, 609, dataOfItems)
    }

    override fun getItemDecoration() = CommonGoodsItemDecorationV2(dataOfItems, 3, 12)

    fun updateMessageNoData(
        status: Int,
        resultBrandAdMultiLine: ResultBrandGroups
    ) {
        retain()
        if (resultBrandAdMultiLine.brandGroups.orEmpty().isNotEmpty()) {
            // 611: brand ad row
            val brandAdItem = ClickedItem(611, Status(resultBrandAdMultiLine.brandGroups.orEmpty()[0]))
            dataOfItems.add(brandAdItem)
            notifyItemInserted(1)
        }

        addMessage(status)
    }

    fun setDataOfItems(result: PageResult, resultBrandAdMultiLine: ResultBrandGroups){
        val dataInserted = result.items
        // Captured before addAll so that the range notification starts at the first new goods row.
        val insertPos = itemCount

        dataOfItems.addAll(
            dataInserted.mapIndexed { _, item ->
                ClickedItem(609, item)
            }
        )
        notifyItemRangeInserted(insertPos, dataInserted.size)


        for ((index, status) in resultBrandAdMultiLine.brandGroups.orEmpty().withIndex()) {
            val row = status.pos.toInt()-1 // 데이터 기준으로 첫 줄 : 1
            // Example: a group at index 1 with pos 3 gives row 2 and slot 2 × 3 + 1 = 7; the index
            // term allows for the ad rows that earlier groups inserted.
            val togglePosition = (row.times(3)) + index

            // Slots past the current end of the list are skipped, and a slot that already holds a
            // Status is left alone, so later pages don't stack ads in the same place.
            if (dataOfItems.size > togglePosition && dataOfItems[togglePosition].obj !is Status) {
                val newItem = ClickedItem(611, Status(status))
                dataOfItems.add(togglePosition, newItem)
                notifyItemInserted(togglePosition)
            }
        }
    }
}
