/*
 * Binds one goods row in the navigation layout through the shared setView of
 * CommonGoodsItemViewHolder, passing a membership icon view that the list row leaves null. It then
 * sets fixed margins on the store and goods-name labels and sends code 1 to onViewClick from the
 * zzim button. Unlike the list row, it touches no selection checkbox and keeps the store text
 * setView wrote.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.holder

import android.view.View
import x.GoodsItem
import x.RecyclerItem
import androidx.constraintlayout.widget.ConstraintLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemNaviBinding

class SomeZzimItemNaviViewHolder(itemView: View):
    CommonGoodsItemViewHolder<SomeZzimItemNaviBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val recyclerItem = itemForRecycler.obj as GoodsItem
        val imageUrl = toResizedImageUrl200x200(recyclerItem.imageUrl)
        val goodsLayoutBinding = binding.layoutGoods

        setView(
            recyclerItem,
            imageUrl,
            regularGoodsType = 1,
            clickAreaContainer = goodsLayoutBinding.cvGoods,
            storeNameTextView = goodsLayoutBinding.tvStore,
            goodsNameTextView = goodsLayoutBinding.tvGoodsName,
            priceTextView = goodsLayoutBinding.tvPrice,
            quantityTextView = null,
            soldOutTextView = goodsLayoutBinding.tvSoldOut,
            imageClickAreaLayout = goodsLayoutBinding.rlClickArea,
            videoIconImageView = goodsLayoutBinding.ivVideoIcon,
            membershipIconImageView = goodsLayoutBinding.ivMembershipIcon,
            giftIconImageView = null,
            debugTextView = goodsLayoutBinding.tvDebug
        )

        // 별도 위치 조정
        (goodsLayoutBinding.tvStore.layoutParams as ConstraintLayout.LayoutParams).run {
            // Applied on every bind after setView, so these margins replace the layout's own; each
            // is converted from dp, e.g. 16 dp at density 2 gives 32 px on the left, and bottom is
            // always 0.
            setMargins(getDpToPx(16), getDpToPx(8), getDpToPx(32), 0)
        }

        (goodsLayoutBinding.tvGoodsName.layoutParams as ConstraintLayout.LayoutParams).run {
            // The goods name keeps the same side margins as the store label but has a 4 dp top
            // gap.
            setMargins(getDpToPx(16), getDpToPx(4), getDpToPx(32), 0)
        }

        binding.btnZzim.setOnClickListener {
            onViewClick(
                1
            )
        }
    }
}
