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
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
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
import app.network.AppEventBus
import app.network.BaseVmActivity
import app.network.BaseVmFragment
import app.network.CipherState
import app.network.ClickLogger
import app.network.CoreUiR
import app.network.DebugLog
import app.network.EventPopupDialogFragment
import app.network.GoodsItem
import app.network.GoodsLogger
import app.network.GoodsNavigator
import app.network.GoodsSection
import app.network.ImpressionLogger
import app.network.KeywordBarScrollListener
import net.dravonix.ssmarket.R as LocalizationR
import app.network.MainViewModel
import app.network.PopupStatus
import app.network.PopupViewModel
import app.network.ReflectionCache
import app.network.ScreenTracker
import app.network.SearchNavigator
import app.network.SomeTrendBaseFragment
import app.network.SpecialGoodsNavigator
import app.network.StoreLogger
import app.network.StoreNavigator
import app.network.StoreSection
import app.network.StyleFilterBottomSheet
import app.network.TabHostViewModel
import app.network.Toaster
import app.network.TopBarScrollDelegate
import app.network.TrendByCategoryUiState
import app.network.TrendByStoreUiState
import app.network.TrendKeywordBar
import app.network.TrendKeywordUiState
import app.network.ViewItem
import app.network.getLocString

class SomeTrendFragment : SomeTrendBaseFragment<FragmentSomeTrendBinding>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    val viewModel: SomeTrendViewModel by viewModels()

    // view model of the parent fragment that hosts this tab
    private val tabHostViewModel: TabHostViewModel by lazy {
        (requireParentFragment() as BaseVmFragment).getVm() as TabHostViewModel
    }
    private val mainViewModel: MainViewModel by lazy {
        (requireActivity() as BaseVmActivity).vm as MainViewModel
    }
    private val popupViewModel: PopupViewModel by lazy {
        (requireActivity() as BaseVmActivity).vm as PopupViewModel
    }
    internal val autoScrollHelper = AutoScrollHelper(3100L)

    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var autoScrollStateListener: RecyclerView.OnScrollListener
    private lateinit var trendAdapter: SomeTrendAdapter
    internal lateinit var sendLogListener: SendLogOnScrollListener
    private lateinit var keywordBarScrollListener: KeywordBarScrollListener
    internal var isFilterSheetShowing = false
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    internal var filterSheetJob: Job? = null
    private lateinit var glideTimerListener: GlideTimerOnScrollListener

    override val vm: BaseViewModel get() = viewModel

    override fun getAppBar(): AppBarLayout? =
        (requireParentFragment() as BaseVmFragment).getAppBar()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeTrendBinding get() =
        FragmentSomeTrendBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        subscribeEvents()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstTabSelected()) {
            sendScreenLog("")
        }
        if (viewModel.isFilterInitialized) {
            scheduleFilterSheet()
        }
    }

    override fun onPause() {
        super.onPause()
        cancelFilterSheet()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            autoScrollHelper.pauseAutoScrolling()
            cancelFilterSheet()
            return
        }
        autoScrollHelper.resumeAutoScrolling()
        if (viewModel.isFilterInitialized) {
            scheduleFilterSheet()
        }
    }

    override fun onRefresh() {
        if (viewModel.isRefreshing) {
            Toaster.show(getLocString(LocalizationR.string.loc_text_816))
        } else {
            refresh()
        }
    }

    override fun fetch() {
        val model = viewModel
        val selectedKeyword = model.trendKeywordState.value.selectedKeyword
        model.fetchKeywordGoods(
            selectedKeyword.keyword,
            selectedKeyword.keywordId,
            selectedKeyword.keywordType,
            false
        )
    }

    override fun onViewClick(
        rootViewClass: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        menuItemId: Int,
        item: ViewItem,
        viewHolderPositionForScroll: Int,
        param: Any?
    ) {
        val listNameOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(721385817, 288083705), 3, listNameOut)
        val listName = (listNameOut[0] as String).intern()

        when (rootViewClass) {
            SomeTrendByCategoryViewHolder::class.java,
            SomeTrendByCategoryViewHolder.TrendByCategoryItemViewHolder::class.java -> {
                when (position) {
                    0 -> {
                        val keyword = param as TrendByCategoryUiState.CategoryKeyword
                        trendAdapter.setTrendByCategoryViewHolderSuccessUndo()
                        trendAdapter.setTrendByCategoryUploadLogTrue()
                        trendAdapter.setTrendByStoreViewHolderSuccessUndo()
                        viewModel.selectCategoryKeyword(keyword)
                        val paramKeyOut = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), 5, paramKeyOut)
                        ClickLogger.sendClickLog(
                            "newDomeKeyword",
                            keyword.name,
                            params = hashMapOf((paramKeyOut[0] as String).intern() to viewHolderPositionForScroll.toString())
                        )
                    }
                    1 -> {
                        val goods = item.obj as GoodsItem
                        GoodsLogger.sendZzimLog(viewModel.screenCurrent, viewModel.screenPast, !goods.isZzim, goods)
                        viewModel.toggleZzim(requireActivity(), goods)
                    }
                    2 -> {
                        val goods = param as GoodsItem
                        GoodsLogger.sendGoodsClickLog(viewModel.screenCurrent, viewModel.screenPast, listName, goods)
                        AdLogger.sendLog(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            goods.adInfoData,
                            AdLogger.Event.GOODS_CLICK
                        )
                        if (goods.goodsGroupId == 9164L) {
                            SpecialGoodsNavigator.open(requireActivity(), goods)
                        } else {
                            GoodsNavigator.openGoodsDetail(requireActivity(), goods)
                        }
                    }
                    3 -> updateAutoScrolling()
                    500 -> sendSectionImpressionLog(param)
                }
            }
            SomeTrendByCategoryButtonViewHolder::class.java -> {
                if (position == 0) {
                    val keyword = param as TrendByCategoryUiState.CategoryKeyword
                    viewModel.insertOrUpdateRecent(keyword.keyword, "")
                    val paramKeyOut = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 5, paramKeyOut)
                    val referrer = ClickLogger.buildReferrer(
                        "moreToSearch",
                        keyword.name,
                        params = hashMapOf((paramKeyOut[0] as String).intern() to viewHolderPositionForScroll.toString())
                    )
                    SearchNavigator.openSearchResult(requireActivity(), keyword.keyword, referrer)
                }
            }
            SomeTrendByStoreViewHolder::class.java,
            SomeTrendByStoreGoodsViewHolder::class.java,
            SomeTrendByStoreButtonViewHolder::class.java -> {
                when (position) {
                    0 -> {
                        val store = param as TrendByStoreUiState.Store
                        trendAdapter.setTrendByStoreViewHolderSuccessUndo()
                        trendAdapter.setTrendByStoreUploadLogTrue()
                        viewModel.selectStore(store)
                        ClickLogger.sendClickLog("switchBrand")
                    }
                    1 -> {
                        val store = param as TrendByStoreUiState.Store
                        StoreLogger.sendClickLog(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            store.storeId,
                            viewHolderPositionForScroll,
                            mbsPlanType = store.mbsPlanType
                        )
                        StoreNavigator.openStore(requireActivity(), store.storeId, store.storeName, false)
                    }
                    500, 505 -> sendSectionImpressionLog(param)
                }
            }
            SomeTrendCoordiViewHolder::class.java,
            SomeTrendCoordiViewHolder.TrendCoordiItemViewHolder::class.java,
            SomeTrendCoordiButtonViewHolder::class.java -> {
                when (position) {
                    0, 1 -> {
                        val goods = param as GoodsItem
                        GoodsLogger.sendGoodsClickLog(viewModel.screenCurrent, viewModel.screenPast, listName, goods)
                        AdLogger.sendLog(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            goods.adInfoData,
                            AdLogger.Event.GOODS_CLICK
                        )
                        if (goods.goodsGroupId == 9164L) {
                            SpecialGoodsNavigator.open(requireActivity(), goods)
                        } else {
                            GoodsNavigator.openGoodsDetail(requireActivity(), goods)
                        }
                    }
                    2 -> {
                        trendAdapter.setTrendCoordiViewHolderSuccessUndo()
                        viewModel.fetchTrendCoordi(true)
                        ClickLogger.sendClickLog("refresh")
                    }
                    500 -> sendSectionImpressionLog(param)
                }
            }
            SomeTrendRaisingKeywordTitleViewHolder::class.java -> {
                if (position == 0) {
                    ClickLogger.sendClickLog("someStyle", viewModel.selectedCategory?.id.toString())
                    showFilterSheet()
                }
            }
            SomeTrendRaisingKeywordBarViewHolder::class.java -> {
                if (position == 0) {
                    onTrendKeywordClick(param as TrendKeywordUiState.Keyword, viewHolderPositionForScroll)
                }
            }
            CommonGoodsItem2ColViewHolder::class.java,
            CommonGoodsItemMediumSimpleViewHolder::class.java -> {
                when (position) {
                    0 -> {
                        val goods = item.obj as GoodsItem
                        GoodsLogger.sendGoodsClickLog(viewModel.screenCurrent, viewModel.screenPast, listName, goods)
                        AdLogger.sendLog(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            goods.adInfoData,
                            AdLogger.Event.GOODS_CLICK
                        )
                        if (goods.goodsGroupId == 9164L) {
                            SpecialGoodsNavigator.open(requireActivity(), goods)
                        } else {
                            GoodsNavigator.openGoodsDetail(requireActivity(), goods)
                        }
                    }
                    1 -> {
                        val goods = item.obj as GoodsItem
                        GoodsLogger.sendZzimLog(viewModel.screenCurrent, viewModel.screenPast, !goods.isZzim, goods)
                        viewModel.toggleZzim(requireActivity(), goods)
                    }
                }
            }
        }
    }

    private fun isFirstTabSelected(): Boolean = mainViewModel.currentTabIndex().value == 0

    // shows the filter sheet after a delay while no category has been chosen
    private fun scheduleFilterSheet() {
        if (filterSheetJob?.isActive == true) return
        if (viewModel.selectedCategory?.id == null) {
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

    internal fun showFilterSheet() {
        isFilterSheetShowing = true
        autoScrollHelper.pauseAutoScrolling()
        StyleFilterBottomSheet.show(
            childFragmentManager,
            viewModel.selectedCategory,
            viewModel.selectedAge,
            viewModel.selectedStyles,
            FilterSelectionListener(this)
        )
    }

    private fun initView() {
        initGoTop()
        initTopBarScroll()
        with(binding) {
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, this@SomeTrendFragment)
            trendAdapter = SomeTrendAdapter(this@SomeTrendFragment, this@SomeTrendFragment, this@SomeTrendFragment, autoScrollHelper)

            gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            gridLayoutManager.setSpanSizeLookup(trendAdapter.getMySpanSizeLookup())
            ViewFlowerUtil.initRecyclerView(recyclerView, trendAdapter, gridLayoutManager, false)
            recyclerView.addItemDecoration(trendAdapter.itemDecoration)

            // auto scrolling may resume only while the first item is shown far enough
            autoScrollHelper.setAdditionalResumeStrategy {
                if (isFilterSheetShowing) return@setAdditionalResumeStrategy false
                if (gridLayoutManager.findFirstVisibleItemPosition() != 0) return@setAdditionalResumeStrategy false
                val firstChild = gridLayoutManager.getChildAt(0) ?: return@setAdditionalResumeStrategy false
                firstChild.bottom > (SomeTrendByCategoryViewHolder.itemHeight() / 3 * 4) / 2
            }
            autoScrollStateListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> autoScrollHelper.resumeAutoScrolling()
                        RecyclerView.SCROLL_STATE_DRAGGING -> autoScrollHelper.pauseAutoScrolling()
                    }
                }
            }
            fetchOnScrollListener = FetchOnScrollListener2(this@SomeTrendFragment, trendAdapter, gridLayoutManager)
            glideTimerListener = GlideTimerOnScrollListener(requireActivity())
            sendLogListener = LogScrollListener(this@SomeTrendFragment, gridLayoutManager)
            keywordBarScrollListener = KeywordBarScrollListener(keywordComposeView)

            recyclerView.addOnScrollListener(autoScrollStateListener)
            recyclerView.addOnScrollListener(fetchOnScrollListener)
            recyclerView.addOnScrollListener(glideTimerListener)
            recyclerView.addOnScrollListener(sendLogListener)
            recyclerView.addOnScrollListener(keywordBarScrollListener)

            keywordComposeView.setSSMContent {
                val keywordState by viewModel.trendKeywordState.collectAsState()
                if (keywordState != TrendKeywordUiState.empty) {
                    TrendKeywordBar(
                        Modifier.fillMaxWidth(),
                        keywordState.keywords,
                        keywordState.selectedKeyword,
                        onKeywordClick = remember(this@SomeTrendFragment) {
                            ClearAndFetchKeywordReference(this@SomeTrendFragment)
                        }
                    )
                }
            }
        }
    }

    private fun initGoTop() {
        binding.goTopComposeView.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.isGoTopVisible().collectAsState()
            GoTop(
                isGoTopVisible,
                onClick = remember(this@SomeTrendFragment) { ScrollToTopReference(this@SomeTrendFragment) }
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        val appBar = getAppBar() ?: return
        delegate.attach(
            recyclerView,
            appBar,
            binding.goTopComposeView,
            -resources.getDimension(CoreUiR.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun initObserver() {
        val tabHost = tabHostViewModel
        tabHost.selectedTabId().observe(viewLifecycleOwner) { tabId ->
            if (isFirstTabSelected() && tabId == 707L) {
                sendScreenLog("")
                fetchIfEmpty()
            }
        }
        tabHost.reselectedTabId().observe(viewLifecycleOwner) { tabId ->
            if (tabId == 707L) {
                scrollToTop()
            }
        }
        viewModel.ldIsRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
            if (!isRefreshing) {
                setLoadingHidden(true)
            }
        }
        viewModel.trendByCategory.observe(viewLifecycleOwner) {
            trendAdapter.setTrendByCategory(it)
        }
        viewModel.trendByStore.observe(viewLifecycleOwner) { state ->
            if (state.isUpdated) {
                val currentMin = sendLogListener.getCurrentMin()
                val currentMax = sendLogListener.getCurrentMax()
                if (3 in currentMin..currentMax) {
                    trendAdapter.setTrendByStoreUploadLogTrue()
                }
            }
            trendAdapter.setTrendByStore(state)
        }
        viewModel.trendCoordi.observe(viewLifecycleOwner) { state ->
            if (state.isUpdated) {
                val currentMin = sendLogListener.getCurrentMin()
                val currentMax = sendLogListener.getCurrentMax()
                if (7 in currentMin..currentMax) {
                    trendAdapter.setTrendCoordiUploadLogTrue()
                }
            }
            trendAdapter.setTrendCoordi(state)
        }
        viewModel.raisingKeywordTitle.observe(viewLifecycleOwner) {
            trendAdapter.setRaisingTrendKeywordTitle(it)
        }
        viewModel.goodsResult.observe(viewLifecycleOwner) { result ->
            if (result.meta.isSuccess()) {
                val page = viewModel.page
                val size = result.outputItems.size
                val isFirstPage = page == 1
                if (size == 0 && page == 1) {
                    viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.NODATA
                    trendAdapter.updateMessageNoData(3)
                    return@observe
                }
                if (page > 1) {
                    trendAdapter.updateBottomRemove()
                }
                if (isFirstPage) {
                    result.applyStartIndex(0)
                } else {
                    result.applyStartIndex(trendAdapter.getLastGoodsIndex())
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
                    viewModel.page++
                }
                if (page == 1) {
                    sendInitialImpressionLog()
                }
            } else {
                ListLoadingUtil.loadingFailHandle(trendAdapter, binding.swipeRefreshLayout, result, viewModel.page)
            }
        }
    }

    private fun subscribeEvents() {
        val firstKeyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 38, firstKeyOut)
        AppEventBus.subscribe((firstKeyOut[0] as String).intern(), viewLifecycleOwner.lifecycle) { event ->
            if (event is Pair<*, *>) {
                val goodsId = event.first as Long
                val isZzim = event.second as Boolean
                trendAdapter.setZzimStatus(goodsId, isZzim)
            }
        }
        val secondKeyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 44, secondKeyOut)
        AppEventBus.subscribe((secondKeyOut[0] as String).intern(), viewLifecycleOwner.lifecycle) {
            refresh()
        }
    }

    private fun fetchIfEmpty() {
        if (trendAdapter.isItemsEmptyV2()) {
            setLoadingHidden(false)
            if (viewModel.isFilterInitialized) {
                viewModel.fetchTrends()
                return
            }
            viewModel.initFilter { scheduleFilterSheet() }
        }
    }

    internal fun refresh() {
        with(binding) {
            if (recyclerView.computeVerticalScrollOffset() != 0) {
                recyclerView.scrollToPosition(0)
            }
            recyclerView.post { clearAndFetch() }
        }
    }

    private fun clearAndFetch() {
        binding.recyclerView.removeAllViews()
        trendAdapter.setStatusViewHolderSuccessUndo()
        trendAdapter.setTrendByCategory(null)
        trendAdapter.setTrendByStore(null)
        trendAdapter.setTrendCoordi(null)
        trendAdapter.setRaisingTrendKeywordTitle("")
        trendAdapter.retain()
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        viewModel.keywordGoodsCache?.clear()
        fetchIfEmpty()
    }

    internal fun scrollToTop() {
        if (binding.recyclerView.computeVerticalScrollOffset() != 0) {
            topBarScrollDelegate.scrollToTop()
            binding.recyclerView.post { autoScrollHelper.resumeAutoScrolling() }
        }
    }

    private fun setLoadingHidden(hidden: Boolean) {
        binding.loadingLayout.isVisible = !hidden
    }

    internal fun onTrendKeywordClick(keyword: TrendKeywordUiState.Keyword, position: Int) {
        val paramKeyOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5, paramKeyOut)
        ClickLogger.sendClickLog(
            "trendKeyword",
            keyword.keyword,
            params = hashMapOf((paramKeyOut[0] as String).intern() to position.toString())
        )
        if (keyword != viewModel.trendKeywordState.value.selectedKeyword) {
            viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            viewModel.page = 1
            viewModel.selectTrendKeyword(keyword)
            if (gridLayoutManager.findFirstVisibleItemPosition() > 10) {
                binding.recyclerView.scrollToPosition(10)
            }
        }
    }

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

    internal fun sendImpressionLog(start: Int, end: Int) {
        val screenCurrent = viewModel.screenCurrent
        val screenPast = viewModel.screenPast
        val dataOfItems = trendAdapter.getDataOfItems()
        val listNameOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(721385817, 288083705), 3, listNameOut)
        ImpressionLogger.sendItemImpression(
            screenCurrent,
            screenPast,
            (listNameOut[0] as String).intern(),
            dataOfItems,
            start,
            end
        )
        val last = minOf(end, trendAdapter.itemCount - 1)
        for (index in start..last) {
            if (trendAdapter.getDataOfItems()[index].obj is Status) {
                val data = trendAdapter.getDataOfItems()[index]
                (data.obj as Status).setUploadLog(true)
                trendAdapter.updateItem(data)
            }
        }
    }

    private fun sendSectionImpressionLog(data: Any?) {
        if (data is GoodsSection) {
            val screenCurrent = viewModel.screenCurrent
            val screenPast = viewModel.screenPast
            val goodsList = data.goodsList
            val size = data.goodsList.size
            val listNameOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(721385817, 288083705), 3, listNameOut)
            ImpressionLogger.sendGoodsImpression(
                screenCurrent,
                screenPast,
                (listNameOut[0] as String).intern(),
                goodsList,
                0,
                size - 1
            )
            return
        }
        if (data is StoreSection) {
            val store = data.storeList.firstOrNull()
            if (store != null) {
                StoreLogger.sendImpressionLog(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    store.storeId,
                    store.index,
                    mbsPlanType = store.mbsPlanType
                )
            }
        }
    }

    private fun canAutoScroll(): Boolean {
        val isCurrentScreen = ScreenTracker.currentScreenName() == ""
        val isPopupDone = popupViewModel.popupStatus().value == PopupStatus.IS_DONE_SHOW_POPUP
        val isNoDialogShowing = !CommonAlertDialogFragment.showing &&
            !EventPopupDialogFragment.showing &&
            !BaseComposeBottomSheetDialogFragment.showing
        val isListAtTop = sendLogListener.getCurrentMin() <= 0
        DebugLog.d(TAG, "$isCurrentScreen | PopupStatus: $isPopupDone | Showing: $isNoDialogShowing | ScrollListenerMin: $isListAtTop")
        return isCurrentScreen && isPopupDone && isNoDialogShowing && isListAtTop
    }

    private fun updateAutoScrolling() {
        if (canAutoScroll()) {
            autoScrollHelper.resumeAutoScrolling()
        } else {
            autoScrollHelper.pauseAutoScrolling()
        }
    }

    companion object {
        private val keyTable: IntArray = intArrayOf()
        private val lookupNameBytes: ByteArray = byteArrayOf()
        private const val lookupNameSeed = 217

        fun newInstance(): SomeTrendFragment = SomeTrendFragment()

        // decodes an encrypted string into out[0]
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)

            // the key table is transformed twice; the first pass only gives the key length
            val firstPass = IntArray(keyTable.size)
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
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)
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
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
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
            out[0] = String(chars, 0, length)
        }

        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.find(1869716954)
                if (method == null) {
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
