/*
 * Adapter for sale-ratio goods. It wraps each product as a type 632 row, spaces rows with
 * SomeHomePageSaleGoodsSaleRatioGoodsItemDecoration, and supplies no span lookup.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.StoreItem2
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener

class SomeHomePageSaleGoodsSaleRatioGoodsAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) :
    CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
        return null
    }


    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SomeHomePageSaleGoodsSaleRatioGoodsItemDecoration()
    }

    /**
     * Unlike the most-loved adapter, this clears the old rows first, so each call replaces the
     * list.
     */
    fun setDataOfItems(resultItems: ArrayList<StoreItem2>) {
        val temp = ArrayList<TypedValue2>()
        resultItems.forEach { data ->
            temp.add(TypedValue2(632, data))
        }
        dataOfItems.clear()
        dataOfItems.addAll(temp)
        notifyDataSetChanged()
    }
}
