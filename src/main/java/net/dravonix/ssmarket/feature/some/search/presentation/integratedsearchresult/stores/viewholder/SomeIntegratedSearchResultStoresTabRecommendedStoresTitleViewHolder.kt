/*
 * Binds the recommended-stores heading row. The title comes from StringProvider and the subtitle
 * from a common string resource, and both go into the binding's two text views. The row's item and
 * position are not read, so every heading row shows the same text.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder

import android.view.View
import app.network.AppUtils
import app.ResourceIds as CommonResources
import app.network.StringProvider
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ViewholderSomeIntegratedSearchResultStoresRecommendedTitleBinding

class SomeIntegratedSearchResultStoresTabRecommendedStoresTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeIntegratedSearchResultStoresRecommendedTitleBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val title = StringProvider.recommendedStoresTitle()
        val subtitle = AppUtils.getString(CommonResources.StringIds.loc_wsrecommender_1)

        binding.titleText.text = title
        binding.subtitleText.text = subtitle
    }
}
