/*
 * Binds one goods row: image, name, exchanged price, selection checkbox, sold-out or sale-stopped
 * mask, folder label and an overlay that blocks clicks. initBinding sets the checkbox and row
 * listeners once, and they report fixed event codes. setDataOnView only refreshes view state from
 * the GoodsItem4 on each bind.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ReorderSomeItemGooditemBinding
import x.AppResources
import net.dravonix.ssmarket.R
import x.GoodsItem4
import x.ItemWrapper

class SomeMyGoodsListGoodsItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ReorderSomeItemGooditemBinding>(itemView) {

	override fun initBinding() {
		with(binding) {
			ctvSelect.setOnClickListener { onViewClick(EVENT_SELECT_CLICK) }
			flGoodItem.setOnClickListener { onViewClick(EVENT_GOODS_ITEM_CLICK) }
		}
	}

	override fun setDataOnView(list: ArrayList<ItemWrapper>, nm: ItemWrapper, i: Int) {
		with(binding) {
			with(nm.obj as GoodsItem4) {
				ctvSelect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_check_box, 0, 0, 0)

				glideManager.load(imageUrl.toResizedImageUrl3Column()).apply(GlideOption.logoFitCenter).into(ivImage)

				tvGoodName.text = name
				tvGoodPrice.text = price.exchangedText()
				ctvSelect.isSelected = isSelected
				// Enabled for an orderable item, or for one on sale with at least one available
				// option; for example, an item that is not orderable and on sale, with every
				// option unavailable, leaves the checkbox disabled.
				ctvSelect.isEnabled = isOrderable || (isOnSale && options.any { it.isAvailable })

				if (isOnSale) {
					tvMask.visibility = View.GONE
				} else {
					tvMask.visibility = View.VISIBLE
					// Only reached when the item is not on sale; the sale-stopped text takes
					// priority over the sold-out text.
					if (isSaleStopped) {
						tvMask.text = getString(AppResources.StringKeys.loc_text_1344)
					} else {
						tvMask.text = getString(R.string.common_soldOut)
					}
				}
				// INVISIBLE rather than GONE keeps the label's space in the layout when it is
				// hidden.
				tvFolderName.visibility = if (showLabel) View.VISIBLE else View.INVISIBLE
				tvFolderName.text = label
				// The overlay is hidden only when the item is orderable, or when it is on sale and
				// has options; for example, an item that is not orderable and on sale, with an
				// empty options list, keeps the overlay up.
				vDisabledClickMask.visibility =
					if ((isOrderable || options.isNotEmpty()) && (isOrderable || isOnSale)) View.GONE else View.VISIBLE
				vDisabledClickMask.setOnClickListener {
					// While the overlay is visible, being on sale means the item is not orderable
					// and has no options, which is why this toast differs from the not-on-sale
					// one.
					if (isOnSale) {
						Toast.customToastShow(getString(AppResources.StringKeys.loc_text_2103))
					} else {
						Toast.customToastShow(getString(AppResources.StringKeys.loc_text_2394))
					}
				}
				CommonGoodsItemViewHolder.setDebugView(toDebugInfo(), binding.tvDebug)
			}
		}
	}

	companion object {
		const val EVENT_GOODS_ITEM_CLICK = 0
		const val EVENT_SELECT_CLICK = 1
	}
}
