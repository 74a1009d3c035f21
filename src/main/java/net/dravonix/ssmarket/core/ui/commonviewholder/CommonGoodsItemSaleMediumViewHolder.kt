/*
 * Binds one sale goods entry to the medium sale layout. The item's image URL is resized for two
 * columns, and the shared views are filled through the inherited setView. The original price and
 * discount percent then come from the companion setSaleInfo.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.AppUtils
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItemSaleMediumBinding
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column

open class CommonGoodsItemSaleMediumViewHolder(itemView: View) : CommonGoodsItemViewHolder<SomeCommonGoodsItemSaleMediumBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Throws if the entry's obj is null or not a StoreItem2, so only goods entries may use
        // this view type.
        val goodsItem = itemForRecycler.obj as StoreItem2
        val text = goodsItem.imageUrl.toResizedImageUrl2Column()

        binding.apply {
            setView(goodsItem, text, 0,
                ivGoods = mivGoods, tvStore = null, tvGoodsName = tvGoodsName, tvPrice = tvPrice, tvGoodCount = tvGoodCount,
                tvSoldOut = tvSoldOut, rlClickArea = rlClickArea,
                cvBadge = cvBadge, zzim = null, cvInactiveTag = null, tvDebug = tvDebug)
        }
        CommonGoodsItemViewHolder.setSaleInfo(binding.tvOriginPrice, binding.tvSalePercent, goodsItem)
    }

}
