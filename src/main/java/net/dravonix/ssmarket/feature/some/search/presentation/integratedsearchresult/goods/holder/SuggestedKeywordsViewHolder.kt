/*
 * Binds a recycler row that shows suggested search keywords. It takes the keyword list from the
 * bound item and hosts KeywordBarContent in the binding's compose view. That content calls back
 * into this holder with EVENT_TYPE_CLICK and the tapped keyword.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.filter.databinding.ViewholderRelatedSearchBarBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

import composeRuntime.ComposeLambdaFactory
import x.RecyclerItem

class SuggestedKeywordsViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<ViewholderRelatedSearchBarBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // Only the List type is checked at runtime. A non-list obj throws here, while a list
        // holding non-strings fails later where an element is used.
        @Suppress("UNCHECKED_CAST")
        val keywords = itemForRecycler.obj as List<String>

        // Each bind sets fresh content built with this bind's keywords and this holder.
        binding.cvKeywordSuggestedBar.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            ComposeLambdaFactory.create(2142035511, true, KeywordBarContent(keywords, this)),
        )
    }

    companion object {
        const val EVENT_TYPE_CLICK = 0
    }
}
