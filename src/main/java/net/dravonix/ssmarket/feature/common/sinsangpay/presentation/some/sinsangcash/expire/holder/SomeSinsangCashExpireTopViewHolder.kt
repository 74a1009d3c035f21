/*
 * Shows the summary total: the row's obj must be a Long, which the adapter sets from the
 * response's total amount, and any other type makes the cast throw.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireTopBinding

import x.RecyclerItem

class SomeSinsangCashExpireTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashExpireTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.tvPrice.text = (itemForRecycler.obj as Long).getCommaNumber()
    }
}
