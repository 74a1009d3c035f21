/*
 * Shows paged goods in a two-column grid with no header rows. setDataOfItems appends each page as
 * type 608 entries. onPreBindViewHolder hides the zzim count and store name on goods cells before
 * binding.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import app.network.PageResult
import app.network.TypedValue2

class SChoiceSubRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // Other view holder types are bound without changes.
        if(viewHolder !is CommonGoodsItem2ColViewHolder) return
        viewHolder.apply {
            isZzimCountVisible = false
            isStoreNameVisible = false
        }
    }

    fun setDataOfItems(result: PageResult) {
        // Counted before appending, so it marks where the new page begins.
        val lastPosition = itemCount // 추가되는 대상의 영역, 이 위치부터 새 데이터가 추가된다.

        // Nothing is cleared first, so each call adds its page after the earlier ones.
        dataOfItems.addAll(
            result.items().map { item ->
                TypedValue2(608, item)
            }
        )
        notifyItemInserted(lastPosition)
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup {
        return MySpanSizeLookup(2, 608, dataOfItems)
    }

    override fun getItemDecoration(): CommonGoodsItemDecoration {
        // Unlike the main adapter, this declares 0 leading fixed rows and passes 16 as the last
        // value instead of 0.
        return CommonGoodsItemDecoration(dataOfItems, 0, 2, 16)
    }
}
