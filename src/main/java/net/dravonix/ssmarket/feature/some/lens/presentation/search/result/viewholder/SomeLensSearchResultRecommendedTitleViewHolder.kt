/*
 * Fills a title row with two fixed strings from string resources, ignoring the bound item and
 * position.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultRecommendedTitleBinding
import app.network.AppUtils
import app.network.ResourceIds2
import app.network.TypedValue2

class SomeLensSearchResultRecommendedTitleViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultRecommendedTitleBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The caption's resource comes from the app module's R class, not the resource holder used
        // on the next line.
        binding.captionView.text = AppUtils.getString(net.dravonix.ssmarket.R.string.some_search_main_recommended_goods_title)
        binding.userIdView.text = AppUtils.getString(ResourceIds2.StringIds.loc_sinsang_ad_1)
    }

}
