/*
 * Fills a recycler list with one row per pay method and, when the list is short, adds a trailing
 * empty row. The init block registers both view types and their holders with the base adapter's
 * manager before any data arrives. setDataOfItems then rebuilds dataOfItems from a
 * PayMethodResponse and redraws the whole list. Each row's type picks the holder that binds it,
 * and the pay method object travels in the row's data for the item holder to cast back.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.holder.SomeSinsangPayPayMethodEmptyViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.holder.SomeSinsangPayPayMethodItemViewHolder
import x.PayMethodResponse
import net.dravonix.ssmarket.R
import x.RecyclerItem

class SomeSinsangPayPayMethodRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    init {
        manager.let {
            it.addType(VIEW_TYPE_PAY_METHOD_ITEM, R.layout.viewholder_some_sinsangpay_pay_method_item, SomeSinsangPayPayMethodItemViewHolder::class.java)
            it.addType(VIEW_TYPE_PAY_METHOD_ITEM_EMPTY, R.layout.viewholder_some_sinsangpay_pay_method_empty, SomeSinsangPayPayMethodEmptyViewHolder::class.java)
        }
    }

    fun setDataOfItems(payMethodResponse: PayMethodResponse) {
        dataOfItems.clear()

        payMethodResponse.payMethods.forEach { pay ->
            dataOfItems.add(RecyclerItem(VIEW_TYPE_PAY_METHOD_ITEM, pay))
        }

        // With DEFAULT_PAGING_VALUE at 10, three methods give four rows (three items plus the
        // empty row), zero methods give only the empty row, and ten or more give no empty row.
        val isFewItems = (payMethodResponse.payMethods.size < DEFAULT_PAGING_VALUE)

        val lastIsEmptyItem = dataOfItems.isNotEmpty() && (dataOfItems.last().type == VIEW_TYPE_PAY_METHOD_ITEM_EMPTY)

        // A short list ends with a single empty item
        if (isFewItems && !lastIsEmptyItem) dataOfItems.add(RecyclerItem(VIEW_TYPE_PAY_METHOD_ITEM_EMPTY, null))

        notifyDataSetChanged()
    }
    companion object {
        private const val VIEW_TYPE_PAY_METHOD_ITEM = 105
        private const val VIEW_TYPE_PAY_METHOD_ITEM_EMPTY = 104
        private const val DEFAULT_PAGING_VALUE = 10
    }
}
