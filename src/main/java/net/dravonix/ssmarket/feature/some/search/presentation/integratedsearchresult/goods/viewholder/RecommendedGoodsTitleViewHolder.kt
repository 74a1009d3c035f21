/*
 * Fills the recommended-goods title row with two strings on each bind: a head title from
 * TextProvider and a subtitle from a string resource. The list, item and position are not read, so
 * every such row shows the same text.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeIntegratedSearchResultGoodsRecommendedTitleBinding
import app.network.AppUtils
import x.RecyclerItem
import app.ResourceIds
import shared.TextProvider

class RecommendedGoodsTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeIntegratedSearchResultGoodsRecommendedTitleBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = this.binding
        // Both texts are looked up again on every bind.
        val headTitle = TextProvider.getRecommendedGoodsTitle()
        val subTitle = AppUtils.getString(ResourceIds.StringIds.loc_sinsang_ad_1)

        binding.tvHeadTitle.text = headTitle
        binding.tvSubTitle.text = subTitle
    }
}
