/*
 * Binds one keyword cell of a grid card. It takes the SearchKeywordItem wrapped by the grid item
 * adapter and hands it to the layout's data binding as its item variable.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder

import android.view.View
import app.network.SalesResearchState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridItemBinding

/**
 * - 상승/하락 키워드 TOP 20, 최근 7일간 급상승, 그리드 뷰의 아이템 {@link net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridItemBinding}
 * @see net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter.DomeSalesResearchKeywordGridItemRecyclerAdapter
 */
class DomeSalesResearchKeywordGridItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchKeywordGridItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The !! and the cast throw if a row holds null or anything other than a
        // SearchKeywordItem. Only rows added through the grid item adapter's setItems meet this.
        val item = itemForRecycler.obj!! as SalesResearchState.SearchKeywordItem
        binding.setItem(item)
    }
}
