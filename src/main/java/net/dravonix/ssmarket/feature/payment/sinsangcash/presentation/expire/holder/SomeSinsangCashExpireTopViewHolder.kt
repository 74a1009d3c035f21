/*
 * Binds the header row of the expiring cash list. It shows one total, which the adapter passes as
 * the item's Long obj, formatted with comma grouping.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.holder

import android.view.View

import java.util.ArrayList

import x.RecyclerItem

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireTopBinding

class SomeSinsangCashExpireTopViewHolder(itemView: View, ) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashExpireTopBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.apply {
            // The cast is to a non-null Long, so an obj of any other type, or a null obj, throws.
            amountText.text = getCommaNumber(itemForRecycler.obj as Long)
        }
    }
}
