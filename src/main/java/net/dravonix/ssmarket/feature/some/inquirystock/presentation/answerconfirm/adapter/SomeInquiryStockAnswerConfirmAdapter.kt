/*
 * Flattens one inquiry-stock answer into a typed row list: setDataOfItems appends a header row,
 * then for each goods a goods row, its option rows and an optional memo row. The init block maps
 * each integer row type to a layout and a view holder class, so any type id used in setDataOfItems
 * must also be registered there.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder.SomeInquiryStockAnswerConfirmGoodViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder.SomeInquiryStockAnswerConfirmMemoViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder.SomeInquiryStockAnswerConfirmOptionViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.viewholder.SomeInquiryStockAnswerConfirmTopViewHolder

import x.AdapterItem
import x.InquiryStockAnswer
import resources.LayoutResources

class SomeInquiryStockAnswerConfirmAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * The four ids registered here are the same four that setDataOfItems uses; a row with any
     * other id has no layout or holder mapped here.
     */
    init {
        manager.addType(
            106,
            LayoutResources.Layout.viewholder_some_inquiry_stock_answer_confirm_top,
            SomeInquiryStockAnswerConfirmTopViewHolder::class.java
        )
        manager.addType(
            101,
            LayoutResources.Layout.viewholder_some_inquiry_stock_good,
            SomeInquiryStockAnswerConfirmGoodViewHolder::class.java
        )
        manager.addType(
            105,
            LayoutResources.Layout.viewholder_some_inquiry_stock_answer_confirm_option,
            SomeInquiryStockAnswerConfirmOptionViewHolder::class.java
        )
        manager.addType(
            102,
            LayoutResources.Layout.viewholder_some_inquiry_stock_answer_confirm_memo,
            SomeInquiryStockAnswerConfirmMemoViewHolder::class.java
        )
    }

    /**
     * This only appends to dataOfItems and never clears it. Example: an answer with two goods,
     * where the first has two options and a non-empty memo and the second has no options and an
     * empty memo, yields rows 106, 101, 105, 105, 102, 101.
     */
    fun setDataOfItems(item: InquiryStockAnswer.Answer) {
        dataOfItems.add(AdapterItem(106, item))
        item.items.forEach { goods ->
            dataOfItems.add(AdapterItem(101, goods))
            goods.options.forEach { option ->
                dataOfItems.add(AdapterItem(105, option))
            }

            // The memo row carries the goods object, not the memo string, because the memo holder
            // casts it to AnswerItem and reads memo itself; goods with an empty memo get no row.
            if (goods.memo.isNotEmpty()) {
                dataOfItems.add(AdapterItem(102, goods))
            }
        }
    }

}
