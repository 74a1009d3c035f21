/*
 * Builds and queries a flat list of rows for an order-confirmation screen: one top row, then each
 * good followed by its option rows. The init block maps the view types 106, 101 and 105 to layouts
 * and view holders. setDataOfItems flattens OrderConfirmData into dataOfItems. The other methods
 * read or change that list afterwards. updateCount changes an option's count in place, and the
 * checks and summary builders read the counts.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.viewholder.SomeInquiryStockOrderConfirmGoodViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.viewholder.SomeInquiryStockOrderConfirmOptionViewHolder
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.viewholder.SomeInquiryStockOrderConfirmTopViewHolder

import shared.AdapterItem
import resources.LayoutResources
import shared.OrderConfirmData
import shared.OrderSimpleData

class SomeInquiryStockOrderConfirmAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener)

    : MyRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        // View types: 106 = top, 101 = good, 105 = option
        manager.addType(106,
            LayoutResources.Layout.viewholder_some_inquiry_stock_order_confirm_top,
            SomeInquiryStockOrderConfirmTopViewHolder::class.java)

        manager.addType(101,
            LayoutResources.Layout.viewholder_some_inquiry_stock_good,
            SomeInquiryStockOrderConfirmGoodViewHolder::class.java)

        manager.addType(105,
            LayoutResources.Layout.viewholder_some_inquiry_stock_order_confirm_option,
            SomeInquiryStockOrderConfirmOptionViewHolder::class.java)
    }

    /**
     * Appends rows to dataOfItems and clears nothing, so calling it twice adds a second set of
     * rows. A good that is deleted or not on sale gets a good row but no option rows.
     */
    fun setDataOfItems(data: OrderConfirmData, isTopVisible: Boolean) {

        dataOfItems.add(AdapterItem(106, isTopVisible))

        for (i in data.content.items.indices) {
            dataOfItems.add(AdapterItem(101, data.content.items[i]))
            if (!data.content.items[i].isDeleted && data.content.items[i].isSales) {
                val options = data.content.items[i].options

                for (j in options.indices) {

                    // isLast is set on the last option of every good except the last good.
                    // Example: A has 2 options and B has 1. The rows are top, A, A0, A1 (isLast),
                    // B, B0, and B0 is not flagged.
                    if (j == options.lastIndex && i != data.content.items.lastIndex) {
                        options[j].isLast = true
                    }

                    dataOfItems.add(AdapterItem(105, options[j]))
                }
            }

        }
    }

    /**
     * Finds the first option row whose wgIdx, color, price and size all match, then sets its count
     * in place. It refreshes only that row. If nothing matches, nothing changes.
     */
    fun updateCount(data: OrderConfirmData.Content.GoodItem.OptionItem, count: Long) {

        for (i in dataOfItems.indices) {
            if (dataOfItems[i].obj is OrderConfirmData.Content.GoodItem.OptionItem) {
                val option = dataOfItems[i].obj as OrderConfirmData.Content.GoodItem.OptionItem

                if (option.wgIdx == data.wgIdx &&
                    option.color == data.color &&
                    option.price == data.price &&
                    option.size == data.size) {

                    option.count = count
                    notifyItemChanged(i)

                    break
                }
            }
        }
    }

    /**
     * Returns true when there are no option rows, or when every option row has a count of zero or
     * less.
     */
    fun isAllCountZeroSTO(): Boolean {

        val options = dataOfItems.filter { it.type == 105 }
            .map { it.obj as OrderConfirmData.Content.GoodItem.OptionItem }

        val counts = options.map { it.count }

        if (counts.isEmpty()) {
            return true
        }

        for (count in counts) {
            if (count > 0) {
                return false
            }
        }

        return true
    }

    /**
     * Returns false only if some option row has a positive count and isUseSSD set. With no option
     * rows, or only counts that are zero or below, it returns true.
     */
    fun isAllCountZeroSSD(): Boolean {

        val options = dataOfItems.filter { it.type == 105 }
            .map { it.obj as OrderConfirmData.Content.GoodItem.OptionItem }

        if (options.isEmpty()) {
            return true
        }

        for (option in options) {
            if (option.count > 0 && option.isUseSSD) {
                return false
            }
        }

        return true
    }

    /**
     * Returns the goods in row order, including deleted and not-for-sale goods.
     */
    fun getItemList(): ArrayList<OrderConfirmData.Content.GoodItem> {

        val list = ArrayList<OrderConfirmData.Content.GoodItem>()

        dataOfItems.forEach {
            if (it.type == 101) {
                list.add(it.obj as OrderConfirmData.Content.GoodItem)
            }
        }

        return list
    }

    /**
     * Builds one summary Item for every good row, even when its totals are zero.
     */
    fun getArrayListTypeSSDOrderSimpleForASGood(wsIdx: Long, storeName: String): ArrayList<OrderSimpleData.Item> {

        val list = ArrayList<OrderSimpleData.Item>()

        dataOfItems.forEach {
            if (it.obj is OrderConfirmData.Content.GoodItem) {
                val item = it.obj as OrderConfirmData.Content.GoodItem

                val myItem = OrderSimpleData.Item()

                var totalPrice: Long = 0
                var totalCount: Long = 0
                var totalOption: Long = 0

                // Reads each good's own options list, not the option rows, so options of deleted
                // or not-for-sale goods still count here. Only options that are not deleted and
                // have a positive count are summed. Example: counts 2 at finalPrice 1000, 0, and 1
                // at 500 give totalCount 3, optionCount 2 and totalPrice 2500.
                for (option in item.options) {
                    if (!option.isDeleted && option.count > 0) {
                        totalCount += option.count
                        totalOption++
                        totalPrice += option.count * option.finalPrice
                    }
                }

                myItem.name = item.name
                myItem.wgIdx = item.wgIdx.toString()
                myItem.wsIdx = wsIdx.toString()
                myItem.storeName = storeName
                myItem.totalPrice = totalPrice
                myItem.totalCount = totalCount
                myItem.optionCount = totalOption
                myItem.name = item.name

                list.add(myItem)
            }
        }

        return list
    }

    /**
     * Returns true at the first option with status "MISONG" and a count above zero. Like the
     * summary builder, it scans each good's options list directly.
     */
    fun isMisongOptions(): Boolean {

        dataOfItems.forEach { entry ->
            if (entry.type == 101) {
                val item = entry.obj as OrderConfirmData.Content.GoodItem
                item.options.forEach { option ->
                    if (option.status == "MISONG") {
                        if (option.count > 0) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }
}
