/*
 * Fills a RecyclerView with one inquiry cart flattened into a single list. The init block ties
 * each numeric view type to a layout and a view holder class, and setDataOfItems adds entries
 * whose type keys must match those bindings. Rows come out as one header (106), then for each item
 * a good row (101) followed by its option rows (105). The option holder reads the isLast flag set
 * here to decide whether to show its end divider.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CartState
import app.network.DomeInquiryResources
import app.network.TypedValue2
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder.DomeInquiryStockDetailGoodViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder.DomeInquiryStockDetailOptionViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder.DomeInquiryStockDetailTopViewHolder

class DomeInquiryStockDetailAdapter @Inject constructor(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapter(context, onRefreshListener, listener){

    /**
     * The keys 106, 101 and 105 registered here are the same keys setDataOfItems writes, so a
     * change to one side must be made on the other.
     */
    init {
        manager.addType(
            106,
            DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_top,
            DomeInquiryStockDetailTopViewHolder::class.java
        )

        manager.addType(
            101,
            DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_good,
            DomeInquiryStockDetailGoodViewHolder::class.java
        )

        manager.addType(
            105,
            DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_option,
            DomeInquiryStockDetailOptionViewHolder::class.java
        )
    }

    fun setDataOfItems(contents: CartState.Cart) {

        // Rows are added to the end of dataOfItems and nothing is cleared first, so calling this
        // twice adds a second header and a second copy of every row.
        dataOfItems.add(TypedValue2(106, contents))

        // For example, goods A (2 options) and B (1 option) give 106, 101 A, 105, 105, 101 B, 105,
        // and only A's second option gets isLast.
        for ((i1, good) in contents.items.withIndex()) {
            dataOfItems.add(TypedValue2(101, good))

            for ((i2, opt) in good.options.withIndex()) {
                // the last option of every good except the final one is marked
                if(i2 == good.options.lastIndex && i1 != contents.items.lastIndex) {
                    opt.isLast = true
                }
                dataOfItems.add(TypedValue2(105, opt))
            }
        }
    }
}
