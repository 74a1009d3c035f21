/*
 * Feeds a list made of one summary header row of type 106, followed by one row per history item of
 * type 105. It relies on the base adapter's dataOfItems list and its type manager. The header row
 * is added once when the adapter is built. Each setDataOfItems call then swaps in the header's
 * summary and appends the response's items after any rows already present.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.R
import app.network.SavePointSummary
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.viewholder.SomeSinsangCashSaveItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.viewholder.SomeSinsangCashSaveTopViewHolder

class SomeSinsangCashSaveRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * This placeholder header holds an empty summary until data arrives, and the same instance
     * stays in dataOfItems.
     */
    private val itemForRecyclerTop = TypedValue2(106, SavePointSummary())

    init {
        // Type 106 maps to the header layout and type 105 to the item layout. These are the same
        // numbers used to tag rows below.
        manager.addType(106, R.layout.viewholder_some_sinsangcash_save_top, SomeSinsangCashSaveTopViewHolder::class.java)

        manager.addType(105, R.layout.viewholder_some_sinsangcash_save_item, SomeSinsangCashSaveItemViewHolder::class.java)
    }

    fun setDataOfItems(response: SavePointSummary) {
        // Index 0 always exists because the init block below adds the header first. Only a
        // type-106 row there receives the new summary.
        if (dataOfItems[0].type == 106) {
            dataOfItems[0].obj = response
        }

        // Items are appended and never cleared. Calling this twice with the same response lists
        // its items twice.
        response.items.forEach {
            dataOfItems.add(TypedValue2(105, it))
        }

        // A full refresh is needed because both the header contents and the row count may have
        // changed.
        notifyDataSetChanged()
    }

    init {
        // The header is also kept in retainList alongside dataOfItems.
        dataOfItems.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerTop)
    }
}
