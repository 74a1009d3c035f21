/*
 * Renders one brand-ad row. It casts the row's object to BrandAdContainer.BrandAdItem, hands it to
 * the generated binding, and wires five item slots to onViewClick with slot numbers 0 to 4. When
 * FeatureFlags.showIndex() is on, it also shows the ad's index, wsIdx and AD_CODE, and it passes
 * the three goods items to CommonGoodsItemViewHolder.setDebugView.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page2.holder

import android.view.View
import kotlin.text.trimMargin
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeRecommendTradeListBrandAdItem2Binding
import x.BrandAdContainer
import x.FeatureFlags
import x.ListItem

class SomeRecommendTradeListBrandAdItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeRecommendTradeListBrandAdItem2Binding>(itemView) {

    override fun setDataOnView(items: ArrayList<ListItem>, itemForRecycler: ListItem, position: Int) {
        // The cast relies on the adapter putting a BrandAdItem in every type-101 row; any other
        // object throws ClassCastException here.
        val brandAd: BrandAdContainer.BrandAdItem = itemForRecycler.obj as BrandAdContainer.BrandAdItem
        binding.bind(brandAd)

        // The number passed to onViewClick identifies which of the five slots was tapped.
        binding.item0.setOnClickListener { onViewClick(0) }
        binding.item1.setOnClickListener { onViewClick(1) }
        binding.item2.setOnClickListener { onViewClick(2) }
        binding.item3.setOnClickListener { onViewClick(3) }
        binding.item4.setOnClickListener { onViewClick(4) }

        // Visibility is set in both branches because holders are reused; a recycled view would
        // otherwise keep whatever state its last row left.
        if (FeatureFlags.showIndex()) {
            binding.indexText.visibility = View.VISIBLE
            binding.indexText.text = """index[${brandAd.index}]
wsIdx[${brandAd.wsIdx()}]
ad[${brandAd.AD_CODE}]
                """.trimMargin()
        } else {
            binding.indexText.visibility = View.GONE
        }

        CommonGoodsItemViewHolder.setDebugView(brandAd.goodsItem1, binding.goodsView1)
        CommonGoodsItemViewHolder.setDebugView(brandAd.goodsItem2, binding.goodsView2)
        // goodsView3 is fed goodsItem3.
        CommonGoodsItemViewHolder.setDebugView(brandAd.goodsItem3, binding.goodsView3)
    }
}
