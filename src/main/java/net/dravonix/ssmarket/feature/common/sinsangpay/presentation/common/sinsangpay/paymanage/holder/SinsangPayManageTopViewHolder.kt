/*
 * Shows the header row's pay-method count inside a fixed label and makes the whole row report
 * click event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayPayManageTopBinding

import x.RecyclerItem

class SinsangPayManageTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonSinsangpayPayManageTopBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        // This cast is unchecked, so the data must be an Int, as the adapter stores payMethodCount
        // here; any other type throws ClassCastException.
        val count = itemForRecycler.data as Int

        binding.tvCount.text = "총 " + count + "개"
        binding.clItem.setOnClickListener { onViewClick(0) }
    }
}
