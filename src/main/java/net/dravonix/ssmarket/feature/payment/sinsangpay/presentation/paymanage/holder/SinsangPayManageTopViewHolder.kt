/*
 * Binds the header row, showing the count stored in the item's obj as "총 N개" and reporting event 0
 * through onViewClick when the row container is tapped.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayPayManageTopBinding
import x.RecyclerItem

class SinsangPayManageTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangpayPayManageTopBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = binding
        // obj must be an Int, otherwise this cast throws; with 3 the text reads "총 3개".
        val count = itemForRecycler.obj as Int
        binding.tvCount.setText("총 " + count + "개")
        binding.clItem.setOnClickListener { v: View? -> onViewClick(0) }
    }
}
