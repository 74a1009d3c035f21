/*
 * A fragment that lists goods rankings from its own view model and reacts to tab state held in an
 * activity-scoped view model. onViewCreated builds the adapter, list, swipe refresh and scroll
 * logger, then subscribes to the view model's event flow and four LiveData values, each handed to
 * its own setter on the adapter. Events open the detail screen, the modify screen or a dialog.
 * When the shared tab index or tab changes equal 1, the fragment logs the visible rows and, if
 * nothing has loaded yet, fetches.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil.initRecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil.initSwipeRefreshLayout
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchGoodsBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.DomeSalesResearchGoodsViewModel
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.adapter.DomeSalesResearchGoodsRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel

class DomeSalesResearchGoodsFragment :
    HiltBaseFragmentWithFlag<FragmentDomeSalesResearchGoodsBinding, DomeSalesResearchGoodsViewModel>() {
    override val vm: DomeSalesResearchGoodsViewModel by viewModels<DomeSalesResearchGoodsViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeSalesResearchGoodsBinding
        get() = FragmentDomeSalesResearchGoodsBinding::inflate

    /**
     * Scoped to the host activity, so tab values set outside this fragment reach these observers.
     */
    private val homeViewModel: DomeHomeSalesResearchCenterViewModel by activityViewModels()

    /**
     * Both lateinit fields are set only in onViewCreated; reading them earlier throws.
     */
    private lateinit var recyclerAdapter: DomeSalesResearchGoodsRecyclerAdapter
    private lateinit var scrollListener: SendLogOnScrollListener

    companion object {
        fun newInstance(): DomeSalesResearchGoodsFragment {
            return DomeSalesResearchGoodsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerAdapter = DomeSalesResearchGoodsRecyclerAdapter(
            requireActivity(),
            vm,
            vm
        )

        val layoutManager = LinearLayoutManager(requireContext())
        // Forwards the visible first and last positions to sendScrollLogs.
        scrollListener = object : SendLogOnScrollListener(
            layoutManager, true
        ) {
            override fun onSendLogs(firstPosition: Int, lastPosition: Int) {
                sendScrollLogs(firstPosition, lastPosition)
            }
        }

        initRecyclerView(binding.recyclerView,
            recyclerAdapter,
            layoutManager,
            true
        )

        // The binding's viewModel must implement OnRefreshListener, or this cast throws
        // ClassCastException.
        initSwipeRefreshLayout(binding.swipeRefresh,
            R.color.primary01,
            500,
            binding.viewModel as SwipeRefreshLayout.OnRefreshListener
        )
        binding.recyclerView.addOnScrollListener(scrollListener)

        // Each event type fixes its payload type, so a mismatched value fails its cast; unknown
        // types are ignored.
        vm.eventFlow.onEachInLifecycleScope { event ->
            when (event.type) {
                "EVENT_GO_DETAIL" -> {
                    val item = event.value as GoodsRanking.RankingItem
                    openDetail(item)
                }
                "MOVE_EVENT_GO_MODIFY" -> {
                    val goodsId = event.value as Long
                    GoodsUpCallback.openModify(vm, requireActivity(), goodsId)
                }
                "DIALOG_EVENT_TYPE_GOODS_UP" -> {
                    vm.showDialog(childFragmentManager, event)
                }
            }
        }

        // The !! in these four observers means a null posted to any of these LiveData values
        // crashes; LiveData calls an observer only after a value has been set.
        vm.sort.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopOrder(r!!)
        }
        vm.week.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopLike(r!!)
        }
        vm.state.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopClick(r!!)
        }
        vm.year.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopExposure(r!!)
        }

        homeViewModel.tabIndex.observe(viewLifecycleOwner) {
            if (it == 1) {
                // Let the scroll listener log the items visible once the tab is shown
                postDelay(400L) {
                    // Zero dx and dy make the listener re-check the visible range without any real
                    // scroll.
                    scrollListener.onScrolled(binding.recyclerView, 0, 0)
                }
            }
        }
        homeViewModel.tabChanges.observe(viewLifecycleOwner) {
            if (it == 1) {
                // Fetches only while all four results are still null, so returning to this tab
                // after any result has arrived, for example only sort, does not fetch again.
                val shouldFetch =
                    vm.sort.value == null
                        && vm.week.value == null
                        && vm.state.value == null
                        && vm.year.value == null
                if (shouldFetch) vm.fetch()
            }
        }
    }

    private fun openDetail(item: GoodsRanking.RankingItem) {
        GoodsDetailNavigator.navigate(
            requireActivity(),
            item.wgIdx,
            item.imageUrl,
        )
    }

    /**
     * Pairs the visible range with the adapter's current items.
     */
    private fun sendScrollLogs(firstPosition: Int, lastPosition: Int) {
        AnalyticsLogger2.sendScrollLogs(
            recyclerAdapter.dataOfItems, firstPosition, lastPosition)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen logs the screen again.
        sendScreenLog("도매_매출연구소_상품")
    }
}
