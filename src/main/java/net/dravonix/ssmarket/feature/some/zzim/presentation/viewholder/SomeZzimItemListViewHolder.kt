/*
 * Binds one goods item as a list row built on the shared goods-item layout. The inherited setView
 * fills the common views first. This holder then overwrites the store label and rewires the row
 * tap, so these steps must run after setView. A selectable item shows the check box and reports
 * code 2 when its row is tapped. Otherwise the tap reports 0.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBinding
import x.GoodsItem
import x.RecyclerItem as GoodsItem2

class SomeZzimItemListViewHolder(itemView:View) : CommonGoodsItemViewHolder<SomeZzimItemBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<GoodsItem2>, item: GoodsItem2, position: Int) {

        val goodsData = item.obj as GoodsItem

        setView(goodsData,
            goodsData.imageUrl.toResizedImageUrl200x200(),
            tvStore = binding.commonGoodsItem.tvStore,
            tvGoodsName = binding.commonGoodsItem.tvGoodsName,
            tvPrice = binding.commonGoodsItem.tvPrice,
            tvSoldOut = binding.commonGoodsItem.tvSoldOut,
            rlClickArea = binding.commonGoodsItem.rlClickArea,
            ivGoods = binding.commonGoodsItem.cvGoods,
            tvDebug = binding.commonGoodsItem.tvDebug,
            couponHandler = 1)

        //wsIdx 9164는 매장명만 표시
        if(goodsData.wsIdx != 9164L) {
            // This overwrites what setView wrote to tvStore. For example, building A, floor 2F,
            // number 101 and store Shop give "A 2F 101 Shop".
            binding.commonGoodsItem.tvStore.text = goodsData.buildingName + " " +
                    goodsData.floorName + " " +
                    goodsData.storeNum + " " +
                    goodsData.storeName
        } else {
            binding.commonGoodsItem.tvStore.text = goodsData.storeName
        }

        if(goodsData.canSelect) {
            // This replaces any listener that setView put on the same click area.
            binding.commonGoodsItem.rlClickArea.setOnClickListener { onViewClick(2) }
            binding.ivCheck.visibility = View.VISIBLE
        } else {
            binding.commonGoodsItem.rlClickArea.setOnClickListener { onViewClick(0) }
            binding.ivCheck.visibility = View.GONE
        }

        // The selected state is set on every bind because recycled holders would otherwise show
        // the previous row's check.
        binding.ivCheck.isSelected = goodsData.check
        // The delete area reports code 1, whatever canSelect is.
        binding.clDelete.setOnClickListener { onViewClick(1) }

    }


}
