/*
 * Shows a cart footer with two totals taken from every row in the list, not just the row being
 * bound: the full order amount and the amount for options on sale. Only rows whose obj is a
 * CartGoodOption count, and only when the option is checked, purchasable, not sold out and not
 * deleted.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some.holder

import android.view.View
import composeRuntime.CartGoodOption
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemBottomBinding

class SomeCartBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<CartSomeItemBottomBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        getBinding().apply {
            // For example, option A (unit price 1000, orderCount 2, on sale, saleCount 1) and
            // option B (unit price 500, orderCount 3, not on sale) give the pair 3500 to 1000.
            val pair = items
                .filter { it.obj != null && it.obj is CartGoodOption }
                .map { it.obj as CartGoodOption }
                .filter {
                    it.isChecked() &&
                            it.isPurchasable() &&
                            !it.isSoldOut() &&
                            !it.isDeleted()
                }
                .run {
                    val orderPriceSum = sumOf { it.unitPrice() * it.orderCount() }
                    // 할인 대상 옵션만 합산
                    val salePriceSum = sumOf { if (it.isOnSale()) it.unitPrice() * it.saleCount() else 0L }
                    orderPriceSum to salePriceSum
                }

            this.tvOrderPrice.text = pair.first.exchangedText()
            this.tvSalePrice.text = pair.second.exchangedText()
        }
    }
}
