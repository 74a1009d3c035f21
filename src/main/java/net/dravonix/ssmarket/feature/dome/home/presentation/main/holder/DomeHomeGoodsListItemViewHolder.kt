/*
 * Binds one goods item as a list row, with a discount badge shown only when hasDiscount is true
 * and the price formatted through symbolFormattedText. Taps on itemButton report EVENT_CLICK_GOODS
 * through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsListItemBinding
import x.GoodsManager
import x.RecyclerItem

class DomeHomeGoodsListItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<DomeHomeGoodsListItemBinding>(itemView) {

    companion object {
        /**
         * Holds the same value as the grid holder's EVENT_CLICK_GOODS, so both layouts send one
         * code for a goods tap.
         */
        const val EVENT_CLICK_GOODS = 333
    }

    override fun initBinding() {
        binding.itemButton.setOnClickListener { onViewClick(EVENT_CLICK_GOODS) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val goods = itemForRecycler.obj as GoodsManager.Item
        binding.item = goods
        binding.badge.visibility = if (goods.hasDiscount()) View.VISIBLE else View.GONE
        // Unlike the grid cell, the price stays visible even when it is zero or negative.
        binding.priceText.text = symbolFormattedText(goods.price)
    }
}
