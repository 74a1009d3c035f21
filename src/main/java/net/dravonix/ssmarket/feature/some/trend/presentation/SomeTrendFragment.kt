/*
 * Shows a trend tab as a two-column grid with a category-trend section, a store section, a
 * coordination section, a rising-keyword title and bar, and a paged goods list, all fed from
 * SomeTrendViewModel and drawn by SomeTrendAdapter. onViewCreated builds the views, then the
 * observers, then the event-bus subscriptions. refresh scrolls to the top, clears the adapter
 * sections on the next frame, resets paging and reloads through fetchIfEmpty. View holders report
 * taps to onViewClick by holder class and position code, which turn into click, ad and impression
 * logs plus navigation or view-model calls. Auto scrolling is paused and resumed by scroll state,
 * visibility, dialogs and the filter sheet, and a delayed job opens the store-style sheet while no
 * category is chosen.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setMax
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setMin
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.model.setUploadLog
import net.dravonix.ssmarket.core.ui.recyclerview.util.AutoScrollHelper
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.FragmentSomeTrendBinding
import net.dravonix.ssmarket.feature.some.trend.presentation.adapter.SomeTrendAdapter
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryButtonViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreButtonViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreGoodsViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiButtonViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordBarViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordTitleViewHolder
import app.network.AdLogger
import app.network.AnalyticsLogger
import app.network.BaseBindingActivity3
import app.network.StoreStyleManagementBottomSheetFragment
import app.network.CategoryButtonData
import app.network.CipherState
import app.network.ClickLogger
import app.network.EventPopupDialogFragment
import app.network.GoodsDetailLauncher
import app.network.HiltBaseFragment11
import app.network.ImpressionLogger
import app.network.ItemList7
import app.network.ItemList8
import app.network.KeywordBarScrollListener
import app.network.LifecycleEventBus
import app.network.Logger3
import net.dravonix.ssmarket.R as LocalizationR
import common.MainViewModel
import app.network.PopupState
import app.network.ReflectionCache
import x.RecyclerItem
import app.network.ResultGetSearch
import app.network.SearchResultNavigator
import app.network.SessionLogger
import app.network.StoreButtonData
import app.network.StoreHomeNavigator
import app.network.StoreItem2
import app.network.Toaster
import app.network.TopBarScrollDelegate
import app.network.TrendData
import common.TrendKeywordChips
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel
import x.AppResources
import x.BaseBindingFragment

/**
 * Acts as the pull-to-refresh listener and as the RecyclerListener whose fetch and onViewClick the
 * adapter and scroll listeners call. It passes itself three times into SomeTrendAdapter.
 */
class SomeTrendFragment : HiltBaseFragment11<FragmentSomeTrendBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Injected before onViewCreated runs, because initGoTop and initTopBarScroll read it while the
     * view is being built.
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /**
     * Fragment-scoped view model that holds the trend, store, section and goods-list state and the
     * paging fields (pageNo, loadingInfo) that this fragment resets and advances.
     */
    val viewModel: SomeTrendViewModel by viewModels()

    // view model of the parent fragment that hosts this tab
    private val tabHostViewModel: SomeHomeViewModel by lazy {
        (requireParentFragment() as BaseBindingFragment<*, *>).vm as SomeHomeViewModel
    }
    /**
     * Casts the host activity's vm, so it throws ClassCastException if that vm is not a
     * MainViewModel. Only isFirstTabSelected reads it, for the selected main tab index.
     */
    private val mainViewModel: MainViewModel by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as MainViewModel
    }
    /**
     * Read only by canAutoScroll, which checks its popup state before auto scrolling may resume.
     */
    private val popupViewModel: SomeMainViewModel by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as SomeMainViewModel
    }
    /**
     * Shared with the adapter, which receives it in initView. Pause and resume calls come from
     * scroll state, visibility, the filter sheet and the section holders' code 3.
     */
    internal val autoScrollHelper = AutoScrollHelper(3100L)

    /**
     * This and the other lateinit fields are set in initView. Touching them before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var autoScrollStateListener: RecyclerView.OnScrollListener
    private lateinit var trendAdapter: SomeTrendAdapter
    /**
     * Tracks the visible adapter range. The observers, impression logging and canAutoScroll read
     * that range through getCurrentMin and getCurrentMax.
     */
    internal lateinit var sendLogListener: SendLogOnScrollListener
    private lateinit var keywordBarScrollListener: KeywordBarScrollListener
    /**
     * Set when the filter sheet opens. While it is true, the resume strategy installed in initView
     * refuses to restart auto scrolling.
     */
    internal var isFilterSheetShowing = false
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    /**
     * The pending delayed sheet opening. scheduleFilterSheet checks isActive so two jobs are never
     * pending at once, and cancelFilterSheet stops it.
     */
    internal var filterSheetJob: Job? = null
    private lateinit var glideTimerListener: GlideTimerOnScrollListener

    /**
     * Exposes the trend view model to the base class as its vm.
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * Borrowed from the parent fragment. requireParentFragment throws when this fragment is not
     * nested, and a null app bar makes initTopBarScroll skip attaching.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeTrendBinding get() =
        FragmentSomeTrendBinding::inflate

    /**
     * The order matters: initView creates trendAdapter and sendLogListener, which the observers
     * registered in initObserver use right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        subscribeEvents()
    }

    /**
     * Logs the screen only while main tab 0 is selected. The sheet is rescheduled only after the
     * store styles have been fetched, so it never opens before its data exists.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstTabSelected()) {
            sendScreenLog("")
        }
        if (viewModel.isStoreStyleFetched) {
            scheduleFilterSheet()
        }
    }

    /**
     * Cancelling here keeps the sheet from popping up over a paused screen. A cancelled job is
     * inactive, so the next scheduleFilterSheet may start a fresh one.
     */
    override fun onPause() {
        super.onPause()
        cancelFilterSheet()
    }

    /**
     * Handles show and hide fragment transactions the way onPause and onResume handle the
     * lifecycle: hiding pauses auto scroll and the pending sheet, and showing resumes both.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            autoScrollHelper.pauseAutoScrolling()
            cancelFilterSheet()
            return
        }
        autoScrollHelper.resumeAutoScrolling()
        if (viewModel.isStoreStyleFetched) {
            scheduleFilterSheet()
        }
    }

    /**
     * While a refresh is already running, a toast answers the swipe instead of starting a second
     * clear and reload.
     */
    override fun onRefresh() {
        if (viewModel.isRefreshing) {
            Toaster.show(getString(LocalizationR.string.loc_text_816))
        } else {
            refresh()
        }
    }

    /**
     * Loads the next page for the selected trend keyword, passing its keyword, category id and
     * style id. It does nothing when no keyword is selected yet.
     */
    override fun fetch() {
        val model = viewModel
        val selectedKeyword = model.trendData.value.selected ?: return
        model.loadTrend(
            selectedKeyword.keyword,
            selectedKeyword.categoryId,
            selectedKeyword.styleId,
            false
        )
    }

    /**
     * Dispatches on the reporting holder's class first and then on its position code, so one code
     * means different actions in different sections. For example, code 0 selects a category
     * keyword in the category section but opens goods in the common goods holders. Codes 500 and
     * 505 carry section impression data.
     */
    override fun onViewClick(
        rootViewClass: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        menuItemId: Int,
        item: RecyclerItem,
        viewHolderPositionForScroll: Int,
        param: Any?
    ) {
        // The list name is decoded on each click and used for the goods click logs in the
        // category, coordination and common goods branches.
        val listNameOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(721385817, 288083705), 3, listNameOut)
        val listName = (listNameOut[0] as String).intern()

        when (rootViewClass) {
            SomeTrendByCategoryViewHolder::class.java,
            SomeTrendByCategoryViewHolder.TrendByCategoryItemViewHolder::class.java -> {
                when (position) {
                    0 -> {
                        // param must be a CategoryButtonData.Entry here; any other type throws
                        // ClassCastException.
                        val keyword = param as CategoryButtonData.Entry
                        // Resets the category and store section holders and flags the category
                        // section for its upload log before the view model switches to the new
                        // keyword.
                        trendAdapter.setTrendByCategoryViewHolderSuccessUndo()
                        trendAdapter.setTrendByCategoryUploadLogTrue()
                        trendAdapter.setTrendByStoreViewHolderSuccessUndo()
                        viewModel.selectCategoryKeyword(keyword)
                        // The log parameter key comes from decodeString, and its value is the
                        // holder's scroll position as text.
                        val paramKeyOut = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), 5, paramKeyOut)
                        ClickLogger.sendClickLog(
                            "newDomeKeyword",
                            keyword.name,
                            logParams = hashMapOf((paramKeyOut[0] as String).intern() to viewHolderPositionForScroll.toString())
                        )
                    }
                    1 -> {
                        val goods = item.obj as StoreItem2
                        // The zzim log receives the state after the tap: for a goods item with
                        // isWish false it logs true.
                        ClickLogger.logZzimClick(viewModel.screenCurrent, viewModel.screenPast, !goods.isWish, goods)
                        viewModel.onGoodsZzim(requireActivity(), goods)
                    }
                    2 -> {
                        val goods = param as StoreItem2
                        ClickLogger.sendGoodsClickLog(viewModel.screenCurrent, viewModel.screenPast, listName, goods)
                        AdLogger.log(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            goods.adInfoData,
                            AdLogger.Event.GOODS_CLICK
                        )
                        // Goods with wsIdx 9164 open by their wg index and image URL; every other
                        // goods item opens with the whole item. The coordination and common goods
                        // branches repeat this choice.
                        if (goods.wsIdx == 9164L) {
                            GoodsDetailLauncher.open(requireActivity(), goods.wgIdx, goods.imageUrl)
                        } else {
                            GoodsDetailLauncher.openItem(requireActivity(), goods)
                        }
                    }
                    // Code 3 from the category section re-evaluates canAutoScroll and pauses or
                    // resumes the helper to match.
                    3 -> updateAutoScrolling()
                    500 -> sendSectionImpressionLog(param)
                }
            }
            SomeTrendByCategoryButtonViewHolder::class.java -> {
                if (position == 0) {
                    val keyword = param as CategoryButtonData.Entry
                    // Stores the keyword label as a recent search, with an empty second value,
                    // before opening search results with a referrer built from the keyword and the
                    // scroll position.
                    viewModel.insertOrUpdateRecent(keyword.label, "")
                    val paramKeyOut = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 5, paramKeyOut)
                    val referrer = ClickLogger.buildReferrer(
                        "moreToSearch",
                        keyword.name,
                        hashMapOf((paramKeyOut[0] as String).intern() to viewHolderPositionForScroll.toString())
                    )
                    SearchResultNavigator.openSearchResult(requireActivity(), keyword.label, referrer)
                }
            }
            SomeTrendByStoreViewHolder::class.java,
            SomeTrendByStoreGoodsViewHolder::class.java,
            SomeTrendByStoreButtonViewHolder::class.java -> {
                when (position) {
                    0 -> {
                        val store = param as StoreButtonData.Store
                        // Resets the store section holders and flags their upload log before the
                        // view model loads the chosen store.
                        trendAdapter.setTrendByStoreViewHolderSuccessUndo()
                        trendAdapter.setTrendByStoreUploadLogTrue()
                        viewModel.selectStore(store)
                        ClickLogger.sendClickLog("switchBrand")
                    }
                    1 -> {
                        val store = param as StoreButtonData.Store
                        AnalyticsLogger.logStoreClick(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            store.storeId,
                            viewHolderPositionForScroll,
                        )
                        // Opens the store home with only the store id filled in; every other
                        // argument is null or zero.
                        StoreHomeNavigator.openStoreHome(requireActivity(), store.storeId, null, 0L, null, 0)
                    }
                    // Both impression codes from the store section go to the same section log.
                    500, 505 -> sendSectionImpressionLog(param)
                }
            }
            SomeTrendCoordiViewHolder::class.java,
            SomeTrendCoordiViewHolder.TrendCoordiItemViewHolder::class.java,
            SomeTrendCoordiButtonViewHolder::class.java -> {
                when (position) {
                    // Codes 0 and 1 are both goods taps in the coordination section and are
                    // handled the same way.
                    0, 1 -> {
                        val goods = param as StoreItem2
                        ClickLogger.sendGoodsClickLog(viewModel.screenCurrent, viewModel.screenPast, listName, goods)
                        AdLogger.log(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            goods.adInfoData,
                            AdLogger.Event.GOODS_CLICK
                        )
                        if (goods.wsIdx == 9164L) {
                            GoodsDetailLauncher.open(requireActivity(), goods.wgIdx, goods.imageUrl)
                        } else {
                            GoodsDetailLauncher.openItem(requireActivity(), goods)
                        }
                    }
                    2 -> {
                        // Resets the coordination holders, then asks the view model to reload the
                        // trend groups with true.
                        trendAdapter.setTrendCoordiViewHolderSuccessUndo()
                        viewModel.refreshTrendGroups(true)
                        ClickLogger.sendClickLog("refresh")
                    }
                    500 -> sendSectionImpressionLog(param)
                }
            }
            SomeTrendRaisingKeywordTitleViewHolder::class.java -> {
                if (position == 0) {
                    // When storeCategory or its id is null, the safe call yields null and toString
                    // logs the text "null".
                    ClickLogger.sendClickLog("someStyle", viewModel.storeCategory?.id.toString())
                    showFilterSheet()
                }
            }
            SomeTrendRaisingKeywordBarViewHolder::class.java -> {
                if (position == 0) {
                    // param must be a TrendData.KeywordGrowth. The holder's scroll position is
                    // passed on as the log position.
                    onTrendKeywordClick(param as TrendData.KeywordGrowth, viewHolderPositionForScroll)
                }
            }
            CommonGoodsItem2ColViewHolder::class.java,
            CommonGoodsItemMediumSimpleViewHolder::class.java -> {
                when (position) {
                    0 -> {
                        // The common goods holders carry their goods in item.obj rather than in
                        // param.
                        val goods = item.obj as StoreItem2
                        ClickLogger.sendGoodsClickLog(viewModel.screenCurrent, viewModel.screenPast, listName, goods)
                        AdLogger.log(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            goods.adInfoData,
                            AdLogger.Event.GOODS_CLICK
                        )
                        if (goods.wsIdx == 9164L) {
                            GoodsDetailLauncher.open(requireActivity(), goods.wgIdx, goods.imageUrl)
                        } else {
                            GoodsDetailLauncher.openItem(requireActivity(), goods)
                        }
                    }
                    1 -> {
                        val goods = item.obj as StoreItem2
                        ClickLogger.logZzimClick(viewModel.screenCurrent, viewModel.screenPast, !goods.isWish, goods)
                        viewModel.onGoodsZzim(requireActivity(), goods)
                    }
                }
            }
        }
    }

    /**
     * True when the main activity's selected tab index is 0.
     */
    private fun isFirstTabSelected(): Boolean = mainViewModel.selectedTab.value == 0

    // shows the filter sheet after a delay while no category has been chosen
    private fun scheduleFilterSheet() {
        // Returns early so a second call during the five-second wait never stacks another job.
        if (filterSheetJob?.isActive == true) return
        // A sheet is scheduled only while no category id is chosen; once a category exists,
        // nothing is scheduled.
        if (viewModel.storeCategory?.id == null) {
            // Runs in the fragment's lifecycleScope, and clears the field after showing so a later
            // call may schedule again.
            filterSheetJob = lifecycleScope.launch {
                delay(5000L)
                showFilterSheet()
                filterSheetJob = null
            }
        }
    }

    private fun cancelFilterSheet() {
        filterSheetJob?.cancel()
    }

    /**
     * Marks the sheet as showing and pauses auto scroll first. It then passes the current
     * category, age and styles with a FilterSelectionListener built on this fragment, tagged with
     * the sheet class's simple name.
     */
    internal fun showFilterSheet() {
        isFilterSheetShowing = true
        autoScrollHelper.pauseAutoScrolling()
        StoreStyleManagementBottomSheetFragment.newInstance(
            viewModel.storeCategory, viewModel.storeAge, viewModel.storeStyles, FilterSelectionListener(this)
        ).show(childFragmentManager, StoreStyleManagementBottomSheetFragment::class.java.simpleName)
    }

    /** The store style chosen on the sheet: the page loads again for it. */
    internal fun applyFilters() {
        refresh()
    }

    /**
     * Sets up the go-top button and app-bar scrolling first, then pull-to-refresh, the adapter and
     * grid, the auto-scroll resume rule, the scroll listeners, and last the keyword chip bar.
     */
    private fun initView() {
        initGoTop()
        initTopBarScroll()
        with(binding) {
            // Registers this fragment as the refresh listener, coloured with the design system's
            // primary01.
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, this@SomeTrendFragment)
            trendAdapter = SomeTrendAdapter(this@SomeTrendFragment, this@SomeTrendFragment, this@SomeTrendFragment, autoScrollHelper)

            // A vertical grid of 2 spans; the adapter's span lookup decides how many of the 2
            // spans each item takes.
            gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            gridLayoutManager.setSpanSizeLookup(trendAdapter.getMySpanSizeLookup())
            ViewFlowerUtil.initRecyclerView(rvMain, trendAdapter, gridLayoutManager, false)
            rvMain.addItemDecoration(trendAdapter.getItemDecoration())

            // auto scrolling may resume only while the first item is shown far enough
            autoScrollHelper.setAdditionalResumeStrategy {
                if (isFilterSheetShowing) return@setAdditionalResumeStrategy false
                if (gridLayoutManager.findFirstVisibleItemPosition() != 0) return@setAdditionalResumeStrategy false
                val firstChild = gridLayoutManager.getChildAt(0) ?: return@setAdditionalResumeStrategy false
                // Integer arithmetic: for an item width of 300 the threshold is 300 / 3 = 100,
                // then 100 * 4 = 400, then 400 / 2 = 200. Auto scroll may resume only while the
                // first child's bottom lies below 200 pixels.
                firstChild.bottom > (SomeTrendByCategoryViewHolder.calculateItemWidth() / 3 * 4) / 2
            }
            // A finished scroll asks the helper to resume and a drag pauses it. Resume requests go
            // through the helper, which holds the strategy set above.
            autoScrollStateListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> autoScrollHelper.resumeAutoScrolling()
                        RecyclerView.SCROLL_STATE_DRAGGING -> autoScrollHelper.pauseAutoScrolling()
                    }
                }
            }
            // Built with this fragment, the adapter and the grid manager. Together with the other
            // listeners below, it is only created here and attached afterwards.
            fetchOnScrollListener = FetchOnScrollListener2(this@SomeTrendFragment, trendAdapter, gridLayoutManager)
            glideTimerListener = GlideTimerOnScrollListener(requireActivity())
            sendLogListener = LogScrollListener(this@SomeTrendFragment, gridLayoutManager)
            keywordBarScrollListener = KeywordBarScrollListener(cvRaisingKeywordBar)

            // RecyclerView calls scroll listeners in the order they were added, so auto-scroll
            // state updates come first and the keyword bar listener comes last.
            rvMain.addOnScrollListener(autoScrollStateListener)
            rvMain.addOnScrollListener(fetchOnScrollListener)
            rvMain.addOnScrollListener(glideTimerListener)
            rvMain.addOnScrollListener(sendLogListener)
            rvMain.addOnScrollListener(keywordBarScrollListener)

            // Recomposes on each trendData emission and draws nothing while the state equals
            // TrendData.empty(). The selected index is -1 when the selected keyword is null or not
            // among the items.
            cvRaisingKeywordBar.setSSMContent {
                val keywordState by viewModel.trendData.collectAsState()
                if (keywordState != TrendData.empty()) {
                    TrendKeywordChips(
                        keywordState.items.map { it.keyword },
                        keywordState.items.map { it.thumbnailUrl },
                        Modifier.fillMaxWidth(),
                        keywordState.items.indexOf(keywordState.selected),
                        onKeywordChipClick = remember(this@SomeTrendFragment) {
                            ClearAndFetchKeywordReference(this@SomeTrendFragment)
                        }
                    )
                }
            }
        }
    }

    private fun initGoTop() {
        // Shows or hides the go-top button from the delegate's visibility flow. A tap goes to a
        // handler built on this fragment.
        binding.cvGoTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible().collectAsState()
            GoTop(
                isGoTopVisible,
                onClick = remember(this@SomeTrendFragment) { ScrollToTopReference(this@SomeTrendFragment) }
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        // With no app bar the delegate is never attached, and the go-top visibility then depends
        // on whatever the delegate reports unattached.
        val appBar = appBar ?: return
        // The offset passed is the negative bottom bar height from AppResources.
        delegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun initObserver() {
        val tabHost = tabHostViewModel
        // Reacts only when main tab 0 is selected and the host reports tab id 707. It logs the
        // screen and loads only when the list is empty, so returning to the tab keeps the loaded
        // items.
        tabHost.ldSelectedTab.observe(viewLifecycleOwner) { tabId ->
            if (isFirstTabSelected() && tabId == 707L) {
                sendScreenLog("")
                fetchIfEmpty()
            }
        }
        // Reselecting tab id 707 scrolls the list back to the top.
        tabHost.ldReselectedTab.observe(viewLifecycleOwner) { tabId ->
            if (tabId == 707L) {
                scrollToTop()
            }
        }
        // Mirrors the refresh spinner, and hides the scroll blocker once loading ends.
        viewModel.ldIsRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
            if (!isRefreshing) {
                setLoadingHidden(true)
            }
        }
        viewModel.trendByCategory.observe(viewLifecycleOwner) {
            trendAdapter.setTrendByCategory(it)
        }
        // When the store section is updated while adapter position 3 lies in the visible range
        // (for example min 2, max 6), its upload log flag is set before the new state is bound.
        viewModel.storeButton.observe(viewLifecycleOwner) { state ->
            if (state.isUpdated) {
                val currentMin = sendLogListener.getCurrentMin()
                val currentMax = sendLogListener.getCurrentMax()
                if (3 in currentMin..currentMax) {
                    trendAdapter.setTrendByStoreUploadLogTrue()
                }
            }
            trendAdapter.setTrendByStore(state)
        }
        // The same rule as the store section, but for the coordination section at adapter position
        // 7.
        viewModel.sectionState.observe(viewLifecycleOwner) { state ->
            if (state.isUpdated) {
                val currentMin = sendLogListener.getCurrentMin()
                val currentMax = sendLogListener.getCurrentMax()
                if (7 in currentMin..currentMax) {
                    trendAdapter.setTrendCoordiUploadLogTrue()
                }
            }
            trendAdapter.setTrendCoordi(state)
        }
        viewModel.header.observe(viewLifecycleOwner) {
            trendAdapter.setRaisingTrendKeywordTitle(it)
        }
        // On success, an empty first page shows the no-data row and stops. Otherwise 36 or more
        // items mean another page exists: a first page of 36 sets MORE, adds the bottom row and
        // moves pageNo to 2, while a second page of 10 sets NOMORE and leaves pageNo as is.
        viewModel.storeList.observe(viewLifecycleOwner) { result ->
            if (result.meta.isSuccess()) {
                val page = viewModel.pageNo
                val size = result.outputItems.size
                val isFirstPage = page == 1
                if (size == 0 && page == 1) {
                    viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.NODATA
                    trendAdapter.updateMessageNoData(3)
                    return@observe
                }
                // Later pages drop the previous bottom row before their items are appended.
                if (page > 1) {
                    trendAdapter.updateBottomRemove()
                }
                // The result is prepared with a starting index: 0 for the first page, or the
                // adapter's last goods index when appending.
                if (isFirstPage) {
                    ResultGetSearch.prepare(result, 0)
                } else {
                    ResultGetSearch.prepare(result, trendAdapter.getLastGoodsIndex())
                }
                viewModel.loadingInfo = if (size < 36L) {
                    ListLoadingUtil.LoadingInfo.NOMORE
                } else {
                    ListLoadingUtil.LoadingInfo.MORE
                }
                trendAdapter.setDataOfItems(result.outputItems, isFirstPage)
                if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    trendAdapter.updateBottomAddNoMoreData()
                } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    trendAdapter.updateBottomAdd()
                    viewModel.pageNo++
                }
                // Impressions for the first page are logged once, after it is bound.
                if (page == 1) {
                    sendInitialImpressionLog()
                }
            } else {
                // Failures are handed to ListLoadingUtil together with the page number that was
                // being loaded.
                ListLoadingUtil.loadingFailHandle(trendAdapter, binding.swipeRefreshLayout, result, viewModel.pageNo)
            }
        }
    }

    /**
     * Subscribes to two bus keys produced by decodeString, both bound to the view lifecycle so
     * they end with the view.
     */
    private fun subscribeEvents() {
        val firstKeyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 38, firstKeyOut)
        LifecycleEventBus.subscribe((firstKeyOut[0] as String).intern(), viewLifecycleOwner.lifecycle) { event ->
            if (event is Pair<*, *>) {
                val goodsId = event.first as Long
                val isZzim = event.second as Boolean
                trendAdapter.setZzimStatus(goodsId, isZzim)
            }
        }
        val secondKeyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 44, secondKeyOut)
        LifecycleEventBus.subscribe((secondKeyOut[0] as String).intern(), viewLifecycleOwner.lifecycle) {
            refresh()
        }
    }

    /**
     * Does nothing while the adapter still holds items. Otherwise it shows the blocker and
     * refreshes; before the store styles are fetched, scheduleFilterSheet is passed to the refresh
     * as its callback.
     */
    private fun fetchIfEmpty() {
        if (trendAdapter.isItemsEmptyV2()) {
            setLoadingHidden(false)
            if (viewModel.isStoreStyleFetched) {
                viewModel.refresh()
                return
            }
            viewModel.refresh { scheduleFilterSheet() }
        }
    }

    /**
     * Jumps to position 0 when the list is scrolled, then posts clearAndFetch so the clearing runs
     * after the pending scroll on the view's message queue.
     */
    internal fun refresh() {
        with(binding) {
            if (rvMain.computeVerticalScrollOffset() != 0) {
                rvMain.scrollToPosition(0)
            }
            rvMain.post { clearAndFetch() }
        }
    }

    /**
     * Empties the sections, resets paging to MORE and page 1, and clears the category cache.
     * fetchIfEmpty then reloads only if the adapter reports empty after retain.
     */
    private fun clearAndFetch() {
        binding.rvMain.removeAllViews()
        trendAdapter.setStatusViewHolderSuccessUndo()
        trendAdapter.setTrendByCategory(null)
        trendAdapter.setTrendByStore(null)
        trendAdapter.setTrendCoordi(null)
        trendAdapter.setRaisingTrendKeywordTitle("")
        trendAdapter.retain()
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.pageNo = 1
        viewModel.trendByCategoryCache?.clear()
        fetchIfEmpty()
    }

    /**
     * Does nothing when the list is already at the top. Otherwise auto scroll is resumed on the
     * next posted frame, after the delegate starts the scroll.
     */
    internal fun scrollToTop() {
        if (binding.rvMain.computeVerticalScrollOffset() != 0) {
            topBarScrollDelegate.scrollToTop()
            binding.rvMain.post { autoScrollHelper.resumeAutoScrolling() }
        }
    }

    /**
     * The scroll blocker is visible while loading and hidden once loading ends.
     */
    private fun setLoadingHidden(hidden: Boolean) {
        binding.flScrollBlocker.isVisible = !hidden
    }

    /**
     * The click is logged every time, but only a different keyword resets paging and is selected.
     * If the first visible item is past 10 (say 25), the list jumps to 10; at 8 it stays put.
     */
    internal fun onTrendKeywordClick(keyword: TrendData.KeywordGrowth, position: Int) {
        val paramKeyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5, paramKeyOut)
        ClickLogger.sendClickLog(
            "trendKeyword",
            keyword.keyword,
            logParams = hashMapOf((paramKeyOut[0] as String).intern() to position.toString())
        )
        if (keyword != viewModel.trendData.value.selected) {
            viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            viewModel.pageNo = 1
            viewModel.selectKeyword(keyword)
            if (gridLayoutManager.findFirstVisibleItemPosition() > 10) {
                binding.rvMain.scrollToPosition(10)
            }
        }
    }

    /**
     * Waits 400 ms for layout to settle, skips when the listener reports -1 as its minimum, and
     * then stores the logged range back into the listener.
     */
    private fun sendInitialImpressionLog() {
        postDelay(400L) {
            val currentMin = sendLogListener.getCurrentMin()
            val currentMax = sendLogListener.getCurrentMax()
            if (currentMin == -1) return@postDelay
            sendImpressionLog(currentMin, currentMax)
            sendLogListener.setMin(currentMin)
            sendLogListener.setMax(currentMax)
        }
    }

    /**
     * The goods slice is clamped to the data: start 2, end 9 with 6 items logs indices 2 to 5.
     * Status items in the range are then flagged as logged and rebound one by one.
     */
    internal fun sendImpressionLog(start: Int, end: Int) {
        val screenCurrent = viewModel.screenCurrent
        val screenPast = viewModel.screenPast
        val dataOfItems = trendAdapter.dataOfItems
        val listNameOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(721385817, 288083705), 3, listNameOut)
        ImpressionLogger.logImpressions(
            screenCurrent,
            screenPast,
            dataOfItems.slice(start..minOf(end, dataOfItems.size - 1)),
            (listNameOut[0] as String).intern()
        )
        val last = minOf(end, trendAdapter.itemCount - 1)
        for (index in start..last) {
            if (trendAdapter.dataOfItems[index].obj is Status) {
                val data = trendAdapter.dataOfItems[index]
                (data.obj as Status).setUploadLog(true)
                trendAdapter.updateItem(data)
            }
        }
    }

    /**
     * ItemList7 data logs all of its goods, and ItemList8 data logs only its first store. Any
     * other type, including null, is ignored.
     */
    private fun sendSectionImpressionLog(data: Any?) {
        if (data is ItemList7) {
            val screenCurrent = viewModel.screenCurrent
            val screenPast = viewModel.screenPast
            val goodsList = data.goodsList()
            val listNameOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(721385817, 288083705), 3, listNameOut)
            ImpressionLogger.logImpressions(
                screenCurrent,
                screenPast,
                goodsList,
                (listNameOut[0] as String).intern()
            )
            return
        }
        if (data is ItemList8) {
            val store = data.storeList().firstOrNull()
            if (store != null) {
                AnalyticsLogger.logStoreImpression(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    store.storeId,
                    store.position,
                    store.trackingCode
                )
            }
        }
    }

    /**
     * All four conditions must hold: an empty current screen name, the popup already shown, none
     * of the three dialog kinds showing, and a minimum visible position of 0 or less (this
     * includes -1). Each value is written to the debug log.
     */
    private fun canAutoScroll(): Boolean {
        val isCurrentScreen = SessionLogger.currentScreenName() == ""
        val isPopupDone = popupViewModel.popupStateHolder.flow().value == PopupState.IS_DONE_SHOW_POPUP
        val isNoDialogShowing = !CommonAlertDialogFragment.showing &&
            !EventPopupDialogFragment.showing &&
            !BaseComposeBottomSheetDialogFragment.showing
        val isListAtTop = sendLogListener.getCurrentMin() <= 0
        Logger3.d(TAG, "$isCurrentScreen | PopupStatus: $isPopupDone | Showing: $isNoDialogShowing | ScrollListenerMin: $isListAtTop")
        return isCurrentScreen && isPopupDone && isNoDialogShowing && isListAtTop
    }

    /**
     * Applies canAutoScroll at once, either resuming or pausing the helper.
     */
    private fun updateAutoScrolling() {
        if (canAutoScroll()) {
            autoScrollHelper.resumeAutoScrolling()
        } else {
            autoScrollHelper.pauseAutoScrolling()
        }
    }

    /** The auto-scroll helper's resume check, given as a lambda. */
    private fun AutoScrollHelper.setAdditionalResumeStrategy(allow: () -> Boolean) {
        // The lambda is called on each check, so the resume rule reads live fragment state rather
        // than a value captured once.
        additionalResumeStrategy = object : AutoScrollHelper.ResumeStrategy {
            override fun allowResumeAutoStrolling(): Boolean = allow()
        }
    }

    companion object {
        private val keyTable: IntArray = intArrayOf()
        private val lookupNameBytes: ByteArray = byteArrayOf()
        private const val lookupNameSeed = 217

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): SomeTrendFragment = SomeTrendFragment()

        /**
         * The fragment's keyed dispatch (the store-style sheet's closing, FilterSelectionListener):
         * the table that maps keys to members is not in the sources, so this holds none and says so.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun dispatch(key1: Int, key2: Int, args: Array<Any>, key3: Int, key4: Int, key5: Int, key6: Int): Any? =
            throw UnsupportedOperationException("SomeTrendFragment.dispatch holds no table to resolve a call")

        // decodes an encrypted string into out[0]
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // Builds a key from keyTable, then turns the encoded ints into chars block by block
            // through reflected helper methods. It keeps the first length chars in out[0].
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)

            // the key table is transformed twice; the first pass only gives the key length
            val firstPass = IntArray(keyTable.size)
            // Both passes map each keyTable word through transformKeyWord; the first fixes the key
            // length and the second fills the key.
            for (i in keyTable.indices) {
                firstPass[i] = transformKeyWord(keyTable[i])
            }
            val keyLength = firstPass.size
            val key = IntArray(keyLength)
            val secondPass = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                secondPass[i] = transformKeyWord(keyTable[i])
            }
            System.arraycopy(secondPass, 0, key, 0, keyLength)

            state.index = 0
            // Each block reads two ints starting at state.index. The loop itself never advances
            // state.index; the reflected call at the end of each block receives the state.
            while (state.index < encoded.size) {
                // Each int is split into its high and low 16-bit halves as chars, and left and
                // right are rebuilt from those halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)
                // Sixteen rounds: left is xored with the round's key word and passed through the
                // round function, the reflected method combines the result into the next value,
                // and the halves then shift.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.find(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                0.toChar(),
                                559,
                                5,
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause so the reflected method's own exception surfaces
                        // instead of the InvocationTargetException wrapping it.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last shift, then xors with key words 16 and 17, so the key must hold
                // at least 18 words.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(key)
                // Writes the four output chars starting at twice the block's index.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.find(-1112987834)
                    if (method == null) {
                        val first = 0.toByte()
                        val second = first
                        method = ReflectionCache.load(
                            0.toChar(),
                            280,
                            5,
                            -1901922897,
                            false,
                            buildLookupName(first, second.toShort(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the output become the string.
            out[0] = String(chars, 0, length)
        }

        /**
         * Maps one key word through a reflected method, loading it by its lookup name only when
         * the cache has no entry for its id.
         */
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.find(1869716954)
                if (method == null) {
                    // Both name parameters are derived from lookupNameSeed before the lookup name
                    // is built.
                    val first = (lookupNameSeed and 7).toByte()
                    val second = (first - 1).toByte()
                    method = ReflectionCache.load(
                        26618.toChar(),
                        260,
                        5,
                        1551519539,
                        false,
                        buildLookupName(first, second.toShort(), second),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of third * 4 + 1 bytes, starting from 122 - first * 54 and subtracting the
         * next table byte for each byte after that. The table is read from position second * 3 +
         * 4, so third 2 gives 9 bytes and reads 8 table entries, while third 0 reads none. The
         * bytes are read as ISO-8859-1.
         */
        private fun buildLookupName(first: Byte, second: Short, third: Byte): String {
            val source = lookupNameBytes
            var value = 122 - first * 54
            val last = third * 4
            var position = second * 3 + 4
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val delta = source[position]
                position++
                value -= delta
            }
        }
    }
}
