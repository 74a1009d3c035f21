/*
 * Shows a paged, filterable cash history list with pull-to-refresh. onCreate builds the adapter,
 * layout manager, swipe layout, two scroll listeners, view model observers and compose content,
 * then starts the first load. Every load goes through fetch, which collects the repository's cash
 * history flow into the view model's scope. Swipe refresh and filter bar clicks first reset the
 * shared view model paging state (page 1, loading info MORE) and clear the adapter, then fetch
 * again.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.util.setSSMContent
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBarViewHolderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivityDomeSinsangcashHistoryBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.adapter.DomeSinsangCashHistoryRecyclerAdapter
import x.AppResources
import x.BaseActivity
import app.network.Inject
import x.RecyclerItem
import app.network.SessionChecker

/**
 * Acts as the swipe layout's refresh listener and as the adapter's click listener, so swipe
 * gestures arrive in onRefresh and row clicks in onViewClick.
 */
class DomeSinsangCashHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    private val viewModel: DomeSinsangCashHistoryViewModel by viewModels()

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override val bindingInflater: (LayoutInflater) -> ActivityDomeSinsangcashHistoryBinding
        get() = ActivityDomeSinsangcashHistoryBinding::inflate
    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String = "도매_신상캐시_사용내역"
    override val screenCode: String? = null

    private lateinit var adapter: DomeSinsangCashHistoryRecyclerAdapter
    private lateinit var scrollListener: FetchOnScrollListener

    /**
     * Recomputed on every pre-draw pass, so it follows the swipe layout's child as it moves.
     */
    private var topPadding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this@DomeSinsangCashHistoryActivity, actionBar, getCommonString(AppResources.string.loc_text_1788), false)

        binding.apply {
            adapter = DomeSinsangCashHistoryRecyclerAdapter(viewModel, this@DomeSinsangCashHistoryActivity, this@DomeSinsangCashHistoryActivity, this@DomeSinsangCashHistoryActivity)
            val llm = LinearLayoutManager(this@DomeSinsangCashHistoryActivity)
            ViewFlowerUtil.initRecyclerView(recyclerView, adapter, llm, true)
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefresh, AppResources.color.primary01, DEFAULT_PADDING, this@DomeSinsangCashHistoryActivity)

            (swipeRefresh.getChildAt(0)).let { v ->
                v.viewTreeObserver.addOnPreDrawListener {
                    topPadding = v.top - swipeRefresh.top
                    // A child sitting above the layout would give a negative gap, and that is
                    // clamped to zero padding.
                    if (topPadding < 0) {
                        topPadding = 0
                    }
                    if (topPadding != DEFAULT_PADDING) {
                        recyclerView.setPadding(0, topPadding, 0, 0)
                    }
                    true
                }
            }

            // Starts hidden; restartLoading hides it again before each filtered reload.
            composeView.visibility = View.INVISIBLE
            val visibilityListener = ScrollVisibilityListener(llm, this@DomeSinsangCashHistoryActivity)
            // Kept in a field, unlike visibilityListener, so onDestroy can detach it.
            scrollListener = CashHistoryFetchListener(llm, this@DomeSinsangCashHistoryActivity, adapter)

            recyclerView.addOnScrollListener(visibilityListener)
            recyclerView.addOnScrollListener(scrollListener)

            viewModel.resultLiveData.observe(
                this@DomeSinsangCashHistoryActivity,
                ChangeObserverWrapper(DomeSinsangCashHistoryActivityClosure2(viewModel, this@DomeSinsangCashHistoryActivity))
            )
            viewModel.refreshLiveData.observe(
                this@DomeSinsangCashHistoryActivity,
                ChangeObserverWrapper(DomeSinsangCashHistoryActivityClosure5(this@DomeSinsangCashHistoryActivity))
            )

            composeView.setSSMContent(DomeSinsangCashHistoryActivityClosure4(this@DomeSinsangCashHistoryActivity))
        }

        // Runs after the observers are registered, so they are already attached when the first
        // load's results arrive.
        this@DomeSinsangCashHistoryActivity.fetch()
    }

    /**
     * The shared reload path for filter changes: it marks the view model refreshing, resets paging
     * to the first page, clears the adapter, refreshes the filter bar, hides the compose view, and
     * fetches again.
     */
    private fun restartLoading() {
        viewModel.setRefreshing(true)
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        adapter.retain()
        adapter.updateFilter()

        binding.composeView.visibility = View.INVISIBLE
        this@DomeSinsangCashHistoryActivity.fetch()
    }

    /**
     * Unlike restartLoading, this path turns off load-more, undoes the status row's success state,
     * and animates padding. It does not call setRefreshing or updateFilter.
     */
    override fun onRefresh() {
        viewModel.isLoadMoreEnabled = false
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        adapter.setStatusViewHolderSuccessUndo()
        adapter.retain()

        // Animates the list's top padding back from its starting value
        val padding = AtomicReference<Int?>(350)
        // The starting value of 350 sits in an AtomicReference that is passed to
        // PaddingResetCoroutine, which is posted to run later instead of running inside this
        // callback.
        post(PaddingResetCoroutine(this, padding))

        this@DomeSinsangCashHistoryActivity.fetch()
    }

    override fun onDestroy() {
        binding.apply {
            // Detaches the fetch listener before the activity is torn down.
            recyclerView.removeOnScrollListener(scrollListener)
        }

        super.onDestroy()
    }

    override fun onViewClick(
        viewHolderType: Class<out ViewHolderGeneralAbstract<*>>,
        type: Int,
        position: Int,
        item: RecyclerItem,
        payloadType: Int,
        payload: Any?
    ) {
        // Only filter bar clicks are handled; every other view holder type falls through without
        // doing anything.
        when(viewHolderType) {
            FilterBarViewHolderV2::class.java -> {
                when(type) {
                    // Tab filter click
                    0 -> {
                        // The payload may be null. The bottom sheet passes refresh toggles back
                        // through refreshRequest. Apply-all logs the same current query as both
                        // the before and after values, then reloads from the first page.
                        val tab = payload as TabGroup?
                        viewModel.showFilterBottomSheet(
                            manager = supportFragmentManager,
                            screen = screenName,
                            tab = tab,
                            scope = lifecycle.coroutineScope,
                            refreshRequest = {
                                viewModel.setRefreshing(it)
                            },
                            applyAllRequest = {
                                KinesisDravonixActions.clickFilter(
                                    target = "applyAll",
                                    conditions = viewModel.filterState.currentState().getConditions(),
                                    tabName = null,
                                    beforeValue = viewModel.filterState.currentState().query,
                                    afterValues = viewModel.filterState.currentState().query
                                )
                                viewModel.setRefreshing(true)
                                adapter.updateFilter()
                                restartLoading()
                            }
                        )
                    }
                    // Goods info option click
                    1 -> if (!viewModel.isRefreshing) {
                        // Ignored while a refresh is running, so a second option click cannot
                        // start an overlapping reload. The cast throws if the payload is not a
                        // GoodsInfoOption.
                        val option = payload as GoodsInfoOption
                        viewModel.onClickFilterBarGoodsInfoOption(option)
                        viewModel.setRefreshing(true)
                        adapter.updateFilter()
                        restartLoading()
                    }
                    // Reset all filters
                    2 -> {
                        // Unlike an option click, a reset is not blocked while a refresh is
                        // running.
                        viewModel.onClickFilterReset()
                        viewModel.setRefreshing(true)
                        adapter.updateFilter()
                        restartLoading()
                    }
                    else -> {}
                }

                return
            }
        }
    }

    override fun fetch() {
        // Each call launches a new collection of the repository flow in viewModelScope, which
        // lives until the view model is cleared. CashHistoryStatusCollector hands every emitted
        // value to the view model.
        viewModel.cashHistoryRepository.getCashHistory()
            .onEach(CashHistoryStatusCollector(viewModel))
            .launchIn(viewModel.viewModelScope)
    }

    companion object {
        /**
         * Passed to the swipe layout setup and used as the padding value that the pre-draw
         * listener leaves unchanged.
         */
        private const val DEFAULT_PADDING = 200
    }
}
