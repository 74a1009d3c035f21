/*
 * Binds the trailing empty row of the pay method list by giving its root layout a ripple
 * background. A tap calls onViewClick with 0 and ignores the row's data and position.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodEmptyBinding
import x.RecyclerItem

class SomeSinsangPayPayMethodEmptyViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayMethodEmptyBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.rootLayout.background = CommonUtil.getRippleDrawable(12)
        binding.rootLayout.setOnClickListener {
            onViewClick(0)
        }
    }
}
