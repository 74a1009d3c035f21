/*
 * Builds the cash save list with one summary row pinned at the top and one row per saved item
 * after it. View type 106 is bound to the top holder and 105 to the item holder. The summary row
 * is created once in init and kept in the retained list, and each response refreshes it and
 * appends item rows.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.holder.SomeSinsangCashSaveItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.holder.SomeSinsangCashSaveTopViewHolder

import x.AppResources
import x.RecyclerItem
import x.SinsangCashSaveResult

class SomeSinsangCashSaveRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * The same instance goes into both dataOfItems and retainList, so setting its data through
     * index 0 also updates the retained summary.
     */
    val itemForRecyclerTop = RecyclerItem(106, SinsangCashSaveResult())

    init {
        manager.addType(106, AppResources.layout.viewholder_some_sinsangcash_save_top, SomeSinsangCashSaveTopViewHolder::class.java)

        manager.addType(105, AppResources.layout.viewholder_some_sinsangcash_save_item, SomeSinsangCashSaveItemViewHolder::class.java)

        // 제일 위에는 요약 항목이 들어가고
        dataOfItems.add(itemForRecyclerTop)
        // 새로고침시 상단 요약 항목은 보존한다.
        retainList.add(itemForRecyclerTop)
    }

    fun setDataOfItems(response: SinsangCashSaveResult) {
        // This depends on init having put the summary at index 0; the check only replaces its data
        // when that row still has the top type.
        if (dataOfItems[0].viewType == 106) {
            dataOfItems[0].data = response
        }

        // Item rows are appended and never replaced. A first response with 3 items gives the
        // summary plus 3 rows, and a second response with 2 items gives the summary plus 5.
        for (item in response.items)
            dataOfItems.add(RecyclerItem(105, item))

        notifyDataSetChanged()

    }

}
