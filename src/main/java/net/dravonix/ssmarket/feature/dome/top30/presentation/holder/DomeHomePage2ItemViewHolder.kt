/*
 * Binds one goods row in a drag-reorderable list: its image, sold-out and available labels, a
 * two-digit rank, the product name and the price. The rank comes straight from the adapter
 * position, so position 3 shows "03". Click listeners are attached once in initBinding. They
 * report index 0 for the content area, and 1 and 2 for the two buttons, through onViewClick.
 * Touching down on the drag handle starts a drag.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation.holder

import android.view.MotionEvent
import android.view.View
import x.GoodsItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2ItemBinding
import x.aLO

class DomeHomePage2ItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomePage2ItemBinding>(itemView) {
    /**
     * Must be assigned from outside before the drag handle is touched, because the touch listener
     * dereferences it with !!.
     */
    var mDragStartListener: OnStartDragListener? = null

    override fun initBinding() {
        val binding = binding
        // Returning true consumes every touch on the handle, so touches never reach the row's
        // click handling. Only ACTION_DOWN starts the drag.
        binding.ivDragHandle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mDragStartListener!!.onStartDrag(this)
            }
            true
        }
        binding.layoutContent.setOnClickListener { onViewClick(0) }
        binding.btnPrimary.setOnClickListener { onViewClick(1) }
        binding.btnSecondary.setOnClickListener { onViewClick(2) }
    }

    override fun setDataOnView(
        datas: ArrayList<RecyclerItem>,
        itemForRecyclerItem: RecyclerItem,
        position: Int
    ) {
        val binding = binding
        val item = itemForRecyclerItem.obj as GoodsItem

        //이미지
        glideManager.IconCompatParcelizer(item.imageUrl().toResizedImageUrl200x200())
            .RemoteActionCompatParcelizer(GlideOption.logoFitCenter)
            .write(aLO(getDpToPx(6)), true)
            .IconCompatParcelizer(binding.ivImage)

        binding.tvSoldOut.visibility = if (item.isSoldOut) View.VISIBLE else View.GONE

        // Shows only when the item is neither sold out nor discontinued. For example, a
        // discontinued item that is not sold out shows neither label.
        binding.tvAvailable.visibility = if (item.isSoldOut || item.isDiscontinued) View.GONE else View.VISIBLE

        //순위
        binding.tvRank.text = String.format("%02d", position)

        //상품명
        binding.tvProductName.text = item.productName

        //가격
        binding.tvPrice.text = symbolFormattedText(item.price)
    }
}
