/*
 * Builds the confirmation list for an inquiry-stock answer by registering four row kinds with the
 * shared adapter manager and then flattening one cart into typed rows. Each TypedValue2 pairs a
 * type id with the object its view holder casts to: 106 carries the whole Cart, 101 and 102 carry
 * a CartItem, and 105 carries a CartOption. The ids used in setDataOfItems and in the constructor
 * have to stay in step, and each holder's cast has to match the object stored with its id.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.CartState
import net.dravonix.ssmarket.R
import app.network.TypedValue2

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder.DomeInquiryStockAnswerConfirmGoodViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder.DomeInquiryStockAnswerConfirmMemoViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder.DomeInquiryStockAnswerConfirmOptionViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder.DomeInquiryStockAnswerConfirmTopViewHolder

class DomeInquiryStockAnswerConfirmAdapter: MyRecyclerAdapter {
    /**
     * Each addType links one type id to a layout resource and to the view holder class built for
     * it; apart from the base constructor call, this registration is all the constructor does.
     */
    constructor(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : super(context, onRefreshListener, listener){
        manager.addType(
            106,
            R.layout.viewholder_dome_inquiry_stock_answer_confirm_top,
            DomeInquiryStockAnswerConfirmTopViewHolder::class.java
        )
        manager.addType(
            101,
            R.layout.viewholder_dome_inquiry_stock_good,
            DomeInquiryStockAnswerConfirmGoodViewHolder::class.java
        )
        manager.addType(
            105,
            R.layout.viewholder_dome_inquiry_stock_answer_confirm_option,
            DomeInquiryStockAnswerConfirmOptionViewHolder::class.java
        )
        manager.addType(
            102,
            R.layout.viewholder_dome_inquiry_stock_answer_confirm_memo,
            DomeInquiryStockAnswerConfirmMemoViewHolder::class.java
        )
    }

    /**
     * Appends to dataOfItems without clearing it, so a second call adds a second copy of every
     * row. Order is the header, then for each item its goods row, its option rows and an optional
     * memo row: a cart of two items with 2 and 0 options, where only the second has a memo, gives
     * 106, 101, 105, 105, 101, 102.
     */
    fun setDataOfItems(contents: CartState.Cart) {
        dataOfItems.add(TypedValue2(106, contents))

        for (cartGood in contents.items) {

            dataOfItems.add(TypedValue2(101, cartGood))

            for (cartOption in cartGood.options) {
                dataOfItems.add(TypedValue2(105, cartOption))
            }

            // An empty memo adds no row, so the memo holder never receives an item with empty memo
            // text.
            if (cartGood.memo.isNotEmpty()) {
                dataOfItems.add(TypedValue2(102, cartGood))
            }
        }
    }

}
