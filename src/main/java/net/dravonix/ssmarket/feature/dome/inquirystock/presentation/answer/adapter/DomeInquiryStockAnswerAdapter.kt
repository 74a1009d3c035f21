/*
 * Builds and edits the flat row list for the stock-answer screen. setDataOfItems turns an
 * OrderResponse2 into typed rows: one top row, then for each item a good row, its option rows and
 * a memo row. The status setters change option statuses and item selectedStatus in place, match
 * rows by wgIdx, and pass each changed row to updateItem. getItemList and isAllSelected read the
 * same list back, relying on type 101 rows holding an OrderItem and type 105 rows holding an
 * OrderOption.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DomeInquiryResources
import app.network.OrderResponse2
import app.network.OrderResponse2.Order.OrderItem
import app.network.OrderResponse2.Order.OrderItem.OrderOption
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder.DomeInquiryStockAnswerGoodViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder.DomeInquiryStockAnswerMemoViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder.DomeInquiryStockAnswerOptionViewHolder

class DomeInquiryStockAnswerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
): MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Each addType ties a view type number to a layout and a view holder class; the rows built and
     * matched below use the same numbers, so the two must stay in step.
     */
    init {
        // View types: 106 top, 101 good, 105 option, 102 memo
        manager.apply {
            addType(
                106,
                DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_top,
                ViewHolderVoid::class.java
            )
            addType(
                101,
                DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_good,
                DomeInquiryStockAnswerGoodViewHolder::class.java
            )
            addType(
                105,
                DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_option,
                DomeInquiryStockAnswerOptionViewHolder::class.java
            )
            addType(
                102,
                DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_memo,
                DomeInquiryStockAnswerMemoViewHolder::class.java
            )
        }
    }

    /**
     * Appends to dataOfItems without clearing it first. Example: two items with 2 and 1 options
     * give 1 top + (1+2+1) + (1+1+1) = 8 rows, in that order.
     */
    fun setDataOfItems(response: OrderResponse2) {
        dataOfItems.apply {
            add(
                TypedValue2(
                    106,
                    null
                )
            )
            response.run {
                content.items.forEach { item ->
                    add(
                        TypedValue2(
                            101,
                            item,
                        )
                    )

                    // An item's options follow its good row directly, so all rows of one item sit
                    // together in the list.
                    item.options.forEach { option ->
                        add(
                            TypedValue2(
                                105,
                                option,
                            )
                        )
                    }
                    // The memo row carries the same OrderItem object as the good row, which is why
                    // getItemList counts only type 101 rows.
                    add(
                        TypedValue2(
                            102,
                            item
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets every option row with this wgIdx to "OK" when selected and to "" otherwise, replacing
     * whatever status it held; only option rows change, and the item's selectedStatus stays as it
     * is.
     */
    fun setAllPositive(
        wgIdx: Long,
        isSelected: Boolean
    ) {
        dataOfItems.forEach { w ->
            when (w.obj) {
                is OrderItem.OrderOption -> {
                    run {
                        if ((w.obj as OrderItem.OrderOption).wgIdx == wgIdx) {
                            (w.obj as OrderItem.OrderOption).status =
                                if (isSelected) "OK" else ""
                            updateItem(w)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern as setAllPositive, writing "SOLDOUT" on selection and "" otherwise.
     */
    fun setAllSoldOut(
        wgIdx: Long,
        isSelected: Boolean
    ) {
        dataOfItems.forEach { w ->
            when (w.obj) {
                is OrderItem.OrderOption -> {
                    run {
                        if ((w.obj as OrderItem.OrderOption).wgIdx == wgIdx) {
                            (w.obj as OrderItem.OrderOption).status =
                                if (isSelected) "SOLDOUT" else ""
                            updateItem(w)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern, writing "NOSINGLE"; the per-option setters below reset that status on options
     * of the same wgIdx.
     */
    fun setCanNotBySingle(
        wgIdx: Long,
        isSelected: Boolean
    ) {
        dataOfItems.forEach { w ->
            when (w.obj) {
                is OrderOption -> {
                    run {
                        if ((w.obj as OrderItem.OrderOption).wgIdx == wgIdx) {
                            (w.obj as OrderItem.OrderOption).status =
                                if (isSelected) "NOSINGLE" else ""
                            updateItem(w)
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes an item's group state after one of its options was marked. Only option.wgIdx is
     * read from the argument, and this method never writes "OK" itself, so the count sees whatever
     * statuses the list already holds.
     */
    fun setPositive(position: Int, option: OrderItem.OrderOption) {
        dataOfItems.forEach { w ->
            when (w.type) {
                101 -> {
                    run {
                        if ((w.obj as OrderItem).wgIdx == option.wgIdx) {
                            (w.obj as OrderItem).run {
                                // Example: 3 of 3 options "OK" gives "AllPossible", 2 of 3 gives
                                // ""; an item with no options also gets "AllPossible", since 0
                                // equals 0.
                                selectedStatus = if (
                                    options.filter {
                                        it.status == "OK"
                                    }.size == options.size
                                ) "AllPossible" else ""
                                updateItem(w)
                            }
                        }
                    }
                }
                // Options of the same wgIdx still marked "NOSINGLE" are reset to "", which
                // includes the passed option if it holds that status.
                105 -> {
                    if ((w.obj as OrderItem.OrderOption).wgIdx == option.wgIdx) {
                        if ((w.obj as OrderItem.OrderOption).status == "NOSINGLE") {
                            run {
                                (w.obj as OrderItem.OrderOption).status = ""
                                updateItem(w)
                            }
                        }
                    }
                }
            }
        }
        // position is also passed to updateItem after the loop, whether or not any row matched.
        updateItem(position)
    }

    /**
     * Mirror of setPositive with "SOLDOUT" and "AllSoldOut". Example: options SOLDOUT, SOLDOUT, OK
     * give "", while all three SOLDOUT give "AllSoldOut".
     */
    fun setSoldOut(position: Int, option: OrderItem.OrderOption) {
        dataOfItems.forEach { w ->
            when(w.type) {
                101 -> {
                    run {
                        if ((w.obj as OrderItem).wgIdx == option.wgIdx) {
                            (w.obj as OrderItem).run {
                                selectedStatus = if (
                                    options.filter {
                                        it.status == "SOLDOUT"
                                    }.size == options.size
                                ) "AllSoldOut" else ""
                                updateItem(w)
                            }
                        }
                    }
                }
                // Same reset of "NOSINGLE" options in the group as in setPositive.
                105 -> {
                    if ((w.obj as OrderItem.OrderOption).wgIdx == option.wgIdx) {
                        if ((w.obj as OrderItem.OrderOption).status == "NOSINGLE") {
                            run {
                                (w.obj as OrderItem.OrderOption).status = ""
                                updateItem(w)
                            }
                        }
                    }
                }
            }
        }
        updateItem(position)
    }

    /**
     * No count is taken here: the matching item's selectedStatus is always cleared, and "NOSINGLE"
     * options of the group are reset as in the other two setters; no misongDate is written.
     */
    fun setMisong(position: Int, option: OrderItem.OrderOption) {
        dataOfItems.forEach { w ->
            when(w.type) {
                101 -> {
                    run {
                        if ((w.obj as OrderItem).wgIdx == option.wgIdx) {
                            (w.obj as OrderItem).run {
                                selectedStatus = ""
                                updateItem(w)
                            }
                        }
                    }
                }
                105 -> {
                    if ((w.obj as OrderItem.OrderOption).wgIdx == option.wgIdx) {
                        if ((w.obj as OrderItem.OrderOption).status == "NOSINGLE") {
                            run {
                                (w.obj as OrderItem.OrderOption).status = ""
                                updateItem(w)
                            }
                        }
                    }
                }
            }
        }
        updateItem(position)
    }

    /**
     * Collects only type 101 rows, so each OrderItem appears once, in list order, even though its
     * memo row holds the same object.
     */
    fun getItemList(): ArrayList<OrderItem> {
        val itemList = arrayListOf<OrderItem>()
        dataOfItems.forEach { w ->
            if (w.type == 101) {
                itemList.add(w.obj as OrderItem)
            }
        }

        return itemList
    }

    /**
     * Returns false as soon as any option has an empty status or is "MISONG" with misongDate 0L;
     * any other status, such as "OK", "SOLDOUT" or "NOSINGLE", passes. Example: options OK and
     * MISONG with a nonzero date give true, and adding one option with "" makes it false.
     */
    fun isAllSelected(): Boolean {
        getItemList().run {
            forEach { item ->
                item.options.forEach { option ->
                    if (option.status == "MISONG" && option.misongDate == 0L) {
                        return@isAllSelected false
                    }
                    if (option.status.isEmpty()) {
                        return@isAllSelected false
                    }
                }
            }
            // Reached only when no option failed, so an adapter with no items, or items with no
            // options, also returns true.
            return@isAllSelected true
        }
    }
}
