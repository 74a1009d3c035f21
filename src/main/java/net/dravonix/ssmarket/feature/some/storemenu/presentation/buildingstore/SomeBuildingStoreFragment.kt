/*
 * Shows a paged list of stores in the selected building, with a Compose bar that opens a building
 * search, a go-top button and swipe-to-refresh. onViewCreated sets things up in a fixed order:
 * building bar, RecyclerView with its adapter and two scroll listeners, go-top, top-bar scroll
 * delegate, observers, then the event bus. The adapter and log listener must exist before the
 * observers and the event-bus callback touch them. Pages arrive through storeViewModel.readItems,
 * are numbered, appended and advance currentPage, while onRefresh resets the page and loading
 * state. Clicks from filter-bar and store view holders go through onViewClick to filtering,
 * subscription, store-home or goods screens, each logged to analytics.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.GoTop
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisStoreActions
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeBuildingStoreBinding
import net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.adapter.SomeBuildingStoreRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.SomeBuildingStoreItemViewHolder
import x.AppBarProvider
import net.dravonix.ssmarket.R as AppR
import x.AppSettings as AuthState
import app.network.HiltBuildingStoreFragment
import shared.BuildingSearchDialog
import app.network.BuildingStores as BuildingStoreResponse
import app.network.CipherState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as Filter
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption as FilterOption
import app.network.StoreItem2 as Goods
import app.network.GoodsDetailLauncher as GoodsNavigator
import net.dravonix.ssmarket.R as LocR
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel as MainActivityViewModel
import app.network.MethodCache
import x.RecyclerItem
import app.network.StoreHomeNavigator
import app.network.TopBarScrollDelegate
import app.network.PlanType as VendorCode
import app.network.CoreBaseActivity as ViewModelHost

/**
 * The fragment is its own swipe-refresh listener and its own RecyclerListener, so the adapter
 * reports clicks back to onViewClick and asks it to fetch().
 */
class SomeBuildingStoreFragment : HiltBuildingStoreFragment<FragmentSomeBuildingStoreBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Constants and helpers that rebuild some runtime strings, such as the event-bus key and
     * analytics row titles, from stored tables through methods looked up by reflection.
     */
    companion object {
        /**
         * Stored table entries, cipherIndexKey and cipherSeed are each XORed with this key before
         * use.
         */
        private const val CIPHER_KEY = 0x408965615c4db259L
        private val cipherIndexKey = -2076612669
        private val cipherSeed = 1548585875
        private val cipherTableKey = 833312838
        private val cipherBytes: ByteArray? = null
        private val cipherShorts = ShortArray(0)
        private val NAME_TABLE = ByteArray(0)

        fun newInstance() = SomeBuildingStoreFragment()

        /**
         * Uses the Method cached under id, or runs resolve to obtain one, and invokes it as a
         * static method (null receiver). Any Throwable is rethrown as its cause when it has one,
         * so a failure inside the invoked method surfaces as that method's own exception rather
         * than a reflection wrapper.
         */
        private fun invokeCached(id: Int, resolve: () -> Any?, vararg args: Any?): Any? {
            try {
                val method = MethodCache.find(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // 암호화된 문자열 복원
        private fun decryptString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            // Gets the string length from a reflective call on lengthKey and cipherSeed. A result
            // of -1 means the length must be read from the tables instead.
            var length = invokeCached(-1136356887, {
                MethodCache.resolve(
                    Color.rgb(0, 0, 0) + 16777221,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 94,
                    -1754746935,
                    false,
                    decodeName(0, -1, 1),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )
            }, lengthKey, cipherSeed) as Int
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                // Builds a per-byte converted copy of cipherBytes. Only whether that copy is null
                // matters below: it selects the byte table or the short table for the length
                // lookup.
                val decoded = cipherBytes?.let { source ->
                    ByteArray(source.size) { i ->
                        invokeCached(1069232784, {
                            MethodCache.resolve(
                                5 - KeyEvent.normalizeMetaState(0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 63745).toChar(),
                                10 - KeyEvent.normalizeMetaState(0),
                                345443504,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }, source[i].toInt()) as Byte
                    }
                }
                // From the byte table, the length is the entry at a reflectively computed index.
                // From the short table, it is the entry at offset plus the unmasked
                // cipherIndexKey. In both cases the entry is unmasked and cipherSeed is added,
                // then the sum is narrowed to byte or short.
                length = if (decoded != null) {
                    val index = invokeCached(-1136356887, {
                        MethodCache.resolve(
                            4 - android.os.Process.getGidForName(""),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 94,
                            -1754746935,
                            false,
                            decodeName(0, -1, 1),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }, offset, cipherIndexKey) as Int
                    ((cipherBytes!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                        (cipherSeed.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts[offset + (cipherIndexKey.toLong() xor CIPHER_KEY).toInt()].toLong() xor CIPHER_KEY)
                        .toInt().toShort() + (cipherSeed.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Points position at the slot for the last stored character, because the loop
                // below reads the table backwards (position--).
                state.position = offset + length - 2 + (cipherIndexKey.toLong() xor CIPHER_KEY).toInt() + missing
                // A reflective call on state, seed, cipherTableKey and the builder produces the
                // first character in state.current.
                val result = invokeCached(1446693840, {
                    MethodCache.resolve(
                        android.os.Process.getGidForName("") + 6,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 280,
                        2098656752,
                        false,
                        decodeName(0, -1, 0),
                        arrayOf<Class<*>>(
                            Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java
                        )
                    )
                }, state, seed, cipherTableKey, builder) as StringBuilder
                result.append(state.current)
                state.previous = state.current
                // Picks the byte table whenever cipherBytes is non-null and otherwise reads the
                // short table.
                val xorBytes = cipherBytes?.let { source ->
                    ByteArray(source.size) { i -> (source[i].toLong() xor CIPHER_KEY).toInt().toByte() }
                }
                val useBytes = xorBytes != null
                state.count = 1
                // Characters after the first are delta-coded. Each one is the previous character's
                // code plus ((entry + shift) narrowed, XOR mask). For example, previous code 97
                // and a step of 1 give code 98.
                while (state.count < length) {
                    state.current = if (useBytes) {
                        val value = (cipherBytes!![state.position--].toLong() xor CIPHER_KEY).toInt().toByte()
                        (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts[state.position--].toLong() xor CIPHER_KEY).toInt().toShort()
                        (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result always goes into out[0], so callers can cast it to String even when the
            // loop never ran.
            out[0] = builder.toString()
        }

        /**
         * Builds a string of 1 - 2*count characters. The first code is base + 103, and each later
         * code adds NAME_TABLE[index], with index starting at start + 5. With count 0, as at every
         * call here, the length is 1 and the method returns before reading the table.
         */
        private fun decodeName(count: Int, start: Int, base: Int): String {
            val table = NAME_TABLE
            val length = 1 - count * 2
            var value = base + 103
            var index = start + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table[index]
                position = next
            }
        }
    }

    /**
     * Scoped to this fragment, so its page and filter state last as long as the fragment does.
     */
    private val storeViewModel: SomeBuildingStoreViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so sibling tabs of the same menu see the same currentTab
     * flow.
     */
    private val menuViewModel: SomeStoreMenuViewModel by viewModels({ requireParentFragment() })
    /**
     * Lazy because the activity isn't available at construction. The activity must be a
     * ViewModelHost whose vm is a MainActivityViewModel, or the first access throws
     * ClassCastException.
     */
    private val parentViewModel by lazy {
        (requireActivity() as ViewModelHost<*>).vm as MainActivityViewModel
    }

    /**
     * Hands the base class the store view model as its generic BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = storeViewModel

    /**
     * 상단 스크롤 delegate
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /**
     * Never reassigned, so the screen log and filter sheet always receive this same title.
     */
    private val rowTitle: String = ""

    /**
     * Assigned in initRecyclerView, and any access before onViewCreated reaches it throws.
     */
    private lateinit var adapter: SomeBuildingStoreRecyclerAdapter
    private lateinit var sendLogScrollListener: SendLogOnScrollListener

    //region override

    /**
     * 뷰바인딩 초기화
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeBuildingStoreBinding
        get() = FragmentSomeBuildingStoreBinding::inflate

    /**
     * The parent fragment must implement AppBarProvider. The result may be null, which
     * initSwipeAndScroll handles.
     */
    override val appBar get() = (requireParentFragment() as AppBarProvider).appBar

    /**
     * resume 시 현재 탭이면 화면 로그 전송
     */
    override fun onResume() {
        super.onResume()
        // Sends the screen log only when the main screen's selected tab is 2 and the menu's
        // current tab is 0.
        if (isCurrentTab() && menuViewModel.currentTab().value == 0) {
            sendScreenLog(rowTitle)
        }
    }

    /**
     * onViewCreated 실행 시 호출
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The bar reads selectedBuilding directly, so it needs no adapter and can go first.
        initBuildingFilterBar()

        // 매장 recycler init
        initRecyclerView()

        initGoTop()

        initSwipeAndScroll()

        // Comes after initRecyclerView because the readItems observer uses adapter and
        // sendLogScrollListener. The event bus is registered last for the same reason.
        initObservers()
        registerEventBus()
    }
    //endregion

    private fun isCurrentTab(): Boolean = parentViewModel.selectedTab.value == 2

    private fun initBuildingFilterBar() {
        // Recomposes whenever selectedBuilding emits, and tapping anywhere in the padded row opens
        // the building search.
        binding.cvBuildingFilterBar.setSSMContent {
            val building by storeViewModel.selectedBuilding.collectAsState()
            Row(
                modifier = Modifier.padding(16.dp).clickable(onClick = ::openBuildingSearch),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Underlined building name capped at two ellipsized lines. The weight's fill=false
                // lets a short name shrink so the arrow stays beside the text.
                DravonixText(
                    building.name,
                    DravonixFont.sh2sb18.merge(TextStyle(textDecoration = TextDecoration.Underline)),
                    Modifier.weight(1f, false),
                    DravonixColor.primary05,
                    TextOverflow.Ellipsis,
                    2
                )
                // Top alignment keeps the arrow level with the first line when the name wraps to
                // two lines.
                Icon(
                    net.dravonix.designsystem.R.drawable.ic_arrow_open_1_filled,
                    24.dp,
                    Modifier.align(Alignment.Top),
                    DravonixColor.primary05
                )
            }
        }
    }

    /**
     * 매장 recycler 초기화
     */
    private fun initRecyclerView() {
        // The same layoutManager drives the RecyclerView, the end-of-list check and the exposure
        // listener.
        val layoutManager = LinearLayoutManager(requireActivity())

        // Adapter 초기화
        adapter = SomeBuildingStoreRecyclerAdapter(
            requireContext(),
            this,
            this,
            storeViewModel,
            storeViewModel.totalCount
        ).also { adapter ->
            // 목록 끝에 도달하면 다음 페이지 요청
            val fetchListener = object : RecyclerView.OnScrollListener() {
                // Requests the next page once scrolling stops with the last item visible. For
                // example, with 20 items, stopping with position 19 visible calls fetch().
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                    ) {
                        fetch()
                    }
                }
            }
            // Forwards each visible range it reports to onDismissFilter, which sends exposure
            // logs.
            this.sendLogScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(firstVisible: Int, lastVisible: Int) {
                    onDismissFilter(firstVisible, lastVisible)
                }
            }

            binding.run {
                ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager)
                // The fragment is registered as the refresh listener, so a pull calls onRefresh.
                ViewFlowerUtil.initSwipeRefreshLayout(
                    swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this@SomeBuildingStoreFragment
                )
                // Both listeners are removed again in onDestroyView.
                rvMain.addOnScrollListener(fetchListener)
                rvMain.addOnScrollListener(sendLogScrollListener)
            }
        }
    }

    private fun initGoTop() {
        binding.cvGoTop.setSSMContent {
            // Visibility comes from the delegate's flow, and the click scrolls back to top through
            // the same delegate.
            val isVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            GoTop(isVisible, onClick = topBarScrollDelegate::scrollToTop)
        }
    }

    /**
     * 상단 바 스크롤 연동 설정
     */
    private fun initSwipeAndScroll() {
        val scrollDelegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        // Without an app bar the delegate is never attached and top-bar scrolling stays off.
        val appBar: AppBarLayout = appBar ?: return
        // The negative bottom-bar height is passed as an offset, together with the view lifecycle
        // owner that bounds the attachment.
        scrollDelegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppR.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    /**
     * ViewModel configure
     */
    private fun initObservers() {
        // SwipeRefreshLayout
        storeViewModel.ldIsRefreshing.observe(viewLifecycleOwner, { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        })

        // 매장 아이템
        storeViewModel.readItems.observe(viewLifecycleOwner, { response ->
            if (response.meta.success) {
                // Continues numbering from the adapter's last index, so indices run on across
                // pages. If the last item is 19, a new page starts at 20.
                var beginIndex = adapter.getLastItemIndex() + 1
                response.items.forEach {
                    it.index = beginIndex
                    beginIndex++
                }
                // Captured before loadingSuccessPreHandle and the page increment, so the page == 1
                // check below refers to the page that just loaded.
                val page = storeViewModel.currentPage

                // Classifies the response from its size and the current page. The resulting
                // LoadingInfo decides whether items are appended and whether more pages follow.
                storeViewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    adapter,
                    binding.swipeRefreshLayout,
                    response,
                    response.items.size,
                    storeViewModel.currentPage,
                    101
                )

                // NOMORE appends the items and shows the end-of-list footer without advancing the
                // page. MORE appends, shows the load-more footer and advances currentPage. Any
                // other state appends nothing here.
                if (storeViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter.setDataOfItems(response)
                    adapter.updateBottomAddNoMoreData()
                } else if (storeViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter.setDataOfItems(response)
                    adapter.updateBottomAdd()
                    storeViewModel.currentPage = storeViewModel.currentPage + 1
                }

                // After the first page, updates the total count and, 400 ms later, runs a zero
                // scroll. That makes the exposure listener log the rows visible before the user
                // scrolls at all.
                if (page == 1) {
                    val totalCount = response.meta.totalCount
                    storeViewModel._totalCount.update { totalCount }
                    postDelay(400L) {
                        sendLogScrollListener.onScrolled(binding.rvMain, 0, 0)
                    }
                }
            } else {
                // On failure the helper receives the adapter, refresh layout, response and current
                // page, and the page is not advanced.
                ListLoadingUtil.loadingFailHandle(
                    adapter,
                    binding.swipeRefreshLayout,
                    response,
                    storeViewModel.currentPage
                )
            }
        })
        // 현재 탭으로 돌아왔을 때 비어 있으면 요청
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only from CREATED upward, and the job is bound to the view lifecycle scope.
            // Each tab emission fetches only while the main tab is current and the list is empty,
            // so returning to the tab doesn't reload existing data.
            this@SomeBuildingStoreFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                menuViewModel.currentTab().collect {
                    if (isCurrentTab()) {
                        fetchIfEmpty()
                    }
                }
            }
        }
    }

    private fun registerEventBus() {
        // One-element out array that decryptString fills with the event-bus key.
        val key = arrayOfNulls<Any>(1)
        decryptString(
            -1843849678 - MotionEvent.axisFromString(""),
            (60 - TextUtils.getOffsetAfter("", 0)).toByte(),
            663431787 - View.combineMeasuredStates(0, 0),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
            Color.rgb(0, 0, 0) + 16762421,
            key
        )
        // Events for this key are expected as Pair(storeId as a Number, tradeStatus as a String),
        // and the adapter updates that store's trade status. Non-Pair events are ignored, but a
        // Pair holding other types throws on the casts.
        EventBus.register((key[0] as String).intern(), viewLifecycleOwner) { event ->
            if (event is Pair<*, *>) {
                val (storeId, tradeStatus) = event
                adapter.setTradeStatus((storeId as Number).toLong(), tradeStatus as String)
            }
        }
    }

    private fun fetchIfEmpty() {
        // Prevents a duplicate first request when the adapter already holds items.
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    /**
     * 매장 목록 요청
     */
    // region Fetching
    override fun fetch() {
        // Loading goes through the view model, and results come back through the readItems
        // observer.
        storeViewModel.fetch()
    }
    // endregion

    // region SwipeRefreshLayout Listener
    override fun onRefresh() {
        // Clears the exposure listener's tracked range so rows are logged again after the reload.
        sendLogScrollListener.resetMinAndMax()

        // 어댑터 초기화
        adapter.retain()

        // 데이터 새로고침 요청
        storeViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        // Restarts from page 1 with MORE state, so the first response goes through the page == 1
        // branch again.
        storeViewModel.currentPage = 1
        fetch()
    }
    // endregion

    //region Click
    override fun onViewClick(clazz: Class<out ViewHolderGeneralAbstract<*>>, viewId:Int, clickEvent:Int, listType:RecyclerItem, position:Int, additionInfo:Any?) {
        // Dispatches first on the view holder class and then on viewId, and additionInfo is cast
        // to the type that pair carries.
        when(clazz) {
            NormalFilterBarViewHolder::class.java -> {
                when (viewId) {
                    0 -> {
                        // Opens the filter sheet for the tapped tab group, which may be null. The
                        // first callback mirrors the sheet's loading state into the refresh
                        // indicator, and the second logs the applied filter and reloads from page
                        // 1.
                        val item = additionInfo as Filter?
                        storeViewModel.showFilterBottomSheet(
                            childFragmentManager,
                            rowTitle,
                            item,
                            lifecycleScope,
                            { isRefreshing -> storeViewModel.setRefreshing(isRefreshing) },
                            {
                                sendApplyFilterLog()
                                onRefresh()
                            }
                        )
                    }
                    1 -> {
                        // Taps on filter options are ignored while a refresh is running, so filter
                        // state doesn't change under an in-flight request.
                        if(!storeViewModel.isRefreshing()) {
                            val item = additionInfo as FilterOption
                            storeViewModel.onClickFilterBarGoodsInfoOption(item)
                            onRefresh()
                        }
                    }
                    2 -> {
                        // Resets the filter and reloads the list from page 1.
                        storeViewModel.onResetFilterClick()
                        onRefresh()
                    }
                }
            }
            SomeBuildingStoreItemViewHolder::class.java -> {
                when (viewId) {
                    0 -> {
                        val item = additionInfo as BuildingStoreResponse.Store
                        // Passes the store's index, assigned when its page arrived, as the list
                        // position in the click log.
                        clickStore(item.wsIdx, item.index, item.mbsPlanType, item.wsSortType)
                    }
                    1 -> {
                        // Subscribing needs a logged-in user. Otherwise a snackbar is shown and
                        // nothing is logged or sent.
                        if(AuthState.isLoggedIn()) {
                            val item = additionInfo as BuildingStoreResponse.Store
                            KinesisStoreActions.clientAdd(
                                screenCurrent = storeViewModel.screenCurrent,
                                screenPast = storeViewModel.screenPast,
                                wyStoreId = item.wsIdx,
                                wsVendorCode = item.mbsPlanType,
                                wsSortType = item.wsSortType
                            )
                            // The subscribe request is made only if the user confirms in the
                            // dialog.
                            dispatchCheckWith(item.wsIdx, item.storeName)
                        } else {
                            storeViewModel.emitSnackBar(LocR.string.loc_text_1237)
                        }
                    }
                    2 -> {
                        val item = additionInfo as Goods
                        // Goods shown inside a store row open the goods detail screen.
                        clickGoods(item)
                    }
                }
            }
        }
    }

    private fun sendApplyFilterLog() {
        // Logs the filter conditions taken from the view model's current filter state.
        KinesisDravonixActions.clickFilter(
            "applyAll",
            getConditions(storeViewModel.filterState.value)
        )
    }

    private fun dispatchCheckWith(storeId: Long, storeName: String) {
        // Two-button confirmation. The left button's handler does nothing, and only the right
        // button sends requestAddClient for the store.
        AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(getCommonString(LocR.string.loc_text_342))
            .setMessage(getCommonString(LocR.string.loc_text_129, storeName))
            .setButtonText(getCommonString(LocR.string.loc_text_2844), getCommonString(LocR.string.loc_text_3085))
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {}

                override fun onRightButtonClick(dialog: AlertDialog) {
                    storeViewModel.requestAddClient(storeId)
                }
            })
            .build()
            .show()
    }

    private fun clickStore(wyStoreId: Long, index: Int, wsVendorCode: VendorCode, wsSortType: String) {
        // Logs the click with the screen context and store attributes before leaving for the store
        // home screen.
        KinesisStoreActions.clickWs(
            screenCurrent = storeViewModel.screenCurrent,
            screenPast = storeViewModel.screenPast,
            wyStoreId = wyStoreId,
            index = index,
            wsVendorCode = wsVendorCode,
            wsSortType = wsSortType
        )
        // Opens the store home for this id, with the remaining arguments fixed.
        StoreHomeNavigator.openStoreHome(requireActivity(), wyStoreId, null, 0L, null, 28)
    }

    private fun clickGoods(item: Goods) {
        // Rebuilds the analytics row title used for the click log.
        val title = arrayOfNulls<Any>(1)
        decryptString(
            -1843800415 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 5).toByte(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 663431781,
            KeyEvent.normalizeMetaState(0).toShort(),
            -14796 - TextUtils.lastIndexOf("", '0', 0),
            title
        )
        // The row title is interned, so equal titles share one String instance.
        KinesisGoodsAction.uploadClick(
            screenCurrent = storeViewModel.screenCurrent,
            screenPast = storeViewModel.screenPast,
            rowTitle = (title[0] as String).intern(),
            product = item
        )
        // Navigation happens after the log call returns.
        GoodsNavigator.openItem(requireActivity(), item)
    }
    //endregion

    private fun openBuildingSearch() {
        // Logs the button click, then opens the search dialog seeded with the current building.
        KinesisDravonixActions.clickButton("buildingSearchList")
        BuildingSearchDialog.show(childFragmentManager, storeViewModel.selectedBuilding.value)
    }

    private fun onDismissFilter(firstVisible: Int, lastVisible: Int) {
        // Clamps the reported range to the adapter's size. For example, a range of 5..12 with 10
        // items logs rows 5 through 9.
        val lastIndex = min(lastVisible, adapter.itemCount - 1)

        for (index in firstVisible..lastIndex) {
            // Header, footer and filter rows are skipped, and only store rows are logged.
            if (adapter.dataOfItems[index].obj is BuildingStoreResponse.Store) {
                val data = adapter.dataOfItems[index].obj as BuildingStoreResponse.Store
                KinesisStoreActions.exposureWs(
                    screenCurrent = storeViewModel.screenCurrent,
                    screenPast = storeViewModel.screenPast,
                    wyStoreId = data.wsIdx,
                    index = data.index,
                    wsVendorCode = data.mbsPlanType,
                    wsSortType = data.wsSortType
                )
                // Stores with goods also log an impression for all their goods, positions 0 to
                // size - 1, under a rebuilt row title.
                if(data.goods.isNotEmpty()) {
                    // Copies the goods into an ArrayList, the list type handed to the impression
                    // call.
                    val goods = ArrayList<Goods>(data.goods)
                    val screenCurrent = storeViewModel.screenCurrent
                    val screenPast = storeViewModel.screenPast
                    val size = goods.size
                    val friction = ViewConfiguration.getScrollFriction()
                    // The sign of the scroll friction goes into the shift argument of
                    // decryptString.
                    val frictionSign = if (friction > 0f) 1 else if (friction == 0f) 0 else -1
                    val title = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1843800414,
                        (-5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
                        MotionEvent.axisFromString("") + 663431783,
                        (frictionSign - 1).toShort(),
                        ExpandableListView.getPackedPositionType(0L) - 14795,
                        title
                    )
                    KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
                        screenCurrent,
                        screenPast,
                        (title[0] as String).intern(),
                        goods,
                        0,
                        size - 1
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes the scroll listeners and detaches the adapter before the view is released, so
        // they can't act on a destroyed view or hold onto it.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroyView()
    }
}
