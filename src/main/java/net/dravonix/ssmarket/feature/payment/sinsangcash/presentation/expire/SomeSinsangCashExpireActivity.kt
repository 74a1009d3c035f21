/*
 * Shows a paged list of expiring cash entries, with pull-to-refresh and loading triggered by
 * scrolling. onCreate wires an adapter, a FetchOnScrollListener and a swipe-refresh layout, then
 * observes the view model's result LiveData and starts the first fetch. Each successful response
 * is classified by ListLoadingUtil into a LoadingInfo: MORE appends items and advances the page,
 * while NOMORE appends them and marks the end of the list. The activity and the view model share
 * page, loading and loadingInfo, so a refresh has to reset them before it fetches again.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangCashExpireBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.adapter.SomeSinsangCashExpireRecyclerAdapter
import x.AppResources
import app.network.Inject
import x.SessionActivity
import x.SessionCheckerHolder

@AndroidEntryPoint
class SomeSinsangCashExpireActivity : SessionActivity<ActivitySomeSinsangCashExpireBinding>(), SwipeRefreshLayout.OnRefreshListener {
    private val viewModel by viewModels<SomeSinsangCashExpireViewModel>()
    private val screenNameValue = "소매_신상캐시_소멸예정내역"
    private lateinit var adapter: SomeSinsangCashExpireRecyclerAdapter
    private val layoutManager by lazy { LinearLayoutManager(requireActivity()) }
    private lateinit var scrollListener: FetchOnScrollListener

    @Inject
    override lateinit var sessionChecker: SessionCheckerHolder
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeSinsangCashExpireBinding =
        ActivitySomeSinsangCashExpireBinding::inflate

    override val vm: BaseViewModel get() = viewModel
    override val screenCode: String? get() = null
    override val screenName: String get() = screenNameValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            net.dravonix.ssmarket.core.utils.essential.common.getString(AppResources.StringKeys.loc_text_1589),
            false
        )

        // The adapter has to exist before the scroll listener, because the listener receives it
        // when it is constructed.
        adapter = SomeSinsangCashExpireRecyclerAdapter(requireActivity(), this, viewModel)
        scrollListener = object : FetchOnScrollListener(adapter, layoutManager) {
            override fun onFetch() {
                // Skipping while a request is in flight stops fast scrolling from reaching fetch,
                // which would otherwise show the busy toast.
                if (viewModel.loading) return
                viewModel.fetch()
            }
        }

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // Shows the spinner for the first load, which starts at the end of onCreate.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.rvMain.addOnScrollListener(scrollListener)

        viewModel.result.observe(requireActivity()) { res ->
            if (res.meta.isSuccess()) {
                val beforeSize = res.items.size
                // Passes the size of the page just received as beforeSize, along with the current
                // page and the value 3, and the LoadingInfo it returns decides whether more pages
                // remain.
                val loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                    adapter,
                    binding.swipeRefreshLayout,
                    res,
                    beforeSize,
                    viewModel.page,
                    3,
                    null
                )
                viewModel.loadingInfo = loadingInfo
                when (viewModel.loadingInfo) {
                    LoadingInfo.MORE -> {
                        adapter.setDataOfItems(res)
                        adapter.updateBottomAdd()
                        // The page advances only after a MORE result, so if page 1 returns MORE,
                        // the next scroll fetch requests page 2.
                        viewModel.page++
                    }

                    // NOMORE stays in viewModel.loadingInfo, so later fetch calls return at once
                    // until onRefresh resets it to MORE.
                    LoadingInfo.NOMORE -> {
                        adapter.setDataOfItems(res)
                        adapter.updateBottomAddNoMoreData()
                    }

                    else -> Unit
                }
            } else {
                // The page is not advanced on failure, so the next fetch requests the same page
                // again.
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, res, viewModel.page)
            }
        }

        viewModel.fetch()
    }

    override fun onDestroy() {
        // Inside apply, adapter refers to the RecyclerView's property, so this detaches the
        // adapter and the scroll listeners from the view before the activity is torn down.
        binding.rvMain.apply {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroy()
    }

    override fun onRefresh() {
        // A refresh is refused with a toast while a page is still loading.
        if (viewModel.loading) {
            net.dravonix.ssmarket.core.utils.essential.toast.Toast.customToastShow(
                net.dravonix.ssmarket.core.utils.essential.common.getString(AppResources.StringKeys.loc_text_816),
                false
            )
            return
        }
        // loadingInfo must be MORE before fetch runs, because fetch returns early for any other
        // value, for example after the list reached NOMORE.
        viewModel.loadingInfo = LoadingInfo.MORE
        viewModel.page = 1
        adapter.retain()
        viewModel.fetch()
    }
}
