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
import app.network.ActivityNavigator
import app.network.ActivityViewModel
import x.AppResources
import app.network.BaseBindingActivity
import app.network.BaseBindingFragment2
import app.network.ClickLogger
import app.network.ExposureLogger
import app.network.GoodsDetailLauncher
import app.network.GoodsItem2
import app.network.GoodsSection
import app.network.HiltBindingFragment3
import app.network.ImpressionLogger
import app.network.IndexHolder2
import app.network.LifecycleFlowRegistry
import app.network.LogParams
import app.network.MembershipBottomBanner
import app.network.ParentViewModel
import x.RecyclerItem
import app.network.ReflectionCache
import app.network.SortFilterBottomSheet
import app.network.StockInfo
import app.network.TopBarScrollDelegate
import app.network.UiEvent
import app.network.indexOfFirstOrNull

class SomeHomePageSaleGoodsFragment :
    HiltBindingFragment3<FragmentSomeHomePageSaleGoodsBinding>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener
    private var filterBinding: ViewholderSomeHomePageSaleGoodsFilterBinding? = null

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    val viewModel: SomeHomePageSaleGoodsViewModel by viewModels()
    private val parentViewModel by lazy {
        (requireParentFragment() as BaseBindingFragment2<*, *>).vm as ParentViewModel
    }
    private val activityViewModel by lazy {
        (requireActivity() as BaseBindingActivity<*, *>).vm as ActivityViewModel
    }
    private val tabScrollFlow = MutableSharedFlow<Int>()
    private val adapter by lazy {
        SomeHomePageSaleGoodsAdapter(requireActivity(), this, this).also {
            layoutManager.spanSizeLookup = it.mySpanSizeLookup
        }
    }
    private val layoutManager by lazy { GridLayoutManager(requireContext(), 3) }
    private val tabScrollChangeListener by lazy {
        View.OnScrollChangeListener { _, scrollX, _, _, _ -> emitTabScroll(scrollX) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageSaleGoodsBinding
        get() = FragmentSomeHomePageSaleGoodsBinding::inflate

    override fun onResume() {
        super.onResume()
        if (isMembershipVisible()) sendScreenLog("")
        if (viewModel.shouldRefreshOnResume) {
            viewModel.shouldRefreshOnResume = false
            onRefresh()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        initObservers()
        subscribeEvents()
    }

    override fun fetch() {
        if (viewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        viewModel.loadGoods()
    }

    override fun onRefresh() {
        if (viewModel.isLoading) return
        if (!viewModel.isLoading) {
            binding.recyclerView.removeAllViews()

            binding.refreshLayout.isRefreshing = true
            viewModel.prepare()
            adapter.retain()
            adapter.resetStatuses()
            viewModel.loadCategoryFilter()
            viewModel.loadSaleRatioSection()
            viewModel.loadMostLovedSection()

            fetch()
        }
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        eventId: Int,
        position: Int,
        item: RecyclerItem,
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
                val goodsItem = item.obj as GoodsItem2
                ClickLogger.sendGoodsClick(viewModel.screenCurrent, viewModel.screenPast, null, goodsItem)
                GoodsDetailLauncher.open(requireActivity(), goodsItem)
            }

            SomeHomePageSaleGoodsSortFilterViewHolder::class.java -> {
                SortFilterBottomSheet().show(childFragmentManager, "")
            }

            SomeHomePageSaleGoodsCategoryViewHolder::class.java ->
                if (viewModel.isRefreshing) {
                    return
                } else {
                    val category = data as StockInfo.Item
                    viewModel.selectCategory(category)
                    updateFilterSelection(true)
                }

            SomeHomePageSaleGoodsSubCategoryViewHolder::class.java ->
                if (!viewModel.isRefreshing) {
                    val subCategory = data as StockInfo.Item
                    viewModel.selectSubCategory(subCategory)
                    adapter.updateStatusForCategory(true)
                }

            SomeHomePageSaleGoodsTradeFilterViewHolder::class.java ->
                if (eventId == 0) {
                    if (viewModel.filterState.value.tradeStoreOnly.not()) {
                        ExposureLogger.sendClickEvent("myTradeShop")
                    }
                    viewModel.toggleTradeStoreOnly()
                }

            else -> {
                if (viewHolderClass.superclass == CommonGoodsItemViewHolder::class.java ||
                    viewHolderClass == CommonGoodsItemSale3ColumnViewHolder::class.java
                ) {
                    val goodsItem = item.obj as GoodsItem2
                    ClickLogger.sendGoodsClick(viewModel.screenCurrent, viewModel.screenPast, null, goodsItem)
                    GoodsDetailLauncher.open(requireActivity(), goodsItem)
                }
            }
        }
    }

    override fun getAppBar(): AppBarLayout? {
        return (requireParentFragment() as BaseBindingFragment2<*, *>).getAppBar()
    }

    override val vm: BaseViewModel get() {
        return viewModel
    }

    private fun isMembershipVisible() = activityViewModel.selectedTab().value == 0

    private fun initSwipeRefresh() {
        ViewFlowerUtil.initSwipeRefreshLayout(binding.refreshLayout, R.color.primary01, 500, this)
        initGoTop()
        initRecycler()
        initTopBarScroll()
    }

    private fun initGoTop() {
        binding.goTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible().collectAsState()
            GoTop(isGoTopVisible, onClick = ::scrollToTop)
        }
    }

    private fun initObservers() {
        onEachInLifecycleScope(viewModel.eventFlow) { event: UiEvent ->
            if (event.type == "EVENT_CHANGE_CATEGORY") {
                viewModel.prepare()
                fetch()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@SomeHomePageSaleGoodsFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.storeFilter.collect { setupFilterTabs(it) }
            }
        }

        parentViewModel.pageSelectedEvent().observe(viewLifecycleOwner) { onBindingUpdated(it) }
        parentViewModel.scrollTopEvent().observe(viewLifecycleOwner) { onScrollTopEvent(it) }
    }

    private fun subscribeEvents() {
        LifecycleFlowRegistry.subscribe(
            decodeString(byteArrayOf(), intArrayOf(), false).intern(),
            lifecycle
        ) { value: Any ->
            syncFilterScroll(value as Int)
        }
        LifecycleFlowRegistry.observe(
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
            viewModel.shouldRefreshOnResume = true
        }
    }

    private fun onBindingUpdated(pos: Long?) {
        if (isMembershipVisible()) {
            if (pos != null && pos == 500L) {
                sendScreenLog("")

                if (adapter.itemCount == 8) {
                    viewModel.loadCategoryFilter()
                    viewModel.loadSaleRatioSection()
                    viewModel.loadMostLovedSection()

                    fetch()
                }
            }
        }
    }

    private fun onScrollTopEvent(value: Long?) {
        if (value != null && value == 500L) {
            scrollToTop()
        }
    }

    private fun initRecycler() {
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, true)

        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun sendLog(firstPosition: Int, lastPosition: Int) {
                sendImpressionLog(firstPosition, lastPosition)
            }
        }

        // Shows the sticky filter once the list has scrolled past the header sections.
        val stickyFilterScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                if (layoutManager.findFirstVisibleItemPosition() >= 4) {
                    if (binding.stickyFilterContainer.visibility == View.INVISIBLE) {
                        binding.stickyFilterContainer.visibility = View.VISIBLE
                    }
                }
                if (layoutManager.findFirstVisibleItemPosition() <= 4) {
                    if (binding.stickyFilterContainer.visibility == View.VISIBLE) {
                        binding.stickyFilterContainer.visibility = View.INVISIBLE
                    }
                }
            }
        }

        val goodsAdapter = adapter
        val gridLayoutManager = layoutManager
        val loadMoreScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                if (gridLayoutManager.findLastVisibleItemPosition() == goodsAdapter.itemCount - 1) {
                    fetch()
                }
            }
        }

        binding.recyclerView.addItemDecoration(adapter.itemDecoration)
        binding.recyclerView.addOnScrollListener(stickyFilterScrollListener)
        binding.recyclerView.addOnScrollListener(loadMoreScrollListener)
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        val appBar = getAppBar() ?: return
        delegate.attach(
            recyclerView,
            appBar,
            binding.goTop,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun setupFilterTabs(categoryFilter: StockInfo) {
        filterBinding = ViewholderSomeHomePageSaleGoodsFilterBinding.inflate(layoutInflater, binding.stickyFilterContainer)
        filterBinding?.lifecycleOwner = viewLifecycleOwner

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (viewModel.isRefreshing) return
                val category = categoryFilter.categories[tab.position]
                viewModel.selectCategory(category)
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
            if (filter.tabLayout.tabCount <= 0 && categoryFilter.categories.isNotEmpty()) {
                categoryFilter.categories.forEach { category ->
                    val tab = filter.tabLayout.newTab()
                    val tabBinding = ItemCommonTabBinding.inflate(LayoutInflater.from(binding.root.context))
                    tab.customView = tabBinding.root
                    tabBinding.tvTitle.text = category.title
                    filter.tabLayout.addTab(tab)
                }
                filter.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            }
            filter.tabLayout.setOnScrollChangeListener(tabScrollChangeListener)
        }
        updateTabTitleStyle()
    }

    private fun updateTabTitleStyle() {
        val filter = filterBinding ?: return
        val selectedTabPosition = filter.tabLayout.selectedTabPosition
        val tabCount = filter.tabLayout.tabCount
        for (index in 0 until tabCount) {
            val tab = filter.tabLayout.getTabAt(index) ?: break
            val tabBinding = ItemCommonTabBinding.bind(tab.customView!!)
            tabBinding.tvTitle.setBold(index == selectedTabPosition)
        }
    }

    private fun updateFilterSelection(isChanged: Boolean) {
        val filter = filterBinding
        if (filter != null) {
            filter.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            val selectedIndex = viewModel.storeFilter.value.categories.indexOfFirstOrNull { it.isSelected }!!
            filter.tabLayout.getTabAt(selectedIndex)?.select()
            filter.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            updateTabTitleStyle()
        }
        adapter.updateStatusForCategory(isChanged)
    }

    private fun syncFilterScroll(scrollX: Int) {
        val filter = filterBinding
        if (filter != null) {
            filter.tabLayout.setOnScrollChangeListener(null)
            filter.tabLayout.scrollX = scrollX
            filter.tabLayout.setOnScrollChangeListener(tabScrollChangeListener)
        }
        adapter.updateStatusForCategory(scrollX)
    }

    private fun emitTabScroll(scrollX: Int) {
        lifecycleScope.launch { tabScrollFlow.emit(scrollX) }
    }

    private fun sendImpressionLogDelayed() {
        postDelay(400L) {
            sendLogOnScrollListener.onScrolled(binding.recyclerView, 0, 0)
        }
    }

    private fun sendImpressionLog(firstPosition: Int, lastPosition: Int) {
        ImpressionLogger.sendItemsImpression(
            viewModel.screenCurrent,
            viewModel.screenPast,
            adapter.dataOfItems,
            firstPosition,
            lastPosition
        )
        val lastIndex = minOf(lastPosition, adapter.itemCount - 1)
        for (index in firstPosition..lastIndex) {
            if (adapter.dataOfItems[index].obj is Status) {
                val item = adapter.dataOfItems[index]
                (item.obj as Status).isUploadLog = true
                adapter.updateItem(item)
            }
        }
    }

    private fun sendSectionImpression(data: Any?, fromClick: Boolean) {
        val section = data as GoodsSection
        ImpressionLogger.sendGoodsImpression(
            viewModel.screenCurrent,
            viewModel.screenPast,
            section.goodsList,
            0,
            section.goodsList.size - 1
        )
    }

    private fun setSubscriptionBottom(isVisible: Boolean) {
        if (isVisible) {
            binding.membershipBottom.visibility = View.VISIBLE
            binding.membershipBottom.setSSMContent {
                MembershipBottomBanner(
                    {
                        ActivityNavigator.openMembershipDetails(requireActivity())
                        ExposureLogger.sendClickEvent("rmbsDetails")
                    },
                    {
                        lifecycleScope.launch { setSubscriptionBottom(false) }
                    }
                )
            }
            ExposureLogger.sendEvent(
                LogParams().apply {
                    put("event", "exposure_component")
                    put("subEvent", "rmbsBlockView")
                }
            )
            return
        }
        binding.membershipBottom.visibility = View.GONE
    }

    private fun scrollToTop() {
        if (adapter.itemCount >= 2 && binding.recyclerView.computeVerticalScrollOffset() != 0) {
            topBarScrollDelegate.scrollToTop()
        }
    }

    companion object {
        private val nameSeed = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        fun newInstance(): SomeHomePageSaleGoodsFragment = SomeHomePageSaleGoodsFragment()

        // Rethrows the original failure of a reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Rebuilds an encoded string from the shared char table using the reflective decoders.
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val holder = IndexHolder2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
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
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index = holder.index + 1
                }
            }
            return String(chars)
        }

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
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[index] + value
                i++
            }
        }
    }
}
