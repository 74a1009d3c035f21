/*
 * Binds one option row of a cart item, showing its color, size, final price and count.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailOptionBinding
import app.network.CartState.Cart.CartItem.CartOption
import app.network.TypedValue2 as TypedValue

class SomeInquiryStockDetailOptionViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockDetailOptionBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        val data = itemForRecycler.obj as CartOption

        with(binding) {
            // The text is HTML: color and size in dark text joined by a bullet, then the
            // won-formatted final price in lighter gray inside parentheses, shaped like color •
            // size (price).
            tvOptions.setHtmlText("<font color=#222222>${data.color} • ${data.size}</font> <font color=#8F97A7>(${data.finalPrice.getWonSymbolPrice()})</font>")
            tvCount.text = data.count.toString()

            // The adapter sets isLast only for the last option of a non-final item, so this
            // divider separates one item from the next.
            vEndDivider.visibility = if (data.isLast) View.VISIBLE else View.GONE
        }
    }
}
