package net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBinding
import x.GoodsItem
import app.network.GoodsItem2

class SomeZzimItemListViewHolder(itemView:View) : CommonGoodsItemViewHolder<SomeZzimItemBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<GoodsItem2>, item: GoodsItem2, position: Int) {

        // Rows bound here must carry a GoodsItem in obj, otherwise the cast throws.
        val goodsData = item.obj as GoodsItem

        setView(goodsData,
            goodsData.imageUrl.toResizedImageUrl200x200(),
            tvStore = binding.content.tvStore,
            tvGoodsName = binding.content.tvGoodsName,
            tvPrice = binding.content.tvPrice,
            tvSoldOut = binding.content.tvSoldOut,
            rlClickArea = binding.content.rlClickArea,
            ivGoods = binding.content.cvGoods,
            tvDebug = binding.content.tvDebug,
            couponHandler = 1)

        //wsIdx 9164는 매장명만 표시
        if(goodsData.wsIdx != 9164L) {
            // This runs after setView and overwrites whatever store text it set.
            binding.content.tvStore.text = goodsData.buildingName + " " +
                    goodsData.floorName + " " +
                    goodsData.storeNum + " " +
                    goodsData.storeName
        } else {
            binding.content.tvStore.text = goodsData.storeName
        }

        // When the item is selectable, tapping the content area sends code 2 instead of 0.
        if(goodsData.canSelect) {
            binding.content.rlClickArea.setOnClickListener { onViewClick(2) }
            binding.ivCheck.visibility = View.VISIBLE
        } else {
            binding.content.rlClickArea.setOnClickListener { onViewClick(0) }
            binding.ivCheck.visibility = View.GONE
        }

        binding.ivCheck.isSelected = goodsData.check
        // Tapping the root view sends code 1.
        binding.layoutRoot.setOnClickListener { onViewClick(1) }

    }


}
