/*
 * Hosts a Compose order list in a fragment and routes each screen action to a screen-scoped store
 * view model. Rendering reads that view model's UI state, filter state and refreshing flag.
 * Refresh, filter option clicks and applied filters all go through onRefresh, which resets the
 * order list and fetches again unless a refresh is already running. Resume fetches only when the
 * list is empty, and the event-bus subscription made on view creation applies order changes
 * published elsewhere to the list. A companion helper builds the analytics and event-bus key
 * strings at run time through reflective per-character steps.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import x.DecodeCursor
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import common.BuyerNavigator
import common.OrderDetailNavigator
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel

class StoreOrderListFragment : BaseVmFragment<BaseViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so each fragment instance keeps its own order list,
     * filter and refreshing flag.
     */
    val storeViewModel: SomeStoreOrderListViewModel by viewModels()
    private val viewModel: SomeOrderListViewModel by activityViewModels()

    /**
     * The base class works through vm, so it always sees this screen's store view model.
     */
    override val vm: BaseViewModel get() = storeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists; bindObservers ties the event subscription to this fragment's
        // lifecycle.
        bindObservers()
    }

    override fun onResume() {
        super.onResume()

        // The screen log is sent on every resume, before the empty check.
        sendScreenLog("")
        // Returning to the screen keeps the loaded rows and fetches only when nothing is loaded
        // yet.
        fetchIfEmpty()
    }

    @Composable
    override fun ComposeContent() {
        // Each state read below triggers recomposition when it changes; the LiveData refreshing
        // flag reads false until its first emission.
        val uiState by storeViewModel.uiState.collectAsState()
        val filterState by storeViewModel.filter.filterState.collectAsState()
        val listState = filterBarLazyListState(storeViewModel.filter)
        val isRefreshing by storeViewModel.ldIsRefreshing.observeAsState(initial = false)

        // Arguments are positional, so their order must match the screen's parameter list; the
        // callbacks are passed as function references to this fragment's methods.
        SomeStoreOrderListScreen(
            uiState,
            isRefreshing,
            true,
            0,
            ::onRefresh,
            ::fetch,
            ::goToStoreOrderDetail,
            ::goToChat,
            ::performCancelOrder,
            ::performDeleteOrder,
            ::goToBuyer,
            {
                // Content slot for the filter bar; each of its callbacks ends in onRefresh so the
                // list reloads under the new filter.
                NormalFilterBar(
                    filterState,
                    listState,
                    onFilterClick = {
                        storeViewModel.filter.showFilterBottomSheet(
                            childFragmentManager,
                            storeViewModel.screenCurrent?.screenName ?: "",
                            coroutineScope = lifecycleScope,
                            onBottomSheetDismissed = { storeViewModel.isRefreshing = it },
                            onFilterApplied = {
                                logApplyAll()
                                onRefresh()
                            }
                        )
                    },
                    onOptionClick = { item ->
                        // Filters can't be changed while a refresh is running
                        if (!storeViewModel.isRefreshing) {
                            // The option is applied to the filter before onRefresh, so the new
                            // fetch uses it; the surrounding guard drops the click while a refresh
                            // runs.
                            storeViewModel.filter.onClickFilterBarGoodsInfoOption(item)
                            onRefresh()
                        }
                    },
                    onTabGroupClick = { item ->
                        storeViewModel.filter.showFilterBottomSheet(
                            childFragmentManager,
                            storeViewModel.screenCurrent?.screenName ?: "",
                            item,
                            lifecycleScope,
                            onBottomSheetDismissed = { storeViewModel.isRefreshing = it },
                            onFilterApplied = {
                                logApplyAll()
                                onRefresh()
                            }
                        )
                    },
                    onRefresh = {
                        storeViewModel.filter.onResetFilterClick()
                        onRefresh()
                    }
                )
            },
            {
                // Empty-list content: the first message pair is shown when a filter is applied,
                // and the second when no filter is applied.
                if (filterState.isApplied) {
                    val title = stringResource(R.string.loc_text_378)
                    val message = stringResource(R.string.loc_text_379)
                    // Title and message share one ErrorCase, separated by a newline and pushed
                    // 72dp down.
                    ErrorCase("$title\n$message", ErrorCaseState.NOTICE, Modifier.padding(top = 72.dp))
                } else {
                    val title = stringResource(R.string.loc_text_2539)
                    val message = stringResource(R.string.loc_text_828)
                    ErrorCase("$title\n$message", ErrorCaseState.NOTICE, Modifier.padding(top = 72.dp))
                }
            }
        )
    }

    /**
     * Single entry point for reloading; the isRefreshing check keeps a second refresh from
     * overlapping one already running.
     */
    private fun onRefresh() {
        if (!storeViewModel.isRefreshing) {
            // The list is reset before fetch, so the fetch starts from an emptied list instead of
            // adding to the old rows.
            storeViewModel.orderList.reset()
            fetch()
        } else {
            // A refresh request made while one is running is not queued; the user only gets a
            // snack bar.
            storeViewModel.emitSnackBar(R.string.loc_text_816)
        }
    }

    /**
     * Logs the click under a key built at run time, then opens the buyer screen from the host
     * activity.
     */
    private fun goToBuyer() {
        val out = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, out)
        // The cast to java.lang.String exposes intern(), which returns the canonical instance of
        // the built key.
        AnalyticsLogger.logClick((out[0] as java.lang.String).intern())
        BuyerNavigator.open(requireActivity())
    }

    private fun goToChat(item: SomeStoreOrderListItemUiModel) {
        // For deleted orders the method shows a snack bar and returns, so neither the chat launch
        // nor the event log runs.
        if (item.orderStatus == SomeStoreOrderListItemUiModel.OrderStatus.DELETED) {
            storeViewModel.emitSnackBar("\ub3c4\ub9e4\uc5d0\uc11c \uc0ad\uc81c\ud55c \uc8fc\ubb38\uc5d0 \ub300\ud574\uc11c\ub294 \ub300\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
            return
        }
        // The store id is passed both directly and through ChatLauncher.stateKey, together with
        // the store name for display.
        ChatLauncher.startChat(
            requireActivity(),
            item.wsIdx,
            ChatLauncher.stateKey(item.wsIdx),
            item.storeName
        )
        // The analytics event is logged only after the chat launch call returns.
        val out = arrayOfNulls<Any>(1)
        decodeString(null, intArrayOf(), true, out)
        AnalyticsLogger.logEvent((out[0] as java.lang.String).intern())
    }

    private fun goToStoreOrderDetail(position: Int) {
        // Only order items are kept, in list order, so the detail screen gets the tapped position
        // plus the order numbers of every order row.
        val orderNumbers = storeViewModel.uiState.value.items
            .filterIsInstance<SomeStoreOrderListItemUiModel>()
            .map { it.orderNumber }
        OrderDetailNavigator.open(requireActivity(), position, orderNumbers)
    }

    private fun fetch() {
        storeViewModel.fetch()
    }

    private fun logApplyAll() {
        // Sends the filter conditions in force when the sheet reports an applied filter; callers
        // log this before onRefresh.
        KinesisDravonixActions.clickFilter("applyAll", getConditions(storeViewModel.filter.filterState.value))
    }

    /**
     * Shows a two-button confirmation for the item's store; the left button only dismisses, while
     * the right dismisses and then asks the order list to act on the order number.
     */
    private fun performCancelOrder(item: SomeStoreOrderListItemUiModel) {
        val title = R.string.loc_text_2624
        val content = AppUtils.formatString(R.string.loc_text_165, item.storeName)
        val leftBtn = R.string.loc_text_2844
        val rightBtn = R.string.loc_text_3085

        AlertDialog.DoubleButtonAlertBuilder(requireContext())
            .setTitle(AppUtils.getString(title))
            .setMessage(content)
            .setButtonText(AppUtils.getString(leftBtn), AppUtils.getString(rightBtn))
            .setAlertListener(object: AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    // The dialog is closed before the list changes, so the list update happens
                    // with no dialog left open.
                    dialog.dismiss()
                    storeViewModel.orderList.deleteOrder(item.orderNumber)
                }
            })
            .build()
            .show()
    }

    /**
     * Built the same way as performCancelOrder, with its own title and message strings.
     */
    private fun performDeleteOrder(item: SomeStoreOrderListItemUiModel) {
        val title = R.string.loc_text_2602
        val content = AppUtils.formatString(R.string.loc_text_139, item.storeName)
        val leftBtn = R.string.loc_text_2844
        val rightBtn = R.string.loc_text_3085

        AlertDialog.DoubleButtonAlertBuilder(requireContext())
            .setTitle(AppUtils.getString(title))
            .setMessage(content)
            .setButtonText(AppUtils.getString(leftBtn), AppUtils.getString(rightBtn))
            .setAlertListener(object: AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    storeViewModel.orderList.deleteOrder(item.orderNumber)
                }
            })
            .build()
            .show()
    }

    private fun fetchIfEmpty() {
        // Reads the state's current value at once rather than collecting it, so the check sees
        // whatever was loaded before this resume.
        if (storeViewModel.uiState.value.items.isEmpty()) {
            fetch()
        }
    }

    private fun bindObservers() {
        val out = arrayOfNulls<Any>(1)
        decodeString(null, intArrayOf(), true, out)
        // Registration is bound to the fragment lifecycle; only OrderChangeEvent instances are
        // handled, and any other type string is ignored.
        EventBus.register((out[0] as java.lang.String).intern(), lifecycle) { event ->
            if (event is OrderChangeEvent) {
                if (event.type == "TYPE_ITEM_CHANGE") {
                    // An item-change event marks that order as completed in the list held by the
                    // view model.
                    storeViewModel.orderList.completeOrder(event.orderNumber)
                } else if (event.type == "TYPE_ITEM_DEL") {
                    // A delete event removes the order from the list.
                    storeViewModel.orderList.removeOrder(event.orderNumber)
                }
            }
        }
    }

    companion object {
        fun create(): StoreOrderListFragment {
            return StoreOrderListFragment()
        }

        /**
         * Key bytes read by methodName; when it is null, methodName takes a different starting
         * value.
         */
        private val decodeKey: ByteArray? = byteArrayOf()
        /**
         * Source character table that every decodeString call slices.
         */
        private val encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the encoded character table; each reflective step is resolved through MethodCache.
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // Builds a string in six steps: map every table char through a reflective call, copy
            // length chars from start, optionally chain each char with the previous result, rotate
            // left, optionally reverse, and subtract shift. The result is written to out[0]
            // instead of being returned. params must hold start, length, shift and rotation in
            // that order.
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val value = source[i]
                    mapped[i] = try {
                        // Each reflective Method is looked up by a numeric id and loaded only on a
                        // cache miss, with its load arguments computed from system and clock
                        // values. It is then invoked statically, with a null receiver, on the char
                        // code.
                        var method = MethodCache.get(468139777)
                        if (method == null) {
                            val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val keyOffset = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 192
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val keyLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                            val zero: Byte = 0
                            method = MethodCache.load(
                                keyChar, keyOffset, keyLength, 686616040, false,
                                methodName(zero.toInt(), zero, (zero + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies the window from start to start+length, which must lie inside the mapped
            // table.
            System.arraycopy(source, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // The first char is chained against the zero char, and each later char against the
                // decoded char before it.
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag byte of 1 selects one two-argument transform; any other value selects
                    // the other.
                    if (flags[cursor.index] == 1.toByte()) {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        decoded[index] = try {
                            var method = MethodCache.get(213176364)
                            if (method == null) {
                                val keyChar = View.MeasureSpec.getSize(0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val uptime = SystemClock.uptimeMillis()
                                method = MethodCache.load(
                                    keyChar,
                                    (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 224,
                                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4,
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.index
                        val current = chars[cursor.index]
                        decoded[index] = try {
                            var method = MethodCache.get(-281300307)
                            if (method == null) {
                                val keyChar = (-1 - Process.getGidForName("")).toChar()
                                val fraction = TypedValue.complexToFloat(0)
                                val keyOffset = 77 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
                                val keyLength = 4 - Process.getGidForName("")
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    keyChar, keyOffset, keyLength, -600809404, false,
                                    methodName(zero.toInt(), zero, zero),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded char, not the raw one, becomes the input to the next position.
                    previous = decoded[cursor.index]
                    // Nothing else in this loop body changes cursor.index, so moving through the
                    // chars depends on this call updating the cursor it receives.
                    try {
                        var method = MethodCache.get(-2065653792)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                            method = MethodCache.load(
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                26 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                                (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 5,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            var index = 0
            // Left rotation: with length 5 and rotation 2, the first two chars move to positions 3
            // and 4, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Reverses through cursor.index; with length 3 the loop writes
                // reversed[0]=chars[2], reversed[1]=chars[1] and reversed[2]=chars[0], then stops.
                while (true) {
                    cursor.index = index
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    index = cursor.index + 1
                }
                chars = reversed
            }
            // A shift of zero or less leaves the chars unchanged; a shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    // params[2] is the same value as shift, read again on each iteration.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    position = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of count*4+1 bytes: the first byte comes from seed, and each later byte
         * is the previous one minus the next key byte.
         */
        private fun methodName(count: Int, offset: Byte, seed: Byte): String {
            // Key reading starts just after this index, so the first key byte read is at 4 -
            // offset*4.
            var index = 3 - offset * 4
            val last = count * 4
            val key = decodeKey
            // Starting byte is seed*3+107 when a key table exists.
            var value = seed * 3 + 107
            val result = ByteArray(last + 1)
            var position = -1
            if (key == null) {
                // Without a key table, the first byte is index minus last instead.
                value = index + -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // With count 0, as in both calls above, last is 0, so one byte is written and the
                // string returns before any key byte is read.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(result, Charsets.ISO_8859_1)
                }
                // For count 1 and offset 0, last is 4 and index runs 4 through 7, so four key
                // bytes are subtracted in turn after the first byte.
                index++
                value += -key!![index]
            }
        }
    }
}
