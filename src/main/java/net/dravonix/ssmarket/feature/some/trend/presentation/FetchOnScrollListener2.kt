/*
 * Scroll listener for the trend grid: when the base FetchOnScrollListener calls onFetch, it asks
 * the fragment to load the next page.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.trend.presentation.adapter.SomeTrendAdapter

/**
 * Fetches the next page on scroll unless the view model is already loading
 */
class FetchOnScrollListener2 internal constructor(private val fragment: SomeTrendFragment,
                                    adapter: SomeTrendAdapter,
                                    manager: GridLayoutManager)
    : FetchOnScrollListener(adapter, manager)
{
    override fun onFetch()
    {
        // Scroll events keep arriving while a page loads, so without this check each one would
        // start another overlapping fetch.
        if (fragment.viewModel.isTrendListLoading) return
        else fragment.fetch()
    }
}
