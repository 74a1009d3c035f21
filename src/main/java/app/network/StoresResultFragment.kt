package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchResultStoresBinding
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.adapter.StoresResultAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder.SomeIntegratedSearchResultStoresTabItemViewHolder

/**
 * The stores tab of the integrated search result (tab 1 of SomeIntegratedSearchResultActivity):
 * the store list of its view model, page by page in StoresResultAdapter.
 */
class StoresResultFragment :
    ComponentBaseFragment<FragmentSomeIntegratedSearchResultStoresBinding, SomeIntegratedSearchResultStoresTabViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    override val vm: SomeIntegratedSearchResultStoresTabViewModel by viewModels()

    val viewModel: SomeIntegratedSearchResultStoresTabViewModel get() = vm

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchResultStoresBinding =
        FragmentSomeIntegratedSearchResultStoresBinding::inflate

    /** Set by setScrollTop: the next store list is shown from its first row. */
    private var scrollTopPending = false

    private var adapter: StoresResultAdapter? = null

    /** The result screen's search keyword (none outside it). */
    private val query: String
        get() = (activity as? SomeIntegratedSearchResultActivity)?.vm?.filterSheetHost?.filterState?.value?.query ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        val storesAdapter = StoresResultAdapter(this)
        adapter = storesAdapter
        binding.recyclerView.adapter = storesAdapter
        binding.recyclerView.addOnScrollListener(StoresFetchOnScrollListener(this, storesAdapter, layoutManager))
        vm.storeList.observe(viewLifecycleOwner) {
            adapter?.setDataOfItems(it)
            if (scrollTopPending) {
                scrollTopPending = false
                scrollToTop()
            }
        }
        fetch()
    }

    /** A new search: the stores list starts over at page 1 and at its top. */
    fun setScrollTop() {
        vm.page = 1
        scrollTopPending = true
    }

    /** The next page of stores. */
    override fun fetch() {
        vm.fetchStores(query)
    }

    override fun onRefresh() {
    }

    /** A store row's tap opens that store's home. */
    override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int, itemForRecycler: TypedValue2, extraInfo: Int, extraObject: Any?) {
        if (eventType == SomeIntegratedSearchResultStoresTabItemViewHolder.EVENT_TYPE_STORE_CLICK) {
            (extraObject as? StoreList.StoreItem)?.let { StoreHomeNavigator.openStoreHome(requireActivity(), it.wsIdx, null, 0L, null, 0) }
        }
    }

    fun scrollToTop() {
        _binding?.recyclerView?.scrollToPosition(0)
    }

    companion object {
        fun newInstance(): StoresResultFragment = StoresResultFragment()
    }
}
