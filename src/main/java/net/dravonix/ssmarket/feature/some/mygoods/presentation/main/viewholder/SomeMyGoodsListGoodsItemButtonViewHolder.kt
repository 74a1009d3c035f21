/*
 * Binds the button row under a goods item. It shows an end indicator instead of the move-to-cart
 * frame when the next row is another GoodsItem4, and greys the change-option label unless the item
 * is changeable and unlocked. It also shows the summed price of the qualifying options and sends a
 * change-option tap either to an event or to a toast.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder

import android.graphics.Color
import android.view.View
import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.price.zeroPriceText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ViewholderSomeMyGoodsListGoodsItemButtonBinding
import x.AppResources
import x.GoodsButton
import x.GoodsItem4
import x.ItemWrapper

class SomeMyGoodsListGoodsItemButtonViewHolder(itemView: View) :
	ViewHolderGeneralAbstract<ViewholderSomeMyGoodsListGoodsItemButtonBinding>(itemView) {
	override fun setDataOnView(list: ArrayList<ItemWrapper>, nm: ItemWrapper, i: Int) {
		with(binding) {
			with(nm.obj as GoodsButton) {
				ivIndicator.visibility = View.INVISIBLE
				// The size check comes first, so the last row never reads past the list; for
				// example, i = 4 in a list of 5 shows the move-to-cart frame.
				if (list.size > i + 1 && list[i + 1].obj is GoodsItem4) {
					ivIndicatorEnd.visibility = View.VISIBLE
					flMoveCartItem.visibility = View.GONE
				} else {
					ivIndicatorEnd.visibility = View.GONE
					flMoveCartItem.visibility = View.VISIBLE
				}

				if (isChangeable && !isLocked) {
					tvChangeOption.setTextColor(Color.parseColor("#222222"))
				} else {
					tvChangeOption.setTextColor(Color.parseColor("#cccccc"))
				}

				// Reset to the zero text so that a reused holder with no qualifying options does
				// not keep an old total.
				tvGoodItemPriceTotal.text = zeroPriceText()
				// Running total of the selected options' prices
				var total = 0.0
				options.forEach {
					// An option counts only when it is selected, checked, not sold out and not
					// deleted, and only while the item is changeable; for example, exchanged
					// prices 10.0 x 2 and 5.0 x 1 give 25.0.
					if (it.isSelected && it.isChecked && isChangeable && !it.isSoldOut && !it.isDeleted) {
						total += it.price.exchange() * it.quantity
						tvGoodItemPriceTotal.text = total.symbolFormattedText()
					}
				}
				// True exactly when no option qualified or the qualifying prices summed to 0.0.
				tvGoodItemPriceTotal.isSelected = total == 0.0
				flChangeOption.setOnClickListener {
					when {
						// The lock check comes first, so a locked item shows the lock toast even
						// when it is changeable.
						isLocked -> Toast.customToastShow(getString(AppResources.StringKeys.loc_text_1345))
						isChangeable -> onViewClick(EVENT_CHANGE_OPTION_CLICK)
						else -> Toast.customToastShow(getString(AppResources.StringKeys.loc_text_2987))
					}
				}
			}
		}
	}

	companion object {
		const val EVENT_CHANGE_OPTION_CLICK = 0
	}
}
