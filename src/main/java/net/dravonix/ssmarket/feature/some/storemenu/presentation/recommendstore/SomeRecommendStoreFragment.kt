/*
 * Shows the recommended-store list inside a parent store-menu fragment, with pull-to-refresh,
 * paging footers, a go-top button and click and impression logging. onViewCreated builds the list,
 * swipe layout, go-top button and top-bar scroll coupling first, then observes the view model's
 * refresh flag and store list. fetch asks the view model for the store list unless a refresh is
 * running, and the list observer passes each response through ListLoadingUtil before adding it
 * with a "more" or "no more" footer. Impression logs cover the position range the scroll listener
 * tracks, and screen logs depend on the host tab and the parent's menu index.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeRecommendBinding
import net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.adapter.SomeRecommendStoreRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.viewholder.SomeRecommendStoreItemViewHolder
import resources.AppResources
import app.network.DecodeState4
import app.network.ReflectionCache
import net.dravonix.ssmarket.R
import app.network.CoroutineLauncher
import app.network.Inject
import app.network.ToastUtil
import x.AppBarProvider
import app.network.CoreBaseActivity
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel
import app.network.TopBarScrollDelegate
import app.network.TypedValue2
import app.network.StoreList2
import app.network.GoodsDetailLauncher
import app.network.AdTrackingDispatcher
import app.network.StoreHomeNavigator
import app.network.HiltRecommendFragmentBase

class SomeRecommendStoreFragment :
    HiltRecommendFragmentBase<FragmentSomeRecommendBinding, SomeRecommendStoreViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Built in initList from the same layout manager as the list; it holds the min and max visible
     * positions that onRefresh resets and sendVisibleItemLogs reads, so it must be set before
     * either runs or the lateinit access throws.
     */
    internal lateinit var mOnScrollListener: SendLogOnScrollListener

    /**
     * Created in initList with this fragment passed as both listener arguments; observeData,
     * subscribeUI, sendLogs and onRefresh all read it.
     */
    internal lateinit var recyclerAdapter: SomeRecommendStoreRecyclerAdapter

    /**
     * Supplies the goTopVisible flow that drives the go-top button and is attached to the list and
     * app bar in initScrollListener.
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    override val vm by viewModels<SomeRecommendStoreViewModel>()

    /**
     * Scoped to the parent fragment, so this fragment reads the same currentSelectedMenuIndex as
     * its parent and its sibling tabs.
     */
    internal val someStoreMenuViewModel by viewModels<SomeStoreMenuViewModel>({ requireParentFragment() })

    /**
     * Lazy because the activity is only reachable once attached; the cast throws
     * ClassCastException if the activity's view model is not a SomeMainViewModel.
     */
    private val hostViewModel by lazy { (requireActivity() as CoreBaseActivity<*>).vm as SomeMainViewModel }

    private val screenName = ""
    private val screenPath = ""

    companion object {
        /**
         * Passed as the second int argument of the reflective call for every character
         * decodeString processes.
         */
        private val decodeKey = 30751712
        /**
         * Source of the per-step differences that decodeName subtracts when building its bytes.
         */
        private val nameBytes = byteArrayOf()

        fun newInstance() = SomeRecommendStoreFragment()

        // Decodes an obfuscated string; the result is written to out[0].
        private fun decodeString(
            rotation: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // state.index and state.current carry the loop position and character; the loop never
            // increments state.index itself, so it ends only because the reflective call further
            // down changes state.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input character is first shifted up by offset before the reflective call
                // transforms it with decodeKey.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = result[index]
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The method is looked up by id and resolved with a two-int signature only
                    // when the lookup yields null.
                    var method = ReflectionCache.cachedMethod(1004919567)
                    if (method == null) {
                        val first = TypedValue.complexToFloat(0)
                        val second = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = TypedValue.complexToFloat(0)
                        method = ReflectionCache.resolveMethod(
                            first.compareTo(0.0f).toChar(),
                            second.compareTo(0.0) + 5,
                            third.compareTo(0.0f) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps a thrown exception, so its cause is rethrown to
                    // surface the original error; the throwable itself is rethrown only when there
                    // is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = decoded
                try {
                    // Called with state as both arguments, which is what advances the loop.
                    var method = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        val first = Color.green(0).toChar()
                        val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 158
                        val third = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.resolveMethod(
                            first,
                            second,
                            third,
                            -102610170,
                            false,
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Left rotation by rotation places: for length 5 and rotation 3, "abcde" becomes
            // "deabc", since copy[3..4] moves to the front and copy[0..2] to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Builds a reversed copy character by character, again relying on the reflective call
            // to move state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.cachedMethod(-890660369)
                        if (method == null) {
                            val first = (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar()
                            val second = TextUtils.getTrimmedLength("") + 158
                            val third = 6 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.resolveMethod(
                                first,
                                second,
                                third,
                                -102610170,
                                false,
                                decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Writes value, then repeatedly subtracts the next source byte, reading from
         * source[position + 5] onward; the array holds 1 - 2 * first bytes. The callers pass first
         * 0, position -1 and last 0, so the array has one byte and the loop returns on its first
         * pass without reading source.
         */
        private fun decodeName(first: Byte, position: Int, last: Byte): String {
            val doubled = first * 2
            val source = nameBytes
            var index = position + 4
            var value = last * 2 + 99
            val bytes = ByteArray(1 - doubled)
            val end = 0 - doubled
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                index++
                if (count == end) {
                    return java.lang.String(bytes, 0).toString()
                }
                val next = source[index]
                count++
                value = -next + value
            }
        }
    }

    /**
     * Lets the base class inflate the view binding this fragment reads through binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeRecommendBinding
        get() = FragmentSomeRecommendBinding::inflate

    /**
     * Requires the parent fragment to implement AppBarProvider, otherwise the cast throws; a null
     * result makes initScrollListener skip the top-bar wiring.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as AppBarProvider).appBar

    /**
     * The host's selected tab value 2 is the one treated as this tab.
     */
    internal fun isRecommendTabSelected(): Boolean {
        return hostViewModel.selectedTab.value == 2
    }

    /**
     * Sends the screen log on every resume, subject to the checks in sendScreen.
     */
    override fun onResume() {
        super.onResume()
        sendScreen()
    }

    /**
     * initUI runs before observeData because the observers use recyclerAdapter and the swipe
     * layout, which initList sets up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeData()
    }

    private fun initList() {
        val layoutManager = LinearLayoutManager(requireActivity())

        recyclerAdapter = SomeRecommendStoreRecyclerAdapter(requireContext(), this, this)
        mOnScrollListener = UploadLogScrollListener(layoutManager, this)

        binding.let {
            ViewFlowerUtil.initRecyclerView(it.rvMain, recyclerAdapter, layoutManager)
            // Registers this fragment as the refresh listener, so a pull gesture calls onRefresh.
            ViewFlowerUtil.initSwipeRefreshLayout(
                it.swipeRefreshLayout,
                net.dravonix.designsystem.R.color.primary01,
                500,
                this
            )

            it.rvMain.addOnScrollListener(mOnScrollListener)
        }
    }

    private fun initTopBtn() {
        // Collecting goTopVisible as Compose state recomposes GoTop whenever the delegate changes
        // visibility; clicks go back to the delegate.
        binding.cvGoTop.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisible.collectAsState()
            GoTop(isGoTopVisible, onClick = ReadInvoker(topBarScrollDelegate))
        }
    }

    private fun initScrollListener() {
        val topBarListener = topBarScrollDelegate
        val recyclerView = binding.rvMain
        // Without an app bar the delegate is never attached, so neither the top bar nor the go-top
        // visibility follows scrolling.
        val appBar = appBar ?: return
        // The negative bottom-bar height is handed to the delegate, and viewLifecycleOwner ties
        // the attachment to the view's life.
        topBarListener.attach(
            recyclerView,
            appBar,
            binding.cvGoTop,
            -resources.getDimension(AppResources.Dimens.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun initUI() {
        initList()
        initTopBtn()
        initScrollListener()
    }

    private fun observeData() {
        // The non-null assertion throws if the LiveData ever emits null.
        vm.ldIsRefreshing.observe(viewLifecycleOwner, Observer { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
        })
        vm.ldStoreList.observe(viewLifecycleOwner, Observer { response ->
            if (response.meta.isSuccess) {
                // Indexes are reset from 0 and every store's three goods items are tagged with the
                // storeList layout before the adapter sees them.
                response.setIndexes(0)
                for (store in response.items) {
                    store.goodsItem1.layoutType = "storeList"
                    store.goodsItem2.layoutType = "storeList"
                    store.goodsItem3.layoutType = "storeList"
                }
                val page = vm.page
                val size = response.items.size
                // The result decides the footer: NOMORE adds the items with a no-more footer, MORE
                // adds them with a load-more footer, and any other result adds nothing here.
                val loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    recyclerAdapter,
                    binding.swipeRefreshLayout,
                    response!!,
                    size,
                    page,
                    132
                )
                if (loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    recyclerAdapter.setDataOfItems(response)
                    recyclerAdapter.updateBottomAddNoMoreData()
                } else if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    recyclerAdapter.setDataOfItems(response)
                    recyclerAdapter.updateBottomAdd()
                }
                // Only the first page schedules impression logs; later pages rely on the scroll
                // listener.
                if (page == 1) {
                    sendVisibleItemLogs()
                }
            } else {
                // A failed response goes to the shared failure handler with the current page.
                ListLoadingUtil.loadingFailHandle(
                    recyclerAdapter,
                    binding.swipeRefreshLayout,
                    response!!,
                    vm.page
                )
            }
        })
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, RepeatingCollector(this), 3)
    }

    /**
     * Loads only while the adapter holds no items, so returning to the tab keeps the list it
     * already has.
     */
    internal fun subscribeUI() {
        if (recyclerAdapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    override fun fetch() {
        val viewModel = vm
        // Refuses a second request while one is refreshing, showing a toast instead.
        if (viewModel.isRefreshing) {
            ToastUtil.show(R.string.loc_text_816)
            return
        }
        // The view model runs the store-list call in its own scope and hands results to
        // ResultCollector, which feeds the LiveData observed in observeData.
        viewModel.onEachApiInViewModelScope(viewModel.partnerService.getStoreList(), ResultCollector(viewModel))
    }

    /**
     * Position tracking is reset and the list cleared before fetch, so the reloaded first page
     * starts from an empty adapter.
     */
    override fun onRefresh() {
        mOnScrollListener.resetMinAndMax()
        recyclerAdapter.clearItems()
        fetch()
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        subId: Int,
        field: TypedValue2,
        subPosition1: Int,
        subPosition2: Any?
    ) {
        // Only clicks from store item view holders are handled; viewId 0 is the store header and 1
        // a goods item.
        if (viewHolder == SomeRecommendStoreItemViewHolder::class.java) {
            when (viewId) {
                // store header
                0 -> {
                    val store = field.obj as StoreList2.Store
                    AdTrackingDispatcher.logGoodsClick(vm.screenCurrent, vm.screenPast, store)
                    StoreHomeNavigator.openStoreHome(
                        requireActivity(),
                        store.wsIdx,
                        null,
                        0L,
                        store.adInfoData,
                        12
                    )
                }

                // one of the store's goods items
                1 -> {
                    val store = field.obj as StoreList2.Store
                    // subPosition1 0 and 1 pick the first two goods; every other value, including
                    // out-of-range ones, picks the third.
                    val goodsItem = when (subPosition1) {
                        0 -> store.goodsItem1
                        1 -> store.goodsItem2
                        else -> store.goodsItem3
                    }

                    val screenCurrent = vm.screenCurrent
                    val screenPast = vm.screenPast
                    // One-slot array that receives the decodeString result, which is interned
                    // before being passed to the click log.
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        51048 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        false,
                        5 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                        charArrayOf(),
                        decoded
                    )
                    AdTrackingDispatcher.logGoodsClickWithItem(
                        screenCurrent,
                        screenPast,
                        (decoded[0] as String).intern(),
                        store,
                        goodsItem
                    )
                    GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
                }
            }
        }
    }

    /**
     * Logs the screen only when this tab is selected in the host and the parent's menu index is 1,
     * so hidden tabs do not log on resume.
     */
    private fun sendScreen() {
        if (isRecommendTabSelected()) {
            if (someStoreMenuViewModel.currentSelectedMenuIndex.value == 1) {
                sendScreenLog(screenName, screenPath)
            }
        }
    }

    private fun sendVisibleItemLogs() {
        // The 400 ms delay gives the list time to lay out before the visible range is read.
        postDelay(400L) {
            val listener = mOnScrollListener
            val currentMin = listener.getCurrentMin()
            val currentMax = listener.getCurrentMax()
            // A min of -1 means no visible range has been recorded yet, so nothing is logged.
            if (currentMin == -1) {
                return@postDelay
            }
            sendLogs(currentMin, currentMax)
            // The logged range is stored on the listener as its min and max.
            listener.min = currentMin
            listener.max = currentMax
        }
    }

    internal fun sendLogs(min: Int, max: Int) {
        // Clamps max to the last adapter index: with min 2, max 10 and 6 items, positions 2 to 5
        // are scanned. If min exceeds the clamped max, the store list stays empty but logExposure
        // is still called.
        val limitedMax = Math.min(max, recyclerAdapter.itemCount - 1)
        val impressHeaders = ArrayList<StoreList2.Store>()
        if (min <= limitedMax) {
            for (i in min..limitedMax) {
                // Only rows whose data is a Store are counted; other rows in the range are
                // skipped.
                if (recyclerAdapter.dataOfItems[i].obj is StoreList2.Store) {
                    impressHeaders.add(recyclerAdapter.dataOfItems[i].obj as StoreList2.Store)
                }
            }
        }
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            3 - Gravity.getAbsoluteGravity(0, 0),
            51048 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            false,
            TextUtils.indexOf("", '0', 0, 0) + 5,
            charArrayOf(),
            decoded
        )
        AdTrackingDispatcher.logExposure(
            screenCurrent,
            screenPast,
            (decoded[0] as String).intern(),
            impressHeaders
        )
    }

    /**
     * Listeners and the adapter are detached before super so the RecyclerView stops holding this
     * fragment's callbacks once the view goes away.
     */
    override fun onDestroyView() {
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroyView()
    }
}
