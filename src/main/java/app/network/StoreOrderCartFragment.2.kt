/*
 * Shows a shopping cart grouped by store as Compose content and turns its user actions and
 * view-model events into dialogs, navigation, logging and checkout. Two view models work together
 * here: one scoped to this fragment that owns the cart items and UI state, and one scoped to the
 * activity that owns refresh flags, cart count, pending shop state and tab index. The lifecycle
 * drives the flow: onViewCreated applies pending shop state and subscribes to events, onResume may
 * reload, and onPause saves changes. Checkout starts a payment screen through an activity-result
 * launcher, whose callback resyncs both view models. Logging labels are built at runtime by
 * companion helpers that call methods found by reflection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerViewModel
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel
import x.HomeNavigator

/**
 * Returns the same by-viewModels instance through vm, so the base class and this fragment drive
 * one shared view model rather than two.
 */
class StoreOrderCartFragment : BaseViewModelFragment2<SomeStoreOrderCartViewModel>() {
    companion object Factory {
        /**
         * decryptXor uses only XOR_SEED xor XOR_MASK, so either constant can change without effect
         * as long as that combined value stays the same.
         */
        private val XOR_SEED = -2175878236086320586L
        private val XOR_MASK = -0x768bf1a9cc7bffe8L
        /**
         * XORed with each mask key's char code, then narrowed to Int and then Char, so only the
         * low 16 bits of the result feed the block mixing.
         */
        private val BLOCK_MASK = -0x55fd7fb43e8d5a02L
        private val firstMaskKey = '\u4b34'
        private val firstShiftKey = '\u54e9'
        private val secondMaskKey = '\uce64'
        private val secondShiftKey = '\ub3b2'
        /**
         * Read only by methodName, and only when the requested length is above one.
         */
        private val METHOD_NAME_TABLE = byteArrayOf()

        /**
         * Takes no arguments and sets no Bundle, so the fragment carries no saved arguments.
         */
        fun newInstance(): StoreOrderCartFragment = StoreOrderCartFragment()

        // Resolves a runtime helper method (cached by id) and invokes it statically, unwrapping reflection errors.
        private fun invokeRuntime(
            cacheId: Int,
            seed: Char,
            offset: Int,
            length: Int,
            lookupKey: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            // Looks in the registry cache first and loads the method only on a miss; the same
            // cacheId is passed at each call site, so repeated calls reuse one lookup.
            try {
                val method = MethodRegistry.find(cacheId)
                    ?: MethodRegistry.load(seed, offset, length, lookupKey, false, name, parameterTypes)
                // A null receiver means the target is invoked as a static method, and args are
                // spread in order to match parameterTypes.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing its cause gives callers the original
                // exception; anything without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Runs two passes over the input: the first turns each char into a Long through a helper
         * call, and the second narrows each Long back to a char. For an empty array, neither loop
         * runs and the result is an empty string.
         */
        private fun decryptXor(data: CharArray, key: Int): String {
            val state = XorCipherState()
            state.key = key
            val length = data.size
            val values = LongArray(length)
            // The loop body never changes state.index itself, so it moves forward, and the loop
            // ends, only through the helper calls that receive state.
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                // Position is captured before the calls, because the second call may move
                // state.index before values is written.
                val transformed = invokeRuntime(
                    -425555394,
                    '\u54be',
                    178,
                    5,
                    -710321961,
                    methodName(-1, 0, 1),
                    arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    data[state.index].code,
                    state,
                    state,
                ) as Long
                // Combines the two constants once per char; the result is stored at the captured
                // position rather than at the current state.index.
                values[position] = transformed xor (XOR_SEED xor XOR_MASK)
                invokeRuntime(
                    -820789072,
                    '\ubea6',
                    240,
                    5,
                    -65531303,
                    methodName(-1, 0, 0),
                    arrayOf(Any::class.java, Any::class.java),
                    state,
                    state,
                )
            }
            // The output has the same length as the input, one char for each stored Long.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeRuntime(
                    -820789072,
                    '\ubea6',
                    240,
                    5,
                    -65531303,
                    methodName(-1, 0, 0),
                    arrayOf(Any::class.java, Any::class.java),
                    state,
                    state,
                )
            }
            return String(chars)
        }

        // Decrypts pairs of chars in 16 rounds each.
        private fun decryptBlocks(data: CharArray, length: Int): String {
            // Works on pairs of chars, so data must have an even size, or the read at index + 1
            // goes past the end. length must not exceed data.size, because only the first length
            // chars are returned.
            val state = BlockCipherState()
            val output = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // Each round uses sum and then lowers it by 40503, so after 16 rounds sum is 58224
                // - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half with the round's sum and with its own value shifted left
                    // by 4 plus the first masked key. The helper then combines this with the right
                    // half, left ushr 5 and the first shift key.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMaskKey.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    block[1] = invokeRuntime(
                        -962983028,
                        '\u1d74',
                        67,
                        5,
                        -174991003,
                        "",
                        arrayOf(
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                        ),
                        right.code,
                        leftMix,
                        left.code ushr 5,
                        firstShiftKey.code,
                    ) as Char
                    // The second half-step reads the block[1] value just written, so the two
                    // updates within a round must stay in this order.
                    val updated = block[1]
                    val other = block[0]
                    val rightMix = (updated.code + sum) xor
                        ((updated.code shl 4) + (secondMaskKey.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    block[0] = invokeRuntime(
                        -962983028,
                        '\u1d74',
                        67,
                        5,
                        -174991003,
                        "",
                        arrayOf(
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                        ),
                        other.code,
                        rightMix,
                        updated.code ushr 5,
                        secondShiftKey.code,
                    ) as Char
                    // Both half-steps of a round share one sum value, and it changes only between
                    // rounds.
                    sum -= 40503
                }
                // The pair is written back at the same index it was read from; the following
                // helper call is the only thing that moves state.index forward.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                invokeRuntime(
                    -895938823,
                    '\u0000',
                    245,
                    5,
                    -107815920,
                    methodName(-1, 0, 3),
                    arrayOf(Any::class.java, Any::class.java),
                    state,
                    state,
                )
            }
            // Drops any chars past length, such as padding added so the input splits evenly into
            // pairs.
            return String(output, 0, length)
        }

        /**
         * Builds a byte string whose first byte is third * 2 + 114, with each later byte found by
         * subtracting the next table entry. length is 1 - 3 * second, so with second 0, as at
         * every call here, a single byte is produced and the table is never read.
         */
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            val length = 1 - second * 3
            var index = first + 4
            val table = METHOD_NAME_TABLE
            var value = third * 2 + 114
            val result = ByteArray(length)
            var position = 0
            while (true) {
                // index is increased before it is read, so the first table entry used is at first
                // + 5.
                index++
                val next = position + 1
                result[position] = value.toByte()
                // The java.lang.String(byte[], hibyte) constructor makes each char from one byte
                // with a zero high byte, so no charset is involved.
                if (next == length) return java.lang.String(result, 0).toString()
                val current = table[index]
                position = next
                value -= current
            }
        }
    }

    /**
     * Assigned only in showOrderDialog, so any read elsewhere must check isInitialized first, as
     * the confirm path does.
     */
    private lateinit var dialog: AlertDialog
    val viewModel: SomeStoreOrderCartViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with any sibling fragment that uses the same
     * container view model.
     */
    val containerViewModel: SomeCartContainerViewModel by activityViewModels()
    override val vm: SomeStoreOrderCartViewModel
        get() = viewModel
    /**
     * Registered as a property initializer, so it exists before the fragment starts, which the
     * Activity Result API requires. The callback runs only when the payment screen started by
     * startCheckout returns.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Success handling runs only for RESULT_OK, but the cart is resynced and the event is
            // logged for every result, including cancel.
            OrderResultHandler.handleOrderSuccess(requireActivity())
        }
        syncCartState()
        EventLogger.log(decryptXor(charArrayOf(), 57149).intern())
    }

    @Composable
    override fun ComposeContent() {
        // Starts as false until the LiveData emits, so the first frame never shows a refresh
        // indicator.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        // A fresh default state is used only until the flow delivers its first value.
        val uiState by viewModel.uiState.collectAsState(StoreOrderCartUiState())
        // remember keeps one callback object across recompositions instead of rebuilding the
        // lambda set on every frame.
        val actionCallback = remember { createActionCallback() }
        StoreOrderCartScreen(isRefreshing, uiState, EventFlowHolder(viewModel.cartEventFlow), actionCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The pending shop state is applied before events are observed, so the view model already
        // holds that state when the first events arrive.
        super.onViewCreated(view, savedInstanceState)
        applyPendingShopState()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        sendScreenLog(decryptXor(charArrayOf(), 18181).intern())
        // Reloads only while the container flags a refresh, and calls consumeRefresh right after,
        // so the reload is tied to that one flag.
        if (containerViewModel.needRefresh.value) {
            viewModel.reload()
            containerViewModel.consumeRefresh()
        }
    }

    override fun onPause() {
        // Saves before calling super, while the view model and view are still fully active.
        viewModel.saveCartChanges()
        super.onPause()
    }

    private fun observeEvents() {
        // The empty observer adds nothing, but it keeps the LiveData active for as long as the
        // view lifecycle lasts.
        containerViewModel.cartCount.observe(viewLifecycleOwner) { }
        // Maps each view-model event to one fragment action, and any other event type is ignored.
        // OpenStore passes fixed defaults for the navigator's other arguments.
        onEachInLifecycleScope(viewModel.cartEventFlow) { event ->
            when (event) {
                is SomeStoreOrderCartViewModel.Event.ShowOrderDialog -> showOrderDialog(event.type, event.storeId)
                is SomeStoreOrderCartViewModel.Event.ShowStoreDeleteDialog -> showStoreDeleteDialog(event.storeId)
                is SomeStoreOrderCartViewModel.Event.ShowUnselectedDeleteDialog -> showDeleteUnselectedDialog()
                is SomeStoreOrderCartViewModel.Event.OpenOrderSheet -> startCheckout()
                is SomeStoreOrderCartViewModel.Event.OpenStore ->
                    StoreHomeNavigator.openStoreHome(requireActivity(), event.storeId, null, 0L, null, 0x1C)
                else -> Unit
            }
        }
        // Each value from refreshEvent triggers the same full resync that the payment result
        // triggers.
        lifecycleScope.launch {
            containerViewModel.refreshEvent.collect { syncCartState() }
        }
    }

    private fun applyPendingShopState() {
        // Does nothing when the container has no shop state, and skips state already marked
        // handled.
        val shopState = containerViewModel.shopState ?: return
        if (!shopState.isHandled) {
            viewModel.applyShopState(containerViewModel.shopState)
        }
    }

    /**
     * Syncs the container first, then fetches the badge count, then syncs this screen's view
     * model.
     */
    private fun syncCartState() {
        containerViewModel.syncCart()
        containerViewModel.fetchCartCount()
        viewModel.syncCart()
    }

    private fun showOrderDialog(
        type: Int,
        storeId: Long,
    ) {
        // In the first callback, the current dialog is dismissed and a confirmation is shown that
        // orders on accept. The second callback orders at once without confirmation.
        dialog = StoreOrderCartHelper.createOrderDialog(
            this,
            type,
            {
                if (::dialog.isInitialized) dialog.dismiss()
                StoreOrderCartHelper.showConfirmDialog(this) { viewModel.requestOrder(storeId) }
            },
            { viewModel.requestOrder(storeId) },
        )
        dialog.show()
    }

    private fun orderStore(storeId: Long) {
        lifecycleScope.launch {
            // The check runs inside a lifecycleScope coroutine. When the notice applies, an order
            // is placed only from the sheet's second callback; the first callback can only hide
            // future notices.
            if (viewModel.shouldShowOrderNotice()) {
                StoreOrderCartHelper.showOrderNoticeBottomSheet(
                    this@StoreOrderCartFragment,
                    true,
                    { checked -> if (checked) viewModel.hideOrderNotice() },
                    { checked ->
                        if (checked) viewModel.hideOrderNotice()
                        viewModel.requestOrder(storeId)
                    },
                )
            } else {
                viewModel.requestOrder(storeId)
            }
        }
    }

    private fun showStoreDeleteDialog(storeId: Long) {
        // Returns with no dialog when the store id is no longer in the view model.
        val store = viewModel.findStore(storeId) ?: return
        AlertDialog
            .DoubleButtonAlertBuilder(requireContext())
            .setTitle(StringProvider.getString(R.string.loc_text_2385))
            .setMessage(StringProvider.getString(R.string.loc_cart_22, store.storeName))
            .setButtonText(
                StringProvider.getString(R.string.loc_text_2844),
                StringProvider.getString(R.string.loc_text_3085),
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        // Removes all items of the store; the dialog is dismissed after the view
                        // model is called.
                        viewModel.removeStoreItems(storeId)
                        dialog.dismiss()
                    }
                },
            ).build()
            .show()
    }

    private fun showItemDeleteDialog(cartItemId: Long) {
        val item = viewModel.findItem(cartItemId) ?: return
        // Uses the option name when it is not empty and otherwise falls back to the goods name,
        // and the message also shows the item quantity.
        val name = item.optionName.ifEmpty { item.goodsName }

        AlertDialog
            .DoubleButtonAlertBuilder(requireContext())
            .setTitle(StringProvider.getString(R.string.loc_text_2385))
            .setMessage(StringProvider.getString(R.string.loc_cart_27, name, item.quantity))
            .setButtonText(
                StringProvider.getString(R.string.loc_text_2844),
                StringProvider.getString(R.string.loc_text_3085),
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        viewModel.deleteItems(listOf(cartItemId))
                        dialog.dismiss()
                    }
                },
            ).build()
            .show()
    }

    private fun showDeleteUnselectedDialog() {
        ClickLogger.sendClickLog(decryptXor(charArrayOf(), 25819).intern())
        // The unselected ids are taken when the dialog opens, not when the user confirms. An empty
        // list still shows the dialog.
        val unselectedItemIds = viewModel.uiState.value.sections
            .flatMap { section -> section.stores }
            .flatMap { store -> store.items }
            .filter { item -> !item.isSelected }
            .map { item -> item.cartItemId }

        AlertDialog
            .DoubleButtonAlertBuilder(requireContext())
            .setMessage(StringProvider.getString(R.string.loc_cart_24))
            .setButtonText(
                StringProvider.getString(R.string.loc_text_2844),
                StringProvider.getString(R.string.loc_text_3085),
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        // Deletes only the ids captured above, even if the selection changed while
                        // the dialog was open.
                        viewModel.deleteItems(unselectedItemIds)
                        dialog.dismiss()
                    }
                },
            ).build()
            .show()
    }

    /**
     * Gets the whole CartStore from the UI callback rather than an id, so no lookup can fail here.
     */
    private fun showRemoveStoreDialog(store: CartStore) {
        AlertDialog
            .DoubleButtonAlertBuilder(requireContext())
            .setTitle(StringProvider.getString(R.string.loc_text_2192))
            .setMessage(StringProvider.getString(R.string.loc_text_1534))
            .setButtonText(
                StringProvider.getString(R.string.loc_text_2844),
                StringProvider.getString(R.string.loc_text_3085),
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        viewModel.removeStore(store)
                        dialog.dismiss()
                    }
                },
            ).build()
            .show()
    }

    private fun showDeleteSoldOutDialog() {
        // Walks sections, then stores, then items to collect the id of every sold-out item in the
        // current UI state.
        val soldOutItemIds = viewModel.uiState.value.sections
            .flatMap { section -> section.stores }
            .flatMap { store -> store.items }
            .filter { item -> item.isSoldOut }
            .map { item -> item.cartItemId }

        // With nothing sold out, a snackbar message is shown instead of a dialog.
        if (soldOutItemIds.isEmpty()) {
            viewModel.emitSnackBar(StringProvider.getString(R.string.loc_text_1535))
            return
        }

        AlertDialog
            .DoubleButtonAlertBuilder(requireContext())
            .setTitle(StringProvider.getString(R.string.loc_text_2385))
            .setMessage(StringProvider.getString(R.string.loc_text_1533))
            .setButtonText(
                StringProvider.getString(R.string.loc_text_2844),
                StringProvider.getString(R.string.loc_text_3085),
            )
            .setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        viewModel.deleteItems(soldOutItemIds)
                        dialog.dismiss()
                    }
                },
            ).build()
            .show()
    }

    private fun openMain() {
        // Logs the click before switching, then opens the main tab whose index the container view
        // model holds.
        ClickLogger.sendClickLog(decryptBlocks(charArrayOf(), 7).intern())
        MainNavigator.openTab(requireActivity(), containerViewModel.mainTabIndex)
    }

    private fun openHome() {
        HomeNavigator.open(requireActivity())
    }

    private fun openGoodsDetail(
        goodsId: Long,
        name: String,
    ) {
        // Shared by the Compose goods-detail callback and onGoodsClick.
        GoodsDetailNavigator2.openGoodsDetail(requireActivity(), goodsId, name)
    }

    private fun onRecommendGoodsClick(item: RecommendGoodsItem) {
        ClickLogger.logGoodsClick(
            viewModel.screenCurrent,
            viewModel.screenPast,
            item,
            item.goodsName,
            item.goodsId,
            item.index,
        )
        // Every click sends both a goods-click log and an ad click log, using the same screen
        // pair.
        AdLogger.log(viewModel.screenCurrent, viewModel.screenPast, item.adInfoData, AdLogger.ActionType.GOODS_CLICK)
        GoodsDetailNavigator2.openGoodsDetail(requireActivity(), item.goodsId, item.imageUrl)
    }

    /**
     * The impression batch uses the container's screen names, while the per-item ad logs use this
     * view model's names; every item gets one ad impression entry.
     */
    private fun logRecommendImpressions(items: List<RecommendGoodsItem>) {
        ImpressionLogger.logImpressions(containerViewModel.screenCurrent, containerViewModel.screenPast, items, null)
        for (item in items) {
            AdLogger.log(viewModel.screenCurrent, viewModel.screenPast, item.adInfoData, AdLogger.ActionType.IMPRESSION)
        }
    }

    private fun onGoodsClick(goods: GoodsItem) {
        ClickLogger.logGoodsClick(
            viewModel.screenCurrent,
            viewModel.screenPast,
            goods,
            goods.goodsName,
            goods.goodsId,
            goods.position,
        )
        // The click log records goodsId, but navigation uses wgIdx.
        openGoodsDetail(goods.wgIdx, goods.imageUrl)
    }

    private fun logGoodsImpressions(items: List<GoodsItem>) {
        ImpressionLogger.logImpressions(containerViewModel.screenCurrent, containerViewModel.screenPast, items, null)
    }

    /**
     * Syncs first, then reads the selected items and the total from the view model's state, so the
     * log reflects what is on screen. The payment screen's result comes back through launcher.
     */
    private fun startCheckout() {
        syncCartState()
        val selectedItems = viewModel.cartItems.filter { item -> item.isSelected }
        val totalPrice = viewModel.uiState.value.totalPrice
        StoreOrderCartHelper.logCheckout(decryptBlocks(charArrayOf(), 10).intern(), selectedItems, totalPrice)
        PayListNavigator.open(requireActivity(), launcher, false, false)
        // The container is told checkout has started only after the payment screen has been
        // launched.
        containerViewModel.onCheckoutStarted()
    }

    /**
     * Sends pure state changes straight to view-model methods, while dialogs, navigation and
     * logging go through fragment methods that need a Context or an Activity.
     */
    private fun createActionCallback(): ActionCallback {
        return ActionCallback(
            onRefresh = { viewModel.refresh(true) },
            onSelectAllClick = viewModel::toggleSelectAll,
            onOrderClick = ::startCheckout,
            onDeleteSoldOutClick = ::showDeleteSoldOutDialog,
            onRetryClick = viewModel::retry,
            onHomeClick = ::openHome,
            onStoreExpandClick = viewModel::toggleStoreExpand,
            onGoodsDetailClick = { goodsId: Long, name: String -> openGoodsDetail(goodsId, name) },
            onStoreCheckClick = viewModel::toggleStoreSelection,
            onItemCheckClick = viewModel::toggleItemSelection,
            onItemClick = { itemId: Long -> viewModel.selectItem(itemId) },
            onQuantityIncrease = viewModel::increaseQuantity,
            onGoodsClick = ::onGoodsClick,
            onRecommendLoad = viewModel::loadRecommendGoods,
            onGoodsImpression = ::logGoodsImpressions,
            onChangeQuantity = viewModel::changeQuantity,
            onChangeOption = viewModel::changeOption,
            onStoreDeleteClick = ::showRemoveStoreDialog,
            onQuantityDecrease = viewModel::decreaseQuantity,
            onLoadMore = viewModel::loadMore,
            onItemDeleteClick = ::showItemDeleteDialog,
            onStoreOrderClick = ::orderStore,
            onRecommendGoodsClick = ::onRecommendGoodsClick,
            onRecommendGoodsImpression = ::logRecommendImpressions,
            onStoreClick = viewModel::openStore,
            onBrowseClick = ::openMain,
        )
    }
}
