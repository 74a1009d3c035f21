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
import x.CommonResources
import x.DrawableRes
import x.GoodsItem4
import x.ItemWrapper

class SomeMyGoodsListGoodsItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ReorderSomeItemGooditemBinding>(itemView) {

	override fun initBinding() {
		with(binding) {
			checkBox.setOnClickListener { onViewClick(EVENT_SELECT_CLICK) }
			goodsLayout.setOnClickListener { onViewClick(EVENT_GOODS_ITEM_CLICK) }
		}
	}

	override fun setDataOnView(list: ArrayList<ItemWrapper>, nm: ItemWrapper, i: Int) {
		with(binding) {
			with(nm.obj as GoodsItem4) {
				// Clicks are wired once in initBinding; each bind only refreshes the displayed
				// state.
				checkBox.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.DrawableIds.selector_check_box, 0, 0, 0)

				glideManager.load(imageUrl.toResizedImageUrl3Column()).apply(GlideOption.logoFitCenter).into(goodsImage)

				goodsName.text = name
				goodsPrice.text = price.exchangedText()
				checkBox.isSelected = isSelected
				// Enabled when orderable, or when on sale with at least one available option.
				checkBox.isEnabled = isOrderable || (isOnSale && options.any { it.isAvailable() })

				if (isOnSale) {
					soldOutText.visibility = View.GONE
				} else {
					soldOutText.visibility = View.VISIBLE
					// Not-on-sale items show a sale-stopped message when isSaleStopped is set,
					// otherwise the common sold-out text.
					if (isSaleStopped) {
						soldOutText.text = getString(AppResources.StringKeys.loc_text_1344)
					} else {
						soldOutText.text = getString(CommonResources.StringKeys.common_soldOut)
					}
				}
				labelText.visibility = if (showLabel) View.VISIBLE else View.INVISIBLE
				labelText.text = label
				disabledOverlay.visibility =
					if ((isOrderable || options.isNotEmpty()) && (isOrderable || isOnSale)) View.GONE else View.VISIBLE
				// The overlay intercepts taps and shows a toast instead of passing them to the
				// item.
				disabledOverlay.setOnClickListener {
					if (isOnSale) {
						Toast.customToastShow(getString(AppResources.StringKeys.loc_text_2103))
					} else {
						Toast.customToastShow(getString(AppResources.StringKeys.loc_text_2394))
					}
				}
				CommonGoodsItemViewHolder.setDebugView(toDebugInfo(), binding.debugText)
			}
		}
	}

	companion object {
		const val EVENT_GOODS_ITEM_CLICK = 0
		const val EVENT_SELECT_CLICK = 1
	}
}
