/*
 * Feeds an endlessly wrapping strip of goods tiles to a RecyclerView. getItemCount reports
 * Int.MAX_VALUE whenever there are items, and onBindViewHolder maps each adapter position back to
 * an index into items before GoodsItemViewHolder fills in a fixed-size tile. setGoodsItems
 * replaces the whole list and redraws, and findSecondOfCenterPosition gives a start near the
 * middle of the range. Clicks are reported to the optional listener with the wrapped item index,
 * not the adapter position.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.videogoods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import x.GoodsItem

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.domestoreinfo.databinding.ViewholderVideoGoodsListItemBinding
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.setOnOnceClickListener
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column

class VideoGoodsItemRecyclerAdapter
constructor(
        val context: Context,
        val glideManager: RequestManager,
        val goodsItemListener: GoodsItemListener? = null,
) : RecyclerView.Adapter<VideoGoodsItemRecyclerAdapter.GoodsItemViewHolder>() {

    var items = ArrayList<GoodsItem>()

    interface GoodsItemListener {
        fun onClick(v: View, index: Int)
    }

    inner class GoodsItemViewHolder(val binding: ViewholderVideoGoodsListItemBinding, private val goodsItemListener: GoodsItemListener?) : RecyclerView.ViewHolder(binding.root) {

        var item: GoodsItem? = null
        /**
         * Index in items, not the adapter position; -1 until the first bind.
         */
        var currentPosition: Int = -1

        fun bindData(item: GoodsItem, currentPosition : Int) = binding.run {

            this@GoodsItemViewHolder.item = item
            this@GoodsItemViewHolder.currentPosition = currentPosition

            // Tile width is a third of the real screen width at a 3:4 aspect, and integer division
            // runs before the multiply, so 1080 px gives width 360 and height 120 * 4 = 480.
            val layoutParams = clVideoContainer.layoutParams
            val width = DeviceUtil.getRealWidth() / 3
            val height = width / 3 * 4
            layoutParams.width = width
            layoutParams.height = height
            clVideoContainer.layoutParams = layoutParams

            // The video thumbnail is used when set, otherwise the product image resized for a
            // three-column grid.
            if (item.videoThumbnailUrl.isEmpty()) {
                ivGoods.clip(4)
                glideManager.load(item.imageUrl.toResizedImageUrl3Column())
                    .apply(GlideOption.getGoodsItemStyle(8))
                    .into(ivGoods)
            } else {
                ivGoods.clip(4)
                glideManager.load(item.videoThumbnailUrl)
                    .apply(GlideOption.getGoodsItemStyle(8))
                    .into(ivGoods)
            }

            tvGoodsName.text = item.name
            tvPrice.text = item.price.exchangedText()

            ivZzimStar.isSelected = item.isWish
            // Handlers are set only when a listener exists and are replaced on every bind, so
            // recycled holders report the newly bound item and index. The star flips isWish on the
            // item itself and updates its selection before the listener hears of it.
            goodsItemListener?.run {
                ivZzimStar.setOnOnceClickListener {
                    item.isWish = !item.isWish
                    ivZzimStar.isSelected = item.isWish
                    goodsItemListener.onClick(ivZzimStar, currentPosition)
                }

                clVideoContainer.setOnOnceClickListener {
                    goodsItemListener.onClick(clVideoContainer, currentPosition)
                }
            }
            CommonGoodsItemViewHolder.setDebugView(item, tvDebug, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItemViewHolder {
        val binding = ViewholderVideoGoodsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return GoodsItemViewHolder(binding, goodsItemListener)
    }

    // Endless list: adapter positions wrap around the items
    override fun getItemCount(): Int = if (items.isEmpty()) {
        0
    } else {
        Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: GoodsItemViewHolder, position: Int) {
        val currentPosition = getCurrentPosition(position)
        val item = items[currentPosition]
        holder.bindData(item, currentPosition)
    }

    fun findSecondOfCenterPosition(): Int {
        if (items.isEmpty()) {
            return 0
        }

        val midValue = Int.MAX_VALUE / 2

        // Subtracting the remainder lands on a multiple of items.size and the -1 steps back one,
        // so the result maps to the last item: with 3 items, 1073741823 is already a multiple,
        // giving 1073741822, index 2.
        return midValue - midValue % items.size - 1
    }

    // With 3 items, position 7 maps to index 1. Needs a non-empty items, which getItemCount
    // returning 0 ensures for binding.
    fun getCurrentPosition(position: Int): Int {
        return position % items.size
    }

    fun setGoodsItems(items: List<GoodsItem>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    fun updateItem(index: Int) = notifyItemChanged(index)
}
