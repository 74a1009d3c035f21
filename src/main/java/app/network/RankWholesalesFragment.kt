/*
 * Shows the wholesale ranking tab as Compose content, backed by a SomeRankWholesalesViewModel
 * scoped to this fragment and a SomeRankViewModel shared through the parent fragment. When the
 * view is created, it starts a lifecycle-bound collector, registers an EventBus handler under a
 * name rebuilt by decode, and copies the parent's AppBarLayout offset into a Compose int state.
 * Screen events reach handleUiEvent, which sends each one to analytics logging, a bottom sheet,
 * navigation to a store home or goods detail, or a view-model call. loadIfNeeded uses the shared
 * view model's pending key to start the first load or to select a category, and onDestroyView
 * removes the app bar listener that onViewCreated added.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.ResourceIds2.StringIds
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel

/**
 * [RankWholesalesFragment] 도매 탭.
 */
class RankWholesalesFragment : RankBaseFragment<BaseViewModel>() {

    /**
     * Holds the encoded character data, its key, the factory method and the decode routine that
     * callers use to rebuild strings at runtime.
     */
    companion object {
        // 문자열 복원에 쓰는 데이터와 키
        private val ENCODED = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second reflected method, for every
         * character decode processes.
         */
        private const val DECODE_KEY = 1285518234658253720L

        /**
         * Creates the fragment with no arguments bundle, so all state comes from the view models.
         */
        fun newInstance(): RankWholesalesFragment = RankWholesalesFragment()

        /** 인코딩된 문자열을 복원해 out[0]에 담는다. */
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Both loops read cursor.index in their condition, but neither loop body assigns it
            // directly. The only thing that can move it forward is the reflected call that
            // receives the cursor twice, so both loops depend on that call to end.
            val cursor = DecodeState()
            // Keeps one intermediate Long per output character between the mixing pass and the
            // character-building pass.
            val values = LongArray(length)
            cursor.index = 0
            // First pass: each encoded character goes through one reflected method, and the result
            // is combined by a second method with the position, DECODE_KEY and the caller's key.
            while (cursor.index < length) {
                val index = cursor.index
                val encodedChar = ENCODED[offset + index]
                val mixed: Long
                try {
                    // The method is first looked up by numeric id in MethodCache, and
                    // MethodCache.load is called with a single int parameter type only when that
                    // lookup returns null.
                    var method = MethodCache.find(1068011353)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            -16777211 - Color.rgb(0, 0, 0),
                            MotionEvent.axisFromString("") + 6,
                            212032944,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE),
                        )
                    }
                    // Called as a static method with a null receiver. The char code is passed as
                    // an Int and the result is cast back to Long.
                    mixed = (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to show the real
                    // exception. Throwables that have no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val decoded: Long
                try {
                    var method = MethodCache.find(-1811229657)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        // These sign values are used only to build the arguments to
                        // MethodCache.load on a cache miss.
                        val cpuSign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        method = MethodCache.load(
                            (1 - cpuSign).toChar(),
                            Color.alpha(0) + 532,
                            5 - floatSign,
                            -1493104946,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
                        )
                    }
                    // The second method receives the mixed value, the position as a Long,
                    // DECODE_KEY and the key's char code, and its Long result becomes the decoded
                    // value for that position.
                    decoded = (method as Method).invoke(null, mixed, index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    // This is the call that advances the cursor. The second loop uses the same
                    // method id and parameter types.
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        method = MethodCache.load(
                            (62663 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 10,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is narrowed to Int and then to Char, which keeps only
            // its low 16 bits.
            val chars = CharArray(length)
            // Reset needed because the first pass leaves the index at length.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodCache.find(1756743286)
                    if (method == null) {
                        method = MethodCache.load(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 62663).toChar(),
                            10 - TextUtils.getOffsetBefore("", 0),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            1539183775,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes out through the one-element array rather than a return value, and
            // callers cast it to String and intern it.
            out[0] = String(chars)
        }
    }

    /**
     * Scoped to this fragment, since the owner producer returns the fragment itself. The three
     * closures passed to createViewModelLazy take the store, extras and factory roles in that
     * order.
     */
    val viewModel: SomeRankWholesalesViewModel by run {
        val ownerProducer: () -> Fragment = GrGClosure2(this)
        // The owner is resolved lazily and without synchronization, so the first access must come
        // from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, GrGClosure4(ownerProducer))
        createViewModelLazy(
            SomeRankWholesalesViewModel::class,
            GrGClosure3(owner),
            GrGClosure(owner),
            GrGClosure5(this, owner),
        )
    }
    /**
     * Uses requireParentFragment as its owner, so every child that resolves SomeRankViewModel from
     * the same parent gets the same instance. Accessing it before the fragment has a parent throws
     * IllegalStateException.
     */
    internal val sharedViewModel: SomeRankViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { requireParentFragment() }
        val owner = lazy(LazyThreadSafetyMode.NONE, GrGClosure7(ownerProducer))
        createViewModelLazy(
            SomeRankViewModel::class,
            GrGClosure10(owner),
            GrGClosure8(owner),
            GrGClosure9(this, owner),
        )
    }
    /**
     * Resolved on first use, which is isFirstTab. It throws ClassCastException if the activity is
     * not a BaseBindingActivity3 or its vm is not a FrameTimeSource.
     */
    private val activityViewModel: FrameTimeSource by lazy { (requireActivity() as BaseBindingActivity3<*, *>).vm as FrameTimeSource }

    /**
     * Gives RankBaseFragment the wholesale view model as its vm.
     */
    override val vm: BaseViewModel get() = viewModel

    /**
     * Backing Compose state for offsetState, so each write can trigger recomposition of readers.
     */
    private val headerOffsetState = mutableIntStateOf(0)

    /**
     * Keeps the exact listener instance that was registered, so onDestroyView can remove it. It is
     * null whenever no listener is registered.
     */
    private var position: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Returns null when the parent is not an x.BaseBindingFragment, and requireParentFragment
     * throws if there is no parent.
     */
    private fun getAppBar(): AppBarLayout? {
        return (requireParentFragment() as? x.BaseBindingFragment<*, *>)?.appBar
    }

    /** onOffsetChanged 콜백이 set하는 값. */
    private var offsetState: Int
        get() = headerOffsetState.intValue
        set(value) { headerOffsetState.intValue = value }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are set up before the app bar listener, and both run after super so the view
        // lifecycle owner exists.
        setupLifecycleCollectors()
        setupAppBarListener()
    }

    override fun onDestroyView() {
        // The listener must be removed from the same app bar instance. If getAppBar returns null
        // here, nothing is removed.
        position?.let { listener ->
            getAppBar()?.removeOnOffsetChangedListener(listener)
        }
        // Cleared so a later view of this fragment starts without a stale listener reference.
        position = null
        super.onDestroyView()
    }

    private fun setupLifecycleCollectors() {
        val owner = viewLifecycleOwner
        // The outer coroutine lives in the view lifecycle scope and is cancelled when the view is
        // destroyed. repeatOnLifecycle runs the block each time the fragment reaches at least
        // CREATED and cancels it when the fragment drops below that state.
        owner.lifecycleScope.launch {
            this@RankWholesalesFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                GrGAClosure2(this@RankWholesalesFragment),
            )
        }
        // The EventBus registration is tied to the same view lifecycle owner as the collector.
        setupWholesalesEvents(owner)
    }

    private fun setupWholesalesEvents(owner: LifecycleOwner) {
        val complexToFloat = TypedValue.complexToFloat(0)
        // The key, offset and length for decode are each built from sign and index helpers, and
        // the resulting string is the EventBus event name.
        val key = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
        val offset = TextUtils.indexOf("", "")
        val complexToFloat1 = TypedValue.complexToFloat(0)
        val length = (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 33
        val out = arrayOfNulls<Any>(1)
        decode(key, offset, length, out)
        // The decoded name is interned before registration, and the handler from
        // handleWholesalesEvent is registered under it.
        EventBus.register((out[0] as String).intern(), owner, handleWholesalesEvent())
    }

    /**
     * Events that are not Triples are ignored. For a Triple, first and second must be Numbers and
     * third a String, otherwise the casts throw ClassCastException.
     */
    private fun handleWholesalesEvent(): (Any) -> Unit = { event ->
        if (event is Triple<*, *, *>) {
            val storeId = (event.first as Number).toLong()
            val userId = (event.second as Number).toLong()
            val tierId = event.third as String
            viewModel.updateTradeState(storeId, userId, tierId)
        }
    }

    private fun setupAppBarListener() {
        // With no app bar, the method returns early, no listener is added and position stays null.
        val appBar = getAppBar() ?: return
        position = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            handleOffset(verticalOffset)
        }
        // The listener only reports later changes, so the current offset is read and applied once
        // right after registering.
        appBar.addOnOffsetChangedListener(position)
        // 초기 state 동기 계산
        val params = appBar.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? AppBarLayout.Behavior
        // If the layout params are not CoordinatorLayout params or the behavior is not an
        // AppBarLayout.Behavior, the offset falls back to 0, which is the fully expanded position.
        val current = behavior?.topAndBottomOffset ?: 0
        handleOffset(current)
    }

    private fun handleOffset(verticalOffset: Int) {
        offsetState = verticalOffset // state 갱신 → 자동 invalidate
    }

    internal fun isFirstTab(): Boolean {
        // The activity flow's current value is read as a Number, and a value of 0 is treated as
        // the first tab.
        return (activityViewModel.frameTimeFlow().value as Number).toInt() == 0
    }

    /**
     * The pending key is consumed on every call. With no items and an Idle paging state, the
     * sheets are closed and the first category load starts with that key, even if it is empty. If
     * items exist and the key is non-empty, that category is selected instead. If items exist and
     * the key is empty, nothing happens.
     */
    internal fun loadIfNeeded() {
        val uiState = viewModel.state.value
        val key = sharedViewModel.consumePendingKey()
        if (uiState.items.isEmpty() && uiState.pagingState is ListPagingState.Idle) {
            dismissSheets()
            viewModel.loadCategories(key)
            return
        }
        if (key.isNotEmpty()) {
            dismissSheets()
            viewModel.selectCategoryByCode(key)
        }
    }

    /**
     * Events that carry a target or payload go to overloaded handlers, and the overload is chosen
     * by the static type of that target or payload. ItemSelected and ItemClicked share
     * handleSelection, while ProductEvent and StoreProductEvent share handleProducts.
     */
    internal fun handleUiEvent(event: SomeRankWholesalesEvent) {
        when (event) {
            is SomeRankWholesalesEvent.ItemSelected -> handleSelection(event.target)
            is SomeRankWholesalesEvent.RefreshConceptStores -> refreshConceptStores()
            is SomeRankWholesalesEvent.ShowRankInfo -> showRankInfoSheet()
            is SomeRankWholesalesEvent.ShowConceptStoreInfo -> showConceptStoreSheet()
            is SomeRankWholesalesEvent.ShowRankStoreInfo -> showRankStoreInfoSheet()
            is SomeRankWholesalesEvent.BannerClick -> handleCategoryClick()
            is SomeRankWholesalesEvent.OpenStore -> openStore(event.store)
            is SomeRankWholesalesEvent.ItemClicked -> handleSelection(event.target)
            is SomeRankWholesalesEvent.ProductEvent -> handleProducts(event.payload)
            is SomeRankWholesalesEvent.StoreProductEvent -> handleProducts(event.payload)
            is SomeRankWholesalesEvent.ConceptStoreShown -> logRankEvent(event.eventValue)
            is SomeRankWholesalesEvent.BannerShown -> logBannerExposure()
            is SomeRankWholesalesEvent.NextPage -> viewModel.loadRankStores()
            is SomeRankWholesalesEvent.ScrollToTop -> showAppBarExpanded()
            is SomeRankWholesalesEvent.Refresh -> {
                // Open sheets are closed before the data behind them is reloaded.
                dismissSheets()
                viewModel.refresh()
            }
        }
    }

    private fun handleSelection(category: GoodsQuery) {
        // The category's goodsType is logged before the selection changes.
        AnalyticsLogger.logClick("rankCategory", category.goodsType)
        viewModel.selectCategory(category)
    }

    /**
     * The note is matched by hashCode first and then by equality with a decoded string, so a hash
     * collision alone cannot trigger an action. A match shows a trade-stop dialog, requests a
     * trade or shows a trade-cancel dialog, then returns. Any other note falls through to click
     * logging and opening the store home.
     */
    private fun handleSelection(store: SessionState2) {
        val type = store.note
        when (type.hashCode()) {
            -1679196512 -> {
                val out = arrayOfNulls<Any>(1)
                decode(
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 48,
                    ExpandableListView.getPackedPositionType(0L) + 7,
                    out,
                )
                // This equality check confirms the hash match before the trade-stop dialog is
                // shown.
                if (type == (out[0] as String).intern()) {
                    viewModel.showTradeStopDialog(store.id, store.subtitle, store.size)
                    return
                }
            }
            -1534621073 -> {
                val out = arrayOfNulls<Any>(1)
                decode(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3878).toChar(),
                    41 - Drawable.resolveOpacity(0, 0),
                    (KeyEvent.getMaxKeyCode() shr 16) + 7,
                    out,
                )
                if (type == (out[0] as String).intern()) {
                    viewModel.requestTrade(store.id)
                    return
                }
            }
            635046730 -> {
                val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val offset = 32 - MotionEvent.axisFromString("")
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val length = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 7
                val out = arrayOfNulls<Any>(1)
                decode(key, offset, length, out)
                if (type == (out[0] as String).intern()) {
                    viewModel.showTradeCancelDialog(store.id, store.subtitle, store.size)
                    return
                }
            }
        }
        // Reached only when the note matched none of the three trade actions.
        ClickLogger.logClick(
            sharedViewModel.screenCurrent,
            sharedViewModel.screenPast,
            store.id,
            store.count,
            store.title,
            store.plan,
            store.name,
        )
        // Uses the same arguments as openStore, including the 0x1C value.
        StoreHomeNavigator.openStoreHome(requireActivity(), store.id, null, 0L, null, 0x1C)
    }

    private fun refreshConceptStores() {
        AnalyticsLogger.logClick("conceptStoreRefresh")
        // Logs the refresh click, then reloads the top info with true as its argument.
        viewModel.loadRankTopInfo(true)
    }

    private fun handleProducts(stores: List<SessionState2>) {
        // Logs one store-level exposure per store, followed by a separate exposure entry for that
        // store's product list.
        for (store in stores) {
            ExposureLogger.logExposure(
                sharedViewModel.screenCurrent,
                sharedViewModel.screenPast,
                store.id,
                store.count,
                store.title,
                store.name,
            )
            logProductImpressions(store.items)
        }
    }

    private fun logProductImpressions(products: List<StoreAdItem>) {
        // The product list is logged in a single call, with null as the last argument.
        ExposureLogger.logExposure(sharedViewModel.screenCurrent, sharedViewModel.screenPast, products, null)
    }

    internal fun logRankEvent(eventValue: String) {
        // Builds a component exposure event whose eventValue is supplied by the caller.
        val params = HashMap<String, Any?>()
        params.put("event", "exposure_component")
        params.put("subEvent", "conceptStoreList")
        params.put("eventValue", eventValue)
        AnalyticsLogger.log(params)
    }

    private fun logBannerExposure() {
        val params = HashMap<String, Any?>()
        params.put("event", "exposure_component")
        params.put("subEvent", "wsRankBanner")
        AnalyticsLogger.log(params)
    }

    internal fun showSuspendClientDialog(target: KeyedRequest) {
        // extraA must hold a Long and extraB a String, otherwise the casts throw. The id and the
        // whole target go to the dialog listener.
        val id = target.extraA as Long
        val name = target.extraB as String
        AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(AppUtils.getString(StringIds.loc_text_322))
            .setMessage(AppUtils.getString(StringIds.loc_text_130, name))
            .setButtonText(AppUtils.getString(StringIds.loc_text_2844), AppUtils.getString(StringIds.loc_text_3085))
            .setAlertListener(SuspendClientDialogListener(id, target))
            .build()
            .show()
    }

    internal fun showCancelRequestDialog(target: KeyedRequest) {
        // Needs the same extraA and extraB types as showSuspendClientDialog, but uses different
        // title and message strings and CancelRequestDialogListener.
        val id = target.extraA as Long
        val name = target.extraB as String
        AlertDialog.DoubleButtonAlertBuilder(requireActivity())
            .setTitle(AppUtils.getString(StringIds.loc_text_343))
            .setMessage(AppUtils.getString(StringIds.loc_text_136, name))
            .setButtonText(AppUtils.getString(StringIds.loc_text_2844), AppUtils.getString(StringIds.loc_text_3085))
            .setAlertListener(CancelRequestDialogListener(id, target))
            .build()
            .show()
    }

    private fun openStore(store: SessionState2) {
        // Logs the store click with the shared screen context before opening the store home.
        ClickLogger.logClick(
            sharedViewModel.screenCurrent,
            sharedViewModel.screenPast,
            store.id,
            store.count,
            store.title,
            store.plan,
            store.name,
        )
        StoreHomeNavigator.openStoreHome(requireActivity(), store.id, null, 0L, null, 0x1C)
    }

    private fun handleProducts(product: StoreAdItem) {
        // The click is logged with the product's own index before navigating.
        ClickLogger.logGoodsClick(
            sharedViewModel.screenCurrent,
            sharedViewModel.screenPast,
            product,
            product.index,
        )
        val wgIdx = product.wgIdx
        // Products whose wsIdx equals 9164 open through GoodsDetailNavigator2, and all others open
        // through GoodsDetailLauncher.
        if (product.wsIdx == 9164L) {
            GoodsDetailNavigator2.openGoodsDetail(requireActivity(), wgIdx)
            return
        }
        GoodsDetailLauncher.open(requireActivity(), wgIdx)
    }

    private fun showRankInfoSheet() {
        AnalyticsLogger.logClick("rankInfo", "conceptStoreList")
        SomeRankWholesaleConceptInfoBottomSheet.show(childFragmentManager)
    }

    private fun showConceptStoreSheet() {
        // Reads a snapshot of the current state's topInfo title for the analytics value.
        val title = viewModel.state.value.topInfo.title
        val params = HashMap<String, Any?>()
        params.put("event", "click_component")
        params.put("subEvent", "conceptStoreList")
        params.put("eventValue", title)
        AnalyticsLogger.log(params)
        SomeRankWholesaleConceptBottomSheet.showSheet(childFragmentManager)
    }

    private fun showRankStoreInfoSheet() {
        AnalyticsLogger.logClick("rankInfo", "rankStoreList")
        SomeRankWholesaleRankTopInfoBottomSheet.show(childFragmentManager)
    }

    /**
     * Closes all three bottom sheets in the child fragment manager. It runs before a first load, a
     * key-driven category selection and a refresh.
     */
    private fun dismissSheets() {
        val fragmentManager = childFragmentManager
        SomeRankWholesaleConceptBottomSheet.dismissSheet(fragmentManager)
        SomeRankWholesaleConceptInfoBottomSheet.dismiss(fragmentManager)
        SomeRankWholesaleRankTopInfoBottomSheet.dismiss(fragmentManager)
    }

    private fun handleCategoryClick() {
        // Logs the banner click, then opens a web view at the server's base URL plus the intro
        // path, titled with a localized string.
        val params = HashMap<String, Any?>()
        params.put("event", "click_component")
        params.put("subEvent", "wsRankBanner")
        AnalyticsLogger.log(params)
        val activity = requireActivity()
        val title = AppUtils.getString(StringIds.loc_rank_42)
        val url = x.ServerConfig.webBaseUrl() + "/wholesale-ranking/intro"
        x.WebViewLauncher.open(activity, url, title, "", false)
    }

    private fun showAppBarExpanded() {
        // Does nothing when there is no app bar.
        getAppBar()?.setExpanded(true)
    }

    @Composable
    override fun ComposeContent() {
        // Collects the view model state so each new state value recomposes the screen.
        // remember(this) keeps one WholesalesEventReference per fragment instance across
        // recompositions.
        val uiState by viewModel.state.collectAsState()
        // The screen's index is its scroll-to-top key (a change scrolls the list up), not the app bar offset.
        SomeRankWholesalesScreen(
            uiState,
            0,
            remember(this) { WholesalesEventReference(this) },
        )
    }
}
