package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchResultGoodsBinding
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel

/**
 * The goods tab of the integrated search result (tab 0 of SomeIntegratedSearchResultActivity). It
 * shares the screen's view model, whose goods search gives the tab counts; a pull reloads it.
 */
class IntegratedSearchGoodsFragment :
    HiltBindingFragment2<FragmentSomeIntegratedSearchResultGoodsBinding, SomeIntegratedSearchResultViewModel>() {

    override val vm: SomeIntegratedSearchResultViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchResultGoodsBinding =
        FragmentSomeIntegratedSearchResultGoodsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            vm.fetchProducts()
        }
    }

    /** A new search: the list goes back to its top (the screen reloads the search itself). */
    fun refresh() {
        scrollToTop()
    }

    fun scrollToTop() {
        _binding?.recyclerView?.scrollToPosition(0)
    }

    companion object {
        fun newInstance(): IntegratedSearchGoodsFragment = IntegratedSearchGoodsFragment()
    }
}
