/*
 * Hosts a Compose order-list screen that is driven by a view model. It loads orders on create and
 * redraws from the view model's UI state and refreshing flag. Screen callbacks become navigation
 * (chat, search, order detail, review) or confirmation dialogs that change order status. Event-bus
 * subscriptions, keyed by strings built at runtime, patch single orders, refresh the list or
 * replace the search text, and search input comes back through an activity-result launcher. The
 * companion builds those key strings with a round-based char transform whose mixing steps are
 * methods resolved by reflection.
 */
package app.network

import resources.AppResources as CommonRes
import resources.AppResources as LocaleRes

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Method
import common.OrderChatContext
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.statusToModel
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel

class DomeSinsangTalkOrderListWithSomeStoreActivity : BaseHiltViewModelActivity<BaseViewModel>() {

    /**
     * The base class is typed against BaseViewModel, so this getter hands it the same
     * screen-specific instance that the rest of the activity uses through viewModel.
     */
    override val vm: BaseViewModel get() = viewModel
    val viewModel: DomeSinsangTalkOrderListWithSomeStoreViewModel by viewModels()

    override val screenCode: String? = null
    override val screenName: String = "도매_신상톡_이매장과의거래내역"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back handler and all observers are in place before loadOrders starts the first
        // fetch.
        setupBackPressed()
        observeOrders()
        observeEvents()
        fetchOrders()
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as the result API requires. Every result is routed to
     * onActivityResultHandler.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultHandler(it)
        }

    /**
     * Runs a new search only when the returned input differs from the current search. Missing
     * extras default to an empty string and sub value 0. Example: the text matches the current
     * search, the sub value is 1 and the type is already depositSenderName, so it returns without
     * searching. If the text differs and the sub value is 2, it searches with depositSenderName,
     * because any nonzero sub value maps to that type.
     */
    private fun onActivityResultHandler(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val newValue = data?.getStringExtra("KEY_RESULT") ?: ""
            val oldValue = data?.getIntExtra("KEY_RESULT_SUB", 0) ?: 0
            val contains = viewModel.uiState.value.searchText == newValue
            val defaultKey = arrayOfNulls<Any>(1)
            // The fallback search type is decoded before the early-return checks, so it is ready
            // for the final search call.
            decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9, defaultKey)
            val aTempKey = (defaultKey[0] as String).intern()
            if (contains) {
                // With sub value 0, an unchanged text under the decoded default type needs no new
                // search.
                if (oldValue == 0) {
                    val searchType = viewModel.searchType
                    val currentKey = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        10 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        currentKey
                    )
                    if (searchType == (currentKey[0] as String).intern()) return
                }
                if (oldValue == 1 && viewModel.searchType == "depositSenderName") return
            }
            // Sub value 0 selects the decoded default type. Every other sub value, including
            // values other than 1, selects depositSenderName.
            viewModel.search(newValue, if (oldValue != 0) "depositSenderName" else aTempKey)
        }
    }

    @Composable
    override fun ComposeContent() {
        // 1) 데이터
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // Until the first emission arrives, the screen draws a default-constructed state, just as
        // the refreshing flag starts as false.
        val uiState by viewModel.uiState.collectAsState(
            DomeStoreOrderListUiState()
        )

        // 2) 화면
        val screenTitle = stringResource(CommonRes.string.trade_list_with_arg, viewModel.storeName)
        val dispatcher = onBackPressedDispatcher
        // Each adapter is remembered against its target, so recompositions reuse the same callback
        // objects. An adapter is rebuilt only when its dispatcher, activity or view model key
        // changes.
        val onClickBack = remember(dispatcher) { OnBackPressedAdapter(dispatcher) }
        val onClickReadAll = remember(this) { ShowReadAllConfirmAdapter(this) }
        val onRead = remember(viewModel) { ReadAdapter(viewModel) }
        val onRating = remember(viewModel) { RatingCompatAdapter(viewModel) }
        val onSearch = remember(this) { GoToSearchAdapter(this) }
        val onTabClick = remember(viewModel) { TabTypeAdapter(viewModel) }
        val onQueue = remember(viewModel) { MediaSessionQueueAdapter(viewModel) }
        val onOrderItemClick = remember(this) { GoToOrderDetailAdapter(this) }
        val onButtonClick = remember(this) { BottomButtonClickAdapter(this) }
        val onCallClick = remember(this) { GoToChatAdapter(this) }
        val onReadFlag = remember(viewModel) { ReadFlagAdapter(viewModel) }
        val onConnected = remember(viewModel) { OnConnectedAdapter(viewModel) }
        val onLongClick = remember(viewModel) { AsBinderLongAdapter(viewModel) }
        val onChangeAllStatus = remember(this) { ShowChangeAllStatusAdapter(this) }
        val onMetadata = remember(viewModel) { MediaMetadataAdapter(viewModel) }

        // The arguments are positional, so their order must match the screen function's parameter
        // list exactly.
        DomeSinsangTalkOrderListWithSomeStoreScreen(
            uiState,
            screenTitle,
            isRefreshing,
            { onClickBack() },
            { onClickReadAll() },
            { onRead() },
            { onRating() },
            { onSearch() },
            { onTabClick(it) },
            { onQueue() },
            { onReadFlag(it) },
            { onConnected() },
            { onOrderItemClick(it) },
            { onButtonClick(it) },
            { onCallClick(it) },
            { onLongClick(it) },
            { onChangeAllStatus() },
            { onMetadata() }
        )
    }

    private fun setupBackPressed() {
        // The callback starts disabled and is switched on only while the activity is resumed (see
        // onResume and onPause).
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // In edit mode, back only leaves edit mode and consumes the press.
                if (viewModel.uiState.value.isEditMode) {
                    viewModel.setEditMode(false)
                    return
                }
                // The callback disables itself before re-dispatching, so the same press goes to
                // the next handler instead of looping back here. onResume enables it again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    public override fun onResume() {
        super.onResume()
        // Re-enables back interception each time the screen returns to the foreground.
        backPressedCallback?.isEnabled = true
    }

    public override fun onPause() {
        backPressedCallback?.isEnabled = false
        super.onPause()
    }

    private fun observeOrders() {
        lifecycleScope.launch {
            // The block runs each time the lifecycle reaches CREATED and is cancelled when the
            // lifecycle falls below it, which means collection lasts until the activity is
            // destroyed.
            repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ObserveOrdersLauncher(this@DomeSinsangTalkOrderListWithSomeStoreActivity)
            )
        }
    }

    private fun observeEvents() {
        val searchKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 34 - AudioTrack.getMaxVolume().compareTo(0.0f), searchKey)
        // Each subscription is bound to this activity as lifecycle owner. The key is decoded and
        // interned first, and the payload is cast to the type the handler expects.
        EventBus.observe((searchKey[0] as String).intern(), this) { value: Any? ->
            viewModel.updateSearchText(value as String)
        }

        val orderKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 52 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), orderKey)
        // The payload pairs an order number with an OrderChange, and both are forwarded to the
        // view model to patch that single order.
        EventBus.observe((orderKey[0] as String).intern(), this) { value: Pair<Long, OrderChange> ->
            viewModel.updateOrder(value.first, value.second)
        }

        val refreshKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            getApplicationContextCompat().applicationContext.resources
                .getString(R.string.three_to_four).substring(0, 3).codePointAt(1),
            refreshKey
        )
        // Checked items are cleared before the refresh, so no selection carries over to a reloaded
        // list.
        EventBus.observe((refreshKey[0] as String).intern(), this) { _: Any ->
            viewModel.clearCheckedItems()
            viewModel.refresh()
        }

        val statusKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            getApplicationContextCompat().applicationContext.resources
                .getString(R.string.chademo_ev_connector_type).substring(0, 6).codePointAt(3) - 53,
            statusKey
        )
        // Patches a status change into the loaded list. Nothing happens when the list is null or
        // when no order row has that number.
        EventBus.observe((statusKey[0] as String).intern(), this) { value: Pair<Long, String> ->
            val orderNum = value.first
            val status = statusToModel(value.second)
            val items = viewModel.orderItems.value
            if (items != null) {
                // Only DomeStoreOrderListItemUiModel rows are searched, and other row types are
                // skipped. The first row with a matching number is taken.
                val target = items.filterIsInstance<DomeStoreOrderListItemUiModel>()
                    .firstOrNull { it.orderNum == orderNum }
                if (target != null) {
                    // A row that is still NEW_ORDER always moves to ORDER_CONFIRM, whatever status
                    // arrived. Otherwise the incoming status is applied in place on the ALL tab.
                    // On any other tab the whole list is refreshed instead.
                    if (target.status == DomeStoreOrderStatus.NEW_ORDER) {
                        viewModel.updateOrderStatus(orderNum, DomeStoreOrderStatus.ORDER_CONFIRM)
                    } else if (viewModel.uiState.value.tabType == DomeStoreOrderListUiState.TabType.ALL) {
                        viewModel.updateOrderStatus(orderNum, status)
                    } else {
                        viewModel.refresh()
                    }
                }
            }
        }

        val reloadKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            getApplicationContextCompat().applicationContext.resources
                .getString(R.string.gb_t_ev_connector_type).substring(0, 4).length + 43,
            reloadKey
        )
        EventBus.observe((reloadKey[0] as String).intern(), this) { orderNum: Long ->
            viewModel.reloadOrder(orderNum)
        }

        val readStateKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            getApplicationContextCompat().applicationContext.applicationInfo.targetSdkVersion + 1,
            readStateKey
        )
        // Passes false as the read state for the given order number.
        EventBus.observe((readStateKey[0] as String).intern(), this) { orderNum: Long ->
            viewModel.updateReadState(orderNum, false)
        }
    }

    private fun fetchOrders() {
        viewModel.loadOrders()
    }

    internal fun onClickBottomButton(item: DomeStoreOrderListItemUiModel) {
        // ORDER_CONFIRM asks to confirm packing, PACKED_COMPLETE asks to confirm request
        // completion, and REQUEST_COMPLETE or COMPLETE opens the review dialog. Any other status
        // does nothing.
        when (item.status) {
            DomeStoreOrderStatus.ORDER_CONFIRM -> showPackCompletePopup(arrayListOf(item.orderNum))
            DomeStoreOrderStatus.PACKED_COMPLETE -> readOrderIds(arrayListOf(item.orderNum))
            DomeStoreOrderStatus.REQUEST_COMPLETE,
            DomeStoreOrderStatus.COMPLETE,
                -> showReviewDialog(item)

            else -> Unit
        }
    }

    internal fun goToChat(item: DomeStoreOrderListItemUiModel) {
        // A nonzero agRsIdx marks an agency order. The chat then targets the agency's index
        // instead of rsIdx, for both the store index and the room key.
        val isAgency = item.agRsIdx != 0L
        // Strips the "agbStoreName-" prefix from the displayed name. Example: agbStoreName "A" and
        // storeNameWithoutDistrict "A-B" give "B". If that prefix is absent, the name passes
        // through unchanged.
        val storeName = if (item.agbStoreName.isEmpty()) {
            item.storeNameWithoutDistrict
        } else {
            item.storeNameWithoutDistrict.removePrefix("${item.agbStoreName}-")
        }
        val storeIdx = if (isAgency) item.agRsIdx else item.rsIdx
        val chatRoomKey = ChatLauncher.stateKey(if (isAgency) item.agRsIdx else item.rsIdx)
        // The order row is converted with the current chat context and serialized to JSON with
        // Gson before it is passed to the chat screen.
        val orderJson = GsonProvider.gson.toJson(item.toResultChatOrderListItem(OrderChatContext.current()))
        ChatLauncher.startChat(this, storeIdx, chatRoomKey, storeName, orderJson)
        // The analytics event is logged only after the chat launch call has returned.
        val eventName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            getApplicationContextCompat().applicationContext.packageName.length + 4,
            eventName
        )
        AnalyticsLogger.logEvent((eventName[0] as String).intern())
    }

    internal fun goToSearch() {
        // The current type is encoded as sub value 0 (the decoded default type) or 1 (any other
        // type). The result comes back through activityResultLauncher, where
        // onActivityResultHandler reads it as KEY_RESULT_SUB.
        val searchType = viewModel.searchType
        val defaultKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            getApplicationContextCompat().applicationContext.resources
                .getString(R.string.chademo_ev_connector_type).substring(0, 6).codePointAt(2) - 56,
            defaultKey
        )
        val isDefaultType = searchType == (defaultKey[0] as String).intern()
        RecentInputLauncher.launchWithHeader(
            this,
            activityResultLauncher,
            viewModel.uiState.value.searchText,
            "",
            if (isDefaultType) 0 else 1,
            "HEADER_TYPE_DOME_SEARCH_ORDER"
        )
    }

    internal fun goToOrderDetail(orderNum: Long) {
        // Builds the pager list from every order row, not just the clicked one, so the detail
        // screen can move between orders. Rows of other types are dropped.
        val orderList = viewModel.orderItems.value
            ?.filterIsInstance<DomeStoreOrderListItemUiModel>()
            ?.map { OrderItem2(it.orderNum, it.storeName, it.status.value, false) }
            ?.toCollection(ArrayList())
        // A null or empty list opens nothing.
        if (!orderList.isNullOrEmpty()) {
            OrderDetailLauncher.launch(
                this,
                orderList,
                orderList.indexOfFirst { it.orderId == orderNum }.coerceAtLeast(0)
            )
        }
    }

    private fun showReviewDialog(item: DomeStoreOrderListItemUiModel) {
        // An empty review text is logged as a new review, and any existing text is logged as an
        // edit. The store's rsIdx goes along as the extra parameter.
        val reviewEventType = if (item.review.text.isEmpty()) "reviewWrite" else "reviewEdit"
        val paramKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 5 - TextUtils.indexOf("", "", 0, 0), paramKey)
        AnalyticsLogger2.logEvent(
            reviewEventType,
            extra = hashMapOf((paramKey[0] as String).intern() to item.rsIdx.toString())
        )
        ReviewNavigator.open(
            requireActivity(),
            item.rsIdx,
            item.storeImage,
            item.storeName,
            if (item.isOnline) "" else "오프라인 매장",
            item.review
        )
    }

    private fun showPackCompletePopup(orderIdxList: ArrayList<Long>) {
        // One order gets the single-order message. Two or more get the selected-orders message.
        val content =
            if (orderIdxList.size == 1) AppUtils.getString(CommonRes.string.popup_orderlist_pack_complete)
            else AppUtils.getString(CommonRes.string.popup_orderlist_pack_complete_selected)

        AlertDialog.DoubleButtonAlertBuilder(this)
            .setTitle(AppUtils.getString(LocaleRes.string.loc_text_2962))
            .setMessage(content)
            .setButtonText(
                AppUtils.getString(LocaleRes.string.loc_text_2844),
                AppUtils.getString(LocaleRes.string.loc_text_3085),
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                // The left button only dismisses, and no status changes.
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    // Confirming requests the PACKED status for every listed order and passes both
                    // snackbar callbacks along. The dialog is dismissed right after the request is
                    // made.
                    viewModel.changeOrderStatus(
                        orderIdxList,
                        PackStatus.PACKED,
                        ::completeRequest,
                        ::completeSnack
                    )
                    dialog.dismiss()
                }
            }).build().show()
    }

    private fun readOrderIds(orderIdxList: ArrayList<Long>) {
        // Same single-versus-many message rule as showPackCompletePopup.
        val content =
            if (orderIdxList.size == 1) AppUtils.getString(CommonRes.string.popup_orderlist_request_complete)
            else AppUtils.getString(CommonRes.string.popup_orderlist_request_complete_selected)

        AlertDialog.DoubleButtonAlertBuilder(this)
            .setTitle(AppUtils.getString(LocaleRes.string.loc_text_317))
            .setMessage(content)
            .setButtonText(
                AppUtils.getString(LocaleRes.string.loc_text_2844),
                AppUtils.getString(LocaleRes.string.loc_text_3085),
            )
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: AlertDialog) {
                    // Confirming requests REQUEST_COMPLETE for the listed orders, with the same
                    // two callbacks as the packing dialog.
                    viewModel.changeOrderStatus(
                        orderIdxList,
                        PackStatus.REQUEST_COMPLETE,
                        ::completeRequest,
                        ::completeSnack
                    )
                    dialog.dismiss()
                }
            }).build().show()
    }

    private fun completeRequest() {
        // Both callbacks only emit a snackbar message through the view model. They differ in which
        // string resource they show.
        viewModel.emitSnackBar(CommonRes.string.toast_complete_completePacking)
    }

    private fun completeSnack() {
        viewModel.emitSnackBar(CommonRes.string.msg_trade_complete)
    }

    internal fun showReadAllConfirmPopup() {
        // The dialog's button handling is delegated to OrderDialogListener, which receives this
        // activity.
        AlertDialog.DoubleButtonAlertBuilder(this)
            .setTitle("전체 읽음 처리")
            .setMessage("최근 상태 변경 된 모든 주문 건 알림을 전체 읽음 처리 하시겠습니까?")
            .setButtonText(AppUtils.getString(LocaleRes.string.loc_text_2844), AppUtils.getString(LocaleRes.string.loc_text_3085))
            .setAlertListener(OrderDialogListener(this))
            .build().show()
    }

    internal fun showChangeAllOrderStatusConfirmPopup() {
        // Collects the order numbers of all checked order rows. Example: three checked rows on the
        // ORDER tab open the packing dialog with the selected-orders message.
        val orderIdxList = viewModel.orderItems.value
            ?.filterIsInstance<DomeStoreOrderListItemUiModel>()
            ?.filter { it.isChecked }
            ?.map { it.orderNum }
            ?.toCollection(ArrayList())
        if (!orderIdxList.isNullOrEmpty()) {
            // Only the ORDER and PACKED_COMPLETE tabs offer a bulk change. On other tabs, or with
            // nothing checked, nothing opens.
            when (viewModel.uiState.value.tabType) {
                DomeStoreOrderListUiState.TabType.ORDER -> showPackCompletePopup(orderIdxList)
                DomeStoreOrderListUiState.TabType.PACKED_COMPLETE -> readOrderIds(orderIdxList)
                else -> Unit
            }
        }
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun getApplicationContextCompat(): Context {
        // Reflectively calls the static ActivityThread.currentApplication, which is why invoke
        // receives null as its receiver. The returned object is the process's Application used as
        // a Context.
        return Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context
    }

    companion object {
        /** The hidden dispatch the compiled-form references call; it holds no table, so it reaches nothing. */
        @JvmStatic
        fun dispatch(key: Int, key1: Int, key2: Int, key3: Int, seed: Int, args: Array<Any?>, seedEnd: Int): Any? = null

        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 248
        /**
         * These four chars are the fixed keys of the string transform: the shift keys feed the
         * per-round additive term and the mix keys go to the reflective mixer.
         */
        private var secondShiftKey: Char = '\ud975'
        private var secondMixKey: Char = '\u3e2f'
        private var firstShiftKey: Char = '\u53d3'
        private var firstMixKey: Char = '\u1291'

        // Decodes an encrypted key in 16-round blocks of two chars using reflectively resolved mixers.
        private fun decodeString(key: CharArray, decrypted: Int, stringArray: Array<Any?>) {
            // The shared state object carries the block index across iterations and is passed to
            // the reflective step that ends each block.
            val state = DecodeState()
            val decryptedArray = CharArray(key.size)
            state.index = 0
            val target = CharArray(2)
            // Blocks are two chars wide, so the key must have an even length, because key[index +
            // 1] is read.
            while (state.index < key.size) {
                // Delta restarts at 58224 for every block and drops by 40503 per round: 58224,
                // 17721, -22782, and so on through the sixteen rounds.
                var delta = 58224
                target[0] = key[state.index]
                target[1] = key[state.index + 1]
                var round = 0
                while (round < 16) {
                    val right = target[1]
                    val left = target[0]
                    // Mixes the left half with delta and a 16-bit term. That term comes from
                    // XORing the first shift key with a 64-bit constant and keeping the low 16
                    // bits through the Int and Char conversions.
                    val mixed = (left.code + delta) xor
                        ((left.code shl 4) +
                            (firstShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // The mixer is looked up in the cache first, and load runs only when find
                        // returns null. Both halves use the same cache id.
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7540 - View.resolveSize(0, 0)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 67,
                                5 - AudioTrack.getMinVolume().compareTo(0.0f),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in an InvocationTargetException, so the
                        // cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    target[1] = newRight
                    val currentLeft = target[0]
                    // The second half mirrors the first, using the new right half, the second
                    // shift key and the second mix key.
                    val mixedRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) +
                            (secondShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7541 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 67,
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    target[0] = newLeft
                    delta -= 40503
                    round++
                }
                // After sixteen rounds, the two chars are stored at the block's position.
                decryptedArray[state.index] = target[0]
                decryptedArray[state.index + 1] = target[1]
                try {
                    // The loop never advances state.index itself, so moving to the next block
                    // depends on this reflective call receiving the shared state.
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (Process.myPid() shr 22).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 245,
                            5 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                            -107815920,
                            false,
                            decodeName(0, 0, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first decrypted chars become the result, and any decoded chars past that
            // count are dropped. The string goes into slot 0 of the caller's array.
            stringArray[0] = String(decryptedArray, 0, decrypted)
        }

        private fun decodeName(first: Short, second: Short, third: Short): String {
            // The output length is 1 - first * 3. With the arguments (0, 0, -1) used here, the
            // size is 1, so one byte is written and the method returns before it reads source.
            var index = third + 4
            val size = 1 - first * 3
            val source = nameBytes
            var value = second * 3 + 120
            val output = ByteArray(size)
            var position = 0
            if (source == null) {
                // The starting value switches to index - size only when no byte source exists.
                value = index + -size
            }
            while (true) {
                output[position] = value.toByte()
                if (++position == size) {
                    return String(output, Charsets.ISO_8859_1)
                }
                index++
                value += -source!![index]
            }
        }
    }
}
