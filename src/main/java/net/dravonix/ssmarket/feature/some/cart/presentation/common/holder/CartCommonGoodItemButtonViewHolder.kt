/*
 * Binds the option-button row under a cart gift option. It totals the checked, orderable options,
 * shows a divider when a goods row follows, and wires two click targets. The isSsm flag, set by
 * the owner before binding, chooses the filter for the total, the button label and the rule that
 * enables the option layout. Clicks reach the base holder's onViewClick with 0 for the button and
 * 1 for the layout.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.constant.CONSTANT
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemOptionButtonBinding
import x.CartGiftOption
import x.CartGoodItem
import x.ConfigKeys
import x.RecyclerItem
import x.SsmMarketDataManager
import resources.AppResources as StringResources3
internal class CartCommonGoodItemButtonViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<CartSomeItemGooditemOptionButtonBinding>(itemView) {

    var isSsm = false

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        with(binding) {
            val data = itemForRecycler.obj as CartGiftOption
            var total = 0.0
            // Each counted option adds price times getStock(), and the price goes through
            // exchange() first unless data.id is a primary user. For example, a primary user with
            // two options priced 1000 and stocks 2 and 3 gets a total of 5000.
            for (option in data.options) {
                if (isSsm) {
                    if (option.isChecked && option.isUsable && option.isOrderable && !option.isLimited && !option.isSoldOut) {
                        total += if (SsmMarketDataManager.isPrimaryUser(data.id)) {
                            (option.price * option.getStock())
                        } else {
                            (option.price.exchange() * option.getStock())
                        }

                    }
                } else {
                    // Outside SSM mode, free options are also left out of the total.
                    if (option.isChecked && option.isUsable && option.isOrderable && !option.isLimited && !option.isSoldOut
                        && !option.isFreeOption
                    ) {
                        total += if (SsmMarketDataManager.isPrimaryUser(data.id)) {
                            (option.price * option.getStock())
                        } else {
                            (option.price.exchange() * option.getStock())
                        }
                    }
                }
            }
            // The text is set after the loop, so an empty option list shows a zero total.
            priceText.text = total.symbolFormattedText()

            // This check keeps items[position + 1] in range, so the last row never shows a
            // divider.
            if (items.size > position + 1) {
                divider.visibility =
                    if (items[position + 1].obj != null && items[position + 1].obj is CartGoodItem) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else {
                divider.visibility = View.GONE
            }

            optionButton.setOnClickListener {
                // For an unavailable gift, a toast replaces the click callback.
                if (!data.isAvailable) {
                    Toast.customToastShow(getString(StringResources3.string.loc_text_2987), false)
                    return@setOnClickListener
                }

                onViewClick(0)
            }

            buttonText.text = getString(if (isSsm) StringResources3.string.loc_text_1745 else StringResources3.string.loc_text_900)

            if (isSsm) {
                // The layout is disabled when the gift is not orderable, is unavailable or
                // limited, or has a minPrice below CONSTANT.MIN_SSD_PRICE. Clearing the listener
                // as well means a disabled layout sends no click.
                if (!data.isOrderable || !data.isAvailable || data.isLimited || data.minPrice < CONSTANT.MIN_SSD_PRICE) {
                    optionLayout.setEnabled(false)
                    optionLayout.setOnClickListener(null)
                } else {
                    optionLayout.setEnabled(true)
                    optionLayout.setOnClickListener {
                        onViewClick(1)
                    }
                }
            } else {
                // Outside SSM mode, only a gift with this exact code gets a disabled layout.
                if (data.code != 9164L) {
                    optionLayout.setEnabled(true)
                    optionLayout.setOnClickListener {
                        onViewClick(1)
                    }
                } else {
                    optionLayout.setEnabled(false)
                    optionLayout.setOnClickListener(null)
                }
            }

            // This runs last, so buyMultiGift hides the layout whatever the rules above decided.
            if (ConfigKeys.buyMultiGift) {
                optionLayout.visibility = View.GONE
            }
        }
    }
}
