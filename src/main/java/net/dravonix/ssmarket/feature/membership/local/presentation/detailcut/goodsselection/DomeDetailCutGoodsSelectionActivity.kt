/*
 * Shows a Compose screen for picking goods for a detail-cut shoot, with list and query state held
 * by DomeDetailCutGoodsSelectionViewModel. onCreate subscribes to the view model's event flow and
 * then asks for the first goods load. ComposeContent collects the goods state and the filter
 * state, and passes remembered forwarder objects that route UI callbacks either to the view model
 * or to this activity's internal methods. Search results, keyword removal and filter reset all
 * follow one sequence: set the query, then reset and refetch only if no load is running. A modal
 * bottom sheet lists the selected items, and a successful child activity result posts an event bus
 * event and closes the screen.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.BottomSheetCompose as GoodsListComposable
import app.network.ChoiceContainer as GoodsContentComposable
import x.CharState
import app.network.CoroutineLauncher
import app.network.GoodsSelectionActivityBase
import app.network.Inject
import app.network.RecentInputLauncher
import x.MethodResolver
import app.network.SessionChecker
import app.network.OverlayFeature as SessionState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * The base class is typed with BaseViewModel and reaches the concrete view model only through vm.
 */
class DomeDetailCutGoodsSelectionActivity : GoodsSelectionActivityBase<BaseViewModel>() {

    /**
     * Filled in by injection; reading it before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created on first access and scoped to this activity's view model store, so recompositions
     * and the forwarders all share one instance.
     */
    val viewModel: DomeDetailCutGoodsSelectionViewModel by ViewModelLazy(
        DomeDetailCutGoodsSelectionViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this),
    )

    /**
     * Returns the same instance as viewModel, so base-class code and this class act on one state.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Hands the injected checker to the base class, so it depends on injection having completed.
     */
    override fun provideSessionChecker(): SessionState = sessionChecker

    override val screenCode: Nothing? = null

    /**
     * Also used as the fragment tag for both filter sheet calls, so every filter sheet from this
     * screen gets the same tag.
     */
    override val screenName: String = ""

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity is started. Any result other than RESULT_OK is ignored and
     * the screen stays open.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The event name is built at runtime by decryptString and interned before it is
                // sent. Sending happens before finish(), so the event is out before this activity
                // starts closing.
                EventBus.sendEvent(decryptString(charArrayOf(), 20368 - MotionEvent.axisFromString("")).intern())
                finish()
            }
        }

    /**
     * Receives the result of the input screen opened by goToSearch, with the chosen text in the
     * KEY_RESULT extra.
     */
    private val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with no data Intent throws here. A missing extra becomes "", not
                // null, so this path never clears the query the way removeKeyword does.
                val resultData = result.data!!.getStringExtra("KEY_RESULT") ?: ""
                viewModel.setQuery(resultData)
                val model = viewModel
                // While a load is running, only the query changes. The running load is neither
                // reset nor restarted.
                if (!model.isLoading()) {
                    model.reset()
                    model.fetchGoods()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before the first fetch means the collector is already in place when that
        // fetch starts.
        observeEvents()
        fetchGoods()
    }

    @Composable
    override fun ComposeContent() {
        // Each emission of either flow recomposes the readers of these values.
        val state = viewModel.state.collectAsState()
        val screenState = viewModel.filterState.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        // With half-expanded skipped, the sheet is only ever hidden or fully expanded. Because
        // gestures are disabled further down, it closes only through back, the in-sheet callback
        // or the selection-count effect.
        val sheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )

        // 바텀시트가 열려 있으면 뒤로가기로 닫는다
        BackHandler(sheetState.isVisible) {
            // Hiding the sheet is a suspend call, so it runs in the composition-bound scope. That
            // scope is cancelled if this composable leaves composition.
            CoroutineLauncher.launch(coroutineScope, block = BottomSheetHideCoroutine(sheetState))
        }

        if (state.value.alert.isShow) {
            // Each forwarder is remembered per view model, so recomposition passes the same
            // callback instance instead of a fresh lambda.
            AlertSingleButton(
                state.value.alert.message,
                "",
                remember(viewModel) { ViewModelMetadataForwarder(viewModel) },
                remember(viewModel) { ViewModelMetadataTriggerForwarder(viewModel) },
            )
        }

        ModalBottomSheetLayout(
            sheetContent = {
                GoodsListComposable(
                    state.value.selectedItems,
                    "",
                    "",
                    remember(viewModel) { ViewModelLongForwarder(viewModel) },
                    remember(viewModel) { ViewModelControllerForwarder(viewModel) },
                    {
                        // Runs BottomSheetHideAfterLaunchCoroutine on the sheet state from inside
                        // the sheet content.
                        CoroutineLauncher.launch(coroutineScope, block = BottomSheetHideAfterLaunchCoroutine(sheetState))
                    },
                )
            },
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(DravonixColor.Primary04)
                    .disableSplitMotionEvents(),
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            content = {
                TopWithContent({ DravonixTopBar(title = "디테일 컷 촬영 상품 선택") }) {
                    // State is read inside the content lambda, so only this scope recomposes when
                    // the goods or filter state changes.
                    val goodsState = state.value
                    val keywordState = screenState.value
                    val onFilterClick =
                        remember(this@DomeDetailCutGoodsSelectionActivity) {
                            ActivityFilterSheetForwarder(this@DomeDetailCutGoodsSelectionActivity)
                        }
                    val onTabGroupClick =
                        remember(this@DomeDetailCutGoodsSelectionActivity) {
                            ActivityTabGroupForwarder(this@DomeDetailCutGoodsSelectionActivity)
                        }
                    val onFilterResetClick =
                        remember(this@DomeDetailCutGoodsSelectionActivity) {
                            ActivityFilterResetForwarder(this@DomeDetailCutGoodsSelectionActivity)
                        }
                    val onControllerClick = remember(viewModel) { ViewModelControllerCallForwarder(viewModel) }
                    val onSearchClick =
                        remember(this@DomeDetailCutGoodsSelectionActivity) {
                            ActivityGoToSearchForwarder(this@DomeDetailCutGoodsSelectionActivity)
                        }
                    val onRemoveIconClick =
                        remember(this@DomeDetailCutGoodsSelectionActivity) {
                            ActivityRemoveIconForwarder(this@DomeDetailCutGoodsSelectionActivity)
                        }
                    val onFetch =
                        remember(this@DomeDetailCutGoodsSelectionActivity) {
                            ActivityFetchForwarder(this@DomeDetailCutGoodsSelectionActivity)
                        }
                    val onRefresh = remember(viewModel) { VolumeInfoRefreshForwarder(viewModel) }
                    val onGoodsIdClick = remember(viewModel) { GoodsIdForwarder(viewModel) }
                    val onDescriptionClick = remember(viewModel) { ViewModelDescriptionForwarder(viewModel) }
                    val onRatingClick = remember(viewModel) { ViewModelRatingForwarder(viewModel) }

                    // The arguments are positional, so their order must match the composable's
                    // parameters. Swapping two forwarders of compatible types would still compile
                    // but would send clicks to the wrong handler.
                    GoodsContentComposable(
                        goodsState,
                        keywordState,
                        true,
                        onFilterClick,
                        onTabGroupClick,
                        onFilterResetClick,
                        onSearchClick,
                        onRemoveIconClick,
                        onFetch,
                        onRefresh,
                        onControllerClick,
                        onGoodsIdClick,
                        {
                            // The only call here that shows the selected-items sheet.
                            CoroutineLauncher.launch(coroutineScope, block = BottomSheetShowCoroutine(sheetState))
                        },
                        onDescriptionClick,
                        onRatingClick,
                    )
                }
            },
        )

        // The effect restarts whenever the selection count changes. For example, going from 3
        // selected items to 0 relaunches HideSheetIfEmptyLambda with the current sheet and state.
        LaunchedEffect(
            state.value.selectedItems.size,
            remember(state, sheetState) { HideSheetIfEmptyLambda(sheetState, state) },
        )
    }

    private fun observeEvents() {
        // Each emitted event is handled through OptionSelectionLaunchCoroutine, which is given
        // this activity.
        viewModel.eventFlow.onEachInLifecycleScope(OptionSelectionLaunchCoroutine(this))
    }

    internal fun fetchGoods() {
        // Internal so forwarders such as ActivityFetchForwarder can trigger a load. Unlike the
        // keyword paths, it neither resets nor checks isLoading.
        viewModel.fetchGoods()
    }

    internal fun showFilterSheet() {
        // Opens the filter sheet with no preselected tab group. Applying a filter runs
        // VolumeInfoReloadForwarder, and dismissing does nothing.
        viewModel.showFilterBottomSheet(
            fragmentManager = supportFragmentManager,
            tag = screenName,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = {},
            onFilterApplied = VolumeInfoReloadForwarder(viewModel),
        )
    }

    internal fun showFilterSheet(filterGroup: TabGroup) {
        // Same sheet, but opened on the given tab group, and applying runs
        // VolumeInfoDismissForwarder instead.
        viewModel.showFilterBottomSheet(
            fragmentManager = supportFragmentManager,
            tag = screenName,
            tabGroup = filterGroup,
            coroutineScope = lifecycleScope,
            onBottomSheetDismissed = {},
            onFilterApplied = VolumeInfoDismissForwarder(viewModel),
        )
    }

    internal fun removeKeyword() {
        // Clears the keyword with null, whereas resetFilter passes "" and an OK search result with
        // no text also passes "".
        viewModel.setQuery(null)
        val model = viewModel
        if (!model.isLoading()) {
            model.reset()
            model.fetchGoods()
        }
    }

    internal fun goToSearch() {
        // Seeds the input screen with the current query. The chosen text comes back through
        // filterLauncher, which applies the same reset-and-fetch guard.
        RecentInputLauncher.launchInput(
            requireActivity(),
            filterLauncher,
            viewModel.filterState.value.query,
            "",
        )
    }

    internal fun resetFilter() {
        // Uses the same guard as removeKeyword: if a load is in flight, only the query is stored.
        viewModel.setQuery("")
        val model = viewModel
        if (!model.isLoading()) {
            model.reset()
            model.fetchGoods()
        }
    }

    companion object {
        /**
         * XORed with a second constant to form the mask applied to each decoded value in
         * decryptString.
         */
        private const val KEY_SEED = -7302793004424749560L
        /**
         * Read by methodName as a list of step deltas starting at index position.
         */
        private val NAME_BYTES = byteArrayOf()

        // 암호화된 문자열을 복호화한다
        private fun decryptString(chars: CharArray, key: Int): String {
            // Runs in two passes over the input: the first fills values with masked results from
            // reflectively resolved methods, and the second narrows them to chars. An empty array
            // skips both loops and returns an empty string without any reflection calls.
            try {
                val charState = CharState()
                charState.key = key
                val length = chars.size
                val values = LongArray(length)
                charState.index = 0
                // Neither loop increments charState.index itself. Each loop ends only because the
                // invoked advance method moves the index forward.
                while (charState.index < chars.size) {
                    val index = charState.index
                    val encoded = chars[charState.index]
                    // Uses the method returned by MethodResolver.lookup, and calls resolve with
                    // runtime-computed arguments only when lookup returns null.
                    var decodeMethod = MethodResolver.lookup(-1010235412)
                    if (decodeMethod == null) {
                        decodeMethod =
                            MethodResolver.resolve(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                                (Process.myPid() shr 22).toChar(),
                                220 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -387630644,
                                false,
                                "",
                                arrayOf(Int::class.java, Any::class.java, Any::class.java),
                            )
                    }
                    // A null receiver means a static method is invoked. It receives the char's
                    // code as an Int plus the shared charState, and its result must be a boxed
                    // Long or the cast throws.
                    val decoded = (decodeMethod as Method).invoke(null, encoded.code, charState, charState) as Long
                    // The mask is recomputed on every pass but is the same constant each time.
                    values[index] = decoded xor (KEY_SEED xor 0xd3dd6232363b7730uL.toLong())

                    var advanceMethod = MethodResolver.lookup(-820638263)
                    if (advanceMethod == null) {
                        advanceMethod =
                            MethodResolver.resolve(
                                ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 250,
                                -465947671,
                                false,
                                methodName(0, 0, 0),
                                arrayOf(Any::class.java, Any::class.java),
                            )
                    }
                    (advanceMethod as Method).invoke(null, charState, charState)
                }

                val result = CharArray(length)
                charState.index = 0
                while (charState.index < chars.size) {
                    // Long.toInt() followed by Int.toChar() keeps only the low 16 bits. For
                    // example, 0x10041 becomes 65601 and then the char 0x0041.
                    result[charState.index] = values[charState.index].toInt().toChar()
                    var advanceMethod = MethodResolver.lookup(-820638263)
                    if (advanceMethod == null) {
                        // Each degrees value is reduced to its sign, -1, 0 or 1, before being
                        // subtracted from 5 or 250 to form the resolve arguments.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val second = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = 250 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1)
                        advanceMethod =
                            MethodResolver.resolve(
                                first,
                                second,
                                third,
                                -465947671,
                                false,
                                methodName(0, 0, 0),
                                arrayOf(Any::class.java, Any::class.java),
                            )
                    }
                    (advanceMethod as Method).invoke(null, charState, charState)
                }
                return String(result)
            } catch (e: Throwable) {
                // Exceptions thrown inside a method called through Method.invoke arrive wrapped in
                // InvocationTargetException. Rethrowing the cause lets callers see the underlying
                // exception, or the original one if there is no cause.
                throw e.cause ?: e
            }
        }

        private fun methodName(first: Int, second: Int, third: Int): String {
            // Builds a string of 1 - 3 * third chars, starting at value 68 - 3 * first and reading
            // deltas from NAME_BYTES at 4 - 3 * second.
            var value = 68 - first * 3
            var position = 4 - second * 3
            val source = NAME_BYTES
            val last = third * 3
            // With third set to 0 as in every call here, out has one byte and end is 0. The loop
            // therefore returns on its first pass, before NAME_BYTES is read.
            val out = ByteArray(1 - last)
            val end = 0 - last
            var i = 0
            while (true) {
                out[i] = value.toByte()
                if (i == end) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not become high chars.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                i++
                value += source[position]
                position++
            }
        }
    }
}
