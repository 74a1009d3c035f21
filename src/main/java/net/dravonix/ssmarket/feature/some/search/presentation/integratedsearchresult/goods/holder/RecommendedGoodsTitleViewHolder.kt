/*
 * Binds the header row shown above recommended goods. The heading comes from the current search
 * result parser's title, and the ad label comes from a string resource.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeIntegratedSearchResultRecommendedTitleBinding

import resources.AppResources
import x.RecyclerItem
import composeRuntime.SSMSearchResultParser

class RecommendedGoodsTitleViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderSomeIntegratedSearchResultRecommendedTitleBinding>(
    itemView,
) {
    /**
     * The items, item and position arguments are not read. The text depends only on the parser's
     * state at bind time.
     */
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        val searchResultTitle = SSMSearchResultParser.current().getSearchResultTitle()
        val recommendedGoodsTitle = getString(AppResources.Strings.loc_sinsang_ad_1)

        binding.tvTitle.text = searchResultTitle
        binding.tvAdLabel.text = recommendedGoodsTitle
    }
}
