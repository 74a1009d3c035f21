package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchResultStoresBinding
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel

/**
 * The stores tab of the integrated search result (tab 1 of SomeIntegratedSearchResultActivity):
 * the store list of its view model.
 */
class StoresResultFragment :
    ComponentBaseFragment<FragmentSomeIntegratedSearchResultStoresBinding, SomeIntegratedSearchResultStoresTabViewModel>() {

    override val vm: SomeIntegratedSearchResultStoresTabViewModel by viewModels()

    val viewModel: SomeIntegratedSearchResultStoresTabViewModel get() = vm

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchResultStoresBinding =
        FragmentSomeIntegratedSearchResultStoresBinding::inflate

    /** Set by setScrollTop: the next store list is shown from its first row. */
    private var scrollTopPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        vm.storeList.observe(viewLifecycleOwner) {
            if (scrollTopPending) {
                scrollTopPending = false
                scrollToTop()
            }
        }
    }

    /** A new search: the stores list starts over at page 1 and at its top. */
    fun setScrollTop() {
        vm.page = 1
        scrollTopPending = true
    }

    fun scrollToTop() {
        _binding?.recyclerView?.scrollToPosition(0)
    }

    companion object {
        fun newInstance(): StoresResultFragment = StoresResultFragment()
    }
}
