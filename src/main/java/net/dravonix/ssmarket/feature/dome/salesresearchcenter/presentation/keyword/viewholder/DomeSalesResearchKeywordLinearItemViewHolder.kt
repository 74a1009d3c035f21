/*
 * Renders one keyword row: setDataOnView casts the row's payload to a
 * SalesResearchState.SearchKeywordItem and passes it to the data binding, which fills the layout.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder

import android.view.View
import app.network.SalesResearchState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordItemBinding

class DomeSalesResearchKeywordLinearItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchKeywordItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The !! and the cast throw if the row's payload is null or of any other type.
        val value = itemForRecycler.obj!! as SalesResearchState.SearchKeywordItem
        binding.setItem(value)
    }

}
