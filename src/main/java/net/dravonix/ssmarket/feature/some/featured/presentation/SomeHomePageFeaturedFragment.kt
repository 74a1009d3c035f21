/*
 * Shows one tab of a parent home screen as a list of featured stores, backed by its own view model
 * and by the parent's and the activity's view models. onViewCreated builds the list, the go-top
 * button and the app bar scroll link, and then registers observers. Each store list result is
 * numbered, handed to the adapter, and followed by a delayed exposure log of the rows on screen.
 * Clicks come back through onViewClick and are routed by row type to store navigation, a
 * login-gated confirm dialog, or goods navigation. The adapter and scroll listener fields are set
 * in initRecycler, so every observer and refresh path depends on initView having run first.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.featured.databinding.FragmentSomeHomePageFeaturedBinding
import net.dravonix.ssmarket.feature.some.featured.presentation.adapter.SomeHomePageFeaturedRecyclerAdapter
import net.dravonix.ssmarket.feature.some.featured.presentation.viewholder.SomeHomeFeaturedItemViewHolder
import app.network.BaseBindingActivity3
import app.network.ClickLogger
import app.network.GoodsDetailNavigator
import app.network.LifecycleFlowRegistry
import app.network.StoreItem2
import app.network.UserSession
import app.network.BaseHiltFeaturedFragment
import app.network.CipherState
import x.AppResources
import app.network.ExposureLogger
import common.MainViewModel
import common.StringResources
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel
import app.network.LocaleResources
import app.network.PlanType
import app.network.ReflectionCache
import app.network.ScrollStateListener
import x.BaseBindingFragment
import app.network.StoreHomeNavigator
import app.network.StoreListData
import app.network.StoreListData.StoreItem
import app.network.TypedValue2

/**
 * Acts as the adapter's click callback and as the pull-to-refresh listener, so both are passed
 * `this`.
 */
class SomeHomePageFeaturedFragment : BaseHiltFeaturedFragment<FragmentSomeHomePageFeaturedBinding, SomeHomePageFeaturedViewModel>(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * One injected delegate is shared by the go-top button, the app bar attachment and the
     * reselect-to-top handler, so all three act on the same scroll state.
     */
    @Inject
    lateinit var topBarScrollDelegate: ScrollStateListener

    /**
     * The owner producer returns this fragment, so the view model is scoped to this tab and not
     * shared with the parent or siblings.
     */
    internal val viewModel by viewModels<SomeHomePageFeaturedViewModel>(
        ownerProducer = { this }
    )

    /**
     * Exposes the same view model to the base class under the name it expects.
     */
    override val vm: SomeHomePageFeaturedViewModel get() = viewModel

    // 부모 화면의 HomeViewModel
    private val parentViewModel: SomeHomeViewModel by lazy {
        (requireParentFragment() as BaseBindingFragment<*, *>).vm as SomeHomeViewModel
    }

    /**
     * Read on each access from the parent fragment. requireParentFragment throws if this fragment
     * is not nested, and the cast fails if the parent is not a BaseBindingFragment.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    /**
     * Built lazily once; the base class calls it to inflate the binding with the given container
     * and attach flag.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageFeaturedBinding
            by lazy { f@ { inflater, container, attachToParent ->
        return@f FragmentSomeHomePageFeaturedBinding.inflate(inflater, container, attachToParent)
    } }

    /**
     * Screen name sent from both onResume and the tab-selected observer.
     */
    private val screenName = "소매_매장목록_글로벌기획전"

    /**
     * Cast lazily on first use, so it needs an attached activity of type BaseBindingActivity3
     * whose vm is a MainViewModel.
     */
    private val activityViewModel: MainViewModel by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as MainViewModel
    }

    /**
     * Holds key material and the helpers that turn int arrays into strings for the event names
     * used below.
     */
    companion object {
        // 문자열 복호화에 쓰이는 키
        private var cipherKeys: IntArray? = intArrayOf()
        /**
         * Byte source read by buildMethodName when building names longer than one character.
         */
        private val nameBytes = byteArrayOf()

        fun newInstance(): SomeHomePageFeaturedFragment = SomeHomePageFeaturedFragment()

        /**
         * Reflective calls wrap the callee's exception, so this rethrows the cause when there is
         * one; an exception with no cause is rethrown as is.
         */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Reads data two ints per block, runs each block through sixteen keyed rounds, writes four
         * chars per block into out, and returns the first length chars.
         */
        private fun decryptString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            // Each key is passed through a static int-to-int method fetched from ReflectionCache
            // by id. loadMethod is only called when the cache has no entry for that id.
            var transformedKeys = cipherKeys
            if (transformedKeys != null) {
                val source = transformedKeys
                val result = IntArray(source.size)
                for (i in source.indices) {
                    val key = source[i]
                    result[i] = unwrapping {
                        val method = ReflectionCache.getMethod(1869716954) ?: run {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            ReflectionCache.loadMethod(
                                (26619 - elapsedRealtime.sign).toChar(),
                                261 - elapsedRealtimeNanos.sign,
                                5 - View.combineMeasuredStates(0, 0),
                                1551519539,
                                false,
                                buildMethodName(-1, 0, 1),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    }
                }
                transformedKeys = result
            }
            // The double-bang throws if cipherKeys is null, so a null key array fails here rather
            // than producing a string.
            val keyCount = transformedKeys!!.size
            val roundKeys = IntArray(keyCount)

            // Same per-key transform as above, run a second time; its result is copied into
            // roundKeys, which is the array the rounds actually use.
            var copiedKeys = cipherKeys
            if (copiedKeys != null) {
                val source = copiedKeys
                val result = IntArray(source.size)
                for (i in source.indices) {
                    val key = source[i]
                    result[i] = unwrapping {
                        val method = ReflectionCache.getMethod(1869716954) ?: run {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            ReflectionCache.loadMethod(
                                (26619 - uptimeMillis.sign).toChar(),
                                260 - View.MeasureSpec.getSize(0),
                                4 - ImageFormat.getBitsPerPixel(0),
                                1551519539,
                                false,
                                buildMethodName(-1, 0, 1),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    }
                }
                copiedKeys = result
            }
            System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount)

            // The loop never changes state.index itself, so it ends only through the calls made on
            // state within each pass.
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char and then rejoined. For
                // example, 0x00410042 gives 0x0041 and 0x0042, and left becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called at both ends of each block, with the rounds and the final key mixing in
                // between.
                CipherState.swapKeyOrder(roundKeys)
                // In each round, left is XORed with that round's key and passed to roundFunction.
                // A reflective call combines the result with state to form the new right half,
                // while the old right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapping {
                        val method = ReflectionCache.getMethod(109855307) ?: run {
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            ReflectionCache.loadMethod(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                elapsedCpuTime.sign + 558,
                                5 - View.MeasureSpec.getMode(0),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back after the rounds and XORs them with keys 16 and 17, so
                // roundKeys must hold at least 18 entries.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Splits each half into two chars. The four chars go to out at index*2, which is
                // why out is sized at twice data.size.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeyOrder(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Its return value is ignored; the call is made only for what it does to state
                // before the next loop check.
                unwrapping {
                    val method = ReflectionCache.getMethod(-1112987834) ?: run {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        ReflectionCache.loadMethod(
                            (packedPosition.sign + 1).toChar(),
                            280 - Color.argb(0, 0, 0, 0),
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -1901922897,
                            false,
                            buildMethodName(-1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Returns only the first length chars, so any trailing chars from the last block are
            // dropped.
            return String(out, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string of count*3+1 bytes. The first byte is 122 minus seed*54, and
         * each later byte is the previous one minus nameBytes[start+5+k]. With count 0, size is 1,
         * so the loop returns after one byte and never reads nameBytes.
         */
        private fun buildMethodName(start: Byte, count: Short, seed: Byte): String {
            val size = count * 3 + 1
            var value = 122 - seed * 54
            val source = nameBytes
            var sourceIndex = start + 4
            val result = ByteArray(size)
            var i = 0
            while (true) {
                sourceIndex++
                result[i++] = value.toByte()
                if (i == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -source[sourceIndex] + value
            }
        }
    }

    /**
     * Sends the screen log only when the activity's selected tab is index 0; otherwise this page
     * is not treated as on screen.
     */
    override fun onResume() {
        super.onResume()
        if (isTopBarVisible) sendScreenLog(screenName)
    }

    // 선택된 탭이 첫 번째 탭인지 여부
    private val isTopBarVisible: Boolean
        get() = activityViewModel.selectedTab.value == 0

    private lateinit var adapter: SomeHomePageFeaturedRecyclerAdapter

    private lateinit var scrollListener: SendLogOnScrollListener

    /**
     * initView must come first, because the observers in setObserver use the adapter and scroll
     * listener it creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObserver()
        observeTradeStatus()
    }

    /**
     * Loads only when the adapter has no items, so switching back to this tab keeps the current
     * list.
     */
    private fun fetchIfEmpty() {
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    override fun fetch() {
        viewModel.refresh()
    }

    /**
     * Ignored while a load is running. Otherwise it clears the scroll range so rows are logged
     * again, lets the adapter keep its state, and reloads.
     */
    override fun onRefresh() {
        if (viewModel.isLoading) return

        // min max 데이터 초기화
        scrollListener.resetMinAndMax()

        adapter.retain()

        viewModel.refresh()
    }

    /**
     * Only rows from SomeHomeFeaturedItemViewHolder are handled. Type 0 opens a store, type 1 asks
     * to confirm an action on a store, and type 2 opens a goods item; any other type does nothing.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewHolderType: Int,
        position: Int,
        eventCode: TypedValue2,
        eventBody: Int,
        data: Any?
    ) {
        when(viewHolderClass) {
            SomeHomeFeaturedItemViewHolder::class.java -> {
                when(viewHolderType) {
                    0 -> {
                        val storeItem = data as StoreItem
                        onClickStore(storeItem.wsIdx, storeItem.index, storeItem.mbsPlanType, storeItem.wsSortType)
                    }
                    1 -> {
                        // A logged-out user gets a snackbar and no click log or dialog.
                        if (!UserSession.isLoggedIn()) {
                            viewModel.emitSnackBar(LocaleResources.string.loc_text_1237)
                            return
                        }
                        val storeItem = data as StoreItem
                        ClickLogger.logClick(
                            viewModel.screenCurrent,
                            viewModel.screenPast,
                            storeItem.wsIdx,
                            storeItem.index,
                            storeItem.mbsPlanType,
                            storeItem.wsSortType,
                        )

                        // The store id goes to the dialog listener, which acts only if the user
                        // confirms.
                        showConfirmDialog(storeItem.wsIdx, storeItem.storeName)
                    }

                    2 -> {
                        // Here the payload is a StoreItem2 and not a StoreItem, so a wrong payload
                        // type for type 2 throws on the cast.
                        zzimThis(data as StoreItem2)
                    }

                    else -> { /** NO ACTION **/
                    }
                }
            }

            else -> { /** NO ACTION **/ }
        }
    }

    private fun initView() {
        initRecycler()
        initGoTop()
        initTopBarScroll()
    }

    private fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        val context = requireContext()

        adapter = SomeHomePageFeaturedRecyclerAdapter(
            context,
            this,
            this,
        )

        // Shares the layout manager with the recycler view, which it needs to find the visible row
        // range.
        scrollListener = LogScrollListener(linearLayoutManager, this)

        // setup recycler
        binding.rvMain.apply {
            ViewFlowerUtil.initRecyclerView(this, this@SomeHomePageFeaturedFragment.adapter, linearLayoutManager)
        }
        // setup refresh layout
        binding.swipeRefreshLayout.apply {
            // Sets the refresh colour, a value of 500, and this fragment as the onRefresh target.
            ViewFlowerUtil.initSwipeRefreshLayout(this, net.dravonix.designsystem.R.color.primary01, 500, this@SomeHomePageFeaturedFragment)
        }

        // Added after the recycler view is set up, so scroll logging sees the adapter already in
        // place.
        binding.rvMain.addOnScrollListener(scrollListener)
    }

    /**
     * The Compose content follows the delegate's goTopVisible flow. remember is keyed on the
     * delegate, so the click lambda is built only once for the same delegate.
     */
    private fun initGoTop() {
        binding.cvGoTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            val delegate = topBarScrollDelegate
            GoTop(isGoTopVisible, onClick = remember(delegate) { ReadFunctionReference(delegate) })
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.rvMain
        // Without an app bar from the parent, the scroll link is skipped entirely.
        val appBar = appBar ?: return
        // 하단 바 높이만큼 위로 올린 위치를 기준으로 연결
        delegate.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun setObserver() {
        // The double-bang throws if the live data ever emits null.
        viewModel.ldIsRefreshing.observe(viewLifecycleOwner, ObserverAdapter { isRefreshing: Boolean? ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
        })


        // On failure, ListLoadingUtil handles the adapter and the refresh spinner, and the success
        // path is skipped.
        viewModel.storeListData.observe(viewLifecycleOwner, ObserverAdapter { it: StoreListData ->
            if (!it.meta.success) {
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, it, 1)
                return@ObserverAdapter
            }

            if (it.items.isNotEmpty()) {
                // Numbering starts at 1, for example the third row gets 3. The click and exposure
                // logs send this number as the position.
                it.items.onEachIndexed { index, storeItem ->
                    // 순번 추가
                    storeItem.index = index + 1
                }
                adapter.setDataOfItems(it)
            } else {
                // An empty successful result shows the no-data message with code 101 in place of
                // rows.
                adapter.updateMessageNoData(101)
            }
            // 스크롤 로그 전송후 min max 초기화
            initScrollLogMinMax()
        })

        // Runs ObserveLifecycleCoroutine while the fragment is at least CREATED and restarts it if
        // the fragment returns to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            this@SomeHomePageFeaturedFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ObserveLifecycleCoroutine(this@SomeHomePageFeaturedFragment)
            )
        }

        val parentViewModel = parentViewModel
        // 이 페이지(200)가 선택되면 화면 로그 전송 후 비어 있으면 조회
        parentViewModel.ldSelectedTab.observe(viewLifecycleOwner, ObserverAdapter { tabId: Long? ->
            if (isTopBarVisible && tabId == 200L) {
                sendScreenLog(screenName)
                fetchIfEmpty()
            }
        })

        // Reselecting page 200 scrolls this list back to the top through the shared delegate.
        parentViewModel.ldReselectedTab.observe(viewLifecycleOwner, ObserverAdapter { tabId: Long? ->
            if (tabId == 200L) {
                topBarScrollDelegate.scrollToTop()
            }
        })
    }

    /**
     * Waits 400 ms so the rows are laid out. A minimum of -1 means no visible range yet, so
     * nothing is logged and the stored range is kept.
     */
    private fun initScrollLogMinMax() {
        postDelay(400L) {
            val listener = scrollListener
            val currentMin = listener.getCurrentMin()
            val currentMax = listener.getCurrentMax()
            if (currentMin == -1) return@postDelay
            setLogOnScrollEnd(currentMin, currentMax)
            listener.min = currentMin
            listener.max = currentMax
        }
    }

    /**
     * Logs every row from min to max, capped at the last adapter position. For example, min 2, max
     * 10 and 6 items log rows 2 to 5.
     */
    internal fun setLogOnScrollEnd(min: Int, max: Int) {
        val goodsModels = adapter.dataOfItems
        for (i in min .. Math.min(max, adapter.itemCount - 1)) {
            val data = goodsModels[i]
            when(data.obj) {
                is StoreItem -> {
                    val storeItem = data.obj as StoreItem
                    ExposureLogger.sendExposureLog(
                        viewModel.screenCurrent,
                        viewModel.screenPast,
                        storeItem.wsIdx,
                        storeItem.index,
                        storeItem.mbsPlanType,
                        storeItem.wsSortType,
                    )
                    // Also logs the store's goods as exposed, covering the whole list from 0 to
                    // size-1.
                    if (storeItem.goods.isNotEmpty()) {
                        val items = ArrayList(storeItem.goods)
                        ExposureLogger.sendExposureLogItems(viewModel.screenCurrent, viewModel.screenPast, items, 0, items.size - 1)
                    }
                }

                else -> { /** NO ACTION **/
                }
            }
            if (i == Math.min(max, adapter.itemCount - 1)) break
        }
    }

    /**
     * Logs the click with the row number before opening the store home screen for that store id.
     */
    private fun onClickStore(storeId: Long, index: Int, planType: PlanType?, wsSortType: String?) {
        ClickLogger.logClick(
            viewModel.screenCurrent,
            viewModel.screenPast,
            storeId,
            index,
            planType,
            wsSortType,
        )

        StoreHomeNavigator.openStoreHome(requireActivity(), storeId, null, 0L, null, 0)
    }

    /**
     * Builds a two-button dialog titled from string resources, with the store name formatted into
     * the message.
     */
    private fun showConfirmDialog(storeId: Long, storeName: String?) {
        AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(StringResources.get(LocaleResources.string.loc_text_342))
            .setMessage(StringResources.format(LocaleResources.string.loc_text_129, storeName))
            .setButtonText(
                StringResources.get(LocaleResources.string.loc_text_2844),
                StringResources.get(LocaleResources.string.loc_text_3085)
            )
            .setAlertListener(ConfirmDialogListener(this, storeId))
            .build()
            .show()
    }

    /**
     * Logs the goods click under a name decoded by decryptString, then opens the goods detail
     * screen with the item's id and image.
     */
    private fun zzimThis(item: StoreItem2) {
        ClickLogger.logGoodsClick(
            viewModel.screenCurrent,
            viewModel.screenPast,
            decryptString(intArrayOf(), 4 - ImageFormat.getBitsPerPixel(0)).intern(),
            item
        )
        GoodsDetailNavigator.navigate(requireActivity(), item.wgIdx, item.imageUrl)
    }

    /**
     * Subscribes, for the view's lifetime, to an event decoded by decryptString. Only Triple
     * events are used: the first element is read as a number and the third as a string, so a
     * Triple whose third element is not a String throws.
     */
    private fun observeTradeStatus() {
        LifecycleFlowRegistry.on(
            decryptString(intArrayOf(), 33 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
            viewLifecycleOwner
        ) { event: Any ->
            // (매장 id, -, 거래 상태) 형태의 이벤트만 처리
            if (event is Triple<*, *, *>) {
                val storeId = (event.component1() as Number).toLong()
                val status = event.component3() as String
                adapter.setTradeStatus(storeId, status)
            }
        }
    }
}
