/*
 * Builds a flat list of recycler rows from a Cart and maps each row's type number to a layout and
 * view holder. The init block registers types 106, 101 and 105 with the inherited manager.
 * setDataOfItems then appends one top row for the whole cart, one goods row per item and one
 * option row per option, in that order, so each item's options sit directly under it. The option
 * holder reads an isLast flag that only setDataOfItems sets here.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CartState.Cart
import app.network.SomeInquiryStockResIds.InquiryStockLayoutIds
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder.SomeInquiryStockDetailGoodViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder.SomeInquiryStockDetailOptionViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder.SomeInquiryStockDetailTopViewHolder

class SomeInquiryStockDetailAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        manager.addType(
            106,
            InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_top,
            SomeInquiryStockDetailTopViewHolder::class.java
        )
        manager.addType(
            101,
            InquiryStockLayoutIds.viewholder_some_inquiry_stock_good,
            SomeInquiryStockDetailGoodViewHolder::class.java
        )
        manager.addType(
            105,
            InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_option,
            SomeInquiryStockDetailOptionViewHolder::class.java
        )
    }

    /**
     * Appends rows and mutates the cart's options. Example: items A (options a1, a2) and B (option
     * b1) give rows 106, 101 A, 105 a1, 105 a2 with isLast set, 101 B, 105 b1. b1 is not touched
     * because B is the final item.
     */
    fun setDataOfItems(contents: Cart) {
        dataOfItems.add(TypedValue(106, contents))
        contents.items.forEachIndexed { index, it ->
            dataOfItems.add(TypedValue(101, it))
            it.options.forEachIndexed { index2, option ->
                // The last option of every item except the final one shows a divider.
                if (index2 == it.options.lastIndex && index != contents.items.lastIndex) {
                    option.isLast = true
                }
                dataOfItems.add(TypedValue(105, option))
            }
        }
    }
}
