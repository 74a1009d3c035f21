/*
 * Shows a Compose list of store orders that can be chatted about, inside a parent fragment whose
 * SinsangTalkListViewModel supplies the app-bar offset used as the list's scroll trigger. The
 * fragment exposes internal handlers for refresh, detail, chat, cancel, delete and buyer actions,
 * and hands the screen Ref wrappers built from itself. Filter changes go through
 * orderViewModel.filterDelegate and then onRefresh, which resets the order list delegate before
 * loading. Order change events from a lifecycle-bound registry complete or remove single rows, and
 * the activity's selected tab decides whether a screen log is sent on resume.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel
import app.network.AnalyticsLogger
import app.network.AppUtils
import common.BuyerNavigator
import app.network.ChatLauncher
import app.network.CoreBaseActivity
import app.network.DecodeState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import app.network.JsonHelper
import app.network.LifecycleFlowRegistry
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import app.network.OrderChangeEvent
import common.OrderChatContext
import common.OrderDetailNavigator
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.ScrollStateListener
import app.network.SomeOrderBaseFragment
import common.MainViewModel

/**
 * Binds the generic base to SomeSinsangTalkChattableOrderListViewModel, so the base class and this
 * fragment work with the same view model type.
 */
class SomeSinsangTalkChattableOrderListFragment : SomeOrderBaseFragment<SomeSinsangTalkChattableOrderListViewModel>() {

    @Inject
    lateinit var topBarScrollDelegate: ScrollStateListener

    val orderViewModel: SomeSinsangTalkChattableOrderListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this list reads the same SinsangTalkListViewModel instance
     * as its parent; requireParentFragment throws if the fragment is not nested.
     */
    internal val listViewModel: SinsangTalkListViewModel by viewModels({ requireParentFragment() })

    /**
     * Lazy because requireActivity is only valid once the fragment is attached; the casts throw if
     * the host is not a CoreBaseActivity whose vm is a MainViewModel.
     */
    private val frameTimeSource by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as MainViewModel
    }

    /**
     * Returns the same instance as orderViewModel, so state set through the base class and through
     * this fragment is shared.
     */
    override val vm: SomeSinsangTalkChattableOrderListViewModel
        get() = orderViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observers start only after the base setup in super has run.
        observeInternalState()
        observeOrderEvents()
    }

    override fun onResume() {
        super.onResume()
        // The screen log is sent only when the activity's selected tab index is 3; resuming under
        // any other tab logs nothing.
        if (fetchState() == 3) {
            sendScreenLog("소매_신상톡_채팅가능한주문")
        }
    }

    @Composable
    override fun ComposeContent() {
        val uiState by orderViewModel.uiState.collectAsState()
        val filterState by orderViewModel.filterDelegate.filterState.collectAsState()
        val listState = filterBarLazyListState(orderViewModel.filterDelegate)

        // The LiveData may have no value before its first emission, so false is used until then
        // and refresh is shown as idle.
        val isRefreshing by orderViewModel.ldIsRefreshing.observeAsState(false)
        val scrollTrigger by listViewModel.appBarOffset.collectAsState()

        SomeStoreOrderListScreen(
            uiState = uiState,
            isRefreshing = isRefreshing,
            isEnableRefresh = true,
            scrollTrigger = scrollTrigger,
            onRefresh = remember(this) { OnRefreshRef(this) },
            onFetchOrders = remember(this) { FetchRef(this) },
            onOrderDetail = remember(this) { GoToStoreOrderDetailRef(this) },
            onChat = remember(this) { GoToChatRef(this) },
            onCancel = remember(this) { PerformCancelOrderRef(this) },
            onDelete = remember(this) { PerformDeleteOrderRef(this) },
            onBuyer = remember(this) { GoToBuyerRef(this) },
            composeList = {
                val filter = filterState
                val onFilterClick = remember {
                    {
                        // Wrapped in remember with no keys, so the lambda is built once but reads
                        // orderViewModel at call time; a null screenCurrent gives an empty screen
                        // name. The dismiss callback copies the loading flag into isRefreshing,
                        // which onRefresh and the option handler check.
                        orderViewModel.filterDelegate.showFilterBottomSheet(
                            childFragmentManager,
                            orderViewModel.screenCurrent?.screenName ?: "",
                            coroutineScope = lifecycleScope,
                            onBottomSheetDismissed = { loading -> orderViewModel.isRefreshing = loading },
                            onFilterApplied = {
                                logFilterApplied()
                                onRefresh()
                            },
                        )
                    }
                }
                val onOptionSelect = remember {
                    { option: GoodsInfoOption ->
                        if (!orderViewModel.isRefreshing) {
                            // Runs only while no refresh is in progress, so an option click during
                            // loading changes neither the filter nor the list.
                            orderViewModel.filterDelegate.onClickFilterBarGoodsInfoOption(option)
                            onRefresh()
                        }
                    }
                }
                val onReset = remember {
                    {
                        // The filter is reset before onRefresh; if a refresh is already running,
                        // onRefresh shows a snackbar and starts no new load.
                        orderViewModel.filterDelegate.onResetFilterClick()
                        onRefresh()
                    }
                }
                val onGroupClick = remember {
                    { group: TabGroup ->
                        orderViewModel.filterDelegate.showFilterBottomSheet(
                            childFragmentManager,
                            orderViewModel.screenCurrent?.screenName ?: "",
                            group,
                            lifecycleScope,
                            { loading -> orderViewModel.isRefreshing = loading },
                            {
                                // Same apply flow as the filter button, but the bottom sheet opens
                                // on the tapped tab group.
                                logFilterApplied()
                                onRefresh()
                            },
                        )
                    }
                }
                NormalFilterBar(
                    filter,
                    listState,
                    onFilterClick = onFilterClick,
                    onOptionClick = onOptionSelect,
                    onTabGroupClick = onGroupClick,
                    onRefresh = onReset,
                )
            },
            emptyContent = {
                if (filterState.isApplied) {
                    // An empty result with a filter applied shows a notice built from two string
                    // resources on separate lines; without a filter the generic
                    // no-chattable-orders message is shown.
                    ErrorCase(
                        modifier = Modifier.padding(top = 72.dp),
                        state = ErrorCaseState.NOTICE,
                        title = "${stringResource(R.string.loc_text_378)}\n${stringResource(R.string.loc_text_379)}",
                    )
                } else {
                    ErrorCase(
                        title = "채팅 가능한 주문이 없습니다.",
                        description = "2년 이내의 매장주문만 채팅이 가능하니 주문 후 문의사항을 도매에게 남겨주세요.",
                        modifier = Modifier.padding(top = 72.dp),
                        state = ErrorCaseState.NOTICE,
                    )
                }
            },
        )
    }

    private fun observeInternalState() {
        lifecycleScope.launch {
            // repeatOnLifecycle runs the collector each time the lifecycle reaches CREATED and
            // cancels it when the lifecycle falls below that state.
            repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ConnectionStateCollector(this@SomeSinsangTalkChattableOrderListFragment),
            )
        }
    }

    private fun observeOrderEvents() {
        // Registration is tied to this fragment's lifecycle, and the key passed with it is built
        // by decodeString.
        LifecycleFlowRegistry.register(
            decodeString(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16).intern(),
            lifecycle,
        ) { event ->
            if (event is OrderChangeEvent) {
                // Only OrderChangeEvent values are handled: a change type marks the order
                // complete, a delete type removes it, and any other type or event is ignored.
                if (event.type == "TYPE_ITEM_CHANGE") {
                    orderViewModel.orderListDelegate.completeOrder(event.orderNumber)
                } else if (event.type == "TYPE_ITEM_DEL") {
                    orderViewModel.orderListDelegate.removeOrder(event.orderNumber)
                }
            }
        }
    }

    private fun fetchState(): Int {
        // The tab value is cast to Number, so a null or non-numeric value throws here.
        return (frameTimeSource.selectedTab.value as Number).toInt()
    }

    internal fun isChattableTab(): Boolean {
        // Uses the same tab-index check as onResume.
        return fetchState() == 3
    }

    internal fun onRefresh() {
        // While a load is running the user gets a snackbar and the method returns, so two loads
        // never start from here at once.
        if (orderViewModel.isRefreshing) {
            orderViewModel.emitSnackBar(R.string.loc_text_816)
            return
        }

        // The delegate is reset before loadOrders is requested.
        orderViewModel.orderListDelegate.reset()
        fetchOrders()
    }

    internal fun fetchOrdersIfEmpty() {
        // Loads only when the current list has no items; returning to a filled list keeps its
        // rows.
        if (orderViewModel.uiState.value.items.isEmpty()) {
            fetchOrders()
        }
    }

    internal fun fetchOrders() {
        orderViewModel.loadOrders()
    }

    internal fun onOrderDetail(position: Int) {
        // Only SomeStoreOrderListItemUiModel rows contribute order numbers; other item types are
        // dropped, and the position is passed through unchanged.
        val orderNumbers = orderViewModel.uiState.value.items
            .filterIsInstance<SomeStoreOrderListItemUiModel>()
            .map { it.orderNumber }
        OrderDetailNavigator.open(requireActivity(), position, orderNumbers)
    }

    internal fun onChat(orderInfo: SomeStoreOrderListItemUiModel) {
        // Orders deleted by the wholesaler cannot be opened in chat; the user gets a snackbar
        // instead.
        if (orderInfo.orderStatus == SomeStoreOrderListItemUiModel.OrderStatus.DELETED) {
            orderViewModel.emitSnackBar("도매에서 삭제한 주문에 대해서는 대화할 수 없습니다.")
            return
        }

        // Both the opponent and the channel key come from wsIdx, and the selected order is sent as
        // a gson JSON string built with the current OrderChatContext.
        ChatLauncher.startChat(
            activity = requireActivity(),
            opponentId = orderInfo.wsIdx,
            channelId = ChatLauncher.stateKey(orderInfo.wsIdx),
            storeName = orderInfo.storeName,
            selectOrder = JsonHelper.gson.toJson(
                orderInfo.toResultChatOrderListItem(OrderChatContext.current())
            ),
        )

        // The analytics event is logged after the chat launch call returns.
        AnalyticsLogger.logEvent(decodeString(charArrayOf(), TextUtils.indexOf("", "")).intern())
    }

    internal fun onBuyer() {
        // The click is logged before navigation starts.
        AnalyticsLogger.logClick(decodeString(charArrayOf(), Process.getGidForName("") + 1).intern())
        BuyerNavigator.open(requireActivity())
    }

    // 취소 확인 다이얼로그
    internal fun onCancel(orderInfo: SomeStoreOrderListItemUiModel) {
        // Left button only dismisses; right button dismisses, then calls deleteOrder with the
        // order number.
        AlertDialog.DoubleButtonAlertBuilder(requireContext())
            .setTitle(AppUtils.getString(R.string.loc_text_2624))
            .setMessage(AppUtils.formatString(R.string.loc_text_165, orderInfo.storeName))
            .setButtonText(
                left = AppUtils.getString(R.string.loc_text_2844),
                right = AppUtils.getString(R.string.loc_text_3085),
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    orderViewModel.orderListDelegate.deleteOrder(orderInfo.orderNumber)
                }
            })
            .build()
            .show()
    }

    // 삭제 확인 다이얼로그
    internal fun onDelete(orderInfo: SomeStoreOrderListItemUiModel) {
        // The right-button behaviour here lives in OrderDeleteDialogListener, which is given this
        // fragment and the tapped order.
        AlertDialog.DoubleButtonAlertBuilder(requireContext())
            .setTitle(AppUtils.getString(R.string.loc_text_2602))
            .setMessage(AppUtils.formatString(R.string.loc_text_139, orderInfo.storeName))
            .setButtonText(
                left = AppUtils.getString(R.string.loc_text_2844),
                right = AppUtils.getString(R.string.loc_text_3085),
            )
            .setAlertListener(OrderDeleteDialogListener(this, orderInfo))
            .build()
            .show()
    }

    private fun logFilterApplied() {
        // The conditions are read from the filter state at call time, so they reflect the filter
        // just applied.
        KinesisDravonixActions.clickFilter(
            "applyAll",
            getConditions(orderViewModel.filterDelegate.filterState.value),
        )
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Assigned in the companion init block, so it is set before any decodeString call reads
         * it.
         */
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
        }

        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): SomeSinsangTalkChattableOrderListFragment {
            return SomeSinsangTalkChattableOrderListFragment()
        }

        private fun initDecodeKey() {
            decodeKey = 1114124956483446616L
        }

        // Restores a string constant that is stored in encoded form.
        private fun decodeString(chars: CharArray, offset: Int): String {
            // DecodeState carries the loop index and position; prepare derives the working char
            // array from the key, the given chars and the offset.
            val state = DecodeState()
            val decoded = DecodeState.prepare(decodeKey xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            // The first four chars act as a rotating key, so decoding starts at index 4, and
            // position counts from 0 for the payload.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                // Each payload char is XORed with the key char at index % 4 before being
                // transformed.
                val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = decodeKey
                try {
                    // The method is taken from ReflectionCache by id; when absent, resolve looks
                    // it up from the given arguments and a built name.
                    var decodeMethod = ReflectionCache.get(-32949161)
                    if (decodeMethod == null) {
                        decodeMethod = ReflectionCache.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            Color.rgb(0, 0, 0) + 16777374,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            -855445826,
                            false,
                            methodName(-1, 0, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    // Invoked statically with the XORed value, its position and the key; the
                    // returned char replaces the slot in place.
                    decoded[index] = (decodeMethod as Method).invoke(null, value, position, key) as Char

                    // A second reflective method, looked up the same way, receives the state
                    // object twice.
                    var advanceMethod = ReflectionCache.get(-275014553)
                    if (advanceMethod == null) {
                        advanceMethod = ReflectionCache.resolve(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            77 - KeyEvent.keyCodeFromString(""),
                            Color.red(0) + 5,
                            -594522482,
                            false,
                            methodName(-1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present and callers see the underlying failure.
                    throw e.cause ?: e
                }
            }
            // The four-char key header is cut off, so only the payload becomes the result.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a method that is looked up by reflection.
        private fun methodName(s: Short, length: Int, b: Byte): String {
            // The output holds length * 4 + 1 bytes, and the loop returns once the byte at
            // lastIndex is written.
            val lastIndex = length * 4
            var index = s + 4
            val source = NAME_BYTES
            // The first byte depends only on b; each later byte is the previous one minus the next
            // byte read from NAME_BYTES.
            var value = 101 - b * 4
            val out = ByteArray(lastIndex + 1)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                if (i == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += -source[index]
                i = next
            }
        }
    }
}
