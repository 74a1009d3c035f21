/*
 * Flattens a cart response into one row list: a goods row, then that item's visible option rows.
 * That list is the source of truth for counts and results. updateCount edits option counts in
 * place, and isAllCountZero and getListByResultGoodsListOptions read them back. getItemDecoration
 * builds a bottom-gap decoration that reads this same list. setDataOfItems appends without
 * clearing, so calling it twice duplicates every row.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ClickedItem
import app.network.CartItemList
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.viewholder.SomeSelectOptionInquiryStockGoodViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.viewholder.SomeSelectOptionInquiryStockOptionViewHolder

class SomeSelectOptionsInquiryStockAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    companion object {
        const val TYPE_GOOD = 106
        const val TYPE_OPTION_GOOD = 105
    }

    var currentItemDecoration: RecyclerView.ItemDecoration? = null
        private set

    init {
        manager.addType(TYPE_GOOD, R.layout.viewholder_some_inquiry_stock_good, SomeSelectOptionInquiryStockGoodViewHolder::class.java)
        manager.addType(TYPE_OPTION_GOOD, R.layout.viewholder_some_select_option_inquiry_stock_option, SomeSelectOptionInquiryStockOptionViewHolder::class.java)
    }

    fun setDataOfItems(response: CartItemList) {
        response.items.forEachIndexed { i, item ->
            dataOfItems.add(ClickedItem(TYPE_GOOD, item))

            // Deleted or off-sale items get only their goods row. Hidden options are dropped
            // before indexing so that isLast lands on the last visible option.
            if(item.isOnSale && !item.isDeleted) {
                val filteredOptions = item.options.filter { !it.isHidden }
                filteredOptions.forEachIndexed { optionIdx, option ->
                    if(optionIdx == filteredOptions.lastIndex && i != response.items.lastIndex) {
                        option.isLast = true
                    }

                    dataOfItems.add(ClickedItem(TYPE_OPTION_GOOD, option))
                }
            }
        }
    }

    /**
     * Updates the first option row that matches on all four fields and redraws only that row.
     * Later matching rows are left untouched, and nothing happens when no row matches.
     */
    fun updateCount(option: CartItemList.CartItem.CartItemOption, count: Long) {
        dataOfItems.forEachIndexed { i, item ->
            if(item.obj is CartItemList.CartItem.CartItemOption) {
                val itemOption = item.obj as CartItemList.CartItem.CartItemOption
                if(
                    itemOption.wgIdx == option.wgIdx &&
                    itemOption.color == option.color &&
                    itemOption.price == option.price &&
                    itemOption.size == option.size
                ) {
                    itemOption.count = count
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * True when there are no option rows or no count is above zero. A count of 0 and a negative
     * count are treated alike.
     */
    fun isAllCountZero() =
        dataOfItems
            .filter { it.type == TYPE_OPTION_GOOD }
            .map { (it.obj as CartItemList.CartItem.CartItemOption).count }
            .let {
                if(it.isEmpty()) {
                    true
                } else {
                    it.findLast { item -> item > 0 } == null
                }
            }

    /**
     * Keeps, in row order, the goods whose full option list has a count above zero; hidden options
     * are included in that check. The option rows hold these same option objects, so counts set by
     * updateCount show up here.
     */
    fun getListByResultGoodsListOptions(): CartItemList {
        val list = mutableListOf<CartItemList.CartItem>()
        dataOfItems.forEach { item ->
            if(item.obj is CartItemList.CartItem) {
                val cartItem = item.obj as CartItemList.CartItem

                if(cartItem.options.isEmpty()) return@forEach
                if(cartItem.options.findLast { o -> o.count > 0 } == null) return@forEach

                list.add(cartItem)
            }
        }

        return CartItemList().apply { items.addAll(list) }
    }

    /**
     * Each call replaces currentItemDecoration. Removing the previous decoration from the
     * RecyclerView is left to the caller, otherwise both stay attached.
     */
    fun getItemDecoration(isBannerVisible: Boolean) : RecyclerView.ItemDecoration {
        currentItemDecoration = LastItemSpaceDecoration(isBannerVisible, this)
        return currentItemDecoration!!
    }
}
