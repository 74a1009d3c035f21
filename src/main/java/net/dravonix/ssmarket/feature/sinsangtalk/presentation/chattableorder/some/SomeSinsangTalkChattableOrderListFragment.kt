/*
 * Shows a customer's orders that can be chatted about as a Compose screen, with a filter bar and
 * an empty-state notice, and wires its list actions to chat, buyer alarm-talk and order dialogs.
 * The fragment reads list and filter state from its own view model, the selected store from a view
 * model shared with the parent fragment, and the current tab from the activity's view model. Every
 * refresh goes through onRefresh, which refuses to run while the view model reports a refresh in
 * progress. Filter changes, event-bus order events and dialog confirmations all end up in calls on
 * viewModel.orderList. Analytics event names are produced at run time by a companion decoder that
 * resolves its steps through reflective static calls.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.ChatListViewModel
import x.ActivityViewModel
import x.BaseComposeFragment
import x.BuyerAlarmTalkNavigator
import x.ChatNavigator
import x.ChattableOrderNotifier
import x.CipherCursor
import x.CipherRuntime
import x.OrderEvent
import net.dravonix.ssmarket.R
import x.SessionHolder
import app.network.TopBarScrollDelegate
import x.ViewModelHolder
import x.brS

class SomeSinsangTalkChattableOrderListFragment : BaseComposeFragment() {

    val viewModel: SomeSinsangTalkChattableOrderListViewModel by viewModels()
    /**
     * Scoped to the parent fragment so the selected store is shared with it; requireParentFragment
     * throws if this fragment is not hosted inside another fragment.
     */
    internal val chatViewModel: ChatListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Hands the same view-model instance to the base fragment, so base-class behaviour and this
     * class act on one state.
     */
    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Lazy so the activity is only read after attachment; the cast throws if the activity is not a
     * ViewModelHolder or its vm is not an ActivityViewModel.
     */
    private val baseActVm: ActivityViewModel by lazy {
        (requireActivity() as ViewModelHolder).vm as ActivityViewModel
    }

    @brS
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    private fun currentTabIndex(): Int {
        return baseActVm.currentTab.value
    }

    /**
     * True only when the activity's current tab index equals 3, the same value onResume checks
     * before logging.
     */
    internal fun isCurrentTab(): Boolean {
        return currentTabIndex() == 3
    }

    override fun onResume() {
        super.onResume()
        // The screen log is sent only while tab index 3 is selected, so resuming behind another
        // tab logs nothing.
        if (currentTabIndex() == 3) {
            sendScreenLog("소매_신상톡_채팅가능한주문")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pending-count collection and the event-bus registration both start once the view
        // exists, and both are bound to the fragment lifecycle.
        collectPendingCount()
        registerEventBus()
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val filter = viewModel.filterState.collectAsState()
        val state = filterBarLazyListState(viewModel)

        // LiveData has no value until its first emission, so false is used as the initial
        // refreshing state.
        val ifLoading by viewModel.ldIsRefreshing.observeAsState(false)
        val selectedStore by chatViewModel.selectedStore.collectAsState()

        SomeStoreOrderListScreen(
            uiState,
            ifLoading,
            true,
            selectedStore,
            RefreshAction(this),
            FetchAction(this),
            GoToStoreOrderDetailAction(this),
            GoToChatAction(this),
            PerformCancelOrderAction(this),
            PerformDeleteOrderAction(this),
            GoToBuyerAction(this),
            {
                // Filter-bar slot: a sheet click opens the full filter sheet, a goods-info chip
                // applies immediately, a tab click opens the sheet on that tab, and reset clears
                // the filters and reloads.
                NormalFilterBar(
                    filterState = filter.value,
                    state = state,
                    onFilterClick = {
                        onFilterSheet()
                    },
                    onGoodsInfoFilterSelect = {
                        onFilterOption(it)
                    },
                    onTabClick = {
                        onFilterTab(it)
                    },
                    onReset = {
                        onFilterReset()
                    },
                )
            },
            {
                // Empty-state slot: an applied filter gets the two resource strings joined by a
                // newline into one message; without filters a fixed title and explanation are
                // shown as separate arguments.
                if (filter.value.isApplied()) {
                    val modifier = Modifier.padding(top = 72.dp)
                    val title = stringResource(R.string.loc_text_378)
                    val description = stringResource(R.string.loc_text_379)
                    ErrorCase(title + "\n" + description, ErrorCaseState.NOTICE, modifier)
                } else {
                    val modifier = Modifier.padding(top = 72.dp)
                    ErrorCase(
                        "채팅 가능한 주문이 없습니다.",
                        "2년 이내의 매장주문만 채팅이 가능하니 주문 후 문의사항을 도매에게 남겨주세요.",
                        ErrorCaseState.NOTICE,
                        modifier,
                    )
                }
            },
        )
    }

    internal fun onRefresh() {
        // While a load is running the request is rejected with a snackbar, so filters or
        // pull-to-refresh never start a second concurrent load.
        if (viewModel.isRefreshing) {
            viewModel.emitSnackBar(R.string.loc_text_816)
            return
        }
        // The paging state is reset before fetching so the list reloads from the start rather than
        // appending.
        viewModel.orderList.reset()
        onFetch()
    }

    internal fun fetchIfEmpty() {
        // Fetches only when the current UI state holds no items at all; a non-empty list is left
        // untouched.
        if (viewModel.uiState.value.items.isEmpty()) {
            onFetch()
        }
    }

    internal fun onFetch() {
        viewModel.fetch()
    }

    internal fun notifyChattableOrders(count: Int) {
        // Only SomeStoreOrderListItemUiModel entries contribute order numbers; other item types in
        // the list are skipped, so the list sent can be shorter than the item list.
        val orderNumbers = viewModel.uiState.value.items
            .filterIsInstance<SomeStoreOrderListItemUiModel>()
            .map { it.orderNumber }
        ChattableOrderNotifier.send(requireActivity(), count, orderNumbers)
    }

    internal fun onGoToStoreOrderDetail(item: SomeStoreOrderListItemUiModel) {
        // Orders in DELETED status stop here with a snackbar, so no chat screen opens and no
        // analytics event is sent.
        if (item.orderStatus == SomeStoreOrderListItemUiModel.OrderStatus.DELETED) {
            viewModel.emitSnackBar("도매에서 삭제한 주문에 대해서는 대화할 수 없습니다.")
            return
        }
        // The chat is keyed by wsIdx, with its channel id derived from the same wsIdx, and carries
        // the order as JSON built together with the current session's user info.
        ChatNavigator.startChat(
            requireActivity(),
            item.wsIdx,
            ChatNavigator.channelId(item.wsIdx),
            item.storeName,
            GsonHelper.toJson(item.toResultChatOrderListItem(SessionHolder.session().userInfo())),
        )
        // decode writes its result into out[0]; the single-element array exists only to receive
        // it.
        val out = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), null, null, 127, out)
        FAHelper.sendEventActionSinsangTalk((out[0] as String).intern())
    }

    /**
     * The analytics event is sent before navigation, so it is recorded even if the new screen
     * fails to open.
     */
    internal fun onGoToBuyer() {
        val out = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), null, null, 127, out)
        FAHelper.sendEventActionBuyerAlarmTalk((out[0] as String).intern())
        BuyerAlarmTalkNavigator.start(requireActivity())
    }

    private fun registerEventBus() {
        val out = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), null, null, 127, out)
        // Registration is tied to the fragment lifecycle, so events arrive only while that
        // lifecycle is active.
        EventBus.register((out[0] as String).intern(), lifecycle) { event ->
            if (event is OrderEvent) {
                // Only OrderEvent instances with one of these two types are handled; any other
                // event or type is ignored.
                when (event.type) {
                    "TYPE_ITEM_CHANGE" -> viewModel.orderList.refreshItem(event.orderNumber)
                    "TYPE_ITEM_DEL" -> viewModel.orderList.removeItem(event.orderNumber)
                }
            }
        }
    }

    private fun collectPendingCount() {
        lifecycleScope.launch {
            // repeatOnLifecycle restarts the collection block each time the lifecycle reaches
            // CREATED and cancels it when the lifecycle falls below that state.
            repeatOnLifecycle(
                Lifecycle.State.CREATED,
                CollectPendingCountLambda(this@SomeSinsangTalkChattableOrderListFragment)
            )
        }
    }

    /**
     * Left button only dismisses; the right button dismisses first and then submits the order
     * action for this order number.
     */
    internal fun showChatDialog(item: SomeStoreOrderListItemUiModel) {
        AlertDialog.DoubleButtonAlertBuilder(this@SomeSinsangTalkChattableOrderListFragment)
            .setTitle(getCommonString(R.string.loc_text_2624))
            .setMessage(getCommonString(R.string.loc_text_165, item.storeName))
            .setButtonText(
                getCommonString(R.string.loc_text_2844),
                getCommonString(R.string.loc_text_3085)
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener {

                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        viewModel.orderList.submitOrderAction(item.orderNumber)
                    }
                }
            ).build().show()
    }

    /**
     * Behaves like showChatDialog, with the same buttons and submitOrderAction call, differing
     * only in title and message.
     */
    internal fun showCancelDialog(item: SomeStoreOrderListItemUiModel) {
        AlertDialog.DoubleButtonAlertBuilder(this@SomeSinsangTalkChattableOrderListFragment)
            .setTitle(getCommonString(R.string.loc_text_2602))
            .setMessage(getCommonString(R.string.loc_text_139, item.storeName))
            .setButtonText(
                getCommonString(R.string.loc_text_2844),
                getCommonString(R.string.loc_text_3085)
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener {

                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        viewModel.orderList.submitOrderAction(item.orderNumber)
                    }
                }
            ).build().show()
    }

    /**
     * Reset always clears the filter, but the reload inside onRefresh is still skipped with a
     * snackbar if a refresh is running.
     */
    private fun onFilterReset() {
        viewModel.onResetFilterClick()
        onRefresh()
    }

    /**
     * Chip selections made during a refresh are dropped entirely, so the filter and the list
     * cannot drift apart.
     */
    private fun onFilterOption(option: GoodsInfoOption) {
        if (!viewModel.isRefreshing) {
            viewModel.onClickFilterBarGoodsInfoOption(option)
            onRefresh()
        }
    }

    private fun onFilterSheet() {
        // A missing current screen falls back to an empty screen name instead of failing.
        val screenName = viewModel.screenCurrent?.screenName
        // The sheet drives viewModel.isRefreshing through onRefreshing, which is the same flag
        // onRefresh and onFilterOption check.
        viewModel.showFilterBottomSheet(
            childFragmentManager,
            screenName ?: "",
            coroutineScope = lifecycleScope,
            onRefreshing = { viewModel.isRefreshing = it },
            onApply = {
                onFilterClose()
                onRefresh()
            },
        )
    }

    /**
     * Same flow as onFilterSheet, but the sheet opens on the given tab group and its arguments are
     * passed by position.
     */
    private fun onFilterTab(tabGroup: TabGroup) {
        val screenName = viewModel.screenCurrent?.screenName
        viewModel.showFilterBottomSheet(
            childFragmentManager,
            screenName ?: "",
            tabGroup,
            lifecycleScope,
            { viewModel.isRefreshing = it },
            {
                onFilterClose()
                onRefresh()
            },
        )
    }

    /**
     * Logs the conditions of the filter state as it is at apply time, before the list is
     * refreshed.
     */
    private fun onFilterClose() {
        KinesisDravonixActions.clickFilter(
            "applyAll",
            getConditions(viewModel.filterState.value),
        )
    }

    companion object {
        /**
         * A null table would skip the mapping step in decode, but decoding itself indexes the
         * table and then requires it to be non-null.
         */
        private val cipherTable: CharArray? = charArrayOf()
        private val cipherKey: Int = -1139497873
        /**
         * Together with useByteInput this picks the input array decode reads; the byte input wins
         * whenever useByteInput is true.
         */
        private val useCharInput: Boolean = true
        private val useByteInput: Boolean = true
        private val methodNameSeed = byteArrayOf()

        // Decodes an obfuscated string into out[0]; the cipher steps are resolved by reflection.
        private fun decode(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            // The table is first mapped one character at a time through a reflective call, then a
            // key is obtained the same way. The chosen input array is read back to front, each
            // element shifted by offset is used as an index into the table, and the key is
            // subtracted from the character found there.
            val cursor = CipherCursor()
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = callCipher(
                        -338114455, 5, 221, '\u0000', -598098605, methodName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), table[i].code
                    ) as Char
                }
                table = mapped
            }
            val key = callCipher(
                606617737, 5, 82, 13873.toChar(), 329856435, methodName(0, 0, 0),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), cipherKey
            ) as Int
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        result[cursor.position] =
                            (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                        advance(cursor)
                    }
                    out[0] = String(result)
                    return
                }
                // The int path advances its cursor by direct increment, whereas the byte and char
                // paths advance it through the reflective advance call.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                    cursor.position = cursor.position + 1
                }
                out[0] = String(result)
                return
            }
            // A zero-length input skips the loop and stores a zero-length result.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        /**
         * The cursor is passed twice, as both arguments the resolved method expects.
         */
        private fun advance(cursor: CipherCursor) {
            callCipher(
                612062611, 5, 161, '\u0000', 335159465, methodName(0, 0, 2),
                arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
            )
        }

        // Failures of the reflective call surface as their underlying cause.
        private fun callCipher(
            id: Int,
            seed: Int,
            size: Int,
            mark: Char,
            token: Int,
            name: String,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // A method already cached under this id is reused; otherwise it is loaded from the
                // remaining arguments, and the null receiver means it is invoked as a static
                // method.
                val method = CipherRuntime.cached(id)
                    ?: CipherRuntime.load(seed, size, mark, token, false, name, types)
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(length: Int, start: Byte, seed: Byte): String {
            // Produces length*3+1 bytes: the first is seed plus 113, and each later byte adds the
            // next methodNameSeed entry to the running value.
            val size = length * 3 + 1
            var value = seed + 113
            val source = methodNameSeed
            var index = 4 - start * 2
            val result = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                // With length 0 the size is 1, so the result returns after the first byte without
                // reading methodNameSeed at all.
                if (next == size) {
                    // Masking with 0xff maps each byte to a character code in 0..255 instead of a
                    // negative value.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
                i = next
            }
        }
    }
}
