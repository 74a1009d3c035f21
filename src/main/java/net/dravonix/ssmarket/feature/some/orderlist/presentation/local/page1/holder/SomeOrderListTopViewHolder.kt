/*
 * Shows a count in the top row of the order list by reading the row's payload as a Long and
 * formatting it with getCommaNumber into countText.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListTopBinding

class SomeOrderListTopViewHolder(itemView: View) :

    ViewHolderGeneralAbstract<ViewholderSomeOrderListTopBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int
    ) {
        // The payload must be a non-null Long: a null obj throws a NullPointerException from !!,
        // and any other type throws a ClassCastException.
        itemForRecycler.obj!!.also { binding.countText.text = (it as Long).getCommaNumber() }
    }

}
