/*
 * Builds the fixed twelve-key keypad list for the cash charge screen. The one view type ties the
 * layout to SinsangCashKeypadViewHolder, and the items are appended in display order, so each list
 * index is the adapter position. The holder decides what each key does from that position, not
 * from the text, so reordering these adds changes which keys clear and delete.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.holder.SinsangCashKeypadViewHolder

import x.AppResources
import x.RecyclerItem

class SinsangCashKeypadRecyclerAdapter(context: Context, swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener?, tempListener: RecyclerListener) :
    MyRecyclerAdapter(context, swipeRefreshListener, tempListener) {
    init {
        // Every item uses type 105, so all keys share one layout and holder, and only the position
        // tells them apart.
        manager.addType(
            105,
            AppResources.LayoutIds.viewholder_common_sinsangcash_charge_keypad_item,
            SinsangCashKeypadViewHolder::class.java
        )

        // Items are appended in order, so the first add is position 0 ("1") and the ninth is
        // position 8 ("9").
        val items = dataOfItems
        items.add(
            RecyclerItem(
                105, "1"
            )
        )
        items.add(
            RecyclerItem(
                105, "2"
            )
        )
        items.add(
            RecyclerItem(
                105, "3"
            )
        )
        items.add(
            RecyclerItem(
                105, "4"
            )
        )
        items.add(
            RecyclerItem(
                105, "5"
            )
        )
        items.add(
            RecyclerItem(
                105, "6"
            )
        )
        items.add(
            RecyclerItem(
                105, "7"
            )
        )
        items.add(
            RecyclerItem(
                105, "8"
            )
        )
        items.add(
            RecyclerItem(
                105, "9"
            )
        )
        // Position 9 holds the localized label. The holder treats this position as clear-all.
        items.add(
            RecyclerItem(
                105, getString(AppResources.Strings.loc_text_2766)
            )
        )
        items.add(
            RecyclerItem(
                105, "0"
            )
        )
        // Position 11 gets empty text because the holder hides the text there and shows the arrow
        // icon as the delete key.
        items.add(
            RecyclerItem(
                105, ""
            )
        )
    }
}
