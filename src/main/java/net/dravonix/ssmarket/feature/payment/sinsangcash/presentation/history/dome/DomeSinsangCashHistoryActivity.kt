/*
 * Shows a paged, pull-to-refresh list of cash history entries under a Compose filter bar. onCreate
 * wires the RecyclerView, swipe-refresh layout and two scroll listeners, observes the view model's
 * pageState and contentState, and starts the first fetch. Each pageState result goes through
 * ListLoadingUtil, and the result decides whether the adapter appends rows and advances vm.page,
 * marks the end of data or shows an empty message. Filter input comes from both the Compose bar
 * and the filter-bar view holder; it updates the view model and then reload() restarts paging at
 * page 1. vm.page, vm.isRefreshing, vm.isLoading and vm.loadingInfo are shared state written by
 * reload, onRefresh and the observer.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.ContentData
import app.network.DomeHistoryBaseActivity
import app.ResourceIds as LocalizationR
import app.network.SessionChecker
import app.network.TypedValue2
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityDomeSinsangcashHistoryBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.adapter.DomeSinsangCashHistoryRecyclerAdapter

/**
 * Acts as the swipe layout's refresh listener and as the RecyclerListener that receives the
 * adapter's view-holder clicks.
 */
class DomeSinsangCashHistoryActivity : DomeHistoryBaseActivity<ActivityDomeSinsangcashHistoryBinding, DomeSinsangCashHistoryViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created lazily and scoped to this activity, so paging state in vm survives recreation while
     * the activity's views do not.
     */
    override val vm by viewModels<DomeSinsangCashHistoryViewModel>()

    private lateinit var adapter: DomeSinsangCashHistoryRecyclerAdapter
    /**
     * Kept as a field so onDestroy can detach exactly this listener.
     */
    private lateinit var scrollListener: FetchOnScrollListener

    /**
     * Also passed as the fragment tag when the filter bottom sheet is shown.
     */
    override val screenName = "도매_신상캐시_사용내역"
    override val screenCode: String?
        get() = null

    /**
     * Gap between the swipe layout's first child and the layout's top, clamped at 0 and mirrored
     * as the list's top padding.
     */
    private var topOffset = 0

    private val emptyValue: Nothing? = null

    override val bindingInflater: (LayoutInflater) -> ActivityDomeSinsangcashHistoryBinding
        get() = ActivityDomeSinsangcashHistoryBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, AppUtils.getString(LocalizationR.StringIds.loc_text_1788), false)
        adapter = DomeSinsangCashHistoryRecyclerAdapter(vm, this, this, this)

        val layoutManagerCurrent = LinearLayoutManager(this)
        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            adapter,
            layoutManagerCurrent,
            true
        )
        // The same 200 passed here is compared in the pre-draw listener below. Padding is
        // reapplied only when the measured offset differs from it.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            200,
            this
        )

        // SwipeRefreshLayout top offset
        val mContentView = binding.swipeRefreshLayout.getChildAt(0)
        // Runs before every draw and returns true so drawing proceeds. For example, a child top of
        // 56 with a layout top of 0 gives an offset of 56 and a top padding of 56. A child above
        // the layout gives a negative offset, which is clamped to a padding of 0.
        mContentView.viewTreeObserver.addOnPreDrawListener {
            topOffset = mContentView.top - binding.swipeRefreshLayout.top
            if (topOffset < 0) topOffset = 0

            if (topOffset != 200) {
                binding.rvMain.setPadding(0, topOffset, 0, 0)
            }

            true
        }

        // Hidden before the first load. reload() hides it again on every filter change.
        binding.cvFilterBar.visibility = View.INVISIBLE

        val onScrollListener = ScrollVisibilityListener(layoutManagerCurrent, this)

        scrollListener = DomeHistoryFetchListener(layoutManagerCurrent, this, adapter)
        // The visibility listener is added first. Only the fetch listener is removed in onDestroy.
        binding.rvMain.addOnScrollListener(onScrollListener)
        binding.rvMain.addOnScrollListener(scrollListener)

        vm.apply {
            fun bindHistoryLiveData() {
                // Observed with the activity as lifecycle owner, so results that arrive after
                // destruction are not delivered here.
                pageState.observe(this@DomeSinsangCashHistoryActivity) { result ->
                    if (result.meta.isSuccess) {
                        // The number of rows in this page only; ListLoadingUtil compares it
                        // together with vm.page to choose the next loading state.
                        val currentListData = result.historyList().size

                        vm.isLoading = false

                        vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                            adapter,
                            binding.swipeRefreshLayout,
                            result,
                            currentListData,
                            vm.page
                        )

                        // Falls back to an empty ContentData when contentState has not delivered
                        // anything yet.
                        val metaData = vm.contentState.value?.content ?: ContentData()

                        when (vm.loadingInfo) {
                            // Appends and advances the page. After page 1 loads, vm.page becomes 2
                            // for the next fetch.
                            ListLoadingUtil.LoadingInfo.MORE -> {
                                adapter.setDataOfItems(metaData, result)
                                adapter.updateBottomAdd()
                                vm.page++
                            }
                            // Appends the final rows and marks the end of the list without
                            // advancing vm.page.
                            ListLoadingUtil.LoadingInfo.NOMORE -> {
                                adapter.setDataOfItems(metaData, result)
                                adapter.updateBottomAddNoMoreData()
                            }
                            else -> {
                                // Any other state, such as an empty first page, shows the no-data
                                // message instead of rows.
                                adapter.updateMessageNoDataList(metaData)
                            }
                        }
                    } else {
                        ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, result)
                    }
                }
            }

            fun bindMetaLiveData() {
                // Every emission makes the list visible, success or not. A failed one goes through
                // the same failure handling as a failed page.
                contentState.observe(this@DomeSinsangCashHistoryActivity, Observer { m ->
                    binding.rvMain.visibility = View.VISIBLE

                    if (!m.meta.isSuccess) {
                        ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, m)
                    }
                })
            }

            bindHistoryLiveData()
            bindMetaLiveData()
        }
        binding.cvFilterBar.setSSMContent {
                // collectAsState recomposes the bar whenever filterState changes; no option ids
                // are ever passed as selected.
                val sheetState = vm.filterState.collectAsState()
                val listState = filterBarLazyListState(vm)
                NormalFilterBar(
                    state = sheetState.value,
                    lazyListState = listState,
                    selectedOptionIds = DomeSinsangCashHistoryViewModel.emptyIds(),
                    onFilterClick = { showFilterSheet(null) },
                    onOptionClick = { option ->
                        if (!vm.isRefreshing) {
                            // Guarded by isRefreshing, so taps made while a reload is pending are
                            // dropped. The reset callback below has no such guard.
                            vm.onClickFilterBarGoodsInfoOption(option)
                            vm.isRefreshing = true
                            adapter.updateFilter()
                            reload()
                        }
                    },
                    onRefresh = {
                        vm.onResetFilterClick()
                        vm.isRefreshing = true
                        adapter.updateFilter()
                        reload()
                    },
                    onTabGroupClick = { group -> showFilterSheet(group) }
                )
        }
        fetch()
    }

    /** Opens the filter sheet (at [group]'s tab where one is given); applying it reloads the list. */
    private fun showFilterSheet(group: TabGroup?) {
        // The sheet's dismiss callback writes its boolean straight into vm.isRefreshing, which
        // gates further option taps.
        vm.showFilterBottomSheet(
            fragmentManager = supportFragmentManager,
            tag = screenName,
            tabGroup = group,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = { vm.isRefreshing = it },
            onFilterApplied = {
                vm.isRefreshing = true
                adapter.updateFilter()
                reload()
            }
        )
    }

    /**
     * Resets paging before fetch(), so the observer's page++ after the first result starts from 1
     * again. The adapter keeps whatever retain() preserves.
     */
    private fun reload() {
        vm.isRefreshing = true
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        vm.page = 1

        adapter.retain()
        adapter.updateFilter()
        binding.cvFilterBar.visibility = View.INVISIBLE
        fetch()
    }

    /**
     * Swipe-gesture path. Unlike reload(), it leaves isRefreshing and the filter untouched and
     * clears isLoading instead.
     */
    override fun onRefresh() {
        vm.isLoading = false
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        vm.page = 1

        adapter.setStatusViewHolderSuccessUndo()

        adapter.retain()
        // The 350 duration is handed to PaddingAnimator inside an AtomicReference, which the
        // animator can read or change after posting.
        val duration = AtomicReference<Int?>(350)
        post(PaddingAnimator(this, duration))
        fetch()
    }

    override fun onDestroy() {
        // Detaches the paging listener before the views are torn down.
        binding.rvMain.removeOnScrollListener(scrollListener)
        super.onDestroy();
    }

    /**
     * Only clicks from NormalFilterBarViewHolder are handled, and other view-holder classes are
     * ignored. Type 0 opens the sheet, type 1 applies an option and type 2 resets, matching the
     * Compose bar's callbacks. Any other type does nothing.
     */
    override fun onViewClick(cls: Class<out ViewHolderGeneralAbstract<*>>,  type: Int,  position: Int,  data: TypedValue2,  target: Int,  payload: Any?) {
        if (cls == NormalFilterBarViewHolder::class.java) {
            when (type) {
                // A null payload opens the sheet without a preselected tab group.
                0 -> showFilterSheet(payload as TabGroup?)

                1 -> {
                    if (!vm.isRefreshing) {
                        // payload must be a GoodsInfoOption for type 1; any other value throws
                        // ClassCastException.
                        vm.onClickFilterBarGoodsInfoOption(payload as GoodsInfoOption)
                        vm.isRefreshing = true
                        adapter.updateFilter()
                        reload()
                    }
                }

                2 -> {
                    vm.onResetFilterClick()
                    vm.isRefreshing = true
                    adapter.updateFilter()
                    reload()
                }
            }
        }
    }

    /**
     * Every load path (first load, reload and swipe refresh) ends here. The repository call takes
     * no page or filter arguments, so what it loads depends on state held in vm.
     */
    override fun fetch() {
        vm.onApiResultInViewModelScope(
            vm.cashRepository.fetchWholesaleCashBalance(),
            LoadingStartedLambda(vm),
            ResultUpdateAndReloadLambda(vm),
            ResultUpdateLambda(vm)
        )
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
