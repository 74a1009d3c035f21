/*
 * Binds the price-and-buttons row that closes a cart group. It sums the prices of the group's
 * items that match the current SSM or regular mode, shows a divider when a goods item follows, and
 * wires the select and order buttons to onViewClick with click types 0 and 1. The isSsm flag must
 * be set before binding, since it decides which items are counted, the button label, and which
 * rules enable ordering.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.constant.CONSTANT
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemOptionButtonBinding
import x.AppEnvironment
import resources.AppResources.StringKeys
import x.CartBottomItem
import x.CartGoodItem
import x.CurrencyChecker
import x.ItemWrapper

// 일반 및 SSM 장바구니 상품 버튼 영역
class CartCommonGoodItemButtonViewHolder(itemView: View) : ViewHolderGeneralAbstract<CartSomeItemGooditemOptionButtonBinding>(itemView) {

    // 내부 변수
    var isSsm: Boolean = false

    /**
     * @description
     * setDataOnView
     * 실질적인 뷰 데이터 처리 관련 함수
     */
    override fun setDataOnView(itemList: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        // The row item must wrap a CartBottomItem; any other obj throws ClassCastException here.
        val data = item.obj as CartBottomItem

        var orderPrice = 0.0
        var isLastSoldOut = false
        // Price text and color are set after the loop, so the last counted cart item decides the
        // color, and the text shows the full sum.
        data.cartItems.forEach { cartItem ->
            if (cartItem.matchesSsm(isSsm)) {
                isLastSoldOut = cartItem.isSoldOut
                // KRW carts multiply the raw unit price by quantity; others convert the unit price
                // with exchange() first, so price 1000 with quantity 3 adds 3000 in KRW, or
                // exchange(1000) × 3 otherwise.
                val price = if (CurrencyChecker.isKrwPrice(data.isKrw)) cartItem.price() * cartItem.quantity()
                else cartItem.price().exchange() * cartItem.quantity()
                orderPrice += price
            }
        }
        binding.priceText.text = orderPrice.symbolFormattedText()
        binding.priceText.setTextColor(ContextCompat.getColor(context, if (isLastSoldOut) R.color.g60 else R.color.g100))

        // The divider shows only when a next entry exists and holds a CartGoodItem; on the last
        // position the size check keeps the index in range.
        if (itemList.size > position + 1 && itemList[position + 1].obj != null && itemList[position + 1].obj is CartGoodItem) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }

        // A disabled group clears the listener as well, so a recycled holder keeps no click
        // handler from an earlier bind.
        if (data.isDisabled) {
            binding.selectButton.isEnabled = false
            binding.selectButton.setOnClickListener(null)
        } else {
            binding.selectButton.isEnabled = true
            binding.selectButton.setOnClickListener {
                // When the group is not orderable, the click shows a toast instead of reporting
                // click type 0.
                if (!data.isOrderable) {
                    Toast.customToastShow(getString(StringKeys.loc_text_2987), false)
                } else {
                    onViewClick(viewClickType = 0)
                }
            }
        }

        // 버튼 관련 텍스트
        if (isSsm) {
            binding.buttonLabel.setText(getString(StringKeys.loc_text_1745))
        } else {
            binding.buttonLabel.setText(getString(StringKeys.loc_text_900))
        }

        // [ssm] 주문하기 버튼
        if (isSsm) {
            // SSM ordering requires SSD availability, orderability, no SSD exclusion, an SSD price
            // of at least CONSTANT.MIN_SSD_PRICE and an enabled group; failing any one disables
            // the button.
            if (!data.isSsdAvailable || !data.isOrderable || data.isSsdExcluded || data.ssdPrice < CONSTANT.MIN_SSD_PRICE || data.isDisabled) {
                binding.orderButton.isEnabled = false
                binding.orderButton.setOnClickListener(null)
            } else {
                binding.orderButton.isEnabled = true
                binding.orderButton.setOnClickListener {
                    onViewClick(viewClickType = 1)
                }
            }
        }
        // [일반] 주문요청 버튼
        else {
            // Category code 9164 disables regular ordering whatever the other flags say.
            val welcomeCategory = data.categoryCode == 9164L
            if (welcomeCategory || data.isDisabled) {
                binding.orderButton.isEnabled = false
                binding.orderButton.setOnClickListener(null)
            } else {
                binding.orderButton.isEnabled = true
                binding.orderButton.setOnClickListener {
                    onViewClick(viewClickType = 1)
                }
            }
        }

        if (AppEnvironment.isDebugBuild()) binding.orderButton.isVisible = false
    }
}
