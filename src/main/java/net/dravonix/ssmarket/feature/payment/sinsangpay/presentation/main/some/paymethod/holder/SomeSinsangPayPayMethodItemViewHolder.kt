/*
 * Draws one pay method card: a rounded background in the method's colour, its name, and its
 * resized image loaded through glideManager.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.paymethod.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodItemBinding
import composeRuntime.PayMethodGroup
import x.RecyclerItem

class SomeSinsangPayPayMethodItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangpayPayMethodItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int
    ) {
        binding.apply {
            (itemForRecycler.obj as PayMethodGroup.PayMethod).apply {
                // In this initializer, color still refers to the pay method's field. FF5500
                // becomes #FF5500, and an empty value falls back to #000000.
                val color = if (color.isEmpty()) "#000000" else "#${color}"
                itemView.background = CommonUtil.getRadiusDrawable(color, 12)
                nameText.text = this.name

                glideManager.load(payMethodImageUrlResize).into(imageView)
            }
        }
    }
}
