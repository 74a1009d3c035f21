/*
 * Renders the "show more" row of the keyword list. It binds the row's DisplayOptions and reports a
 * tap on its text as click code 0, which the linear keyword holder handles by toggling the
 * expanded state.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder

import android.view.View
import app.network.DisplayOptions
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordMoreViewBinding

class DomeSalesResearchKeywordMoreViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchKeywordMoreViewBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val value = itemForRecycler.obj!! as DisplayOptions
        binding.setDisplayOptions(value)

        // Setting the listener on every bind replaces the one set before.
        binding.showMoreText.setOnClickListener {
            onViewClick(0)
        }
    }

}
