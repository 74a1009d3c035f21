/*
 * Binds one goods item into a layout that nests the shared goods-item views. The inherited setView
 * fills those views, including the membership icon. This holder then resets the margins of the
 * store and goods-name labels and wires the delete button. The margin changes come after setView,
 * so they replace any margins set there.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemNaviBinding
import x.GoodsItem
import x.RecyclerItem as GoodsItem2

class SomeZzimItemNaviViewHolder(itemView:View) : CommonGoodsItemViewHolder<SomeZzimItemNaviBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<GoodsItem2>, item: GoodsItem2, position: Int) {

        val goodsData = item.obj as GoodsItem

        setView(goodsData,
            goodsData.imageUrl.toResizedImageUrl200x200(),
            tvStore = binding.goodsItemBinding.tvStore,
            tvGoodsName = binding.goodsItemBinding.tvGoodsName,
            tvPrice = binding.goodsItemBinding.tvPrice,
            tvSoldOut = binding.goodsItemBinding.tvSoldOut,
            rlClickArea = binding.goodsItemBinding.rlClickArea,
            ivGoods = binding.goodsItemBinding.cvGoods,
            ivMembershipLogo = binding.goodsItemBinding.ivMembershipIcon,
            tvDebug = binding.goodsItemBinding.tvDebug,
            couponHandler = 1)

        ((binding.goodsItemBinding.tvStore.layoutParams) as ConstraintLayout.LayoutParams).let {
            // The margins are 16 dp left, 8 dp top, 32 dp right and 0 bottom, each converted to
            // pixels and written into the existing params object.
            it.setMargins(16.getDpToPx(),8.getDpToPx(),32.getDpToPx(),0)
        }

        (binding.goodsItemBinding.tvGoodsName.layoutParams as ConstraintLayout.LayoutParams).let {
            // These keep the same left and right margins as the store label, with only 4 dp on
            // top.
            it.setMargins(16.getDpToPx(),4.getDpToPx(),32.getDpToPx(),0)
        }

        // The delete icon reports code 1 to onViewClick, the same code the list row's delete area
        // uses.
        binding.ivDelete.setOnClickListener { onViewClick(1) }

    }


}
