/*
 * Fills the recommended-section header. The title comes from FeatureFlags.titleProvider() and the
 * subtitle from a fixed string resource. Neither the item data nor the position is used, so every
 * bind shows the same text.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search.result.holder

import android.view.View
import java.util.ArrayList
import shared.FeatureFlags
import shared.LensResources
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.lens.databinding.ViewholderSomeLensSearchResultRecommendedTitleBinding

class RecommendedTitleViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeLensSearchResultRecommendedTitleBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The title is fetched again on each bind and not cached in the holder.
        val title = FeatureFlags.titleProvider().title()
        val subtitle = getString(LensResources.Strings.loc_sinsang_ad_1)

        binding.title.text = title
        binding.subtitle.text = subtitle
    }
}
