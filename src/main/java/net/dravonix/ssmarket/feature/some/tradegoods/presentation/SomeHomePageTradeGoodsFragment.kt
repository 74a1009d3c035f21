/*
 * Shows a three-column grid of trade goods inside a parent tab page, loads it page by page from
 * SomeHomePageTradeGoodsViewModel, and filters it through a Compose filter bar. onViewCreated
 * wires the RecyclerView, the scroll listeners, the go-to-top button and the filter bar, and then
 * observe links LiveData from this view model, the parent SomeHomeViewModel and the activity's
 * MainViewModel. Loading is steered by viewModel.page and viewModel.loadingInfo. onRefresh and
 * reload reset them to page 1 and MORE before calling fetch, and the postResult observer then
 * advances the page or marks the end. Clicks reach onViewClick and are logged before a goods or
 * store screen opens. Encoded literals are decoded at run time by companion helpers that call
 * methods found through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonBrandAdItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.tradegoods.databinding.SomeHomePage3FragmentBinding
import net.dravonix.ssmarket.feature.some.tradegoods.presentation.adapter.SomeHomeTradeGoodsRecyclerAdapter
import androidx.compose.foundation.lazy.rememberLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import common.MainViewModel
import app.network.AdTrackingDispatcher
import app.network.AppPreferences
import x.BaseBindingFragment
import x.AppResources
import app.network.BaseBindingActivity3
import app.network.ChunkList
import app.network.CipherState
import app.network.ClickLogger
import app.network.ExposureLogger
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import app.network.GoodsDetailLauncher
import app.network.HiltTradeGoodsFragment
import app.network.Logger3
import app.network.StoreHomeNavigator
import app.network.StoreItem2
import app.network.StoreList2
import app.network.PageResult
import app.network.ReflectionCache
import app.network.ScrollStateListener
import app.network.TypedValue2
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel

/**
 * Implements OnRefreshListener so a pull on swipeRefreshLayout calls onRefresh, and
 * RecyclerListener so the adapter, which gets this fragment in two constructor slots, can route
 * fetch and view clicks back here.
 */
class SomeHomePageTradeGoodsFragment : HiltTradeGoodsFragment<SomeHomePage3FragmentBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Created in initRecyclerView; the observers, click handlers and loaders all read it, so none
     * of them may run before onViewCreated.
     */
    private lateinit var recyclerAdapter: SomeHomeTradeGoodsRecyclerAdapter
    private lateinit var glideListener: GlideTimerOnScrollListener
    /**
     * Holds the visible position range used for exposure logs; onRefresh resets it, and
     * sendVisibleItemsLog writes the logged min and max back into it.
     */
    internal lateinit var logScrollListener: SendLogOnScrollListener
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var fetchScrollListener: FetchOnScrollListener

    /**
     * Injected; the go-to-top button, the app-bar handling and scrollToTop all act through it once
     * initTopBarScroll has attached it to rvMain.
     */
    @Inject
    lateinit var topBarScrollDelegate: ScrollStateListener

    /**
     * Builds the lazy as a viewModels() delegate would: the producer returns this fragment as
     * owner, the owner is resolved once without locking, and createViewModelLazy takes the store
     * from Closure3, the creation extras from Closure and the factory from Closure2.
     */
    val viewModel: SomeHomePageTradeGoodsViewModel by run {
        val ownerProducer: () -> Fragment = SomeHomePageTradeGoodsFragmentClosure4(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, SomeHomePageTradeGoodsFragmentClosure5(ownerProducer))
        createViewModelLazy(
            SomeHomePageTradeGoodsViewModel::class,
            SomeHomePageTradeGoodsFragmentClosure3(owner),
            SomeHomePageTradeGoodsFragmentClosure(owner),
            SomeHomePageTradeGoodsFragmentClosure2(this, owner),
        )
    }

    /**
     * Casts the parent fragment's vm on first access, so this page must sit under a
     * BaseBindingFragment whose vm is a SomeHomeViewModel, or that access throws
     * ClassCastException.
     */
    private val parentViewModel: SomeHomeViewModel by lazy {
        (requireParentFragment() as BaseBindingFragment<*, *>).vm as SomeHomeViewModel
    }

    /**
     * Same rule for the host activity: it must be a BaseBindingActivity3 whose vm is a
     * MainViewModel.
     */
    private val activityViewModel: MainViewModel by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as MainViewModel
    }

    private val screenName = ""

    /**
     * Hands the lazily created view model to the base class as its BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Read from the parent fragment on every access; when it is null, initTopBarScroll returns
     * without attaching the scroll delegate.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeHomePage3FragmentBinding
        get() = SomeHomePage3FragmentBinding::inflate

    override fun onResume() {
        super.onResume()
        // Sends the screen log on resume only while the activity's tab 0 is selected, so resuming
        // under another tab sends nothing.
        if (isCurrentTab()) {
            sendScreenLog(screenName, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is set up before observe because every observer uses recyclerAdapter, which
        // is a lateinit that initRecyclerView creates.
        initRecyclerView()
        initFilterBar()
        observe()
    }

    override fun onDestroyView() {
        // Drops the scroll listeners and the adapter before super, so the RecyclerView keeps no
        // references to the listeners and adapter of a view that is gone.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroyView()
    }

    // The parent activity's current tab; this page is the first one
    private fun isCurrentTab(): Boolean = activityViewModel.selectedTab.value == 0

    private fun initRecyclerView() {
        // initGoTop and initTopBarScroll need only the binding and the injected delegate, so they
        // can run before the adapter exists.
        initGoTop()
        initTopBarScroll()
        recyclerAdapter = SomeHomeTradeGoodsRecyclerAdapter(requireActivity(), this, this)
        gridLayoutManager = GridLayoutManager(requireContext(), 3)

        // 레이아웃매니저, 어댑터 세팅
        ViewFlowerUtil.initRecyclerView(binding.rvMain, recyclerAdapter, gridLayoutManager, true)
        binding.rvMain.addItemDecoration(recyclerAdapter.getItemDecoration())
        // The adapter's span lookup decides how many of the 3 grid spans each row takes, so
        // full-width rows and goods cells can share one list.
        gridLayoutManager.spanSizeLookup = recyclerAdapter.getMySpanSizeLookup()

        binding.rvMain.setBackgroundColor(Color.WHITE)

        // The fetch listener gets the adapter and the layout manager to decide when to load more,
        // and it reaches fetch through logFetchState.
        fetchScrollListener = FetchOnScrollAction(this, recyclerAdapter, gridLayoutManager)
        logScrollListener = ScrollLogListener(this, gridLayoutManager)
        glideListener = GlideTimerOnScrollListener(requireActivity())

        //스크롤 리스너
        binding.rvMain.addOnScrollListener(fetchScrollListener)
        binding.rvMain.addOnScrollListener(logScrollListener)
        binding.rvMain.addOnScrollListener(glideListener)

        // Passes this fragment as the refresh listener, so a pull-to-refresh gesture calls
        // onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this
        )
    }

    private fun initGoTop() {
        // goTopVisible is collected as Compose state, so the button appears and hides as the
        // delegate updates it.
        binding.cvGoTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            GoTop(
                isGoTopVisible,
                onClick = remember(this@SomeHomePageTradeGoodsFragment) {
                    ScrollToTopAction(this@SomeHomePageTradeGoodsFragment)
                }
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        val appBar = appBar ?: return
        // The last inset is the bottom bar height negated, and viewLifecycleOwner is passed so the
        // delegate gets the view's lifecycle.
        delegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun initFilterBar() {
        binding.cvFilterBar.setSSMContent {
            val filterState by viewModel.filterDelegate.filterState.collectAsState()
            // rememberLazyListState uses the stored index and offset only in its first
            // composition, so the filter bar's horizontal scroll is restored from the view model
            // and not re-read after that.
            val listState = rememberLazyListState(
                viewModel.filterBarFirstVisibleItemIndex.value,
                viewModel.filterBarFirstVisibleItemScrollOffset.value
            )
            FilterBar(
                state = filterState,
                lazyListState = listState,
                onClickShowFilter = {
                    viewModel.showFilterBottomSheet(
                        childFragmentManager,
                        screenName,
                        coroutineScope = viewLifecycleOwner.lifecycleScope,
                        onBottomSheetDismissed = { },
                        onFilterApplied = {
                            sendApplyAllLog()
                            reload()
                        }
                    )
                },
                onClickOption = { option: GoodsInfoOption ->
                    viewModel.filterDelegate.onClickFilterBarGoodsInfoOption(option)
                    reload()
                },
                onClickTabGroup = { filter: TabGroup ->
                    viewModel.showFilterBottomSheet(
                        childFragmentManager,
                        screenName,
                        filter,
                        viewLifecycleOwner.lifecycleScope,
                        { },
                        {
                            sendApplyAllLog()
                            reload()
                        }
                    )
                },
                onClickResetFilter = {
                    viewModel.filterDelegate.onResetFilterClick()
                    onRefresh()
                }
            )
        }
    }

    private fun observe() {
        // The !! means a null posted to ldIsRefreshing throws here.
        viewModel.ldIsRefreshing.observe(viewLifecycleOwner, ObserverAdapter { isRefreshing: Boolean? ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
        })

        val parent = parentViewModel
        // Both checks must hold: the activity shows tab 0 and the parent selects tab 5. Only then
        // is the screen logged, and fetchIfEmpty loads only when the list is empty, so coming back
        // to the tab keeps the rows already loaded.
        parent.ldSelectedTab.observe(viewLifecycleOwner, ObserverAdapter { tab: Long? ->
            if (isCurrentTab()) {
                // 5 is the tab that hosts this page
                if (tab != null && tab == 5L) {
                    sendScreenLog(screenName, "")
                    fetchIfEmpty()
                }
            }
        })
        // A reselect of tab 5 scrolls up no matter which activity tab is selected.
        parent.ldReselectedTab.observe(viewLifecycleOwner, ObserverAdapter { tab: Long? ->
            if (tab != null && tab == 5L) {
                scrollToTop()
            }
        })

        viewModel.postResult.observe(viewLifecycleOwner, ObserverAdapter { result: PageResult? ->
            result ?: return@ObserverAdapter
            if (result.meta.isSuccess()) {
                // Hands the adapter's last goods index to the result before its items are
                // appended.
                result.applyGoodsIndex(recyclerAdapter.getLastGoodsIndex())
                // page is captured before the MORE branch increments it. On a first page with
                // items, the MORE branch moves viewModel.page to 2, but the local page stays 1, so
                // sendVisibleItemsLog still runs below.
                val page = viewModel.page
                val size = result.items().size
                viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    recyclerAdapter,
                    binding.swipeRefreshLayout,
                    size.toLong(),
                    viewModel.page.toLong(),
                    36L,
                    3,
                    logScrollListener
                )
                // When loadingInfo is neither NOMORE nor MORE, the result is not added and the
                // page does not advance.
                if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    recyclerAdapter.setDataOfItems(result, viewModel.brandGroups)
                    recyclerAdapter.updateBottomAddNoMoreData()
                } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    recyclerAdapter.setDataOfItems(result, viewModel.brandGroups)
                    recyclerAdapter.updateBottomAdd()
                    viewModel.page++
                }
                // An empty first page expands the app bar and shows the no-data row after
                // whichever branch above ran.
                if (page == 1 && size == 0) {
                    appBar?.setExpanded(true, true)
                    recyclerAdapter.updateMessageNoData(3, viewModel.brandGroups)
                }
                if (page == 1) {
                    sendVisibleItemsLog()
                }
            } else {
                // On failure, the page is neither reset nor advanced; the helper gets the current
                // page.
                ListLoadingUtil.loadingFailHandle(
                    recyclerAdapter,
                    binding.swipeRefreshLayout,
                    result,
                    viewModel.page
                )
            }
        })
    }

    /**
     * Goods holders are those whose direct superclass is CommonGoodsItemViewHolder, plus
     * CommonGoodsItem3ColViewHolder, and they fall through to the code at the end. Every other
     * holder is handled in the branch below and returns, and unknown holders or action types do
     * nothing.
     */
    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        actionType: Int,
        position: Int,
        item: TypedValue2,
        subPosition: Int,
        tag: Any?
    ) {
        if (holderClass.superclass != CommonGoodsItemViewHolder::class.java &&
            holderClass != CommonGoodsItem3ColViewHolder::class.java
        ) {
            if (holderClass == NormalFilterBarViewHolder::class.java) {
                // Action types 0, 1 and 2 mirror the Compose filter bar's tab group, option and
                // reset callbacks.
                when (actionType) {
                    0 -> {
                        // A null tag is passed on as a null TabGroup.
                        val filter = tag as TabGroup?
                        viewModel.showFilterBottomSheet(
                            childFragmentManager,
                            screenName,
                            filter,
                            viewLifecycleOwner.lifecycleScope,
                            { },
                            {
                                sendApplyAllLog()
                                reload()
                            }
                        )
                    }

                    1 -> {
                        // The tag must be a GoodsInfoOption, or the cast throws.
                        val option = tag as GoodsInfoOption
                        viewModel.filterDelegate.onClickFilterBarGoodsInfoOption(option)
                        reload()
                    }

                    2 -> {
                        viewModel.filterDelegate.onResetFilterClick()
                        onRefresh()
                    }
                }
            } else if (holderClass == CommonBrandAdItemViewHolder::class.java) {
                // For ad rows, action 1 opens the store home, actions 2 and 3 open the store's
                // first and second goods, and 500 logs an impression; actions 1 to 3 need a
                // StoreList2.Store tag.
                when (actionType) {
                    1 -> {
                        val adItem = tag as StoreList2.Store
                        AdTrackingDispatcher.logGoodsClick(viewModel.screenCurrent, viewModel.screenPast, adItem)
                        StoreHomeNavigator.openStoreHome(requireActivity(), adItem.wsIdx, null, 0L, null, 0)
                    }

                    2 -> {
                        val adItem = tag as StoreList2.Store
                        val goodsItem1 = adItem.goodsItem1
                        AdTrackingDispatcher.logGoodsClickWithItem(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            decodeString(intArrayOf(), 5).intern(),
                            adItem,
                            goodsItem1
                        )
                        GoodsDetailLauncher.openItem(requireActivity(), goodsItem1)
                    }

                    3 -> {
                        val adItem = tag as StoreList2.Store
                        val goodsItem2 = adItem.goodsItem2
                        AdTrackingDispatcher.logGoodsClickWithItem(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            decodeString(intArrayOf(), 5).intern(),
                            adItem,
                            goodsItem2
                        )
                        GoodsDetailLauncher.openItem(requireActivity(), goodsItem2)
                    }

                    500 -> sendBrandAdImpression(tag)
                }
            }
            return
        }

        // item.obj must be a StoreItem2 for any goods holder, or this cast throws.
        val goodsItem = item.obj as StoreItem2
        ClickLogger.logGoodsClick(
            viewModel.screenCurrent,
            viewModel.screenPast,
            decodeString(intArrayOf(), 5).intern(),
            goodsItem
        )
        GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
    }

    override fun onRefresh() {
        // loadingInfo and page are reset before fetch because fetch returns early unless
        // loadingInfo is MORE, and it takes the brand-group path only on page 1.
        viewModel.setRefreshing(true)
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        // The rows and the adapter are cleared before the new first page arrives, and
        // resetMinAndMax starts exposure logging over.
        binding.rvMain.removeAllViews()
        recyclerAdapter.setStatusViewHolderSuccessUndo()
        recyclerAdapter.retain()
        viewModel.page = 1
        logScrollListener.resetMinAndMax()
        fetch()
        // The preference is removed after the fetch has started; the key is decoded at run time.
        AppPreferences.remove(decodeString(intArrayOf(), 45).intern())
    }

    /**
     * Page 1 requests brand groups through onApiResultInViewModelScope with three callbacks built
     * from the view model; later pages call loadPage. For example, after a first page comes back
     * with MORE, page is 2, and the next call goes to loadPage.
     */
    override fun fetch() {
        if (viewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        if (viewModel.page == 1) {
            val model = viewModel
            model.onApiResultInViewModelScope(
                model.tradeDataSource.fetchTradeBrandGroups(model.parameters.ncdIdxList),
                LoadingStarter(model),
                CaptionShuffler(model),
                CaptionRefresher(model)
            )
            return
        }
        viewModel.loadPage()
    }

    /**
     * Unlike onRefresh, this keeps the spinner state, the laid-out views and the log range, and it
     * resets only the data, loadingInfo and page.
     */
    private fun reload() {
        recyclerAdapter.retain()
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        fetch()
    }

    private fun fetchIfEmpty() {
        // Called on tab selection, so a list that already holds items is not refetched.
        if (recyclerAdapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    internal fun scrollToTop() {
        // Scrolls only when the adapter has at least two items and the list is not already at
        // offset 0.
        if (recyclerAdapter.itemCount >= 2) {
            if (binding.rvMain.computeVerticalScrollOffset() != 0) {
                topBarScrollDelegate.scrollToTop()
            }
        }
    }

    private fun sendApplyAllLog() {
        // Logs the parameter of the filter state that is current when the apply callback runs.
        ClickLogger.sendClick("applyAll", viewModel.filterDelegate.filterState.value.parameter)
    }

    private fun sendBrandAdImpression(data: Any?) {
        // The tag for impression action 500 must be a ChunkList, or this cast throws.
        val adList = data as ChunkList
        AdTrackingDispatcher.logExposure(
            viewModel.screenCurrent,
            viewModel.screenPast,
            decodeString(intArrayOf(), 5).intern(),
            adList.stores
        )
    }

    // Logs the items visible once the first page has been laid out
    private fun sendVisibleItemsLog() {
        // Runs 400 ms later. When getCurrentMin reports -1, nothing is sent; otherwise the logged
        // range is stored back on the listener.
        postDelay(400L) {
            val listener = logScrollListener
            val currentMin = listener.getCurrentMin()
            val currentMax = listener.getCurrentMax()
            if (currentMin == -1) {
                return@postDelay
            }
            sendListLog(currentMin, currentMax)
            listener.min = currentMin
            listener.max = currentMax
        }
    }

    internal fun sendListLog(min: Int, max: Int) {
        ExposureLogger.sendListExposure(
            viewModel.screenCurrent,
            viewModel.screenPast,
            decodeString(intArrayOf(), 5).intern(),
            recyclerAdapter.dataOfItems,
            min,
            max
        )
        // Clamps the end of the range to the last adapter index. For example, min 0, max 20 and 12
        // items give positions 0 to 11; min is not clamped.
        val last = Math.min(max, recyclerAdapter.itemCount - 1)
        for (position in min..last) {
            // Status rows in the range get isUploadLog set and are pushed back through updateItem.
            if (recyclerAdapter.dataOfItems[position].obj is Status) {
                val item = recyclerAdapter.dataOfItems[position]
                (item.obj as Status).isUploadLog = true
                recyclerAdapter.updateItem(item)
            }
        }
    }

    companion object {
        private val cipherKeys = intArrayOf()
        private val methodNameBytes = byteArrayOf()

        /**
         * Creates the fragment without arguments.
         */
        fun newInstance(): SomeHomePageTradeGoodsFragment = SomeHomePageTradeGoodsFragment()

        /**
         * The packed call FetchOnScrollAction makes, keyed by the sum of the two selector halves:
         * 0 fetches the next page (fetch). Other selectors have no entry here.
         */
        @JvmStatic
        fun logFetchState(
            args: Array<Any?>, selectorHigh: Int, noiseA: Int, selectorLow: Int, noiseB: Int, noiseC: Int, noiseD: Int,
        ): Any? {
            val fragment = args[0] as SomeHomePageTradeGoodsFragment
            // Only the sum of the two selector halves is checked, and the noise arguments are
            // ignored, so 3 and -3 select fetch just as 0 and 0 do.
            return when (selectorHigh + selectorLow) {
                0 -> fragment.fetch()
                else -> null
            }
        }

        /** Decodes an encoded string literal from its packed character data. */
        private fun decodeString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Both key arrays are built from cipherKeys through transformKey, and roundKeys
            // receives a copy. The rounds read roundKeys[0] to roundKeys[17], so at least 18 keys
            // are required.
            val lengthSource = IntArray(cipherKeys.size) { transformKey(cipherKeys[it]) }
            val roundKeys = IntArray(lengthSource.size)
            val transformedKeys = IntArray(cipherKeys.size) { transformKey(cipherKeys[it]) }
            System.arraycopy(transformedKeys, 0, roundKeys, 0, lengthSource.size)
            state.position = 0
            // Each pass reads data[position] and data[position + 1] and splits each into its high
            // and low 16 bits, so data must hold ints in pairs.
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mix(roundKeys)
                // Sixteen rounds: each XORs the left half with the round key, derives the new
                // right half through the reflective call, and moves the old right half to the
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val scrambled = CipherState.scramble(state.left)
                    val next = invokeCached(
                        109855307, 0.toChar(), 559, 5, 898076834, "",
                        arrayOf(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java),
                        state, scrambled, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the final swap is undone and the halves are XORed with round
                // keys 16 and 17.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mix(roundKeys)
                // Each input int yields two chars, which is why out is twice the size of data.
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                invokeCached(
                    -1112987834, 0.toChar(), 280, 5, -1901922897, methodName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the first length chars are returned; callers pass 5 or 45.
            return String(out, 0, length)
        }

        /**
         * Maps one key through a static method resolved by ReflectionCache.
         */
        private fun transformKey(value: Int): Int =
            invokeCached(
                1869716954, 26618.toChar(), 260, 5, 1551519539, methodName(1, 0, 0),
                arrayOf(Integer.TYPE),
                value
            ) as Int

        private fun invokeCached(
            id: Int,
            tag: Char,
            offset: Int,
            size: Int,
            key: Int,
            name: String,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // A cached method is used when find returns one; otherwise it is resolved from the
                // packed parameters.
                val method = ReflectionCache.find(id) ?: ReflectionCache.resolve(tag, offset, size, key, false, name, types)
                // The null receiver means the target must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is 122 - seed * 54, and each next byte adds
         * the next source byte, starting at source index start * 4 + 4. With count 0, as both
         * callers pass, only that first byte is produced: 122 for seed 0 and 68 for seed 1.
         */
        private fun methodName(seed: Int, start: Int, count: Int): String {
            val last = count * 4
            val source = methodNameBytes
            var value = 122 - seed * 54
            var index = start * 4 + 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps every byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
