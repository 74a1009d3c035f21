/*
 * Binds the cart header row. It counts CartItem entries across the whole list to show checked and
 * total counts, marks select-all as selected only when every item is checked, and shows the
 * summary layout for regular carts that contain a sold-out item. Select-all clicks report type 0
 * with the current selected state, and delete clicks report type 1.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder

import android.view.View
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemTopTotalBinding
import resources.AppResources.StringKeys
import x.CartItem
import x.ItemWrapper

// 장바구니 TOP 현재 상품 개수 총표시, 일괄 선택
class CartCommonItemTopTotalViewHolder(itemView: View) : ViewHolderGeneralAbstract<CartSomeItemTopTotalBinding>(itemView) {

    // 내부 변수
    var isSsm: Boolean = false

    /**
     * setDataOnView
     * 실질적인 뷰 데이터 관련 함수
     * @param itemList 전체 아이템 리스트
     * @param item 현재 아이템
     * @param position 현재 포지션
     */
    override fun setDataOnView(itemList: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        val cartItems = itemList.filter { it.obj is CartItem }.map { it.obj as CartItem }
        val checkedCount = cartItems.count { it.isChecked }
        val totalCount = cartItems.size
        val hasSoldOut = cartItems.any { it.isSoldOut }

        binding.selectAllButton.text = getString(StringKeys.loc_text_2463, checkedCount.toLong(), totalCount.toLong())
        // With no CartItem entries both counts are 0, so select-all still shows as selected.
        binding.selectAllButton.isSelected = (totalCount == checkedCount)

        if (!isSsm && hasSoldOut) {
            binding.summaryLayout.isVisible = true
        } else {
            binding.summaryLayout.isVisible = false
        }

        binding.selectAllButton.setOnClickListener {
            // isSelected is read when the click happens, so the handler receives the state set by
            // the last bind and decides the toggle from it.
            onViewClick(viewClickType = 0, data = binding.selectAllButton.isSelected)
        }
        binding.deleteButton.setOnClickListener {
            onViewClick(viewClickType = 1)
        }
    }
}
