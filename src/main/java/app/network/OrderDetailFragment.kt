/*
 * Shows one order's detail in a swipe-refreshable RecyclerView and turns the
 * SomeOrderDetailViewModel's LiveData and event flow into adapter updates, dialogs, toasts and
 * navigation. Item clicks come back through onViewClick, keyed by view holder class and a row
 * code. They go either to the adapter (expand, check) or to the view model (call, open store, open
 * goods), whose results return through the observers registered in setupScroll. onViewCreated must
 * run setupList before setupScroll and fetch, because observers and click handlers use the
 * lateinit adapter and scrollListener that setupList assigns. The companion object builds the
 * fragment with its order id argument and holds routines that compute string keys at run time from
 * char tables and reflectively loaded methods.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.lang.reflect.Method

import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.ad.extraarea.SomeExtraAreaAdViewHolder
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.FragmentSomeOrderDetailBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel
import x.AppSettings
import common.ChatRoomResponse
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.adapter.SomeOrderDetailItemsRecyclerAdapter
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionGoodsViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionOptionViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder.SomeOrderDetailDescriptionStoreViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder.SomeOrderDetailTopOfTopViewHolder

/**
 * Acts as the swipe layout's refresh listener and as the adapter's RecyclerListener, so both
 * pull-to-refresh gestures and item clicks end up in this class.
 */
class OrderDetailFragment :
    ViewBindingHiltFragment2<FragmentSomeOrderDetailBinding, SomeOrderDetailViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes
     * and is shared with the base class through vm.
     */
    val viewModel: SomeOrderDetailViewModel by viewModels()

    /**
     * Assigned only in setupList; reading it before onViewCreated has run, for example from an
     * early click, throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SomeOrderDetailItemsRecyclerAdapter

    /**
     * Also assigned in setupList; onRefresh resets it, so a refresh before setupList has run would
     * throw.
     */
    private lateinit var scrollListener: SendLogOnScrollListener

    /**
     * Hands the base class the exact instance held in viewModel, so both sides read and write one
     * state.
     */
    override val vm: SomeOrderDetailViewModel get() = viewModel

    /**
     * The base class calls this reference to inflate the binding; the getter returns the generated
     * inflate function each time.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeOrderDetailBinding get() =
        FragmentSomeOrderDetailBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupList creates the adapter and scroll listener that the observers in
        // setupScroll use, and fetch runs last so responses arrive after every observer is
        // attached.
        setupList()
        setupScroll()
        fetch()
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen log with an empty name on every resume, not only on the first display.
        sendScreenLog("")
        // Restarts the adapter's animations each time the fragment comes back to the foreground.
        adapter.startLottieAnimation()

        // The event name is computed at run time into a one-slot array; combineMeasuredStates(0,
        // 0) is a bitwise OR of two zeros, so the key passed is 60443.
        val eventName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 60443 - View.combineMeasuredStates(0, 0), eventName)
        // The decoded name is interned and sent together with the current order id from the view
        // model.
        AnalyticsLogger.sendEvent((eventName[0] as String).intern(), viewModel.orderId)
    }

    override fun onRefresh() {
        // Clears the scroll listener's recorded range first, so scroll logging for the reloaded
        // list starts over instead of mixing with the old list.
        scrollListener.resetMinAndMax()
        fetch()
    }

    override fun fetch() {
        // Two independent requests; their results come back only through the observers in
        // setupScroll, not as return values here.
        viewModel.fetchOrderDetail()

        viewModel.fetchExtraData()
    }

    fun getOrderId(): Long {
        // Reads the id from the view model; this fragment keeps no copy of its own.
        return viewModel.orderId
    }

    /**
     * Here row works as an event code chosen by each view holder, not always as a list position,
     * and cell and navK are not read. For example, a store holder sending EVENT_CLICK_STORE_CALL
     * leads to requestCallStore, then ldCallStore, then showCallDialog.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        row: Int,
        cell: Int,
        data: TypedValue2,
        navK: Int,
        aux: Any?,
    ) {
        when (viewHolderClass) {
            SomeOrderDetailTopOfTopViewHolder::class.java -> {
                // Only row 0 of the top holder is handled; other codes from it are ignored.
                if (row == 0) {
                    viewModel.onClickTopOfTop()
                }
            }
            SomeOrderDetailDescriptionStoreViewHolder::class.java -> {
                if (row == SomeOrderDetailDescriptionStoreViewHolder.EVENT_CLICK_STORE_CALL) {
                    // data.obj must hold an OrderInfo here; any other type throws
                    // ClassCastException.
                    val store = data.obj as OrderInfo
                    viewModel.requestCallStore(store)
                } else if (row == SomeOrderDetailDescriptionStoreViewHolder.EVENT_CLICK_STORE) {
                    val store = data.obj as OrderInfo
                    viewModel.requestOpenStore(store)
                }
            }
            SomeOrderDetailBottomOfTopViewHolder::class.java -> {
                when (row) {
                    // Row 0 needs the loaded detail; if ldOrderDetail has no value yet, the elvis
                    // return leaves onViewClick without changing anything.
                    0 -> adapter.expandOrCollapse(viewModel.ldOrderDetail.value ?: return)
                    1 -> adapter.expandOrCollapseForTop()
                    // Row 2 opens the order bottom sheet; any other row code from this holder does
                    // nothing.
                    2 -> showBottomSheet()
                }
            }
            SomeOrderDetailDescriptionGoodsViewHolder::class.java -> {
                if (row == 0) {
                    // Row 0 toggles a goods check in the adapter; those selections are later read
                    // by getSelectedIds when flContent is clicked.
                    adapter.updateGoodsItemCheck(data)
                } else if (row == 1) {
                    // Row 1 expects an OrderGroup2.OrderItem in data.obj and lets the view model
                    // decide the navigation, which returns through ldOpenGoods.
                    val goods = data.obj as OrderGroup2.OrderItem
                    viewModel.onClickGoods(goods)
                }
            }
            SomeOrderDetailDescriptionOptionViewHolder::class.java -> {
                // Every row code from the option holder toggles the option check; the row value is
                // not inspected.
                adapter.updateOptionItemCheck(data)
            }
            SomeExtraAreaAdViewHolder::class.java -> {
                // Code 500 reports that the ad area was shown and code 501 reports a tap on one
                // ad; other codes are ignored.
                if (row == 500) {
                    logAdImpressions(aux)
                } else if (row == 501) {
                    // aux must be a StoreItem2; the click is logged with both screen names before
                    // navigating, so the log is sent even if navigation fails.
                    val ad = aux as StoreItem2
                    AdLogger.log(
                        viewModel.screenCurrent,
                        viewModel.screenPast,
                        ad.adInfoData,
                        AdLogger.ActionType.GOODS_CLICK,
                    )
                    GoodsDetailNavigator.navigate(requireActivity(), ad.wgIdx, ad.imageUrl)
                }
            }
            else -> {}
        }
    }

    private fun setupList() {

        // Links the swipe layout to this fragment as its refresh listener, so a pull gesture calls
        // onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this,
        )
        // The adapter gets this fragment both as the click listener and as the list owner, plus
        // the view model, so clicks from its holders reach onViewClick.
        adapter = SomeOrderDetailItemsRecyclerAdapter(requireActivity(), this, viewModel, this)

        val layoutManager = LinearLayoutManager(requireContext())

        // The same layoutManager instance must be given to the scroll listener below, so that both
        // see the same visible positions.
        ViewFlowerUtil.initRecyclerView(binding.rvList, adapter, layoutManager, true)

        // Guess: the chat button and the cart button's other label follow the member's market.
        if (AppSettings.isGlobal()) {
            // In the global market the footer is hidden, so its click listener set below never
            // runs there.
            binding.flFooter.visibility = View.GONE
        }

        // The scroll listener reads positions from this layoutManager and reports through this
        // fragment.
        scrollListener = LogOnScrollListener(layoutManager, this)

        binding.rvList.addOnScrollListener(scrollListener)

        if (AppSettings.isGlobal()) {
            // The global market replaces the layout's title text with a localized string.
            binding.tvTitle.text = AppUtils.getString(ResourceIds2.string.loc_text_2378)
        }

        // Adds the currently checked goods to the cart; whether this button can be pressed is
        // controlled by ldIsButtonEnabled.
        binding.flContent.setOnClickListener {
            viewModel.addToCart(adapter.getSelectedIds())
        }
        // Footer taps are forwarded to the view model as they are, without item data.
        binding.flFooter.setOnClickListener {
            viewModel.onClickFloatingButton()
        }
    }

    /**
     * Registers every view model observer and the event-flow collector, whatever its name
     * suggests; each one is bound to viewLifecycleOwner so callbacks stop once the view, and with
     * it the binding, is destroyed.
     */
    private fun setupScroll() {
        val model = viewModel
        model.ldIsRefreshing.observe(viewLifecycleOwner, FunctionObserver { isRefreshing: Boolean ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        })
        // A true value hides flHeader and a false value shows it again.
        model.ldHideBottomLayout.observe(viewLifecycleOwner, FunctionObserver { isHidden: Boolean ->
            binding.flHeader.visibility = if (!isHidden) View.VISIBLE else View.GONE
        })
        // Each new count goes through showLong, which blanks values above 99.
        model.countState.observe(viewLifecycleOwner, FunctionObserver { count: Long ->
            showLong(count)
        })
        // Events are matched by key; any key not listed below is ignored without a message.
        model.eventFlow.onEachInLifecycleScope { event: KeyedRequest ->
            when (event.key) {
                "EVENT_DOME_ORDER_BAN_POPUP" -> {
                    // For this key extraA must hold the message String, otherwise the cast throws.
                    val message = event.extraA as String
                    CommonAlertDialogFragment.showForNormal(
                        childFragmentManager,
                        true,
                        false,
                        null,
                        message,
                        CommonAlertDialogFragment.CommonAlertDialogListener(),
                    )
                }
                "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED" -> {
                    val message = event.extraA as String
                    // Reloads the list before showing the alert, so the refreshed data is already
                    // on its way while the user reads the message.
                    onRefresh()
                    AlertDialog.SingleButtonAlertBuilder(requireActivity())
                        .setMessage(message)
                        .setButtonText(AppUtils.getString(ResourceIds2.string.loc_text_3085))
                        .build()
                        .show()
                }
            }
        }
        // The ad result, successful or not, is passed to the adapter wrapped as it is.
        model.ldBottomAd.observe(viewLifecycleOwner, FunctionObserver { bottomAd: ResultWrapper<ResultGetSearch> ->
            adapter.addBottomAd(bottomAd)
        })
        // Success fills the list; otherwise code 900 selects error message 1 and any other code
        // selects message 2. For example, a failed meta with code 900 leads to
        // updateMessageError(1).
        model.ldOrderDetail.observe(viewLifecycleOwner, FunctionObserver { detail: OrderGroup2 ->
            if (detail.meta.isSuccess) {
                adapter.setDataOfItems(detail)
            } else if (detail.meta.code == 900L) {
                adapter.updateMessageError(1)
            } else {
                adapter.updateMessageError(2)
            }
        })
        // An order deleted by retail closes the whole activity; any other status only rebinds the
        // first row.
        model.ldOrderStatus.observe(viewLifecycleOwner, FunctionObserver { status: OrderStatus ->
            if (status == OrderStatus.DEL_BY_RETAIL) {
                requireActivity().finish()
            } else {
                adapter.notifyItemChanged(0)
            }
        })
        // An empty phone number is ignored; the dialog goes on the activity's fragment manager,
        // not childFragmentManager, so it belongs to the activity.
        model.ldCallAgentPhone.observe(viewLifecycleOwner, FunctionObserver { phone: String ->
            if (phone.isNotEmpty()) {
                CommonAlertDialogFragment.showForTwoContent(
                    requireActivity().supportFragmentManager,
                    false,
                    true,
                    getString(net.dravonix.ssmarket.R.string.popup_title_callAgent),
                    AppUtils.getString(ResourceIds2.string.loc_text_2471),
                    formatPhoneNumber(phone),
                    false,
                    UrlDialogListener(this, phone),
                )
            }
        })
        // The room's orderState is compared with a name computed at run time; on a match chat is
        // blocked and a fixed message is shown instead.
        model.ldChatRoom.observe(viewLifecycleOwner, FunctionObserver { room: ChatRoomResponse.Room ->
            val orderState = room.orderState
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 4561, decoded)
            // Comparing with != on Strings checks content in Kotlin, so the intern call does not
            // affect the result.
            if (orderState != (decoded[0] as String).intern()) {
                startChat(room)
            } else {
                ToastUtil.show(
                    "\ub3c4\ub9e4\uc5d0\uc11c \uc0ad\uc81c\ud55c \uc8fc\ubb38\uc5d0 \ub300\ud574\uc11c\ub294 \ub300\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                )
            }
        })
        // The view model's call request is answered here by a confirm dialog, or by a toast when
        // the number is empty.
        model.ldCallStore.observe(viewLifecycleOwner, FunctionObserver { store: OrderInfo ->
            showCallDialog(store)
        })
        // Both successful and failed call results go through showError.
        model.ldPhoneCallResult.observe(viewLifecycleOwner, FunctionObserver { result: ApiResponse2 ->
            showError(result)
        })
        // Opens the store home with only id and name; the remaining arguments are fixed zero or
        // null values.
        model.ldOpenStore.observe(viewLifecycleOwner, FunctionObserver { store: OrderInfo ->
            StoreHomeNavigator.openStoreHome(requireActivity(), store.storeId, store.storeName, 0L, null, 0)
        })
        model.ldOpenGoods.observe(viewLifecycleOwner, FunctionObserver { goods: OrderGroup2.OrderItem ->
            GoodsDetailNavigator.navigate(requireActivity(), goods.goodsIdx, goods.imageUrl)
        })
        model.ldCopyText.observe(viewLifecycleOwner, FunctionObserver { text: String ->
            CommonUtils.copyToClipboard(requireContext(), text)
            // The copied text is formatted into the toast message, so the user sees what was put
            // on the clipboard.
            ToastUtil.show(getString(ResourceIds2.string.loc_text_2901, text), true)
        })
        // Drives whether the add-to-cart area at flContent accepts clicks.
        model.ldIsButtonEnabled.observe(viewLifecycleOwner, FunctionObserver { isEnabled: Boolean ->
            binding.flContent.isEnabled = isEnabled
        })

        // The coroutine runs in the view's lifecycle scope, but repeatOnLifecycle watches the
        // fragment's own lifecycle; the GjiHClosure3 block restarts each time that lifecycle
        // reaches CREATED and is cancelled when it drops below.
        viewLifecycleOwner.lifecycleScope.launch {
            this@OrderDetailFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                GjiHClosure3(this@OrderDetailFragment),
            )
        }
    }

    /**
     * Despite its name, shows a message on success too: success shows the server message alone,
     * while failure puts a localized prefix in front of it.
     */
    private fun showError(msg: ApiResponse2) {
        // when(true) picks the first branch whose condition is true, so this is a plain success
        // check.
        when (true) {
            msg.meta.isSuccess -> {
                ToastUtil.show(msg.meta.message)
            }

            else -> {
                // trimIndent runs on the joined text, so leading indentation and blank first or
                // last lines are removed.
                ToastUtil.showMessage(
                    "${AppUtils.getString(net.dravonix.ssmarket.R.string.fail_log_phone_call)}${msg.meta.message}".trimIndent(),
                )
            }
        }
    }

    private fun showLong(num: Long) {
        // Counts up to 99, including zero and negative values, are shown as digits; anything
        // larger shows empty text. For example, 42 gives "42" and 120 gives "".
        val text = if (num <= 99) "$num" else ""
        binding.tvSubTitle.text = text
    }

    private fun showCallDialog(store: OrderInfo) {
        // Only a non-empty number gets the confirm dialog, whose ConfirmDialogListener holds the
        // store for the actual call.
        if (store.phoneNumber.isNotEmpty()) {
            CommonAlertDialogFragment.showForTwoContent(
                requireActivity().supportFragmentManager,
                false,
                true,
                getString(ResourceIds2.string.loc_text_871),
                AppUtils.getString(ResourceIds2.string.loc_text_2471),
                formatPhoneNumber(store.phoneNumber),
                false,
                ConfirmDialogListener(store, this),
            )
            // Returning here keeps the no-number toast from showing after the dialog.
            return
        }
        // Reached only when the store has no phone number.
        ToastUtil.show(getString(ResourceIds2.string.loc_text_737), false)
    }

    private fun showBottomSheet() {
        // showAllowingStateLoss lets the sheet be committed even after the fragment state is
        // saved, so a click late in the lifecycle does not throw.
        OrderBottomSheetFragment.newInstance(false)
            .showAllowingStateLoss(childFragmentManager, OrderBottomSheetFragment.tagName)
    }

    private fun startChat(room: ChatRoomResponse.Room) {
        // The whole room object is serialized to JSON with Gson and passed along, next to the
        // store id and its derived state key.
        ChatLauncher.startChat(
            requireActivity(),
            viewModel.storeId,
            ChatLauncher.stateKey(viewModel.storeId),
            room.roomName,
            GsonProvider.gson.toJson(room),
        )
        val decoded = arrayOfNulls<Any>(1)
        // The click log name is computed at run time in the same way as the other event names and
        // sent only after chat has been started.
        decodeString(charArrayOf(), 26237 - AndroidCharacter.getMirror('0').code, decoded)
        ClickLogger.sendClickLog((decoded[0] as String).intern())
    }

    private fun logAdImpressions(data: Any?) {
        // aux must be an ItemList7 here; the whole list is logged as one impression batch first.
        val adGroup = data as ItemList7
        ImpressionLogger.logImpressions(
            viewModel.screenCurrent,
            viewModel.screenPast,
            adGroup.goodsList(),
            null,
        )
        // Then each ad is logged on its own as an IMPRESSION, and every item in goodsList must be
        // a StoreItem2.
        for (ad in adGroup.goodsList()) {
            AdLogger.log(
                viewModel.screenCurrent,
                viewModel.screenPast,
                (ad as StoreItem2).adInfoData,
                AdLogger.ActionType.IMPRESSION,
            )
        }
    }

    companion object {
        /**
         * Byte table read by decodeName; each entry is added to the running byte value.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 2
        /**
         * XOR key for decodeString; set by the init block before any decoding can run.
         */
        private var streamKey = 0L

        private val PAIR_NAME_BYTES = byteArrayOf()
        /**
         * Char table for decodePairs; each call maps it again into a local copy and never writes
         * back to this field.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Passed through the reflective mapping in decodePairs to get step, the table's row width.
         */
        private var pairKey = '\u1079'

        init {
            // Runs once when the companion is initialized, so streamKey holds its value before any
            // decodeString call.
            initStreamKey()
        }

        /**
         * Builds the fragment with its order id stored in the arguments Bundle under a key
         * computed at run time.
         */
        fun newInstance(orderId: Long?): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle()
            // A null orderId throws NullPointerException here, before any argument is written.
            orderId!!
            // length sets how many chars decodePairs produces, and shift is subtracted from chars
            // that are not mapped through the table.
            val length = 7 - compareToZero(ExpandableListView.getPackedPositionForChild(0, 0))
            val shift = (48 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
            val key = arrayOfNulls<Any>(1)
            decodePairs(length, charArrayOf(), shift, key)
            // The interned key names the Long argument; a reader of the argument must compute the
            // same key.
            bundle.putLong((key[0] as String).intern(), orderId)
            fragment.arguments = bundle
            return fragment
        }

        internal fun initStreamKey() {
            // Internal, so other code in the module can reset the key; decodeString always reads
            // the current value.
            streamKey = -6361182729468101454L
        }

        // Same ordering as a Java ternary comparison against zero.
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Returns -1, 0 or 1 by sign, matching compareToZero for Float.
         */
        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T {
            try {
                // Every throwable that has a cause is replaced by that cause, not only the
                // InvocationTargetException thrown by Method.invoke; one with no cause is rethrown
                // as it is.
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes the encoded characters with the stream key and stores the text in result[0].
        private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>) {
            // One state object carries index and key between this loop and the reflective calls,
            // which receive it as Any arguments.
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            // Holds one Long per input char until the second pass turns them into chars.
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val ch = encoded[state.index]
                // The method is looked up by a fixed cache id and built only on a miss; it takes
                // the char code and the state and returns a Long.
                val value = unwrapCause {
                    var method = MethodCache.get(-425555394)
                    if (method == null) {
                        val first = (21694 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val second = 226 - AndroidCharacter.getMirror('0').code
                        val third = compareToZero(PointF.length(0.0f, 0.0f)) + 5
                        val nameSeed = (NAME_SEED - 1).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            -710321961,
                            false,
                            decodeName(nameSeed.toInt(), nameLength.toShort(), nameLength.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                }
                // The result is XORed with streamKey and a fixed mask; only its low 16 bits later
                // become the char.
                values[position] = value xor (streamKey xor -0x768bf1a9cc7bffe8L)
                // Nothing in this loop body increments state.index, so the reflective call must
                // advance it, otherwise the loop never ends.
                unwrapCause {
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val first = (48806 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        val second = TextUtils.getCapsMode("", 0, 0) + 240
                        val third = TextUtils.getOffsetBefore("", 0) + 5
                        val nameSeed = (NAME_SEED - 2).toByte()
                        val nameLength = nameSeed
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            -65531303,
                            false,
                            decodeName(nameSeed.toInt(), nameLength.toShort(), nameLength.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Second pass: resets the shared index and turns each stored Long into a char.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                // Uses the same cache id as the stepping call in the first loop, so the cached
                // method is normally reused; again only that call advances state.index.
                unwrapCause {
                    var method = MethodCache.get(-820789072)
                    if (method == null) {
                        val first = (48807 - compareToZero(AudioTrack.getMaxVolume())).toChar()
                        val second = 240 - (android.os.Process.myTid() shr 22)
                        val third = 5 - compareToZero(TypedValue.complexToFloat(0))
                        val nameSeed = (NAME_SEED - 2).toByte()
                        val nameLength = nameSeed
                        method = MethodCache.load(
                            first,
                            second,
                            third,
                            -65531303,
                            false,
                            decodeName(nameSeed.toInt(), nameLength.toShort(), nameLength.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The text goes into the caller's one-slot array instead of being returned.
            result[0] = String(chars)
        }

        // Builds a reflective member name from the seed bytes.
        private fun decodeName(seed: Int, lengthSeed: Short, offsetSeed: Short): String {
            // Every caller passes 0 as offsetSeed and lengthSeed: decodeString passes nameSeed 1
            // and 0, and length = 1 - 0 * 3 = 1, so the loop returns after its first byte without
            // reading the table.
            var index = 3 - offsetSeed * 2
            val length = 1 - lengthSeed * 3
            val bytes: ByteArray? = NAME_BYTES
            // Start value taken from the seed; each later byte is the previous value plus the next
            // table entry, a running sum.
            var value = seed * 2 + 114
            val out = ByteArray(length)
            var position = 0
            // Taken only when the table is null; the start value then also includes index.
            if (bytes == null) {
                value += index
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits of the running value.
                out[position] = value.toByte()
                if (next == length) {
                    // each byte maps to the char with the same low byte
                    return String(out, Charsets.ISO_8859_1)
                }
                // The table position moves ahead before it is read, so reading starts at entry
                // offsetSeed-based index plus one.
                index++
                value = bytes!![index] + value
                position = next
            }
        }

        // Decodes the encoded characters pair by pair over the key table and stores the text in result[0].
        private fun decodePairs(length: Int, encoded: CharArray, shift: Byte, result: Array<Any?>) {
            // Decodes pairs over a square table whose width is step: equal pairs lose shift,
            // same-column and same-row pairs use neighbouring cells, and other pairs swap columns;
            // then every char is XORed with 0x359a.
            val state = CipherState()
            var table = pairTable
            if (table != null) {
                // Each table char is passed through the reflective method, so the table that is
                // read is the mapped copy and not pairTable as stored.
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val ch = table[i]
                    mapped[i] = unwrapCause {
                        var method = MethodCache.get(38851467)
                        if (method == null) {
                            val first = (View.MeasureSpec.getSize(0) + 32616).toChar()
                            val second = 128 - Color.green(0)
                            val third = 5 - View.resolveSize(0, 0)
                            val nameSeed = 3.toByte()
                            val nameOffset = (nameSeed - 4).toByte()
                            method = MethodCache.load(
                                first,
                                second,
                                third,
                                828047714,
                                false,
                                decodePairName(nameSeed.toShort(), nameOffset.toShort(), (nameOffset + 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    }
                }
                // Only the local reference changes; pairTable keeps its original chars for the
                // next call.
                table = mapped
            }
            val key = pairKey
            // The same cached method maps pairKey; its char code is used as the table width in all
            // index maths below.
            val step = unwrapCause {
                var method = MethodCache.get(38851467)
                if (method == null) {
                    val first = (compareToZero(ViewConfiguration.getZoomControlsTimeout()) + 32615).toChar()
                    val second = TextUtils.getOffsetBefore("", 0) + 128
                    val third = TextUtils.getCapsMode("", 0, 0) + 5
                    val nameSeed = 3.toByte()
                    val nameOffset = (nameSeed - 4).toByte()
                    method = MethodCache.load(
                        first,
                        second,
                        third,
                        828047714,
                        false,
                        decodePairName(nameSeed.toShort(), nameOffset.toShort(), (nameOffset + 1).toByte()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, key.code) as Char
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner and is decoded only by subtracting
            // shift.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // With pairEnd 0 the pair loop is skipped; pairEnd is even, so index + 1 always stays
            // below pairEnd.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal chars are not looked up in the table; each just loses shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective call gets the state many times together with step;
                        // nothing else here sets the row and column fields, so the branches below
                        // depend on that call having filled them.
                        val column = unwrapCause {
                            var method = MethodCache.get(-1224004776)
                            if (method == null) {
                                val first = Color.alpha(0).toChar()
                                val second = compareToZero(SystemClock.uptimeMillis()) + 214
                                val third = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                                val nameSeed = 0.toByte()
                                val nameOffset = (nameSeed - 1).toByte()
                                method = MethodCache.load(
                                    first,
                                    second,
                                    third,
                                    -2080310863,
                                    false,
                                    decodePairName(nameSeed.toShort(), nameOffset.toShort(), (nameOffset + 1).toByte()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, step.code,
                                state, state, step.code,
                                state, state, step.code,
                                state, state, step.code,
                                state,
                            ) as Int
                        }
                        // Same-column case: firstIndex comes from another reflective call, while
                        // secondIndex uses the row and column stored in the state.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapCause {
                                var method = MethodCache.get(-863649263)
                                if (method == null) {
                                    val first = Color.red(0).toChar()
                                    val second = compareToZero(ViewConfiguration.getGlobalActionKeyTimeout()) + 254
                                    val third = 5 - Drawable.resolveOpacity(0, 0)
                                    val nameSeed = 1.toByte()
                                    val nameOffset = (-nameSeed).toByte()
                                    method = MethodCache.load(
                                        first,
                                        second,
                                        third,
                                        -7466760,
                                        false,
                                        decodePairName(nameSeed.toShort(), nameOffset.toShort(), (nameOffset + 1).toByte()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, step.code, step.code,
                                    state, state, step.code, step.code,
                                    state, step.code, state,
                                ) as Int
                            }
                            val secondIndex = state.secondRow * step.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound; with step
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + step.code - 1) % step.code
                            state.secondColumn = (state.secondColumn + step.code - 1) % step.code
                            val firstIndex = state.firstRow * step.code + state.firstColumn
                            val secondIndex = state.secondRow * step.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each char takes the other's column. For
                            // example, with step 5, rows 1 and 3 and columns 2 and 4 give indices
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * step.code + state.secondColumn
                            val secondIndex = state.secondRow * step.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves on to the next pair.
                    state.index += 2
                }
            }
            // The XOR applies to every position, including the odd tail and equal pairs decoded by
            // shift.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            result[0] = String(decoded)
        }

        // Builds a reflective member name for the pair decoder.
        private fun decodePairName(seed: Short, offsetSeed: Short, lengthSeed: Byte): String {
            // Like decodeName but subtracts each table entry from the running value; every caller
            // passes nameOffset + 1 = 0 as lengthSeed, so length = 1 - 0 * 2 = 1 and the table is
            // never read.
            var index = offsetSeed + 4
            var value = seed + 112
            val bytes: ByteArray? = PAIR_NAME_BYTES
            val length = 1 - lengthSeed * 2
            val out = ByteArray(length)
            var position = 0
            if (bytes == null) {
                // Taken only when the table is null; the start value is then negated and index is
                // added.
                value = -value + index
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits of the running value.
                out[position] = value.toByte()
                if (next == length) {
                    // each byte maps to the char with the same low byte
                    return String(out, Charsets.ISO_8859_1)
                }
                // Moves to the next table entry before it is read, so reading starts one past the
                // initial index.
                index++
                value = -bytes!![index] + value
                position = next
            }
        }
    }
}
