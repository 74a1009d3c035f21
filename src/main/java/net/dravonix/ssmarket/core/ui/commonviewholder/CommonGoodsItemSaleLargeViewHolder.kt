package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.StoreItem2
import app.network.TypedValue2
import app.transcode
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItemSaleLargeBinding

/**
 * Uses view binding rather than Compose, so it is rebound on every bind instead of being disposed.
 */
open class CommonGoodsItemSaleLargeViewHolder(
    itemView: View
) : CommonGoodsItemViewHolder<SomeCommonGoodsItemSaleLargeBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val data = itemForRecycler.obj as StoreItem2

        binding.run {
            setView(
                data = data,
                imageUrl = data.getGoodsImageUrl().transcode(),
                0,
                mivImageView = mivGoods,
                tvStoreName = null,
                tvGoodsName = tvGoodsName,
                tvPrice = tvPrice,
                tvGoodCount = tvGoodCount,
                tvSoldout = tvSoldOut,
                rlClickArea = rlClickArea,
                cvBadge = cvBadge,
                tvReviewCount = null,
                tvRating = null,
                tvDebug = tvDebug,
            )

            // Original price and discount percent are set after setView, so any values setView
            // writes to them are replaced.
            setSaleInfo(
                originPriceTextView = tvOriginPrice,
                salePercentTextView = tvSalePercent,
                item = data
            )
        }
    }
}
