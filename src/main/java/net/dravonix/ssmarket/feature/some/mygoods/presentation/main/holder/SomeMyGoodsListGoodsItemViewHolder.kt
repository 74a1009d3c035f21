/*
 * Binds one goods card: thumbnail, name, price, stock or sale state, badge, selection checkbox and
 * cart button. The checkbox and card listeners are set in initBinding rather than on each bind.
 * They send only an event id through onViewClick, never goods data. setDataOnView reapplies every
 * data-dependent view state on each bind, so recycled holders show no stale values.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ReorderSomeItemGooditemBinding

import composeRuntime.GoodsData
import net.dravonix.ssmarket.R
import x.RecyclerItem

class SomeMyGoodsListGoodsItemViewHolder(itemView: View) : 
    ViewHolderGeneralAbstract<ReorderSomeItemGooditemBinding>(itemView) {

    override fun initBinding() {
        binding.apply {

            checkBox.setOnClickListener {
                this@SomeMyGoodsListGoodsItemViewHolder.onViewClick( event = EVENT_SELECT_CLICK )
            }

            itemLayout.setOnClickListener {
                this@SomeMyGoodsListGoodsItemViewHolder.onViewClick( event = EVENT_GOODS_ITEM_CLICK )
            }
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.apply {

            val goods = itemForRecycler.obj as GoodsData

            // The checkbox drawable is reset on every bind.
            checkBox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_check_box, 0, 0, 0)

            // The image URL is first resized by toResizedImageUrl3Column, then loaded with the
            // logoFitCenter option.
            glideManager
                .load( toResizedImageUrl3Column(goods.imageUrl) )
                .apply(GlideOption.logoFitCenter)
                .into(thumbnail)

            nameText.text = goods.name

            priceText.text = goods.price.exchangedText()

            // The checked flag drives the selected look, while the enabled flag decides whether
            // the box can be tapped at all.
            checkBox.isSelected = goods.checked
            // The box is enabled when the goods are hidden, or when they are in stock and at least
            // one option's isAvailable() is true. For example, goods in stock with an empty
            // options list are disabled.
            checkBox.isEnabled = goods.hidden || ( goods.inStock && goods.options.isNotEmpty() && goods.options.any { it.isAvailable() } )

            if( goods.inStock ) {
                soldOutText.visibility = View.GONE
            } else {
                soldOutText.visibility = View.VISIBLE
                // Out-of-stock goods that are on sale get a different label text from
                // common_soldOut.
                if( goods.onSale ) {
                    soldOutText.text = getString(R.string.loc_text_1344)
                } else {
                    soldOutText.text = getString(R.string.common_soldOut)
                }
            }

            badgeText.visibility = if( goods.showBadge ) View.VISIBLE else View.INVISIBLE
            badgeText.text = goods.badgeText

            // The button is hidden when the goods are hidden, or when they have options and are in
            // stock. It is shown otherwise. For example, visible goods with no options show it,
            // and so do visible goods that have options but are out of stock.
            cartButton.visibility = if( ( goods.hidden || goods.options.isNotEmpty() ) && ( goods.hidden || goods.inStock ) ) View.GONE else View.VISIBLE

            // A tap only shows a toast, chosen by inStock. It never calls onViewClick.
            cartButton.setOnClickListener {    // 장바구니 담기 버튼
                Toast.customToastShow(
                    if( goods.inStock ) {
                        getString(R.string.loc_text_2103)
                    } else {
                        getString(R.string.loc_text_2394)
                    }
                )
            }

            // debug
            CommonGoodsItemViewHolder.setDebugView(goods.toGoodsItem(), infoView)
        }
    }

    /**
     * These are the two event ids sent to onViewClick by the listeners set in initBinding.
     */
    companion object {
        const val EVENT_GOODS_ITEM_CLICK = 0
        const val EVENT_SELECT_CLICK = 1
    }

}
