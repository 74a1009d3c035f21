/*
 * Shows a store's trade history as a paged list that can be pulled to refresh, and opens an order
 * detail screen when a row is tapped. onCreate sets the title from vm.storeName, wires the
 * recycler, the observers and two event registrations, then requests the first page. Scrolling
 * near the end calls fetch, which calls vm.loadMore. Each successful orderList result lets
 * ListLoadingUtil decide whether more pages exist, and vm.page advances only then. Refresh resets
 * the page to 1 and clears the adapter before loading again.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.designsystem.R as UIR
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.adapter.DomeSomeTradeHistoryRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.holder.DomeSomeTradeHistoryItemViewHolder
import app.network.ClickedItem
import app.network.DecodeState
import app.network.DomeSomeTradeHistoryBaseActivity
import app.network.Inject
import app.network.LifecycleFlowRegistry
import net.dravonix.ssmarket.R as LocR
import app.network.OrderDetailLauncher
import app.network.OrderItem2
import app.network.OrderList7
import app.network.ReflectionCache
import app.network.SessionChecker
import net.dravonix.ssmarket.R as ShareR
import app.network.SsdOrderDetailLauncher
import app.network.SsdOrderItem
import app.network.ToastUtil

class DomeSomeTradeHistoryActivity :
    DomeSomeTradeHistoryBaseActivity<ActivityCommonRecyclerBinding, DomeSomeTradeHistoryViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    
    @Inject
    lateinit var sessionChecker: SessionChecker
    
    /**
     * Hands the base class a reference to the generated inflate function, so the base class can
     * create the binding that binding refers to.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityCommonRecyclerBinding
        get() = ActivityCommonRecyclerBinding::inflate
    
    /**
     * Scoped to this activity by viewModels(), so it keeps the page counter, the loading state and
     * the refreshing flag across configuration changes.
     */
    override val vm: DomeSomeTradeHistoryViewModel by viewModels()
    override val screenName: String = ""
    override val screenCode = null
    
    /**
     * Assigned only in setupRecycler, which must run before setupObservers and setupKeys because
     * their callbacks call into the adapter.
     */
    private lateinit var adapter: DomeSomeTradeHistoryRecyclerAdapter
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        
        actionBarHelper.create(
            this,
            actionBar,
            getString(ShareR.string.trade_list_with_arg, vm.storeName),
            false,
        )
        
        // The order matters: the adapter must exist before any observer or registered handler can
        // deliver data to it.
        setupRecycler()
        setupObservers()
        setupKeys()
        // The first load uses whatever page the view model starts with; later pages come from the
        // scroll listener.
        vm.loadMore()
    }
    
    override fun onRefresh() {
        // A refresh that arrives while one is still running shows a toast and changes nothing.
        if (vm.isRefreshing) {
            ToastUtil.show(getString(LocR.string.loc_text_816), false)
            return
        }
        
        // Resets the state so the next response is treated as page 1 of a fresh list. The adapter
        // is cleared through retain before loadMore refills it.
        vm.setLoadingInfo(ListLoadingUtil.LoadingInfo.MORE)
        vm.setPage(1L)
        binding.recyclerView.removeAllViews()
        adapter.retain()
        vm.loadMore()
    }
    
    override fun fetch() {
        vm.loadMore()
    }
    
    /**
     * Only rows from DomeSomeTradeHistoryItemViewHolder react to clicks; clicks from any other
     * holder class do nothing.
     */
    override fun onViewClick(
        cls: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        parentPosition: Int,
        clickedItem: ClickedItem,
        itemPosition: Int,
        extras: Any?
    ) {
        when (cls) {
            DomeSomeTradeHistoryItemViewHolder::class.java -> {
                // Assumes this holder always carries an OrderList7.OrderItem as its clicked
                // object.
                val item = clickedItem.obj as OrderList7.OrderItem
                // A positive ordernum opens the detail screen through OrderDetailLauncher. Zero or
                // a negative value, for example ordernum 0, opens the SSD detail screen instead,
                // built from ossId and type.
                if (item.ordernum > 0L) {
                    val cvjItem = OrderItem2(item.ordernum)
                    // Passes a one-item list with start index 0, so the detail screen shows just
                    // this order.
                    OrderDetailLauncher.launch(
                        requireActivity() as Activity,
                        arrayListOf(cvjItem),
                        0
                    )
                } else {
                    val ssdItem = SsdOrderItem(orderSeries = item.ossId, orderType = item.type)
                    SsdOrderDetailLauncher.launch(
                        requireActivity() as Activity,
                        arrayListOf(ssdItem),
                        0
                    )
                }
            }
        }
    }
    
    private fun setupRecycler() {
        // This activity is passed as the refresh listener, so pulling the list down calls
        // onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh,
            UIR.color.primary01,
            500,
            this
        )
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        adapter = DomeSomeTradeHistoryRecyclerAdapter(this, this, this)
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, true)
        
        // Scroll-driven paging; this listener only forwards to fetch and leaves duplicate-request
        // checks to loadMore.
        fetchOnScrollListener =
            object : FetchOnScrollListener(
                adapter,
                layoutManager
            ) {
                // FetchOnScrollListener2's skip test is a hidden dispatch; loadMore skips a running or last page itself.
                override fun onFetch() = fetch()
            }
        binding.recyclerView.addOnScrollListener(fetchOnScrollListener)
    }
    
    private fun setupObservers() {
        // Keeps the swipe spinner in step with the view model's refreshing flag.
        vm.ldIsRefreshing.observe(this) { isRefreshing ->
            binding.swipeRefresh.isRefreshing = isRefreshing
        }
        
        vm.orderList.observe(this) { data ->
            if (data.meta.isSuccess) {
                // Reads the page that was just loaded before any page advance happens below.
                val page = vm.page
                val size = data.items.size
                // ListLoadingUtil decides from the item count and page whether the list continues;
                // its LoadingInfo result picks the footer branch below.
                vm.setLoadingInfo(ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    adapter,
                    binding.swipeRefresh,
                    size.toLong(),
                    page,
                    36L,
                    0
                ))
                // Items are added before the footer changes, so the footer stays after the new
                // rows.
                adapter.setDataOfItems(data)
                // On NOMORE the footer shows the end of the list. On MORE the footer is reset and
                // the page advances, so after page 1 succeeds the next fetch asks for page 2. Any
                // other state leaves the footer and page unchanged.
                if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter.updateBottomAddNoMoreData()
                } else if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter.updateBottomAdd()
                    vm.setPage(vm.page + 1L)
                }
            } else {
                // A failed response leaves vm.page unchanged, so the next fetch retries the same
                // page.
                ListLoadingUtil.loadingFailHandle(
                    adapter,
                    binding.swipeRefresh,
                    data,
                    vm.page.toInt()
                )
            }
        }
    }
    
    /**
     * Registers two handlers tied to this lifecycle. Their keys are built at runtime by
     * decodeString, and intern makes each key the canonical String instance.
     */
    private fun setupKeys() {
        LifecycleFlowRegistry.register(
            decodeString(
                appContext().resources.getString(R.string.tesla_ev_connector_type)
                    .substring(1, 5).codePointAt(0) + 104,
                false,
                SystemClock.uptimeMillis().sign + 43,
                appContext().resources.getString(R.string.gb_t_ev_connector_type)
                    .substring(0, 4).codePointAt(1) - 33,
                charArrayOf()
            ).intern(),
            lifecycle
        ) {
            // The payload for this key must be a Pair<Long, String>; both parts go straight to
            // adapter.setOrderStatus.
            @Suppress("UNCHECKED_CAST")
            val pair = it as Pair<Long, String>
            adapter.setOrderStatus(pair.first, pair.second)
        }
        LifecycleFlowRegistry.register(
            decodeString(
                appContext().applicationInfo.targetSdkVersion + 170,
                true,
                appContext().applicationInfo.targetSdkVersion + 8,
                appContext().packageName.codePointAt(7) - 100,
                charArrayOf()
            ).intern(),
            lifecycle
        ) {
            // The payload for this key must be a Long, which adapter.removeItemByOrderNum uses to
            // pick the row to drop.
            adapter.removeItemByOrderNum(it as Long)
        }
    }
    
    companion object {
        /**
         * Byte source read by decodeName.
         */
        private val NAME_DATA = byteArrayOf()
        private const val DECODE_KEY = 30751723
        
        /**
         * Reaches the application through ActivityThread.currentApplication by reflection, so
         * these static helpers work without an activity instance.
         */
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
        
        // Rebuilds a protected string: each char is shifted and passed through a looked-up
        // transform, then the result is rotated and, if asked, reversed.
        private fun decodeString(
            offset: Int,
            reverse: Boolean,
            length: Int,
            rotation: Int,
            chars: CharArray
        ): String {
            // Shared with the methods invoked by reflection, which receive this same object as
            // both arguments.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it ends only when the method invoked
            // with state changes that index.
            while (state.index < length) {
                state.current = chars[state.index]
                // Shifts the source char by offset before the transform step; for example, offset
                // 3 turns code 65 into code 68.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = result[position]
                val transformed = try {
                    // The Method is cached under an int key and resolved only on a cache miss,
                    // then invoked statically with the char code and DECODE_KEY, returning a Char.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            View.MeasureSpec.getMode(0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so callers see the underlying exception
                    // rather than the reflection exception.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    // A second cached static method, called with state twice and with its return
                    // value ignored; only its effect on state matters.
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            View.MeasureSpec.getSize(0) + 158,
                            SystemClock.elapsedRealtimeNanos().sign + 4,
                            -102610170,
                            false,
                            decodeName(-1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the chars left by rotation places. For length 5 and rotation 2, "abcde"
            // becomes "cdeab", because copy[0..1] goes to the tail and copy[2..4] goes to the
            // front. rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the rotated result, so "cdeab" becomes "baedc". As in the first loop,
            // progress depends on the invoked method changing state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // Uses the same cache key as the earlier index call, so after the first
                        // resolve this lookup returns the cached Method.
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                158 - TextUtils.indexOf("", "", 0, 0),
                                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                -102610170,
                                false,
                                decodeName(-1, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }
        
        // Builds the name of the looked-up index-advancing method from NAME_DATA.
        private fun decodeName(start: Short, step: Int, seed: Int): String {
            var index = start + 4
            val doubledStep = step * 2
            val data = NAME_DATA
            var value = seed * 2 + 99
            val bytes = ByteArray(1 - doubledStep)
            val last = 0 - doubledStep
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(bytes, 0).toString()
                }
                value += -data[index]
                position = next
            }
        }
    }
}
