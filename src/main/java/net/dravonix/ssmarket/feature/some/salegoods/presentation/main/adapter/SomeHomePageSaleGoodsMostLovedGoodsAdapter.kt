/*
 * Horizontal list adapter for most-loved goods built on CommonGoodsRecyclerAdapter. It wraps each
 * product as a type 631 row and spaces rows with
 * SomeHomePageSaleGoodsMostLovedGoodsItemDecoration. It supplies no span lookup.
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

class SomeHomePageSaleGoodsMostLovedGoodsAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) :
    CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
        return null
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SomeHomePageSaleGoodsMostLovedGoodsItemDecoration()
    }

    /**
     * Appends without clearing, so calling it twice keeps the earlier rows, and then refreshes the
     * whole list.
     */
    fun setDataOfItems(resultItems: ArrayList<StoreItem2>) {
        val temp = ArrayList<TypedValue2>()
        resultItems.forEach { data ->
            temp.add(TypedValue2(631, data))
        }
        dataOfItems.addAll(temp)
        notifyDataSetChanged()
    }
}
