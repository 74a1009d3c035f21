/*
 * Fills the recommended goods header with a title taken from a feature-flag setting and a subtitle
 * from a string resource. Neither the bound item nor its position is read.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeSearchMainRecommendedGoodsTitleBinding
import x.FeatureFlags
import x.RecyclerItem

internal class RecommendedGoodsTitleViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderSomeSearchMainRecommendedGoodsTitleBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The values come only from settings and resources, so every bind shows the same text.
        val title = FeatureFlags.settings().recommendedTitle()
        val subTitle = getString(R.string.loc_sinsang_ad_1)

        binding.apply {
            this.title.text = title
            this.subtitle.text = subTitle
        }
    }
}
