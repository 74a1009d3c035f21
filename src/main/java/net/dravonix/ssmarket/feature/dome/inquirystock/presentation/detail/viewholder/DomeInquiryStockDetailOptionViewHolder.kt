/*
 * Binds one option row under a good. It shows an HTML line with color and size in dark text and
 * the final won price in grey, then the quantity. The end divider appears only when the adapter
 * marked the option as last.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder

import android.view.View
import app.network.CartState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockDetailOptionBinding
import java.util.ArrayList

class DomeInquiryStockDetailOptionViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockDetailOptionBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val inquiryOption = itemForRecycler.obj as CartState.Cart.CartItem.CartOption

        binding.tvOptions.setHtmlText(
            "<font color=#222222>${inquiryOption.color} • ${inquiryOption.size}</font> <font color=#8F97A7>(${inquiryOption.finalPrice.getWonSymbolPrice()})</font>"
        )
        // count is turned into a String first, because passing an Int to setText would be read as
        // a resource id.
        binding.tvCount.setText(inquiryOption.count.toString())

        // Both branches set visibility, so a reused holder does not keep the divider from an
        // earlier option.
        if(inquiryOption.isLast) binding.vEndDivider.visibility = View.VISIBLE else binding.vEndDivider.visibility = View.GONE
    }
}
