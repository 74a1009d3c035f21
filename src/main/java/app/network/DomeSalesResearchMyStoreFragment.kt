package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchMystoreBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.adapter.DomeSalesResearchMyStoreRecyclerAdapter

/**
 * The research center's first page (my store): the seller's sales figures, one row per section of
 * [DomeSalesResearchMyStoreRecyclerAdapter], each filled from its view model stream.
 */
class DomeSalesResearchMyStoreFragment :
    HiltBaseFragmentWithContext<FragmentDomeSalesResearchMystoreBinding, DomeSalesResearchMyStoreViewModel>() {

    companion object {
        private const val KEY_RESULT_MY_SALES = "KEY_RESULT_MY_SALES"

        fun newInstance(resultMySales: StaffRefreshState) = DomeSalesResearchMyStoreFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_RESULT_MY_SALES, resultMySales) }
        }
    }

    override val vm: DomeSalesResearchMyStoreViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeSalesResearchMystoreBinding
        get() = MystoreBindingInflater.INSTANCE

    private lateinit var adapter: DomeSalesResearchMyStoreRecyclerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resultMySales = arguments?.getParcelable<StaffRefreshState>(KEY_RESULT_MY_SALES) ?: StaffRefreshState()
        adapter = DomeSalesResearchMyStoreRecyclerAdapter(resultMySales, requireActivity(), vm, vm)

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, LinearLayoutManager(requireContext()), false)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, vm)

        vm.stats.observe(viewLifecycleOwner) { adapter.setResultDailySales(it) }
        vm.store.observe(viewLifecycleOwner) { adapter.setResultMySales(it) }
        vm.chart.observe(viewLifecycleOwner) { adapter.setResultSomeOrder(it) }
        vm.maxCount.observe(viewLifecycleOwner) { adapter.setResultGoodsClickCount(it) }
        vm.chartCount.observe(viewLifecycleOwner) { adapter.setResultGoodsExposureCount(it) }
        vm.ratingSummary.observe(viewLifecycleOwner) { adapter.setResultBenchMark(it) }

        // A chart being touched (true) keeps the pull-to-refresh from taking the gesture.
        vm.isSelected.observe(viewLifecycleOwner) { binding.swipeRefresh.isEnabled = !it }
        // The bottom row's button takes the list back to its top.
        vm.bottomReset.observe(viewLifecycleOwner) { binding.rvMain.smoothScrollToPosition(0) }

        vm.fetch()
    }
}
