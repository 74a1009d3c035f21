/*
 * Binds the header row, which shows the total expired points carried in its item.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.viewholder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireTopBinding

import x.ItemWrapper

class SomeSinsangCashExpireTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashExpireTopBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        // The header is created with 0L, so it shows that value until setDataOfItems replaces obj
        // with the response total.
        binding.tvPrice.text = (item.obj as Long).getCommaNumber()
    }

}
