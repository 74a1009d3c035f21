/*
 * Builds the twelve cells of a charge keypad as a single-type list. The init block registers view
 * type 105 with the keypad layout and SinsangCashKeypadViewHolder, then fills dataOfItems in grid
 * order. SinsangCashKeypadViewHolder picks each cell's role from its position, so the order of the
 * entries decides which cell acts as clear-all and which as delete.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.viewholder.SinsangCashKeypadViewHolder

import app.network.AppResources7
import app.network.AppUtils
import app.network.ResourceIds2
import app.network.TypedValue2

class SinsangCashKeypadRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    init {
        // Every item below uses type 105, so each cell is inflated from this layout and bound by
        // the keypad view holder.
        manager.addType(
            105,
            AppResources7.LayoutRes.viewholder_common_sinsangcash_charge_keypad_item,
            SinsangCashKeypadViewHolder::class.java
        )

        // Indexes 0–8 hold "1"–"9", index 9 the localized label, 10 "0" and 11 the last cell;
        // adding or reordering entries shifts the positions the view holder treats as special.
        dataOfItems
            .also {
                it.add(TypedValue2(105, "1"))
                it.add(TypedValue2(105, "2"))
                it.add(TypedValue2(105, "3"))
                it.add(TypedValue2(105, "4"))
                it.add(TypedValue2(105, "5"))
                it.add(TypedValue2(105, "6"))
                it.add(TypedValue2(105, "7"))
                it.add(TypedValue2(105, "8"))
                it.add(TypedValue2(105, "9"))
                // Index 9 matches POS_CLEAR_ALL in the view holder.
                it.add(TypedValue2(105, AppUtils.write(ResourceIds2.StringIds.loc_text_2766)))
                it.add(TypedValue2(105, "0"))
                // Index 11 matches POS_DELETE, where the text is hidden and the arrow icon is
                // shown instead.
                it.add(TypedValue2(105, ""))
            }
    }
}
