/*
 * Binds one recycler row of hourly sales statistics from a StatsState carried in the row item's
 * obj. setDataOnView hands the state to the binding, then picks one of three layouts: all hidden
 * while refreshing, the rate and content on success, or the empty view with the state's message
 * otherwise. The info icon and the empty view's action both report click id 100 through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.network.ChangeRateBinder
import app.network.StatsState
import app.network.TypedValue2
import app.network.hideAll as hideEmptyView
import app.network.showRetry as bindEmptyView
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchHourlySalesBinding

class DomeSalesResearchHourlySalesViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchHourlySalesBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast throws ClassCastException when obj is not a StatsState, so this holder must
        // only receive such items.
        val state = itemForRecycler.obj as StatsState
        binding.setStatsState(state)

        if (state.isRefreshing) {
            binding.ivInfo.isVisible = false
            binding.tvSub3.isVisible = false
            binding.groupContent.isVisible = false
            binding.tvHourMax.isVisible = false
            binding.tvTitle.isVisible = false
            binding.tvSub1.isVisible = false
            binding.domeSalesResearchEmpty.hideEmptyView()
        } else {
            binding.tvSub3.isVisible = state.meta.isSuccess
            // groupContent is hidden on every non-refreshing bind, so a recycled row that last
            // showed success loses that content when meta fails; the success branch turns it back
            // on.
            binding.groupContent.isGone = true
            binding.ivInfo.isVisible = true
            binding.tvTitle.isVisible = true
            binding.ivInfo.setOnClickListener { onViewClick(100) }

            if (state.meta.isSuccess) {
                // The rate shown beside the title: the orders' change.
                val responseModel = state.summary.orderMetric
                ChangeRateBinder.bind(
                    textView = binding.tvSub3,
                    rate = responseModel.changeRate,
                    label = "",
                )

                binding.domeSalesResearchEmpty.hideEmptyView()

                binding.groupContent.isVisible = true
                binding.tvHourMax.isVisible = true
                binding.tvSub1.isVisible = true
            } else {
                // The empty view's action sends the same id 100 as the info icon, so a listener
                // cannot tell the two apart by id alone.
                binding.domeSalesResearchEmpty.bindEmptyView(state.meta.message) { onViewClick(100) }
            }
        }
    }
}
