/*
 * Binds one goods cell of a three-column grid: the holder fixes its own square size once when
 * created, then on each bind casts the item's payload to GoodsItem, loads its resized image with
 * Glide, sets the sold-out overlay and selection checkbox, and sends clicks to onViewClick with
 * code 0 for the cell and 2 for the checkbox.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.holder

import android.view.View
import composeRuntime.DecodeFormat
import composeRuntime.GlideRequestOptions
import x.GoodsItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemGridBinding

class SomeZzimItemGridViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeZzimItemGridBinding>(itemView) {
    /**
     * Runs once per holder, so a recycled cell keeps the same size; 2 dp come off the screen width
     * before it is split three ways, e.g. 1080 px at density 3 gives (1080 - 6) / 3 = 358 px,
     * truncated by integer division.
     */
    init {
        itemView.layoutParams.width =
            (DeviceUtil.WIDTH_PIXEL - getDpToPx(2)) / 3
        itemView.layoutParams.height =
            (DeviceUtil.WIDTH_PIXEL - getDpToPx(2)) / 3
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // A payload that is not a GoodsItem throws ClassCastException here.
        val recyclerItem = itemForRecycler.obj as GoodsItem
        val glideOption: GlideRequestOptions =
            GlideRequestOptions().format(DecodeFormat.PREFER_ARGB_8888).prepare()
                .override(getDpToPx(120), getDpToPx(120))
        glideManager.load(toResizedImageUrl200x200(recyclerItem.imageUrl))
            .apply(glideOption)
            .into(binding.ivGoods)

        if (recyclerItem.isSoldOut) {
            binding.layoutSoldOut.visibility = View.GONE
        } else {
            binding.layoutSoldOut.visibility = View.VISIBLE
        }

        if (recyclerItem.canSelect) {
            binding.cbSelect.visibility = View.VISIBLE
        } else {
            binding.cbSelect.visibility = View.GONE
        }
        binding.cbSelect.isSelected = recyclerItem.check

        binding.clGoods.setOnClickListener {
            onViewClick(0)
        }

        binding.cbSelect.setOnClickListener {
            onViewClick(2)
        }

        CommonGoodsItemViewHolder.setDebugView(recyclerItem, binding.tvDebug)
    }
}
