/*
 * Answers the fetch callback from the shared FetchOnScrollListener base by asking the fragment to
 * start refreshing, unless the fragment's view model already reports a refresh in progress.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter.SChoiceSubRecyclerAdapter

class FetchScrollListener internal constructor(
	fragment: SChoiceSubFragment,
	adapter: SChoiceSubRecyclerAdapter,
	manager: GridLayoutManager,
) : FetchOnScrollListener(
	adapter,
	manager
) {
	private val fragment = fragment

	override fun onFetch() {
		// Returning early while refreshing keeps repeated scroll callbacks from calling
		// setRefreshing again before the current refresh ends.
		if (fragment.viewModel.isRefreshing())
			return

		fragment.setRefreshing()
		Log.d(fragment.TAG, "로딩! ${fragment.viewModel.page}")
	}
}
