/*
 * Binds one goods item as a fixed-size grid cell. initBinding sizes the cell and image once, and
 * setDataOnView fills the item binding and the exchanged price on each bind. Taps on itemButton
 * report EVENT_CLICK_GOODS through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsGridItemBinding
import x.GoodsManager
import x.RecyclerItem

class DomeHomeGoodsGridItemViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<DomeHomeGoodsGridItemBinding>(itemView)
{

    companion object {
        const val EVENT_CLICK_GOODS = 333
    }

    override fun initBinding() {
        binding.image.layoutParams.height = CommonUtil.getImageHeight(3)
        itemView.layoutParams.width = CommonUtil.getImageWidth(3)
        // This must follow the image height assignment, because the image area copies the value
        // just computed.
        binding.imageArea.layoutParams.height = binding.image.layoutParams.height
        binding.itemButton.setOnClickListener { onViewClick(EVENT_CLICK_GOODS) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val goods = itemForRecycler.obj as GoodsManager.Item
        binding.item = goods
        binding.priceText.text = exchangedText(goods.price)
        // A price of zero or less is hidden. For example, 0L gives GONE, although the text is
        // still set.
        binding.priceText.visibility = if (goods.price <= 0L) View.GONE else View.VISIBLE
    }
}
