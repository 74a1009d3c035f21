/*
 * Order list adapter that maps one item view type to its layout and view holder, and appends order
 * items to the base adapter's data list. Each item is wrapped with that type constant so the base
 * adapter can pick its view holder.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.viewholder.SomeOrderListSSDItemViewHolder

import shared.ItemWrapper
import shared.OrderModel
import net.dravonix.ssmarket.R
/**
 * 주문 목록 어댑터 객체
 */
class SomeOrderListSSDRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    // 뷰타입 상수
    companion object {
        // 아이템
        const val TYPE_ITEM = 701
    }

    // 뷰타입, 뷰, 뷰홀더 매핑
    init {
        // Registered in init, so the type is known before any item is bound.
        manager.addType(
            TYPE_ITEM, R.layout.viewholder_some_order_list_item, SomeOrderListSSDItemViewHolder::class.java
        )
    }

    /**
     * 주문 아이템 목록을 어댑터에 추가해주는 함수
     */
    fun setDataOfItems(orderListModel: OrderModel) {
        val list: MutableList<ItemWrapper> = ArrayList()

        // Every order item is tagged with the single item type, so all rows share one layout.
        for (item in orderListModel.items) {
            list.add(ItemWrapper(TYPE_ITEM, item))
        }

        // Items are appended after existing ones, so repeated calls build up the list instead of
        // replacing it.
        dataOfItems.addAll(list)
        notifyItemInserted(itemCount)
    }
}
