/*
 * Asks the forecast view model for more data when the base scroll listener calls onFetch.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.adapter.SomeSinsangCashSaveRecyclerAdapter

class SaveHistoryScrollListener internal constructor(
    private val fragment: SinsangCashSaveForecastFragment,
    rv: SomeSinsangCashSaveRecyclerAdapter,
    layoutManager: LinearLayoutManager,
) : FetchOnScrollListener(rv, layoutManager) {
    override fun onFetch() {
        // Scrolling can call onFetch many times in a row; without this check each call would start
        // another fetch while one is still running.
        if (fragment.forecastViewModel.isFetching) return
        fragment.forecastViewModel.fetch()
    }
}
