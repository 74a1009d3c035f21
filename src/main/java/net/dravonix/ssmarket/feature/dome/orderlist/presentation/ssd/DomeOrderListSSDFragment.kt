/*
 * Shows the SSD order list: three filter tabs (today, all, trade complete), a keyword search bar,
 * swipe-to-refresh and paged loading. Paging state (page, loadingInfo, isLoading, orderTab,
 * keyword) lives on the fragment's view model. fetch() starts a repository flow in the view
 * model's scope, and LiveData results come back through observeViewModel into the adapter via
 * ListLoadingUtil. refresh() has to reset the page and the loading state before calling fetch().
 * Bus events registered in registerEvents post tasks that update single rows, and the companion
 * builds the bus keys and tags at runtime through reflected helpers.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import common.MainViewModel as CommonMainViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistSsdBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.adapter.DomeOrderListSSDRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder.DomeOrderListSSDItemForPrepayViewHolder
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.viewholder.DomeOrderListSSDItemViewHolder
import x.AppBarProvider
import app.network.TopBarScrollDelegate as AppBarScrollHelper
import x.BaseFragment
import x.BaseActivity
import app.network.FlowCollector
import app.network.RecentInputLauncher
import app.network.SsdOrderDetailLauncher
import app.network.SsdOrderItem
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.R
import app.network.ApiResponse2 as BaseResponse
import app.network.CoroutineLauncher
import x.DecodeCursor
import app.network.OrderList6 as DomeOrderResponse
import javax.inject.Inject
import x.RecyclerItem as ListItem
import x.OrderListRepository
import x.ResourceCloser
import app.network.OrderList5 as OrderListResponse
import x.ReflectionLookup
import x.ResourceIds

/**
 * Acts as its own swipe-refresh listener, row-click listener for the adapter and view click
 * listener, so `this` is passed to each of those components in initView.
 */
class DomeOrderListSSDFragment : BaseFragment<FragmentDomeOrderlistSsdBinding, DomeOrderListSSDViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {

    /**
     * Scoped to this fragment; the base class reaches it through the vm override below.
     */
    val viewModel: DomeOrderListSSDViewModel by viewModels()

    /**
     * Takes the hosting activity's view model from that activity's store, keyed by the runtime
     * class of its vm. This fails with ClassCastException if the host is not a BaseActivity. Being
     * lazy, it is only built on first use, which happens in onResume under the main host or in
     * isScreenVisible under other hosts.
     */
    private val commonMainViewModel: CommonMainViewModel by lazy {
        val owner = requireActivity() as BaseActivity<*, *>
        ViewModelProvider(owner as ViewModelStoreOwner).get(owner.vm.javaClass) as CommonMainViewModel
    }

    /**
     * Shared with the parent fragment and its other children; requireParentFragment() throws if
     * this fragment is not nested.
     */
    internal val orderListViewModel: DomeOrderListViewModel by viewModels({ requireParentFragment() })

    /**
     * Registered as a field so it exists before the fragment reaches CREATED, which the Activity
     * Result API requires. Results from the search input screen go to onSearchResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSearchResult(it)
    }

    /**
     * These three are assigned in initView; any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    internal lateinit var adapter: DomeOrderListSSDRecyclerAdapter
    private lateinit var scrollListener: FetchOnScrollListener

    /** Whether a page request is in flight (read by the scroll listener). */
    internal val isFetching: Boolean get() = viewModel.isLoading

    /**
     * One delegate drives the re-tap scroll to top, the GoTop button state and the app bar link.
     */
    @Inject
    lateinit var topBarScrollDelegate: AppBarScrollHelper

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeOrderlistSsdBinding
        get() = FragmentDomeOrderlistSsdBinding::inflate

    override val vm: DomeOrderListSSDViewModel get() {
        return viewModel
    }

    /**
     * Casts the parent fragment, so a different parent throws ClassCastException. A null result
     * makes initTopBarScroll skip attaching.
     */
    override val appBar: AppBarLayout? get() {
        return (requireParentFragment() as app.network.DomeOrderListFragment).appBar
    }

    /**
     * [LifeCycle] : onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Resets the flags so the first fetch passes both gates in fetch(): loadingInfo must be
        // MORE and isLoading must be false.
        super.onCreate(savedInstanceState)
        viewModel.isLoading = false
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    /**
     * [LifeCycle] : onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because the observers and bus handlers use the adapter and
        // binding it sets up.
        initView()
        observeViewModel()
        registerEvents()
    }

    /**
     * [LifeCycle] : onResume
     */
    override fun onResume() {
        super.onResume()
        // Sends the screen log only when the list is on screen: under the main activity only while
        // its selected tab is 1, and under the order-list parent activity always. Under any other
        // host nothing is sent.
        if (requireActivity().javaClass.name.endsWith(".presentation.DomeMainActivity")) {
            if (commonMainViewModel.selectedTab.value == 1) {
                sendScreenLog("")
            }
        } else if (requireActivity() is DomeOrderListParentActivity) {
            sendScreenLog("")
        }
    }

    override fun onDestroyView() {
        // Detaches the listeners and adapter so the RecyclerView does not keep calling into this
        // fragment's objects after its view is gone.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * [SwipeRefresh] : Refresh
     */
    override fun onRefresh() {
        refresh()
    }

    /**
     * Reloads from page 1: it sets loadingInfo to MORE and page to 1 so fetch() asks for the first
     * page, notifies listeners through the bus and shows the refresh spinner. If a request is
     * already in flight, it only shows a toast.
     */
    private fun refresh() {
        if (!viewModel.isLoading) {
            viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            viewModel.page = 1
            adapter.retain()
            val tagOut = arrayOfNulls<Any>(1)
            // Each decoded value is written into a one-slot array, then interned so equal keys
            // share one String instance.
            decodeString(null, byteArrayOf(), null, 127 - TextUtils.getCapsMode("", 0, 0), tagOut)
            val eventTag = (tagOut[0] as String).intern()
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), null, (ViewConfiguration.getTouchSlop() shr 8) + 127, keyOut)
            EventBus.sendEvent((keyOut[0] as String).intern(), arrayListOf(eventTag))
            viewModel.setRefreshing(true)
            fetch()
            return
        }
        // The toast shows the string resource used throughout for "still loading" rejections.
        Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), false)
    }

    /**
     * [List] : 아이템 클릭 이벤트
     */
    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        viewTypeOnAdapter: Int,
        pos: Int,
        clickedItem: ListItem,
        viewType: Int,
        addObj: Any?
    ) {
        // Dispatches on the clicked row's view holder class; rows of any other class do nothing.
        when (clazz) {
            DomeOrderListSSDItemViewHolder::class.java -> {
                val data = clickedItem.obj as OrderListResponse.OrderItem

                // Only view type 0 opens details. Every SSD row is passed along so the detail
                // screen can page through them, starting at pos - 1; for example, a tap at adapter
                // position 3 opens list index 2.
                if (viewTypeOnAdapter == 0) {
                    val items = ArrayList(
                        adapter.getArrayListTypeResultJDomeSSDOrderListItem().map { item ->
                            SsdOrderItem(orderSeries = item.ossId, orderType = item.receiveType)
                        }
                    )
                    val receiveTypeOut = arrayOfNulls<Any>(1)
                    decodeString(null, byteArrayOf(), null, 127 - TextUtils.getCapsMode("", 0, 0), receiveTypeOut)
                    data.receiveType == (receiveTypeOut[0] as String).intern()
                    SsdOrderDetailLauncher.launch(
                        requireActivity(),
                        items,
                        pos - 1
                    )
                }
            }
            // A prepay order opens details as a one-item list keyed by its wssId, starting at
            // index 0.
            DomeOrderListSSDItemForPrepayViewHolder::class.java -> {
                val orderItemData = clickedItem.obj as DomeOrderResponse.Order
                SsdOrderDetailLauncher.launch(
                    requireActivity(),
                    arrayListOf(SsdOrderItem(orderSeries = orderItemData.wssId)),
                    0
                )
            }
        }
    }

    /**
     * [View] : 클릭 이벤트
     */
    override fun onClick(view: View) {
        // Tapping the tab that is already selected scrolls to the top. Tapping another tab while
        // idle switches the view model tab and the adapter's top item, highlights the tab and
        // reloads. While loading, tab taps are ignored without a toast, unlike the search
        // controls.
        binding.let { btn ->
            when (view) {
                btn.tvTodayOrder -> {
                    if (btn.tvTodayOrder.isSelected) {
                        topBarScrollDelegate.scrollToTop()
                    } else {
                        if (!viewModel.isLoading) {
                            // Tab index 0 maps to TODAY_ORDER, which fetch() sends to
                            // fetchOrdersByType.
                            viewModel.orderTab = OrderListRepository.OrderTab.TODAY_ORDER
                            adapter.orderListTopItem.selectedTab = 0L
                            selectTab(0)
                            refresh()
                        }
                    }
                }
                btn.tvAllOrder -> {
                    if (btn.tvAllOrder.isSelected) {
                        topBarScrollDelegate.scrollToTop()
                    } else {
                        if (!viewModel.isLoading) {
                            // Tab index 1 maps to UNKOWN, which falls to fetch()'s else branch and
                            // uses fetchOrders.
                            viewModel.orderTab = OrderListRepository.OrderTab.UNKOWN
                            adapter.orderListTopItem.selectedTab = 1L
                            selectTab(1)
                            refresh()
                        }
                    }
                }
                btn.tvTradeComplete -> {
                    if (btn.tvTradeComplete.isSelected) {
                        topBarScrollDelegate.scrollToTop()
                    } else {
                        if (!viewModel.isLoading) {
                            // Tab index 2 maps to TRADE_COMPLETE, which fetch() also sends to
                            // fetchOrdersByType.
                            viewModel.orderTab = OrderListRepository.OrderTab.TRADE_COMPLETE
                            adapter.orderListTopItem.selectedTab = 2L
                            selectTab(2)
                            refresh()
                        }
                    }
                }
                // Opens the input screen prefilled with the current keyword; the result comes back
                // through activityResultLauncher to onSearchResult.
                btn.searchArea -> {
                    if (viewModel.isLoading) {
                        Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                        return
                    }
                    RecentInputLauncher.launchInput(
                        requireActivity(),
                        activityResultLauncher,
                        viewModel.keyword,
                        ""
                    )
                }
                // Acts as the clear button: updateKeywordView makes it clickable only while a
                // keyword is set. Clearing reloads the list without a filter.
                btn.ivSearch -> {
                    if (viewModel.isLoading) {
                        Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                        return
                    }
                    viewModel.keyword = ""
                    updateKeywordView()
                    refresh()
                }
            }
        }
    }

    /**
     * [updateKeywordView] : 화면에서 사용할 검색결과 View 갱신 작업을 선언한다.
     */
    private fun updateKeywordView() {
        // With a keyword, it shows up to 15 characters plus "..." (a 20-character keyword shows
        // its first 15; a 15-character one is shown as is), marks the bar selected and turns the
        // icon into a clickable clear button. Without one, it restores the search icon and
        // disables the button.
        binding.let {
            when (!viewModel.keyword.isNullOrEmpty()) {
                true -> {
                    var keywordStr = viewModel.keyword
                    if (keywordStr.length > 15) {
                        keywordStr = keywordStr.substring(0, 15) + "..."
                    }
                    it.tvKeyword.text = keywordStr
                    it.layoutSearch.isSelected = true
                    it.ivSearch.isClickable = true
                    it.ivSearch.setImageResource(R.drawable.ic_x_bold_16_white_ver01)
                }
                else -> {
                    it.tvKeyword.text = ""
                    it.layoutSearch.isSelected = false
                    it.ivSearch.isClickable = false
                    it.ivSearch.setImageResource(R.drawable.ic_search_16_ver01)
                }
            }
        }
    }

    /**
     * Selects exactly one tab at weight 700 and sets the others to 400. Positions other than 0 to
     * 2 change nothing. The isSelected flags set here are what onClick reads to detect a re-tap.
     */
    private fun selectTab(position: Int) {
        binding.let {
            when (position) {
                0 -> {
                    it.tvTodayOrder.isSelected = true
                    it.tvAllOrder.isSelected = false
                    it.tvTradeComplete.isSelected = false

                    it.tvTodayOrder.setWeight(700)
                    it.tvAllOrder.setWeight(400)
                    it.tvTradeComplete.setWeight(400)
                }
                1 -> {
                    it.tvTodayOrder.isSelected = false
                    it.tvAllOrder.isSelected = true
                    it.tvTradeComplete.isSelected = false

                    it.tvTodayOrder.setWeight(400)
                    it.tvAllOrder.setWeight(700)
                    it.tvTradeComplete.setWeight(400)
                }
                2 -> {
                    it.tvTodayOrder.isSelected = false
                    it.tvAllOrder.isSelected = false
                    it.tvTradeComplete.isSelected = true

                    it.tvTodayOrder.setWeight(400)
                    it.tvAllOrder.setWeight(400)
                    it.tvTradeComplete.setWeight(700)
                }
            }
        }
    }

    /**
     * [initView] : 화면에서 사용할 View 요소들의 초기 작업을 선언한다.
     */
    private fun initView() {
        binding.let {
            // Refresh
            ViewFlowerUtil.initSwipeRefreshLayout(it.swipeRefreshLayout, R.color.primary01, 400, this)

            // List
            adapter = DomeOrderListSSDRecyclerAdapter(
                requireActivity(),
                this,
                this, domeNewOrderCountSSD = viewModel.topBarController.topBottomListener()
            )
            linearLayoutManager = LinearLayoutManager(requireActivity())
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            ViewFlowerUtil.initRecyclerView(
                it.recyclerView,
                adapter,
                linearLayoutManager,
                true
            )

            // 스크롤 이벤트
            scrollListener = NextPageScrollListener(this, adapter, linearLayoutManager)
            it.setVm(viewModel)
            it.recyclerView.addOnScrollListener(scrollListener)

            it.searchArea.setOnClickListener(this)
            it.ivSearch.setOnClickListener(this)
            // The clear button starts disabled because no keyword is shown yet, and the first tab
            // is highlighted before its click listener is set.
            it.ivSearch.isClickable = false
            selectTab(0)
            it.tvTodayOrder.setOnClickListener(this)
            it.tvTradeComplete.setOnClickListener(this)
            it.tvAllOrder.setOnClickListener(this)

            // GoTop
            initGoTop()

            // AppBar 스크롤 연동
            initTopBarScroll()
        }
    }

    /**
     * Scroll To Top 버튼
     */
    private fun initGoTop() {
        // Collects the delegate's visibility flow as Compose state, so the button shows or hides
        // as scrolling changes it; a click scrolls the list to the top.
        binding.goTopView.setSSMContent {
            val showGoTopButton by topBarScrollDelegate.goTopVisibleFlow().collectAsState()
            GoTop(visible = showGoTopButton, onClick = topBarScrollDelegate::scrollToTop)
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        // Without an app bar from the parent, the list scrolls without linking to it.
        val appBar = this.appBar ?: return

        delegate.attach(
            recyclerView,
            appBar,
            binding.goTopView,
            -resources.getDimension(R.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are added again
     * for each new view. The two list results share paging logic, and the page-change result
     * reports a deletion.
     */
    private fun observeViewModel() {
        val model = viewModel
        model.orderListResponse.observe(viewLifecycleOwner) {
            onOrderListLoaded(model, it)
        }

        model.domeOrderResponse.observe(viewLifecycleOwner) {
            onPrepayOrderListLoaded(model, it)
        }
        model.pageChange.observe(viewLifecycleOwner) {
            onOrderDeleted(it)
        }

        // Runs the closure whenever the fragment's own lifecycle is at least CREATED and cancels
        // it below that, so this work follows the fragment rather than its view.
        CoroutineLauncher.launch(lifecycleScope) {
            this@DomeOrderListSSDFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) { DomeOrderListSSDFragmentFClosure5(this@DomeOrderListSSDFragment).invoke(this) }
        }
    }

    /**
     * Registers three bus keys, each decoded at runtime and tied to the view lifecycle. Each
     * payload is read as a Number and turned into a Long id; any other payload type throws
     * ClassCastException. The id is posted as a task that also receives this fragment.
     */
    private fun registerEvents() {
        val firstKeyOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16), firstKeyOut)
        EventBus.register((firstKeyOut[0] as String).intern(), viewLifecycleOwner) { event ->
            post(MarkItemReadCoroutine((event as Number).toLong(), this))
        }

        val secondKeyOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, secondKeyOut)
        EventBus.register((secondKeyOut[0] as String).intern(), viewLifecycleOwner) { event ->
            post(RemoveItemCoroutine((event as Number).toLong(), this))
        }

        val thirdKeyOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), null, 127 - Color.green(0), thirdKeyOut)
        EventBus.register((thirdKeyOut[0] as String).intern(), viewLifecycleOwner) { event ->
            post(TypeStatusUpdateCoroutine((event as Number).toLong(), this))
        }
    }

    /**
     * [onActivityResult] : 검색어 결과 처리
     */
    private fun onSearchResult(activityResult: ActivityResult) {
        // Only RESULT_OK counts. A missing extra becomes an empty keyword, which clears the
        // filter. An unchanged keyword does nothing, and a change while loading shows a toast and
        // drops the new keyword.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val keyword = activityResult.data?.getStringExtra("KEY_RESULT") ?: ""
            if (viewModel.keyword != keyword) {
                if (viewModel.isLoading) {
                    Toast.customToastShow(getString(ResourceIds.StringIds.loc_text_816), true)
                    return
                }
                viewModel.keyword = keyword
                updateKeywordView()
                refresh()
            }
        }
    }

    /**
     * Requests the current page only when loadingInfo is MORE; after NOMORE or NODATA it returns
     * silently until refresh() resets the state. The flow is collected in viewModelScope, and
     * results arrive through the LiveData observed in observeViewModel.
     */
    override fun fetch() {
        val model = viewModel
        if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (model.isLoading) {
                Toast.customToastShow(ResourceIds.StringIds.loc_text_816.getString())
                return
            }
            when (model.orderTab) {
                // Today and trade-complete tabs query by type; every other tab, including UNKOWN,
                // uses the untyped query in the else branch.
                OrderListRepository.OrderTab.TODAY_ORDER, OrderListRepository.OrderTab.TRADE_COMPLETE -> {
                    val orders = model.orderListRepository.fetchOrdersByType(
                            model.orderTab,
                            model.keyword,
                            model.page
                        ).onEach(EventCollector(model))
                    CoroutineLauncher.launch(model.viewModelScope, block = FlowCollector(orders))
                }

                else -> {
                    val orders = model.orderListRepository.fetchOrders(
                            model.keyword,
                            model.page
                        ).onEach(ErrorCollector(model))
                    CoroutineLauncher.launch(model.viewModelScope, block = FlowCollector(orders))
                }
            }
        }
    }

    /**
     * Shows the spinner and loads only when the adapter holds no items, so a list that already has
     * data is not reloaded.
     */
    internal fun fetchIfEmpty() {
        if (adapter.isItemsEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    /**
     * Under the order-list parent activity the list always counts as visible. Under any other host
     * it is visible only while the main view model's selected tab is 1.
     */
    internal fun isScreenVisible(): Boolean {
        if (requireActivity() !is DomeOrderListParentActivity) {
            return commonMainViewModel.selectedTab.value == 1
        }
        return true
    }

    /**
     * Reads the parent view model's tab id at the given position and compares it with 1001. A
     * position outside the tab list throws IndexOutOfBoundsException.
     */
    internal fun isSsdTab(position: Int): Boolean {
        return orderListViewModel.tabs[position].first == 1001L
    }

    /**
     * [observe] : 주문 목록 결과
     */
    private fun onOrderListLoaded(model: DomeOrderListSSDViewModel, response: OrderListResponse) {
        // The empty view type passed is 204 without a keyword and 101 with one. ListLoadingUtil
        // picks the next loading state from the response and page. MORE appends the rows, adds the
        // loading footer and advances the page, for example from 1 to 2 for the next scroll.
        // NOMORE appends the rows and adds the end footer, while NODATA only updates the top row.
        // The unread count is refreshed on every successful response; failures are handed to
        // loadingFailHandle.
        if (response.meta.isSuccess()) {
            val emptyViewType = if (model.keyword.isEmpty()) 204 else 101
            val size = response.items.size
            viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                adapter,
                binding.swipeRefreshLayout,
                response,
                size,
                model.page,
                emptyViewType,
                null
            )
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.updateTop(false)
                adapter.setDataOfItems(response)
                adapter.updateBottomAddNoMoreData()
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.updateTop(false)
                adapter.setDataOfItems(response)
                adapter.updateBottomAdd()
                viewModel.page++
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NODATA) {
                adapter.updateTop(true)
            }
            viewModel.topBarController.setUnreadCount(response.content.unreadCount.toInt())
        } else {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, response, model.page)
        }
    }

    /**
     * [observe] : 선주문 목록 결과
     */
    private fun onPrepayOrderListLoaded(model: DomeOrderListSSDViewModel, response: DomeOrderResponse) {
        // Uses the same paging rules as onOrderListLoaded, applied to prepay orders. `model` and
        // `viewModel` are the same object, so incrementing `model.page` advances the shared page.
        if (response.meta.isSuccess()) {
            val emptyViewType = if (model.keyword.isEmpty()) 204 else 101
            val size = response.items.size
            viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                adapter,
                binding.swipeRefreshLayout,
                response,
                size,
                model.page,
                emptyViewType,
                null
            )
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.updateTop(false)
                adapter.setDataOfItems(response)
                adapter.updateBottomAddNoMoreData()
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.updateTop(false)
                adapter.setDataOfItems(response)
                adapter.updateBottomAdd()
                model.page++
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NODATA) {
                adapter.updateTop(true)
            }
            viewModel.topBarController.setUnreadCount(response.content.unreadCount.toInt())
        } else {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, response, model.page)
        }
    }

    /**
     * [observe] : 주문 삭제 결과
     */
    private fun onOrderDeleted(result: Pair<BaseResponse, Int>) {
        // A failed delete shows nothing. On success it shows a toast, removes the row at the
        // reported position, then refreshes the row at that position when the size check passes.
        if (result.first.meta.isSuccess()) {
            Toast.customToastShow(getString(ResourceIds.StringIds.toast_complete_deleteOrder), true)
            adapter.removeItem(result.second)
            val position = result.second
            if (adapter.dataOfItems.size >= position) {
                adapter.updateItem(position)
            }
        }
    }

    /** The list's adapter, for the bus event tasks that update its rows. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> findAdapter(): T = adapter as T

    /** Lowers the top row's unread count by one (an unread order's status changed elsewhere). */
    internal fun resourceCloser(): ResourceCloser = ResourceCloser {
        val topBar = viewModel.topBarController
        // maxOf keeps the count from going negative: 3 becomes 2, and 0 stays 0.
        topBar.setUnreadCount(maxOf(0, topBar.topBottomListener().value - 1))
    }

    /**********************************************************
        Companion Section
     **********************************************************/
    companion object {
        /**
         * The decoder state is written only by initDecoder. Both key flags are set to true there,
         * so decodeString takes its byte-key branch and never reaches the char or int branches.
         */
        private var charTable: CharArray? = null
        private var charShift = 0
        private var useCharKeys = false
        private var useByteKeys = false
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Runs on first access to the companion, so the table and flags are set before
         * decodeString reads them.
         */
        init {
            initDecoder()
        }

        private fun initDecoder() {
            charTable = charArrayOf()
            charShift = -1332543497
            useCharKeys = true
            useByteKeys = true
        }

        // Decodes an encoded string into out[0]
        private fun decodeString(
            charKeys: CharArray?,
            byteKeys: ByteArray?,
            intKeys: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val source = table[index]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        // Methods are cached by id, so the lookup arguments are computed and
                        // resolve() is called only when the cache misses.
                        var method = ReflectionLookup.cached(752409021)
                        if (method == null) {
                            val lookupChar = (12127 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val lookupLength = java.lang.Long.signum(packedPosition) + 6
                            val lookupOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 216
                            val seed: Byte = -1
                            val zero = (seed + 1).toByte()
                            method = ReflectionLookup.resolve(
                                lookupChar, lookupLength, lookupOffset, 1296523223, false,
                                decodeName(seed, zero.toInt(), (zero.toInt() or 6).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so a failure inside the invoked method reaches the
                        // caller as itself rather than wrapped in InvocationTargetException.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = mapped
                }
                table = decodedTable
            }
            val shift = charShift
            val key: Int
            try {
                val args = arrayOf<Any?>(shift)
                var method = ReflectionLookup.cached(-879303631)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val lookupChar = (1 - java.lang.Long.signum(timeout)).toChar()
                    val lookupLength = Gravity.getAbsoluteGravity(0, 0) + 5
                    val lookupOffset = 116 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val seed: Byte = -1
                    val zero = (seed + 1).toByte()
                    method = ReflectionLookup.resolve(
                        lookupChar, lookupLength, lookupOffset, -1442225573, false,
                        decodeName(seed, zero.toInt(), (zero + 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteKeys) {
                // The byte-key branch requires non-null byteKeys; `!!` throws NullPointerException
                // otherwise.
                val keys = byteKeys!!
                cursor.limit = keys.size
                val decoded = CharArray(cursor.limit)
                cursor.position = 0
                while (cursor.position < cursor.limit) {
                    decoded[cursor.position] =
                        (table!![keys[cursor.limit - 1 - cursor.position] + offset].code - key).toChar()
                    try {
                        // The loop never increments position itself; it ends only because the
                        // reflected call receives the cursor and moves it forward.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLookup.cached(34934609)
                        if (method == null) {
                            val lookupChar = (AndroidCharacter.getMirror('0').code + 36157).toChar()
                            val lookupLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val lookupOffset = View.resolveSizeAndState(0, 0, 0) + 126
                            val seed: Byte = -1
                            val zero = (seed + 1).toByte()
                            method = ReflectionLookup.resolve(
                                lookupChar, lookupLength, lookupOffset, 1670023483, false,
                                decodeName(seed, zero.toInt(), zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharKeys) {
                val keys = charKeys!!
                cursor.limit = keys.size
                val decoded = CharArray(cursor.limit)
                cursor.position = 0
                while (cursor.position < cursor.limit) {
                    decoded[cursor.position] =
                        (table!![keys[cursor.limit - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLookup.cached(34934609)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                            val lookupChar = (degreesSign + 36205).toChar()
                            val lookupLength = Color.rgb(0, 0, 0) + 16777221
                            val lookupOffset = 126 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val seed: Byte = -1
                            val zero = (seed + 1).toByte()
                            method = ReflectionLookup.resolve(
                                lookupChar, lookupLength, lookupOffset, 1670023483, false,
                                decodeName(seed, zero.toInt(), zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            val keys = intKeys!!
            cursor.limit = keys.size
            val decoded = CharArray(cursor.limit)
            cursor.position = 0
            // The int branch advances the cursor directly instead of through reflection.
            while (cursor.position < cursor.limit) {
                decoded[cursor.position] =
                    (table!![keys[cursor.limit - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(decoded)
        }

        /**
         * Builds `length` bytes, where length is 1 - 2 × lengthSeed. It starts from 108 - start
         * and, for each further byte, subtracts the next source byte from the running value. With
         * the lengthSeed of 0 that the callers pass, length is 1, so it returns after the first
         * byte without reading source. ISO-8859-1 maps each byte to exactly one char.
         */
        private fun decodeName(base: Byte, lengthSeed: Int, start: Short): String {
            var current = 108 - start
            val length = 1 - lengthSeed * 2
            val source = nameBytes
            var sourceIndex = base + 4
            val result = ByteArray(length)
            var index: Int
            // A null source changes the starting value; the index starts at 0 in both branches.
            if (source == null) {
                index = 0
                current = -sourceIndex + length
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                sourceIndex++
                val value = source!![sourceIndex]
                index = next
                current = -value + current
            }
        }
    }
}
