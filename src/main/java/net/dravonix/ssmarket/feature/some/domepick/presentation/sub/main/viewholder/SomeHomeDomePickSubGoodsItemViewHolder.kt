package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder

import android.view.View
import app.network.CommonUtils
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.toGoodsImageUrl
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickGoodsItem2columnBinding

/**
 * 돔픽
 * 2열 상품 뷰홀더
 */
class SomeHomeDomePickSubGoodsItemViewHolder(itemView: View) :
    CommonGoodsItemViewHolder<ViewholderSomeDomepickGoodsItem2columnBinding>(itemView) {

    private var showStoreName = true
    private var showGoodCount = true

    override fun initBinding() {
        val width = CommonUtils.commonColumnWidth(2)
        // The image height is set to the two-column width, so every thumbnail is square and its
        // cell keeps the same size before the image loads.
        binding.imageView.layoutParams.height = width
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Image switching runs only while the holder is attached and is stopped again in
        // onViewDetached before the superclass detach.
        binding.imageView.startSwitching()
    }

    override fun onViewDetached() {
        binding.imageView.stopSwitching()
        super.onViewDetached()
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        // Items whose obj is not a StoreItem2 leave the views as they were, without throwing.
        val goodsItem = itemForRecycler.obj as? StoreItem2 ?: return

        binding.run {
            setView(
                goodsItem = goodsItem,
                imageUrl = goodsItem.imagePath.toGoodsImageUrl(),
                columnCount = 2,
                imageView = imageView,
                storeNameTextView = storeName,
                goodsNameTextView = goodsName,
                priceTextView = price,
                discountTextView = discount,
                ratingTextView = rating,
                badgeLayout = badgeLayout,
                composeView = composeView,
                reviewTextView = null,
                reviewLayout = null,
                countTextView = countText,
                badgeTextView = badge
            )

            // The visibility flags are applied after setView, so they override any visibility that
            // setView sets on these views.
            storeName.visibility = if (showStoreName) View.VISIBLE else View.GONE

            if (showGoodCount) {
                countLayout.visibility = View.VISIBLE
            } else {
                countLayout.visibility = View.GONE
            }
        }
    }
}
