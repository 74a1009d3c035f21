/*
 * Binds the cart's bottom summary row by scanning every wrapper in the adapter list and summing
 * two figures: the price of selected cart items and the discount of discounted ones. Both are
 * shown as exchanged price text, and wrappers whose obj is not a CartItem add nothing.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemBottomBinding
import common.CartItem
import x.ItemWrapper

class SomeCartBottomViewHolder(itemView: View) : ViewHolderGeneralAbstract<CartSomeItemBottomBinding>(itemView) {
    override fun setDataOnView(
        list: ArrayList<ItemWrapper>,
        item: ItemWrapper,
        position: Int
    ) = binding.run {
        var total: Long = 0
        var discount: Long = 0
        // The whole list is rescanned on each bind, so the totals follow the current list
        // contents.
        list.forEach { ittt ->

            (ittt.obj as? CartItem)?.also { cartItem ->
                var priceTotal = 0L
                var discountTotal = 0L

                // Adds price times quantity, e.g. price 1200 with quantity 3 adds 3600.
                if(cartItem.isSelected(true)) {
                    priceTotal = cartItem.price() * cartItem.quantity()
                }
                // Checked apart from selection and based on discountedQuantity, so an unselected
                // item can still add to the discount.
                if(cartItem.isDiscountApplied(true)) {
                    discountTotal = cartItem.price() * cartItem.discountedQuantity()
                }

                total += priceTotal
                discount += discountTotal
            }
        }

        tvTotalPrice.text = exchangedText(total)
        tvDiscountPrice.text = exchangedText(discount)
    }
}
