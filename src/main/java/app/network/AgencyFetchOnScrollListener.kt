/*
 * Asks for more list items when the scroll listener base calls onFetch. It skips the request while
 * the bound view model reports a fetch in progress, otherwise passes the fragment to the page's
 * dispatch entry point and logs the resulting state.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.some.agency.databinding.FragmentSomeAgencyListPageBinding
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.adapter.SomeAgencyListPageRecyclerAdapter

class AgencyFetchOnScrollListener internal constructor(
    private val binding: FragmentSomeAgencyListPageBinding,
    private val fragment: SomeAgencyListPageFragment,
    adapter: SomeAgencyListPageRecyclerAdapter,
    manager: LinearLayoutManager
) : FetchOnScrollListener(adapter, manager) {
    override fun onFetch() {
        // The !! throws if the binding has no view model yet. Returning while isFetching is set
        // keeps a second request from overlapping one still running.
        if (binding.viewModel!!.isFetching) return
        val fragmentArgs = arrayOf<Any?>(fragment)
        val firstKey = DispatchKeys.current()
        val secondKey = DispatchKeys.current()
        val thirdKey = DispatchKeys.current()
        SomeAgencyListPageFragment.dispatch(
            fragmentArgs, DispatchKeys.current(), 357877855, firstKey, -357877851, secondKey, thirdKey
        )
        // Runs after dispatch returns, so the logged state is what the view model holds at that
        // moment.
        Logger.log(fragment.logTag, "로딩!!! ${binding.viewModel!!.state}")
    }
}
