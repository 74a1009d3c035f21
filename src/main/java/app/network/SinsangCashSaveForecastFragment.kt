/*
 * Shows a paged list of forecast cash-save entries, filled by a fragment-scoped forecast view
 * model and scrolled by a tab index shared through an activity-scoped view model. onViewCreated
 * builds the adapter, layout manager, swipe refresh and scroll listener. It then observes summary
 * results, appending a page, marking the end of data, showing an empty message or handing off a
 * failure. onResume fetches only when the adapter is empty. onRefresh resets paging to page 1
 * before fetching again, and refuses while a fetch is still running.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.FragmentSomeSinsangCashSaveHistoryBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.adapter.SomeSinsangCashSaveRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page1.SomeSinsangCashSaveForecastViewModel

class SinsangCashSaveForecastFragment : BaseBindingFragment2<FragmentSomeSinsangCashSaveHistoryBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): SinsangCashSaveForecastFragment {
            val fragment = SinsangCashSaveForecastFragment()
            return fragment
        }
    }

    /**
     * Hands the forecast view model to the base class as its vm, so anything the base class does
     * with vm acts on this screen's data.
     */
    override val vm: BaseViewModel
        get() = forecastViewModel
    /**
     * viewModels() ties this instance to the fragment, while activityViewModels() below returns
     * the instance shared by every fragment of the same activity.
     */
    internal val forecastViewModel: SomeSinsangCashSaveForecastViewModel by viewModels()
    private val historyViewModel: SomeSinsangCashSaveHistoryViewModel by activityViewModels()


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeSinsangCashSaveHistoryBinding
        get() = FragmentSomeSinsangCashSaveHistoryBinding::inflate

    /**
     * These three lateinit fields are assigned in onViewCreated, which runs before onResume reads
     * adapter.
     */
    private lateinit var adapter: SomeSinsangCashSaveRecyclerAdapter

    private lateinit var scrollListener: FetchOnScrollListener

    private lateinit var layoutManager: LinearLayoutManager

    override fun onResume() {
        super.onResume()
        sendScreenLog("소매_신상캐시_적립예정내역")
        // Fetching only when the list is empty keeps a return to this screen from reloading pages
        // already shown.
        if (adapter.isItemsEmptyV2()) {
            forecastViewModel.fetch()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SomeSinsangCashSaveRecyclerAdapter(requireActivity(), this, forecastViewModel)
        layoutManager = LinearLayoutManager(requireContext())
        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapter,
            layoutManager,
            true
        )
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // The spinner shows at once, before the first summary result arrives.
        binding.swipeRefresh.isRefreshing = true

        scrollListener = SaveHistoryScrollListener(this, adapter, layoutManager)
        binding.recyclerView.addOnScrollListener(scrollListener)

        // A tab index of 0 from the shared view model scrolls the list back to its top.
        historyViewModel.tabIndexLiveData.observe(viewLifecycleOwner, Observer<Int> {
            if (it == 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        })

        forecastViewModel.summary.observe(viewLifecycleOwner, Observer<SavePointSummary> {
            val viewModel = forecastViewModel
            if (it.meta.isSuccess()) {
                // The verdict is stored on the view model, where onRefresh later resets it to
                // MORE.
                viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                    adapter,
                    binding.swipeRefresh,
                    it,
                    it.items.size,
                    viewModel.pageNo,
                    128,
                    null
                )
                // The type is set before the adapter receives the summary in either branch below.
                it.type = "FORECAST"
                when (viewModel.loadingInfo) {
                    ListLoadingUtil.LoadingInfo.MORE -> {
                        adapter.setDataOfItems(it)
                        adapter.updateBottomAdd()
                        // pageNo advances only after a page that has more data, so after page 1
                        // succeeds it becomes 2. NOMORE leaves it unchanged.
                        viewModel.pageNo++
                    }
                    ListLoadingUtil.LoadingInfo.NOMORE -> {
                        adapter.setDataOfItems(it)
                        adapter.updateBottomAddNoMoreData()
                    }
                    else -> {
                        adapter.updateMessageNoData(128)
                    }
                }
            } else  {
                ListLoadingUtil.loadingFailHandle(
                    adapter,
                    binding.swipeRefresh,
                    it,
                    viewModel.pageNo
                )
            }
        })

        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SaveHistoryStartCollector(this))
    }

    override fun onDestroyView() {
        // Detaching listeners and the adapter, which was built with this fragment, lets the
        // RecyclerView drop those references before the view goes away.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        val viewModel = forecastViewModel
        // A pull while a fetch is running only shows a toast, so two fetches never run at once
        // from here.
        if (viewModel.isFetching) {
            ToastUtil.show(AppUtils.getString(R.string.loc_text_816), false)
            return
        }

        // Paging state is reset before fetch(), so the next result is handled as page 1 again.
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.pageNo = 1
        adapter.retain()
        viewModel.fetch()
    }
}
