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
    HiltBaseFragmentWithFlag<DomeSalesResearchGoodsViewModel, FragmentDomeSalesResearchGoodsBinding>() {
    override val vm: DomeSalesResearchGoodsViewModel by viewModels<DomeSalesResearchGoodsViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeSalesResearchGoodsBinding
        get() = FragmentDomeSalesResearchGoodsBinding::inflate

    /**
     * Shared with the activity, so tab state comes from the host screen rather than this fragment.
     */
    private val homeViewModel: DomeHomeSalesResearchCenterViewModel by activityViewModels()

    private lateinit var recyclerAdapter: DomeSalesResearchGoodsRecyclerAdapter
    private lateinit var scrollListener: SendLogOnScrollListener

    companion object {
        fun newInstance(): DomeSalesResearchGoodsFragment {
            return DomeSalesResearchGoodsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is passed twice, filling two separate adapter parameters.
        recyclerAdapter = DomeSalesResearchGoodsRecyclerAdapter(
            requireActivity(),
            vm,
            vm
        )

        val layoutManager = LinearLayoutManager(requireContext())
        scrollListener = object : SendLogOnScrollListener(
            layoutManager, true
        ) {
            override fun onSendLogs(firstPosition: Int, lastPosition: Int) {
                sendScrollLogs(firstPosition, lastPosition)
            }
        }

        binding.recycler.initRecyclerView(
            recyclerAdapter,
            layoutManager,
            true
        )

        binding.swipeRefresh.initSwipeRefreshLayout(
            R.color.primary01,
            500,
            binding.refreshListener as SwipeRefreshLayout.OnRefreshListener
        )
        // The listener shares the same layout manager given to the recycler, so the positions it
        // reports match what is on screen.
        binding.recycler.addOnScrollListener(scrollListener)

        vm.eventFlow.onEachInLifecycleScope { event ->
            when (event.type) {
                "EVENT_GO_DETAIL" -> {
                    // Each event type carries a different payload type, so the cast must match
                    // what the view model emits for that type.
                    val item = event.payload as GoodsRanking.RankingItem
                    openDetail(item)
                }
                "MOVE_EVENT_GO_MODIFY" -> {
                    val goodsId = event.payload as Long
                    GoodsUpCallback.openModify(vm, requireActivity(), goodsId)
                }
                "DIALOG_EVENT_TYPE_GOODS_UP" -> {
                    vm.goodsUpDialog.show(childFragmentManager, event)
                }
            }
        }

        // Each ranking is pushed into the one shared adapter as it arrives; the null assertion
        // means clearing any of these to null would crash here.
        vm.topOrder.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopOrder(r!!)
        }
        vm.topLike.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopLike(r!!)
        }
        vm.topClick.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopClick(r!!)
        }
        vm.topExposure.observe(viewLifecycleOwner) { r ->
            recyclerAdapter.setResultTopExposure(r!!)
        }

        homeViewModel.tabSelected.observe(viewLifecycleOwner) {
            // Tab index 1 is this screen; other indices are left to the sibling fragments sharing
            // the activity-scoped view model.
            if (it == 1) {
                // Let the scroll listener log the items visible once the tab is shown
                postDelay(400L) {
                    // A zero-distance scroll call makes the listener report the current visible
                    // range without the user scrolling.
                    scrollListener.onScrolled(binding.recycler, 0, 0)
                }
            }
        }
        homeViewModel.tabChanged.observe(viewLifecycleOwner) {
            if (it == 1) {
                // Fetch only when all four rankings are still null, so the first switch to this
                // tab loads data and later switches keep what was already loaded.
                val shouldFetch =
                    vm.topOrder.value == null
                        && vm.topLike.value == null
                        && vm.topClick.value == null
                        && vm.topExposure.value == null
                if (shouldFetch) vm.fetch()
            }
        }
    }

    private fun openDetail(item: GoodsRanking.RankingItem) {
        GoodsDetailNavigator.navigateToDetail(
            requireActivity(),
            item.goodsId,
            item.dealId,
        )
    }

    private fun sendScrollLogs(firstPosition: Int, lastPosition: Int) {
        AnalyticsLogger2.sendScrollLogs(
            recyclerAdapter.dataOfItems, firstPosition, lastPosition)
    }

    override fun onResume() {
        super.onResume()
        // The screen log is sent on every resume, so returning to this fragment logs it again.
        sendScreenLog("도매_매출연구소_상품")
    }
}
