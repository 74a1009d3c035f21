/*
 * Starts the fragment's next fetch whenever the base FetchOnScrollListener calls onFetch, but
 * skips the call while the view model reports a request as pending.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.recyclerview.widget.GridLayoutManager

import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.adapter.SomeHomeDomePickSubRecyclerAdapter

internal class FetchScrollListener(
    manager: GridLayoutManager,
    private val fragment: SomeHomeDomePickSubFragment,
    adapter: SomeHomeDomePickSubRecyclerAdapter,
) : FetchOnScrollListener(adapter, manager) {

    /**
     * isPending is read afresh on each call, so scroll events during one load stop at the early
     * return until it becomes false.
     */
    override fun onFetch() {
        // A fetch already in progress is not started twice
        if (fragment.viewModel.isPending) {
            return
        }
        fragment.fetch()
    }
}
