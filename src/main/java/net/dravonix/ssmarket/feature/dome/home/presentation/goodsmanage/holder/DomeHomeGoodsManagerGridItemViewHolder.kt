/*
 * Fills one cell of a three-column goods grid. initBinding wires the click area to report
 * EVENT_CLICK_ITEM. setDataOnView sizes the cell and image for three columns, loads the resized
 * image through Glide with a cross-fade, and sets the stock, sale-end, count, price, quantity and
 * selection views. A debug label is shown only in debug mode.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.holder

import android.view.View
import android.widget.TextView
import composeRuntime.DebugConfig
import composeRuntime.GlideTransitionOptions
import composeRuntime.GoodsManagerItemContainer
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsManagerGridItemBinding

class DomeHomeGoodsManagerGridItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomeGoodsManagerGridItemBinding>(itemView) {
    companion object {
        /**
         * This is the code passed to onViewClick on a tap. The list holder in this package uses
         * the same value, 333.
         */
        const val EVENT_CLICK_ITEM = 333
    }

    override fun initBinding() {
        getBinding().run {
            clickArea.setOnClickListener {
                onViewClick(EVENT_CLICK_ITEM)
            }
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        getBinding().run {
            with(itemForRecycler.obj as GoodsManagerItemContainer.GoodsManagerItem) {
                nameView.text = this.goodsName()

                imageView.run {
                    // The overlay gets the same height as the image, so it covers the image
                    // exactly. The width is applied to the whole item view below.
                    layoutParams.height = CommonUtil.getImageHeight(3)
                    overlayView.layoutParams.height = this.layoutParams.height
                }
                itemView.layoutParams.width = CommonUtil.getImageWidth(3)

                imageView.clip(4)
                // The URL is first rewritten by toResizedImageUrl3Column, so the size that is
                // loaded matches the three-column layout.
                getGlideManager()
                    .load(toResizedImageUrl3Column(this.imageUrl()))
                    .apply(GlideOption.getGoodsItemStyle())
                    .transition(GlideTransitionOptions.crossFade())
                    .into(imageView)

                // Both are reset first because holders are recycled. Out of stock shows only the
                // badge; the overlay appears only when the item is in stock and its sale has
                // ended.
                overlayView.visibility = View.GONE
                badgeView.visibility = View.GONE
                if (this.isOutOfStock()) {
                    badgeView.visibility = View.VISIBLE
                } else if (this.isSaleEnded()) {
                    overlayView.visibility = View.VISIBLE
                }

                // A count of 0 or less hides the view. Only visibility is set here, not text.
                countView.visibility = if (this.count() > 0) View.VISIBLE else View.GONE

                priceView.text = this.price().exchangedText()
                // isSelected is read as a property, unlike the other fields, which are read
                // through calls.
                selectedView.isSelected = this.isSelected

                quantityView.text = this.quantity().getCommaNumber()

                // This is called on every bind, so the label's visibility follows DebugConfig each
                // time.
                setDebugView(this, debugView)
            }
        }
    }

    /**
     * Outside debug mode the label is hidden and its text is left unchanged. In debug mode it
     * shows gid, sid and the delivery flag, one per line.
     */
    private fun setDebugView(item: GoodsManagerItemContainer.GoodsManagerItem, tvDebug: TextView) {
        if (DebugConfig.isDebugMode()) {
            tvDebug.visibility = View.VISIBLE
            val gid = item.gid()
            val sid = item.sid()
            val isDeliveryOpen = item.isDeliveryOpen()
            tvDebug.text = """
                    GID : $gid
                    SID : $sid
                    isDeliveryOpen : $isDeliveryOpen
                    """.trimIndent()
        } else {
            tvDebug.visibility = View.GONE
        }
    }
}
