/*
 * Shows a paged list of confirmed cash save history. Pages come from doneViewModel.fetch(), which
 * runs on first resume while the adapter is empty, from the scroll listener and from swipe
 * refresh. Each result arrives through the summary LiveData, where ListLoadingUtil decides whether
 * to append it, show a no-more footer or show an empty message. pageNo and loadingInfo live on the
 * view model and are shared by the observer, the refresh handler and fetch. An activity-scoped
 * view model carries the selected tab, and a coroutine bound to the view lifecycle runs
 * ViewLifecycleCollector.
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
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.FragmentSomeSinsangCashSaveHistoryBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.adapter.SomeSinsangCashSaveRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page2.SomeSinsangCashSaveDoneViewModel

class SinsangCashSaveHistoryFragment :
    BaseBindingFragment2<FragmentSomeSinsangCashSaveHistoryBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    internal val doneViewModel: SomeSinsangCashSaveDoneViewModel by viewModels()
    /**
     * Activity scope means this instance and its tab index are shared with other fragments of the
     * same activity.
     */
    private val historyViewModel: SomeSinsangCashSaveHistoryViewModel by activityViewModels()

    /**
     * These three are set in onViewCreated. onResume reads adapter and relies on onViewCreated
     * having already run.
     */
    private lateinit var adapter: SomeSinsangCashSaveRecyclerAdapter
    private lateinit var scrollListener: FetchOnScrollListener
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The base class receives the fragment-scoped done view model as its vm.
     */
    override val vm: BaseViewModel
        get() = doneViewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeSinsangCashSaveHistoryBinding
        get() = FragmentSomeSinsangCashSaveHistoryBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SomeSinsangCashSaveRecyclerAdapter(requireActivity(), this, doneViewModel)
        layoutManager = LinearLayoutManager(requireContext())
        // The listener gets the same adapter and layout manager that the RecyclerView uses, so its
        // paging follows the visible list.
        scrollListener = HistoryFetchOnScrollListener(this, adapter, layoutManager)

        with(binding) {
            ViewFlowerUtil.initRecyclerView(
                recyclerView,
                adapter,
                layoutManager,
                true
            )
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefresh,
                net.dravonix.designsystem.R.color.primary01,
                500,
                this@SinsangCashSaveHistoryFragment
            )

            // Turns the spinner on by hand, because the first fetch does not come from a swipe.
            swipeRefresh.isRefreshing = true
            recyclerView.addOnScrollListener(scrollListener)
        }

        // Selecting tab index 1 scrolls this list back to the top.
        historyViewModel.tabIndexLiveData.observe(
            viewLifecycleOwner,
            Observer<Int> { res ->
                if(res == 1) (binding).recyclerView.scrollToPosition(0)
            }
        )

        doneViewModel.summary
            .observe(
            viewLifecycleOwner,
            Observer<SavePointSummary> { res ->
                with(doneViewModel) {
                    if (res.meta.isSuccess()) {
                        // The result is stored on the view model so that onRefresh can reset it.
                        // The same constant 129 is passed to updateMessageNoData in the empty
                        // case.
                        loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                            adapter,
                            (binding).swipeRefresh,
                            res,
                            res.items.size,
                            pageNo,
                            129,
                            null
                        )
                        // The response is tagged "DONE" before the adapter receives it.
                        res.type = "DONE"

                        // On NOMORE the items are appended with a closing footer and pageNo stays.
                        // On MORE pageNo advances, so a first page fetched with pageNo 1 leaves it
                        // at 2 for the next scroll fetch.
                        when (loadingInfo) {
                            LoadingInfo.NOMORE -> {
                                adapter.setDataOfItems(res)
                                adapter.updateBottomAddNoMoreData()
                            }

                            LoadingInfo.MORE -> {
                                adapter.setDataOfItems(res)
                                adapter.updateBottomAdd()
                                ++pageNo
                            }

                            else -> {
                                adapter.updateMessageNoData(129)
                            }
                        }
                    } else {
                        // On failure pageNo is not advanced, so the next fetch asks for the same
                        // page again.
                        ListLoadingUtil.loadingFailHandle(
                            adapter,
                            (binding).swipeRefresh,
                            res,
                            pageNo
                        )
                    }
                }
            }
        )

        // The coroutine is cancelled when the view is destroyed, so collection does not outlive
        // the binding.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewLifecycleCollector(this))
    }

    override fun onResume() {
        super.onResume()

        sendScreenLog("소매_신상캐시_적립확정내역")

        // Fetches only when nothing is loaded, so returning to the screen keeps pages already
        // shown instead of reloading them.
        if (adapter.isItemsEmptyV2())
            doneViewModel.fetch()
    }

    override fun onDestroyView() {
        // Removes scroll listeners and the adapter before super.onDestroyView, while binding is
        // still in use.
        with((binding).recyclerView) {
            clearOnScrollListeners()
            adapter = null
            super.onDestroyView()
        }
    }

    override fun onRefresh() {
        with(doneViewModel) {
            // A refresh during an in-flight fetch is refused with a toast rather than starting a
            // second request.
            if (isFetching) {
                ToastUtil.show(AppUtils.getString(R.string.loc_text_816), false)
                return
            } else {
                // Restarts from the first page. loadingInfo MORE and pageNo 1 make the next
                // success append page 1 to the adapter after retain().
                loadingInfo = LoadingInfo.MORE
                pageNo = 1
                adapter.retain()
                fetch()
            }
        }
    }

    companion object {
        fun newInstance() = SinsangCashSaveHistoryFragment()
    }
}
