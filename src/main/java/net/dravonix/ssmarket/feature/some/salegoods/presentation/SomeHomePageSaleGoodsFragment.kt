/*
 * Shows a sale-goods list inside a parent home fragment as a three-column grid fed by several
 * view-model flows, with a sticky category tab strip that appears once the list scrolls past its
 * first rows. onViewCreated sets up swipe refresh, the go-top button, the recycler and the top-bar
 * delegate, then starts the observers and registry subscriptions. Row clicks arrive in onViewClick
 * and are routed by view-holder class to view-model calls, loggers or the goods detail screen.
 * Paging goes through fetch, and onRefresh resets adapter and view model before requesting every
 * section again. The companion object builds registry keys from a char table through reflectively
 * loaded methods.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemMediumSimpleViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemSale3ColumnViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.tabitem.databinding.ItemCommonTabBinding
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.feature.some.salegoods.databinding.FragmentSomeHomePageSaleGoodsBinding
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsFilterBinding
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.adapter.SomeHomePageSaleGoodsAdapter
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsCategoryViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsMostLovedGoodsViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSaleRatioChipsViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSaleRatioGoodsViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSortFilterViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsSubCategoryViewHolder
import net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder.SomeHomePageSaleGoodsTradeFilterViewHolder
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel
import common.MainViewModel
import x.AppResources
import x.BaseBindingFragment
import app.network.BaseBindingActivity3
import app.network.ChipSelection
import app.network.ClickLogger
import app.network.ExposureLogger
import app.network.GoodsDetailLauncher
import app.network.HiltBindingFragment3
import app.network.ImpressionLogger
import app.network.IndexHolder2
import app.network.ItemList7
import app.network.KeyedRequest
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.SortFilterBottomSheet
import app.network.StoreItem2
import app.network.TopBarScrollDelegate
import app.network.TypedValue2
import app.network.indexOfFirstOrNull

/**
 * Serves as the adapter's RecyclerListener (row clicks and fetch for paging) and as the swipe
 * layout's refresh listener.
 */
class SomeHomePageSaleGoodsFragment :
    HiltBindingFragment3<FragmentSomeHomePageSaleGoodsBinding, BaseViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initRecycler; reading it earlier, as sendImpressionLogDelayed does, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    /**
     * Created in setupFilterTabs together with filterBinding, so it is set whenever
     * updateFilterSelection finds a non-null filterBinding.
     */
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener
    /**
     * Null until chipSelection first emits; each emission replaces it with a newly inflated strip
     * in flFilter.
     */
    private var filterBinding: ViewholderSomeHomePageSaleGoodsFilterBinding? = null

    /**
     * Injected by Hilt; supplies the go-top visibility flow, list scroll-to-top and the link
     * between list and app bar.
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    val viewModel: SomeHomePageSaleGoodsViewModel by viewModels()
    /**
     * The parent fragment must be a BaseBindingFragment whose vm is a SomeHomeViewModel; otherwise
     * the first access, in initObservers, throws ClassCastException.
     */
    private val parentViewModel by lazy {
        (requireParentFragment() as BaseBindingFragment<*, *>).vm as SomeHomeViewModel
    }
    /**
     * Same cast rule for the hosting activity; read only through isMembershipVisible.
     */
    private val activityViewModel by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as MainViewModel
    }
    /**
     * Carries horizontal offsets of the filter tab strip, emitted from tabScrollChangeListener via
     * emitTabScroll.
     */
    private val tabScrollFlow = MutableSharedFlow<Int>()
    /**
     * The adapter supplies per-row span widths for the 3-span grid, so creating it also installs
     * its lookup on layoutManager; touching the adapter therefore creates the layout manager too.
     */
    internal val adapter by lazy {
        SomeHomePageSaleGoodsAdapter(requireActivity(), this, this).also {
            layoutManager.spanSizeLookup = it.getMySpanSizeLookup()
        }
    }
    private val layoutManager by lazy { GridLayoutManager(requireContext(), 3) }
    /**
     * Passes only the horizontal offset; the vertical and old values are dropped.
     */
    private val tabScrollChangeListener by lazy {
        View.OnScrollChangeListener { _, scrollX, _, _, _ -> emitTabScroll(scrollX) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageSaleGoodsBinding
        get() = FragmentSomeHomePageSaleGoodsBinding::inflate

    /**
     * The screen log is sent only while the activity's first tab is selected. The flag, set by the
     * registry event in subscribeEvents, is cleared before onRefresh so one event causes one
     * refresh.
     */
    override fun onResume() {
        super.onResume()
        if (isMembershipVisible()) sendScreenLog("")
        if (viewModel.refreshOnResume) {
            viewModel.refreshOnResume = false
            onRefresh()
        }
    }

    /**
     * initSwipeRefresh runs first because it also builds the recycler, its scroll listeners and
     * the top-bar link, which must exist before observers deliver data.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        initObservers()
        subscribeEvents()
    }

    /**
     * Paging gate called by the load-more listener, by onRefresh and on a category change event;
     * any loading state other than MORE returns without requesting a page.
     */
    override fun fetch() {
        if (viewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        viewModel.loadSaleProducts()
    }

    /**
     * Ignored while a load runs. Otherwise clears the recycler's child views, shows the spinner,
     * resets view-model and adapter state, requests categories, the conditional data and goods,
     * then tries the next page through fetch.
     */
    override fun onRefresh() {
        if (viewModel.isLoading) return
        if (!viewModel.isLoading) {
            binding.rvMain.removeAllViews()

            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.prepare()
            adapter.retain()
            adapter.resetStatuses()
            viewModel.loadCategories()
            viewModel.loadIfNeeded()
            viewModel.loadGoods()

            fetch()
        }
    }

    /**
     * Dispatches on the exact view-holder class; eventId 500 from the two section holders requests
     * a section impression log, eventId 0 is the chip and trade-filter action.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        eventId: Int,
        position: Int,
        item: TypedValue2,
        subPosition: Int,
        data: Any?
    ) {
        when (viewHolderClass) {
            SomeHomePageSaleGoodsMostLovedGoodsViewHolder::class.java ->
                if (eventId == 500) {
                    sendSectionImpression(data, true)
                }

            SomeHomePageSaleGoodsSaleRatioChipsViewHolder::class.java ->
                if (eventId == 0) {
                    viewModel.selectSaleRatioChip(subPosition)
                }

            SomeHomePageSaleGoodsSaleRatioGoodsViewHolder::class.java ->
                if (eventId == 500) {
                    sendSectionImpression(data, true)
                }

            CommonGoodsItemMediumSimpleViewHolder::class.java -> {
                // Throws ClassCastException if the row's object is not a StoreItem2; the click is
                // logged before the detail screen opens.
                val goodsItem = item.obj as StoreItem2
                ClickLogger.sendGoodsClick(viewModel.screenCurrent, viewModel.screenPast, null, goodsItem)
                GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
            }

            SomeHomePageSaleGoodsSortFilterViewHolder::class.java -> {
                SortFilterBottomSheet().show(childFragmentManager, "")
            }

            // Category chips are ignored during a refresh; otherwise the view model takes the
            // selection and the sticky tab strip is moved to match it.
            SomeHomePageSaleGoodsCategoryViewHolder::class.java ->
                if (viewModel.isRefreshing) {
                    return
                } else {
                    val category = data as ChipSelection.ChipItem
                    viewModel.onCategorySelected(category)
                    updateFilterSelection(true)
                }

            SomeHomePageSaleGoodsSubCategoryViewHolder::class.java ->
                if (!viewModel.isRefreshing) {
                    val subCategory = data as ChipSelection.ChipItem
                    viewModel.selectSubCategory(subCategory)
                    adapter.updateStatusForCategory(true)
                }

            SomeHomePageSaleGoodsTradeFilterViewHolder::class.java ->
                if (eventId == 0) {
                    // The state is read before toggleTradeStoreOnly runs, so the click event is
                    // logged only when the switch is being turned on.
                    if (viewModel.toggleState.value.isOn.not()) {
                        ExposureLogger.sendClickEvent("myTradeShop")
                    }
                    viewModel.toggleTradeStoreOnly()
                }

            else -> {
                // Matches holders whose direct superclass is CommonGoodsItemViewHolder, or exactly
                // the sale 3-column holder; deeper subclasses and every other class fall through
                // with no action.
                if (viewHolderClass.superclass == CommonGoodsItemViewHolder::class.java ||
                    viewHolderClass == CommonGoodsItemSale3ColumnViewHolder::class.java
                ) {
                    val goodsItem = item.obj as StoreItem2
                    ClickLogger.sendGoodsClick(viewModel.screenCurrent, viewModel.screenPast, null, goodsItem)
                    GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
                }
            }
        }
    }

    /**
     * Borrowed from the parent fragment; may be null, in which case initTopBarScroll attaches
     * nothing.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    override val vm: BaseViewModel get() {
        return viewModel
    }

    /**
     * True when the activity view model's selected tab index is 0.
     */
    private fun isMembershipVisible() = activityViewModel.selectedTab.value == 0

    /**
     * Order matters: initGoTop reads topBarScrollDelegate flows, and initTopBarScroll attaches the
     * delegate to the recycler after initRecycler has set it up.
     */
    private fun initSwipeRefresh() {
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)
        initGoTop()
        initRecycler()
        initTopBarScroll()
    }

    private fun initGoTop() {
        // The Compose button recollects goTopVisible as state and calls scrollToTop on click.
        binding.cvGoTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible().collectAsState()
            GoTop(isGoTopVisible, onClick = ::scrollToTop)
        }
    }

    private fun initObservers() {
        // Only the EVENT_CHANGE_CATEGORY key is handled: the view model is reset and a page is
        // requested; other keys are ignored.
        onEachInLifecycleScope(viewModel.eventFlow) { event: KeyedRequest ->
            if (event.key == "EVENT_CHANGE_CATEGORY") {
                viewModel.prepare()
                fetch()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the fragment's own lifecycle, so collection stops below STARTED and
            // restarts from the current value each time it starts again; chipSelection is also
            // collected below by CategoryCollector.
            this@SomeHomePageSaleGoodsFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chipSelection.collect { setupFilterTabs(it) }
            }
        }
        // The sections' and the list's answers, each to its row of the list.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine because collect suspends; collecting them in
            // sequence would leave every flow after the first unread.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.goodsResult.collect(SaleGoodsListCollector(this@SomeHomePageSaleGoodsFragment)) }
                launch { viewModel.chipConfig.collect(SaleTopCollector(this@SomeHomePageSaleGoodsFragment)) }
                launch { viewModel.chipUiState.collect(SaleGroupCollector(this@SomeHomePageSaleGoodsFragment)) }
                launch { viewModel.chipSelection.collect(CategoryCollector(this@SomeHomePageSaleGoodsFragment)) }
                launch { viewModel.storeListFilter.collect(SaleRatioChipsCollector(this@SomeHomePageSaleGoodsFragment)) }
                launch { viewModel.sortState.collect(SortFilterStatusCollector(this@SomeHomePageSaleGoodsFragment)) }
                launch { viewModel.toggleState.collect(TradeFilterStatusCollector(this@SomeHomePageSaleGoodsFragment)) }
            }
        }

        // Both LiveData values from the parent are matched against 500 in the handlers below; any
        // other value does nothing.
        parentViewModel.ldSelectedTab.observe(viewLifecycleOwner) { onBindingUpdated(it) }
        parentViewModel.ldReselectedTab.observe(viewLifecycleOwner) { onScrollTopEvent(it) }
    }

    /**
     * Both keys come from decodeString and are interned. The first subscription expects an Int and
     * uses it to sync the tab strip's scroll; the second only sets refreshOnResume, which is acted
     * on at the next onResume.
     */
    private fun subscribeEvents() {
        LifecycleFlowRegistry.register(
            decodeString(byteArrayOf(), intArrayOf(), false).intern(),
            lifecycle
        ) { value: Any ->
            syncFilterScroll(value as Int)
        }
        LifecycleFlowRegistry.on(
            decodeString(
                byteArrayOf(
                    0, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1
                ),
                intArrayOf(),
                false
            ).intern(),
            this
        ) { _: Any ->
            viewModel.refreshOnResume = true
        }
    }

    /**
     * Runs only while the activity's first tab is selected and the parent's value is 500. With
     * exactly 8 adapter items the sections and goods are requested and a page fetched; with any
     * other count only the screen log is sent.
     */
    private fun onBindingUpdated(pos: Long?) {
        if (isMembershipVisible()) {
            if (pos != null && pos == 500L) {
                sendScreenLog("")

                if (adapter.itemCount == 8) {
                    viewModel.loadCategories()
                    viewModel.loadIfNeeded()
                    viewModel.loadGoods()

                    fetch()
                }
            }
        }
    }

    /**
     * Null or any value other than 500 is ignored.
     */
    private fun onScrollTopEvent(value: Long?) {
        if (value != null && value == 500L) {
            scrollToTop()
        }
    }

    private fun initRecycler() {
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)

        // The listener works out the exposed position range from the layout manager and hands it
        // to sendImpressionLog.
        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                sendImpressionLog(exposeMin, exposeMax)
            }
        }

        // Shows the sticky filter once the list has scrolled past the header sections.
        val stickyFilterScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Tracing the two checks: at first visible position 4 the first check shows the
                // filter and the second hides it again, so the filter is visible only from
                // position 5 and hidden at 4 and below.
                if (layoutManager.findFirstVisibleItemPosition() >= 4) {
                    if (binding.flFilter.visibility == View.INVISIBLE) {
                        binding.flFilter.visibility = View.VISIBLE
                    }
                }
                if (layoutManager.findFirstVisibleItemPosition() <= 4) {
                    if (binding.flFilter.visibility == View.VISIBLE) {
                        binding.flFilter.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // Local copies let the listener skip the lazy delegates on every scroll callback.
        val goodsAdapter = adapter
        val gridLayoutManager = layoutManager
        val loadMoreScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Example: with 20 items, seeing position 19 calls fetch; fetch's MORE check keeps
                // repeated scroll events from requesting pages while a load is not wanted.
                if (gridLayoutManager.findLastVisibleItemPosition() == goodsAdapter.itemCount - 1) {
                    fetch()
                }
            }
        }

        // Listeners run in the order added: sticky filter, load more, then impression logging.
        binding.rvMain.addItemDecoration(adapter.getItemDecoration())
        binding.rvMain.addOnScrollListener(stickyFilterScrollListener)
        binding.rvMain.addOnScrollListener(loadMoreScrollListener)
        binding.rvMain.addOnScrollListener(sendLogOnScrollListener)
    }

    /**
     * Returns without attaching when the parent has no app bar; the delegate gets the negated
     * bottom bar height as its offset.
     */
    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        val appBar = appBar ?: return
        delegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    /**
     * Called on each chipSelection emission. Tabs are built, one per chip with its label, and the
     * select listener added only when the new strip has no tabs and there are chips. The listener
     * indexes the items of the emission it was created with by tab position.
     */
    private fun setupFilterTabs(categoryFilter: ChipSelection) {
        filterBinding = ViewholderSomeHomePageSaleGoodsFilterBinding.inflate(layoutInflater, binding.flFilter)
        filterBinding?.lifecycleOwner = viewLifecycleOwner

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab picks during a refresh are dropped; isCategoryChangedByTab records that this
                // change came from the sticky strip rather than the chip row.
                if (viewModel.isRefreshing) return
                val category = categoryFilter.items[tab.position]
                viewModel.onCategorySelected(category)
                viewModel.isCategoryChangedByTab = true
                updateFilterSelection(true)
                updateTabTitleStyle()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        }

        val filter = filterBinding
        if (filter != null) {
            if (filter.tabs.tabCount <= 0 && categoryFilter.items.isNotEmpty()) {
                categoryFilter.items.forEach { category ->
                    val tab = filter.tabs.newTab()
                    val tabBinding = ItemCommonTabBinding.inflate(LayoutInflater.from(binding.root.context))
                    tab.customView = tabBinding.root
                    tabBinding.tvTitle.text = category.label
                    filter.tabs.addTab(tab)
                }
                filter.tabs.addOnTabSelectedListener(tabSelectedListener)
            }
            // Set on every call, whether or not tabs were built this time.
            filter.tabs.setOnScrollChangeListener(tabScrollChangeListener)
        }
        updateTabTitleStyle()
    }

    /**
     * Bolds only the selected tab's title. The loop stops at the first missing tab, and the
     * non-null assertion relies on each tab having the custom view set in setupFilterTabs.
     */
    private fun updateTabTitleStyle() {
        val filter = filterBinding ?: return
        val selectedTabPosition = filter.tabs.selectedTabPosition
        val tabCount = filter.tabs.tabCount
        for (index in 0 until tabCount) {
            val tab = filter.tabs.getTabAt(index) ?: break
            val tabBinding = ItemCommonTabBinding.bind(tab.customView!!)
            tabBinding.tvTitle.setBold(index == selectedTabPosition)
        }
    }

    /**
     * The select listener is removed while the tab is selected in code, so select() does not call
     * onCategorySelected a second time. The non-null assertion requires exactly one chip to be
     * marked selected, or at least one; with none it throws. The adapter is updated even when no
     * strip exists.
     */
    private fun updateFilterSelection(isChanged: Boolean) {
        val filter = filterBinding
        if (filter != null) {
            filter.tabs.removeOnTabSelectedListener(tabSelectedListener)
            val selectedIndex = viewModel.chipSelection.value.items.indexOfFirstOrNull { it.selected }!!
            filter.tabs.getTabAt(selectedIndex)?.select()
            filter.tabs.addOnTabSelectedListener(tabSelectedListener)
            updateTabTitleStyle()
        }
        adapter.updateStatusForCategory(isChanged)
    }

    /**
     * The scroll listener is detached while scrollX is set, so the synced offset is not emitted
     * back through tabScrollFlow.
     */
    private fun syncFilterScroll(scrollX: Int) {
        val filter = filterBinding
        if (filter != null) {
            filter.tabs.setOnScrollChangeListener(null)
            filter.tabs.scrollX = scrollX
            filter.tabs.setOnScrollChangeListener(tabScrollChangeListener)
        }
        adapter.updateStatusForCategory(scrollX)
    }

    /**
     * A SharedFlow emit can suspend until subscribers take the value, so it runs in a coroutine
     * rather than inside the scroll callback.
     */
    private fun emitTabScroll(scrollX: Int) {
        lifecycleScope.launch { tabScrollFlow.emit(scrollX) }
    }

    /**
     * After 400 ms a zero-distance scroll is fed to the logging listener, making it recompute the
     * visible range without real movement.
     */
    private fun sendImpressionLogDelayed() {
        postDelay(400L) {
            sendLogOnScrollListener.onScrolled(binding.rvMain, 0, 0)
        }
    }

    /**
     * Sublist bounds are clamped to the item count. Example: 10 items, range 8 to 12 logs
     * subList(8, 10); the marking loop then ends at min(12, 9) = 9. Rows holding a Status are
     * flagged as logged and refreshed in the adapter.
     */
    private fun sendImpressionLog(firstPosition: Int, lastPosition: Int) {
        ImpressionLogger.logImpressions(
            viewModel.screenCurrent,
            viewModel.screenPast,
            adapter.dataOfItems.subList(firstPosition.coerceIn(0, adapter.itemCount), (lastPosition + 1).coerceIn(0, adapter.itemCount)),
            null
        )
        val lastIndex = minOf(lastPosition, adapter.itemCount - 1)
        for (index in firstPosition..lastIndex) {
            // Every item in the range must be a TypedValue2, or the cast throws.
            if ((adapter.dataOfItems[index] as TypedValue2).obj is Status) {
                val item = adapter.dataOfItems[index] as TypedValue2
                (item.obj as Status).isUploadLog = true
                adapter.updateItem(item)
            }
        }
    }

    /**
     * data must be an ItemList7, or the cast throws; every goods entry of the section is logged at
     * once.
     */
    private fun sendSectionImpression(data: Any?, fromClick: Boolean) {
        val section = data as ItemList7
        ImpressionLogger.logImpressions(
            viewModel.screenCurrent,
            viewModel.screenPast,
            section.goodsList(),
            null
        )
    }

    /**
     * Scrolls only with at least 2 items and a list not already at offset 0.
     */
    private fun scrollToTop() {
        if (adapter.itemCount >= 2 && binding.rvMain.computeVerticalScrollOffset() != 0) {
            topBarScrollDelegate.scrollToTop()
        }
    }

    companion object {
        /**
         * nameSeed is the byte source for decodeName; charTable is the shared table every
         * decodeString call slices from.
         */
        private val nameSeed = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        fun newInstance(): SomeHomePageSaleGoodsFragment = SomeHomePageSaleGoodsFragment()

        // Rethrows the original failure of a reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Catches every Throwable; one with a null cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Rebuilds an encoded string from the shared char table using the reflective decoders.
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            // The holder's index is the loop counter for all three passes; in the flag pass only
            // the reflective call at the end of each step, which gets the holder, can move it
            // forward.
            val holder = IndexHolder2()
            // params must hold at least four entries: offset, length, shift and rotation in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // When the table is non-null, every char is first mapped through a one-argument
            // method; ReflectionCache.load runs whenever get returns null for the id.
            if (table != null) {
                val translated = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    translated[i] = unwrapping {
                        val method = ReflectionCache.get(468139777) ?: ReflectionCache.load(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            Process.getGidForName("") + 194,
                            4 - Process.getGidForName(""),
                            686616040,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                table = translated
            }
            // Requires offset + length to fit within the table, or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    if (flags[holder.index] == 1.toByte()) {
                        decoded[position] = unwrapping {
                            val method = ReflectionCache.get(213176364) ?: ReflectionCache.load(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                224 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.getDefaultSize(0, 0) + 5,
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapping {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val method = ReflectionCache.get(-281300307) ?: ReflectionCache.load(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                78 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                ExpandableListView.getPackedPositionType(0L) + 5,
                                -600809404,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Each output char becomes the second input of the next step, so every char
                    // depends on the one decoded before it.
                    previous = decoded[holder.index]
                    unwrapping {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val method = ReflectionCache.get(-2065653792) ?: ReflectionCache.load(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            25 - Color.green(0),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, holder, holder)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. Example: length 5, rotation 2 gives split 3; copy[0..1]
            // lands at chars[3..4] and copy[2..4] at chars[0..2], so "abcde" becomes "cdeab".
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }
            // Lowers each char code by shift; for example, shift 1 turns 'b' into 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index = holder.index + 1
                }
            }
            return String(chars)
        }

        /**
         * Produces length * 2 + 1 chars. The first byte is seed * 3 + 107 truncated to a byte, and
         * each later byte subtracts the next nameSeed entry, starting at index 4 - offset * 2.
         * With length 0 the loop returns at once with that single starting byte.
         */
        private fun decodeName(length: Int, seed: Int, offset: Byte): String {
            var index = 3 - offset * 2
            var value = seed * 3 + 107
            val source = nameSeed
            val size = length * 2
            val bytes = ByteArray(size + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == size) {
                    // Masking with 0xff maps negative bytes to codes 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[index] + value
                i++
            }
        }
    }
}
