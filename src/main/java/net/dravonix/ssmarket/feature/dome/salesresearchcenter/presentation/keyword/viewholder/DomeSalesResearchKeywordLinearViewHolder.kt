/*
 * Shows the keyword section of the sales research screen as a card that holds a nested list.
 * initBinding builds the inner adapter and its click listener once per holder. setDataOnView then
 * stores the latest SalesResearchState in _result and switches the card between its loading,
 * empty, error and list views. A click on the inner "more" row flips showMoreItem.showAllItems on
 * that stored state and tells the adapter whether to show all items. Such a click does nothing
 * until setDataOnView has stored a state.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.ResourceIds3
import app.network.SalesResearchState
import app.network.TypedValue2
import app.network.hideAll as hideEmpty
import app.network.setChangeRate
import app.network.showNotice as showEmpty
import app.network.showRetry as showError
import app.network.showLoading
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordLinearBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter.DomeSalesResearchKeywordItemRecyclerAdapter

class DomeSalesResearchKeywordLinearViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeSalesResearchKeywordLinearBinding>(
        itemView
    ) {

    /**
     * Holds the state last bound by setDataOnView; result unwraps it and throws if it is read
     * before the first bind.
     */
    private var _result: SalesResearchState? = null
    private val result: SalesResearchState
        get() = _result!!
    private lateinit var _adapter: DomeSalesResearchKeywordItemRecyclerAdapter

    override fun initBinding() {
        super.initBinding()
        val recyclerView = binding.rvMain
        // The adapter and its listener are built only once here, so they serve every state bound
        // later to this holder.
        _adapter = DomeSalesResearchKeywordItemRecyclerAdapter(recyclerView.context, null, object : RecyclerListener {
            override fun onViewClick(
                holderClass: Class<out ViewHolderGeneralAbstract<*>>,
                line: Int,
                position: Int,
                item: TypedValue2,
                view: Int,
                data: Any?
            ) {
                when (holderClass) {
                    DomeSalesResearchKeywordMoreViewHolder::class.java -> {
                        _result?.apply {
                            // also flips the flag in place on the existing showMoreItem object, so
                            // shown is that same object; the click is logged only when the list is
                            // being expanded.
                            val shown = showMoreItem.also { it.showAllItems = !it.showAllItems }

                            if (shown.showAllItems) {
                                AnalyticsLogger.logClick("myKeywordMore")
                            }

                            showMoreItem = shown
                            _adapter.showItems(showMoreItem.showAllItems)
                            // The nested list is asked to lay out again because its item count
                            // changed inside the outer row.
                            recyclerView.requestLayout()
                        }
                    }
                }
            }

            override fun fetch() {
            }

        })

        val layoutManager = LinearLayoutManager(recyclerView.context)
        ViewFlowerUtil.initRecyclerView(recyclerView, _adapter, layoutManager, true)
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        _result = itemForRecycler.obj!! as SalesResearchState

        binding.tvBarChartTitle.text = AppUtils.getString(ResourceIds3.string.dome_sales_research_keywordtab_first_title)
        // While refreshing, only the loading view shows and the list is hidden; the method returns
        // before it reads meta or content.
        if (result.isRefreshing) {
            binding.run {
                tvStartEndDate.visibility = View.GONE
                emptyBinding.showLoading()
                rvGroup.visibility = View.GONE
            }
            return
        }

        binding.run {
            tvStartEndDate.visibility = if (result.meta.isSuccess) View.VISIBLE else View.GONE
            // The list stays hidden until the checks below find items to show.
            rvGroup.visibility = View.GONE
        }

        if (result.meta.isSuccess) {
            binding.run {
                tvStartEndDate.setChangeRate(result.content.startDate, result.content.endDate)

                // An empty items list shows the notice text and returns early, so rvGroup stays
                // hidden and setItems is not called for this state.
                if (result.content.items.isEmpty()) {
                    emptyBinding.showEmpty(AppUtils.getString(ResourceIds3.string.dome_sales_research_keywordtab_first_empty))
                    return
                } else {
                    emptyBinding.hideEmpty()
                }
                rvGroup.visibility = View.VISIBLE
            }

            _adapter.setItems(result)

        } else {
            // On failure the meta message is shown with a retry action, which reports click code
            // 100 to this holder's listener.
            binding.emptyBinding.showError(result.meta.message) {
                onViewClick(100)
            }
        }
    }

}
