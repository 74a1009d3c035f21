/*
 * Binds one pay method row, so it only suits rows whose data is a PayMethodResponse.PayMethod. It
 * fills a rounded background in the method's color, the name text and the logo image.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.paymethod.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodItemBinding
import x.PayMethodResponse
import x.RecyclerItem

class SomeSinsangPayPayMethodItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayMethodItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val payMethod = itemForRecycler.data as PayMethodResponse.PayMethod

        // The color is stored without a leading hash, so "1A2B3C" becomes "#1A2B3C", and an empty
        // color falls back to "#000000".
        val color = if (payMethod.color.isEmpty()) "#000000" else "#" + payMethod.color

        itemView.background = CommonUtil.getRadiusDrawable(color, 12)
        binding.tvAccountNumber.text = payMethod.name
        glideManager.load(payMethod.imageUrl)
            .into(binding.ivBankLogo)
    }
}
