/*
 * Binds one pay-method row when the item's obj is a PayMethod, filling a colored swatch, the
 * method image, the name and the account number. A tap on the account number reports
 * EVENT_CHANGE_PAY_METHOD_ALIAS and the delete button reports EVENT_DELETE_PAY_METHOD, both
 * through onViewClick. Items with any other obj leave the view as it was last bound.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder

import android.graphics.drawable.Drawable
import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayManageItemBinding
import composeRuntime.PayMethodListResponse.PayMethod
import x.RecyclerItem

class SinsangPayManageItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayManageItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = binding
        if (itemForRecycler.obj is PayMethod) {
            val payMethod = itemForRecycler.obj as PayMethod
            var colorStr = payMethod.color
            // An empty color falls back to "#000000"; otherwise "#" is prefixed, so "FF5500"
            // becomes "#FF5500" before it is passed with 12 to getRadiusDrawable.
            if (colorStr.isEmpty()) {
                colorStr = "#000000"
            } else {
                colorStr = "#$colorStr"
            }
            binding.colorView.background = CommonUtil.getRadiusDrawable(colorStr, 12) as Drawable?
            glideManager.load(payMethod.payMethodImageUrlResize)
                .into(binding.payMethodImage)
            binding.tvName.text = payMethod.name
            binding.tvAccountNumber.text = payMethod.accountNumber
            binding.tvAccountNumber.setOnClickListener { v: View? ->
                onViewClick(
                    EVENT_CHANGE_PAY_METHOD_ALIAS
                )
            }
            binding.btnDelete.setOnClickListener { v: View? -> onViewClick(EVENT_DELETE_PAY_METHOD) }
        }
    }

    companion object {
        /**
         * Event codes passed to onViewClick: 0 for alias change and 1 for delete.
         */
        const val EVENT_CHANGE_PAY_METHOD_ALIAS = 0
        const val EVENT_DELETE_PAY_METHOD = 1
    }
}
