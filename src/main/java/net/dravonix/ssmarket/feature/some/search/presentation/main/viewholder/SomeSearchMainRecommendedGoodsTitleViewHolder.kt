/*
 * Binds a static header for the recommended goods section. Both texts come from string resources,
 * and the list, the item and the position are ignored, so every bind shows the same title and
 * subtitle. The subtitle id is read from ResourceIds.stringIds, not from this module's R.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder

import android.view.View
import app.network.AppUtils
import app.network.ClickedItem
import app.network.ResourceIds
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainRecommendedGoodsTitleBinding

class SomeSearchMainRecommendedGoodsTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSearchMainRecommendedGoodsTitleBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<ClickedItem>,
        itemForRecycler: ClickedItem,
        position: Int
    ) {
        binding.tvTitle.text = AppUtils.getString(R.string.some_search_main_recommended_goods_title)
        binding.tvSubTitle.text = AppUtils.getString(ResourceIds.stringIds.loc_sinsang_ad_1)
    }
}
