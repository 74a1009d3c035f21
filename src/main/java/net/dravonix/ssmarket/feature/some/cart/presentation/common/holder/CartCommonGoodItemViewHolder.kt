/*
 * Binds a cart goods row. It loads the resized image and fills in the name, the exchanged price,
 * the badge, the status view and the sold-out view. It then derives the select button's state from
 * the checked options found elsewhere in the same list. Taps reach onViewClick with 0 for the
 * detail button and 1 for the select button.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemBinding
import x.CartGoodItem
import x.CartGoodOption
import x.RecyclerItem

internal class CartCommonGoodItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<CartSomeItemGooditemBinding>(itemView) {

    var isSsm = false

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        with(binding) {
            val item = itemForRecycler.obj as CartGoodItem
            goodsImage.clip(4)

            glideManager.IconCompatParcelizer(item.imageUrl.toResizedImageUrl200x200())
                .RemoteActionCompatParcelizer(GlideOption.getGoodsItemStyle())
                .IconCompatParcelizer(goodsImage)

            nameText.text = item.name
            priceText.text = item.price.exchangedText()

            // Only status 1 shows the status layout; any other value hides it.
            statusLayout.visibility = if (item.status == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            var isAllChecked = true

            // The scan covers the whole list, not only the rows after this one, and looks for
            // CartGoodOption rows whose getIndex() equals this item's id. The first unchecked
            // match clears the flag and stops the scan.
            for (option in items) {
                if (option.obj !is CartGoodOption) continue
                val cartOption = option.obj as CartGoodOption

                if (cartOption.getIndex() == item.id && !cartOption.isChecked) {
                    isAllChecked = false
                    break
                }
            }

            // An item with an empty optionList stays unselected, even though isAllChecked is still
            // true.
            selectButton.isSelected = isAllChecked && item.optionList.size > 0

            badgeText.visibility = if (item.isVisibleBadge) View.VISIBLE else View.GONE

            detailButton.setOnClickListener {
                onViewClick(0)
            }

            selectButton.setOnClickListener {
                onViewClick(1)
            }

            // The view is shown when the item is sold out and hidden when it is not.
            soldOutView.visibility = if (item.isSoldOut) View.VISIBLE else View.GONE
        }
    }
}
