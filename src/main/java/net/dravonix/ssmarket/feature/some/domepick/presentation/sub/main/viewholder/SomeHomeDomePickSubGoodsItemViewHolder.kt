/*
 * Binds one goods entry as a cell in a two-column grid, showing its image, store name, title,
 * price, wish count and sold-out label. The image's switching runs only while the view is
 * attached, and a tap on the click area is passed on through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder

import android.view.View
import app.network.CommonUtils
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickGoodsItem2columnBinding

/**
 * 돔픽
 * 2열 상품 뷰홀더
 */
class SomeHomeDomePickSubGoodsItemViewHolder(itemView: View) :
    CommonGoodsItemViewHolder<ViewholderSomeDomepickGoodsItem2columnBinding>(itemView) {

    /**
     * Read on each bind to decide whether the store name is shown; it starts as true.
     */
    private var showStoreName = true
    /**
     * Read on each bind to decide whether the wish-count row is shown; it starts as true.
     */
    private var showGoodCount = true

    override fun initBinding() {
        // The image height is set to the width returned for two columns.
        val width = CommonUtils.widthFor(2)
        binding.mivGoods.layoutParams.height = width
    }

    override fun onViewAttached() {
        super.onViewAttached()
        binding.mivGoods.startSwitching()
    }

    override fun onViewDetached() {
        binding.mivGoods.stopSwitching()
        super.onViewDetached()
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        // If the row's object is not a StoreItem2, the method returns and the views keep whatever
        // they showed before.
        val goodsItem = itemForRecycler.obj as? StoreItem2 ?: return

        binding.run {
            mivGoods.setData(goodsItem.imageUrlList, goodsItem.imageUrl, goodsItem.isMultiImageEnabled)
            tvStore.text = goodsItem.storeName
            tvGoodsName.text = goodsItem.name
            tvPrice.text = AppUtils.formatText(goodsItem.price)
            tvGoodCount.text = AppUtils.formatText(goodsItem.wishCount)
            // The sold-out label appears only when isSales is false.
            tvSoldOut.visibility = if (goodsItem.isSales) View.GONE else View.VISIBLE
            // A tap on the click area is reported with code 0.
            rlClickArea.setOnClickListener { onViewClick(0) }

            // The visibility flags are applied after the values, so they override any visibility
            // set above.
            tvStore.visibility = if (showStoreName) View.VISIBLE else View.GONE

            if (showGoodCount) {
                llZiimAndAd.visibility = View.VISIBLE
            } else {
                llZiimAndAd.visibility = View.GONE
            }
        }
    }
}
