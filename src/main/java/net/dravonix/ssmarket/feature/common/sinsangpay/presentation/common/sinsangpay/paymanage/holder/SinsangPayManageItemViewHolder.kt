/*
 * Fills a pay-method row from the item's PayMethod with a rounded background in the method's
 * colour, a logo loaded through glideManager, and its name and alias. It also adds two tap targets
 * that report different event codes through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderSomeSinsangpayPayManageItemBinding

import x.PayMethodResponse.PayMethod
import x.RecyclerItem

class SinsangPayManageItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayManageItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        val data = itemForRecycler.data
        // Rows whose data is not a PayMethod keep whatever was bound to them before.
        if (data is PayMethod) {
            var color: String = data.color
            // An empty colour falls back to black, and otherwise a hash is added in front, so
            // "1A2B3C" becomes "#1A2B3C".
            color = if (color.isEmpty()) "#000000" else "#${data.color}"
            binding.clItem.setBackground(CommonUtil.getRadiusDrawable(color, 12))
            glideManager.load(data.imageUrl).into(binding.ivBankLogo)

            binding.tvAccountNumber.text = data.name
            binding.tvAlias.text = data.alias

            binding.tvAlias.setOnClickListener { onViewClick(EVENT_CHANGE_PAY_METHOD_ALIAS) }
            binding.flRemove.setOnClickListener { onViewClick(EVENT_DELETE_PAY_METHOD) }
        }
    }

    /**
     * Codes passed to onViewClick: tapping the alias sends 0 and the remove button sends 1.
     */
    companion object {
        const val EVENT_CHANGE_PAY_METHOD_ALIAS = 0
        const val EVENT_DELETE_PAY_METHOD = 1
    }
}
