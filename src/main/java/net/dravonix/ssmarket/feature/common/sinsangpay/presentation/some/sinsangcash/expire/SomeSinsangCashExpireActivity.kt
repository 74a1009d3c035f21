/*
 * Shows a paged list of expiring cash entries, with pull-to-refresh and infinite scroll. onCreate
 * builds the adapter and the scroll listener, sets up the swipe layout, observes the view model's
 * result and starts the first fetch. ListLoadingUtil classifies each successful result as MORE or
 * NOMORE, and the data goes to the adapter. vm.pages advances only when more data remains.
 * onRefresh resets the paging state and fetches again, and both it and the scroll listener skip
 * work while a fetch is running.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySomeSinsangCashExpireBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.adapter.SomeSinsangCashExpireRecyclerAdapter
import x.AppResources
import app.network.BaseActivity
import app.network.SessionChecker

internal class SomeSinsangCashExpireActivity :
    BaseActivity<ActivitySomeSinsangCashExpireBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val screenCode: String? = null

    override val screenName: String = "소매_신상캐시_소멸예정내역"

    override val vm: BaseViewModel
        get() = viewModel.value

    override val bindingInflater: (LayoutInflater) -> ActivitySomeSinsangCashExpireBinding
        get() = ActivitySomeSinsangCashExpireBinding::inflate

    internal val viewModel: Lazy<SomeSinsangCashExpireViewModel> = viewModels()

    /**
     * Created lazily on first use in onCreate, and shared by the recycler view and the scroll
     * listener so both see the same scroll position.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireActivity()) }
    private lateinit var adapter: SomeSinsangCashExpireRecyclerAdapter
    private lateinit var scrollListener: FetchOnScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBar = supportActionBar
        actionBarHelper.create(this, actionBar, getString(AppResources.string.loc_text_1589), false)

        adapter = SomeSinsangCashExpireRecyclerAdapter(requireActivity(), this, viewModel.value)
        // Must come after the adapter is created, because the listener is built from it and
        // reaches the view model through this activity.
        scrollListener = InfiniteScrollListener(this, adapter, layoutManager)

        binding.let {
            ViewFlowerUtil.initRecyclerView(it.recyclerView, adapter, layoutManager, true)
            ViewFlowerUtil.initSwipeRefreshLayout(it.swipeRefresh, AppResources.color.primary01, 500, this)

            // Turns the spinner on by hand, because the first fetch below starts without a pull
            // gesture.
            it.swipeRefresh.isRefreshing = true
            it.recyclerView.addOnScrollListener(scrollListener)

            viewModel.value.let { vm ->
                vm.result.observe(requireActivity()) { result ->
                    if (result.meta.resultCode == "ok") {
                        // The loading state comes from this page's item count and the current page
                        // number, and the next branches rely on it.
                        vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                            adapter as MyRecyclerAdapterWithBottom,
                            binding.swipeRefresh,
                            result,
                            result.items.size,
                            vm.pages,
                            3,
                            null
                        )

                        // On NOMORE the items are still handed to the adapter, but pages is not
                        // advanced, so the bottom row shows the no-more state instead of a loader.
                        if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                            adapter.setDataOfItems(result)
                            (adapter as MyRecyclerAdapterWithBottom).updateBottomAddNoMoreData()
                        } else if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                            adapter.setDataOfItems(result)
                            (adapter as MyRecyclerAdapterWithBottom).updateBottomAdd()
                            // Advances only after a page that reports more data. For example, if
                            // the first page is MORE, pages goes from 1 to 2 for the next scroll
                            // fetch.
                            vm.pages++
                        }
                    } else {
                        // On a non-"ok" result, pages stays the same, so a later fetch asks for
                        // the same page again.
                        ListLoadingUtil.loadingFailHandle(
                            adapter as MyRecyclerAdapterWithBottom,
                            binding.swipeRefresh,
                            result,
                            vm.pages
                        )
                    }
                }
            }
            viewModel.value.fetch()
        }
    }

    override fun onDestroy() {
        binding.recyclerView.let {
            // Detaches the listener, which holds this activity, and the adapter from the view
            // before the base class tears down.
            it.clearOnScrollListeners()
            it.adapter = null
        }
        super.onDestroy()
    }

    override fun onRefresh() {
        viewModel.value.let {
            // A fetch is already running: only notify the user
            if (it.isFetching) {
                Toast.customToastShow(getString(AppResources.string.loc_text_816), false)
                return
            }

            // Resets the state to MORE and page 1 before fetching, so the refreshed result is
            // handled as a fresh first page.
            it.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            it.pages = 1
            adapter.retain()

            it.fetch()
        }
    }
}
