/*
 * Feeds a looping horizontal goods carousel. setGoodsItems replaces the backing list, getItemCount
 * reports Integer.MAX_VALUE positions once that list is nonempty, and onBindViewHolder folds each
 * adapter position back into the list with a modulo. Each view holder sizes its card from the
 * screen width and loads the image through the shared Glide RequestManager. Taps on the wish star
 * or the card go to the optional listener with the real list index. findSecondOfCenterPosition
 * gives a start position near the middle of that range, so the user can scroll either way.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.network.AppUtils
import app.network.RoundedOutlineProvider
import app.network.StoreItem2
import com.bumptech.glide.RequestManager
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import app.network.ValueRegistry
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.domestoreinfo.databinding.ViewholderGoodsListItemBinding
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText

class HorizontalGoodsItemRecyclerAdapter(
    val context: Context,
    val glideManager: RequestManager,
    val goodsItemListener: GoodsItemListener? = null,
) : RecyclerView.Adapter<HorizontalGoodsItemRecyclerAdapter.GoodsItemViewHolder>() {

    /**
     * Owned by the adapter: setGoodsItems copies into it rather than keeping the caller's list.
     */
    var items = ArrayList<StoreItem2>()

    interface GoodsItemListener {
        fun onClick(v: View, index: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGoodsItems(
        items: List<StoreItem2>,
    ) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * Worked for 5 items: Int.MAX_VALUE / 2 is 1073741823, and its remainder by 5 is 3. So first
     * is 1073741820, which maps to item 0, and the result 1073741819 maps to item 4, the last. An
     * empty list returns 0.
     */
    fun findSecondOfCenterPosition(): Int {
        if (items.isEmpty()) {
            return 0
        }

        val current = Int.MAX_VALUE / 2
        val first = current - (current % items.size)
        return first - 1
    }

    /**
     * Reached only through binding, which happens only while items is nonempty, because the count
     * is 0 otherwise.
     */
    fun getCurrentPosition(position: Int): Int {
        return position % items.size
    }

    inner class GoodsItemViewHolder(
        val binding: ViewholderGoodsListItemBinding,
        private val goodsItemListener: GoodsItemListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: StoreItem2? = null

        var currentPosition = -1

        @SuppressLint("SetTextI18n")
        fun bindData(
            item: StoreItem2,
            currentPosition: Int,
        ) {
            this.item = item

            this.currentPosition = currentPosition

            // Integer math: a 1080-pixel screen gives width 360 and height 360 / 3 * 4 = 480, a
            // 3:4 card.
            binding.clContainer.updateLayoutParams {
                width = ValueRegistry.screenWidth / 3
                height = width / 3 * 4
            }

            binding.ivGoods.outlineProvider = RoundedOutlineProvider(4, binding.ivGoods)
            binding.ivGoods.clipToOutline = true

            glideManager.load(item.imageUrl.toResizedImageUrl3Column())
                .apply(GlideOption.getGoodsItemStyle(8))
                .into(binding.ivGoods)

            binding.tvGoodsName.text = item.name
            binding.tvPrice.text = item.price.exchangedText()
            binding.ivZzimStar.isSelected = item.isWish

            // The index passed is the list index stored by bindData, not the adapter position.
            if (goodsItemListener != null) {
                AppUtils.setOnClick(binding.ivZzimStar) {
                    this.goodsItemListener.onClick(binding.ivZzimStar, currentPosition)
                }
                AppUtils.setOnClick(binding.clContainer) {
                    this.goodsItemListener.onClick(binding.clContainer, currentPosition)
                }
            }

            CommonGoodsItemViewHolder.setDebugView(item, binding.tvDebug, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsItemViewHolder {
        val binding = ViewholderGoodsListItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return GoodsItemViewHolder(binding, goodsItemListener = goodsItemListener)
    }

    override fun getItemCount(): Int {
        // The huge count is what makes the list appear endless in both directions.
        return if (items.isEmpty()) 0 else Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: GoodsItemViewHolder, position: Int) {
        // For example, with 5 items, adapter position 12 binds item 2.
        val currentPosition = getCurrentPosition(position)
        val item = items[currentPosition]
        holder.bindData(item, currentPosition)
    }
}
