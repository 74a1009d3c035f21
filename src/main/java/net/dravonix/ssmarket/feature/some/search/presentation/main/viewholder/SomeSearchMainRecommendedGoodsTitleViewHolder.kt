package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import android.view.View
import app.network.AppUtils
import app.network.ClickedItem
import app.network.ResourceIds
import app.network.SearchStrings
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainRecommendedGoodsTitleBinding

class SomeSearchMainRecommendedGoodsTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSearchMainRecommendedGoodsTitleBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<ClickedItem>,
        itemForRecycler: ClickedItem,
        position: Int
    ) {
        // Text does not depend on the item or position, so every bind sets the same title and
        // subtitle.
        binding.tvTitle.text = SearchStrings.recommendedGoodsTitle()
        binding.tvSubTitle.text = AppUtils.getString(ResourceIds.stringIds.loc_sinsang_ad_1)
    }
}
