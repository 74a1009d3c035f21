package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.network.ChangeRateBinder
import app.network.StatsState
import app.network.TypedValue2
import common.bindEmptyView
import common.hideEmptyView
import common.showEmptyView
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchHourlySalesBinding

class DomeSalesResearchHourlySalesViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchHourlySalesBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast throws ClassCastException if the item's obj is not a StatsState, so this holder
        // must only be bound to StatsState items.
        val state = itemForRecycler.obj as StatsState
        binding.bind(state)

        // While refreshing, every content view and the empty view are hidden, so stale values
        // never show during a reload.
        if (state.isRefreshing) {
            binding.moreButton.isVisible = false
            binding.rateText.isVisible = false
            binding.contentGroup.isVisible = false
            binding.valueText.isVisible = false
            binding.titleText.isVisible = false
            binding.subText.isVisible = false
            binding.emptyBinding.hideEmptyView()
        } else {
            binding.rateText.isVisible = state.meta.hasSearchResult
            // Content starts hidden and is only re-shown when there is a search result, so a
            // recycled holder does not keep the previous item's content.
            binding.contentGroup.isGone = true
            binding.moreButton.isVisible = true
            // The button and the empty-view action both report click id 100.
            binding.moreButton.setOnClickListener { onViewClick(100) }

            if (state.meta.hasSearchResult) {
                val responseModel = state.detail
                ChangeRateBinder.bind(
                    textView = binding.rateText,
                    rate = responseModel.rate(),
                    label = responseModel.label(),
                )

                binding.emptyBinding.showEmptyView()

                binding.contentGroup.isVisible = true
                binding.valueText.isVisible = true
                binding.subText.isVisible = true
            } else {
                // With no search result, the empty view is bound and the content stays hidden.
                binding.emptyBinding.bindEmptyView(
                    showMessageIcon = state.meta.hasCustomAction,
                ) { onViewClick(100) }
            }
        }
    }
}
