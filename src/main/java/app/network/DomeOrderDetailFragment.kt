/*
 * Shows one order's detail in a swipe-to-refresh list: the order id, a tag and a flag come from
 * fragment arguments, the detail is fetched through the view model, and each response fills a
 * recycler adapter. LiveData observers on the view model react to status changes, item taps, phone
 * numbers and addresses. They post status pairs on LifecycleFlowRegistry, open dialogs and
 * navigators, place calls or copy text. remoteSeed, set in onViewCreated, is shared by fetch,
 * onResume and both status posters. setupRecycler has to run before bindObservers and
 * showNoticeMessage, because both use adapterRef. The companion builds the argument bundle in
 * newInstance and turns packed arrays into string keys with decoders that call reflective helpers
 * held in MethodCache.
 */
package app.network

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.FragmentDomeOrderDetailBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.OrderDetailCollector
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import app.ResourceIds as OrderResourceIds
import app.network.DecodeState as CharCursor
import app.network.DecodeState as PairCursor
import app.network.BlockCipher as CipherBlock
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.adapter.DomeOrderDetailItemsRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder.DomeOrderDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity

/**
 * Implements OnRefreshListener so a pull gesture runs fetch, and RecyclerListener so the adapter,
 * which receives this fragment as its listener, reports row clicks back through onViewClick.
 */
class DomeOrderDetailFragment :
    HiltFragmentBase<FragmentDomeOrderDetailBinding, DomeOrderDetailViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    /**
     * Resolved through detailViewModel on every read, so the base class and this fragment use the
     * same fragment-scoped instance from viewModelLazy.
     */
    override val vm: DomeOrderDetailViewModel get() = detailViewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeOrderDetailBinding get() =
        FragmentDomeOrderDetailBinding::inflate

    /**
     * Order id read from the arguments in onViewCreated; it stays 0 until then. It is passed to
     * fetchDetail, emitted in onResume and sent as the first element of every pair from postStatus
     * and postStatusChange.
     */
    private var remoteSeed: Long = 0L
    /**
     * Set from the order item id of the last successful response; earlier responses are
     * overwritten.
     */
    private var detailId: Long = 0L
    private var tagValue: String? = null

    /**
     * True when the arguments ask for it, or when a failed response takes the notice branch; while
     * true the list shows the notice instead of order content.
     */
    private var useForward = false
    /**
     * Assigned only in setupRecycler; reading it earlier throws
     * UninitializedPropertyAccessException, which is why onViewCreated calls setupRecycler first.
     */
    private lateinit var adapterRef: DomeOrderDetailItemsRecyclerAdapter

    private val viewModelLazy: Lazy<DomeOrderDetailViewModel> = viewModels()
    fun detailViewModel(): DomeOrderDetailViewModel = viewModelLazy.value
    /**
     * Activity-scoped model shared with the host activity; this fragment only tells it whether a
     * detail is being shown.
     */
    private val aVm: DomeOrderDetailAViewModel by activityViewModels()

    /**
     * Each resume logs the screen and emits remoteSeed under a decoded key, so listeners get the
     * current order id again whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        sendScreenLog("")
        LifecycleFlowRegistry.emit(decodeBytes(null, null, byteArrayOf(), 127).intern(), remoteSeed)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All three arguments are read before anything uses them; missing entries fall back to 0,
        // null and false, and requireArguments throws if no bundle was set.
        remoteSeed = requireArguments().getLong(decodeInts(intArrayOf(), 8).intern(), 0L)
        tagValue = requireArguments().getString(decodeBytes(null, null, byteArrayOf(), 127).intern())
        useForward = requireArguments().getBoolean(decodeInts(intArrayOf(), 9).intern(), false)
        // Adapter creation must come before the observers and the notice, since both touch
        // adapterRef.
        setupRecycler()
        bindObservers(this)
        observeOrderChanges()
        // A forwarded order shows the notice and skips the error state; otherwise the adapter
        // starts with message code 12 until the first response replaces it.
        if (useForward) {
            showNoticeMessage()
            return
        }
        adapterRef.updateMessageError(12)
    }

    // Pull to Refresh 감지
    override fun onRefresh() {
        fetch()
    }

    /**
     * Collects the detail flow for remoteSeed in the view model's scope, so collection survives
     * view recreation; every refresh launches a new collection and hands each emission to
     * OrderDetailCollector.
     */
    override fun fetch() {
        val model = detailViewModel()
        model.orderApi.fetchDetail(remoteSeed)
            .onEach(OrderDetailCollector(model))
            .launchIn(model.viewModelScope)
    }

    /**
     * Only clicks from DomeOrderDetailBottomOfTopViewHolder are handled; view id 0 toggles the
     * main section, 1 toggles the top section, and any other id or holder is ignored.
     */
    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>?>,
        view_id: Int,
        viewTypeId: Int,
        action: TypedValue2,
        position: Int,
        `object`: Any?,
    ) {
        if (holderClass == DomeOrderDetailBottomOfTopViewHolder::class.java) {
            when (view_id) {
                0 -> adapterRef.expandOrCollapse()

                1 -> adapterRef.expandOrCollapseForTop()
            }
        }
    }

    /**
     * Sets up the refresh spinner with the primary01 colour, the value 500 and this fragment as
     * listener, then attaches the adapter with a vertical LinearLayoutManager.
     */
    private fun setupRecycler() {
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // The adapter gets the activity, this fragment as both click and host reference, and the
        // fragment-scoped view model.
        adapterRef =
            DomeOrderDetailItemsRecyclerAdapter(requireActivity(), this, detailViewModel(), this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapterRef,
            layoutManager,
            true
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them detach when the view is
     * destroyed and attach again on the next onViewCreated.
     */
    private fun bindObservers(rw: DomeOrderDetailFragment) {
        rw.detailViewModel().apply {
            orderDetail.observe(rw.viewLifecycleOwner) { response ->
                if (response.meta.isSuccess) {
                    if (response.orderItem.status == decodeInts(intArrayOf(-1534244418, 2064090384), 4).intern()) {
                        rw.postStatus(decodeInts(intArrayOf(-1534244418, 2064090384), 4).intern())
                    }
                    rw.detailId = response.orderItem.id
                    rw.adapterRef.setDataOfItems(response)
                    rw.aVm.setShowDetail(true)
                } else {
                    // A 404 code, or the message check, switches to the notice and disables
                    // refresh. Otherwise code 900 selects error message 1 and any other code
                    // selects message 2. Every failure hides the detail in the activity model.
                    if (response.meta.code != 404L && !response.meta.message.contains("")) {
                        if (response.meta.code == 900L) {
                            rw.adapterRef.updateMessageError(1)
                        } else {
                            rw.adapterRef.updateMessageError(2)
                        }
                    } else {
                        rw.useForward = true
                        rw.showNoticeMessage()
                    }
                    rw.aVm.setShowDetail(false)
                }
            }

            // Row 0 is redrawn before any status is handled, so the header reflects the new status
            // even when no case matches.
            statusText.observe(rw.viewLifecycleOwner) { status ->
                rw.adapterRef.notifyItemChanged(0)
                if (status != null) {
                    // The hash code only narrows the choice; each case then compares the full
                    // string, so a different status whose hash collides posts nothing. A match is
                    // posted on both the status and status-change channels.
                    when (status.hashCode()) {
                        1361881648 -> if (status == decodeInts(intArrayOf(-1481811496, -1997290560), 4).intern()) {
                            rw.postStatus(decodeInts(intArrayOf(-1481811496, -1997290560), 4).intern())
                            rw.postStatusChange(decodeInts(intArrayOf(-1481811496, -1997290560), 4).intern())
                        }

                        1556756617 -> if (status == decodeBytes(null, null, byteArrayOf(), 127).intern()) {
                            rw.postStatus(decodeBytes(null, null, byteArrayOf(), 127).intern())
                            rw.postStatusChange(decodeBytes(null, null, byteArrayOf(), 127).intern())
                        }

                        1580617343 -> if (status == decodeInts(intArrayOf(-1534244418, 2064090384), 4).intern()) {
                            rw.postStatus(decodeInts(intArrayOf(-1534244418, 2064090384), 4).intern())
                            rw.postStatusChange(decodeInts(intArrayOf(-1534244418, 2064090384), 4).intern())
                        }

                        1666957825 -> if (status == decodeInts(intArrayOf(479645603, 1693265246), 4).intern()) {
                            rw.postStatus(decodeInts(intArrayOf(479645603, 1693265246), 4).intern())
                            rw.postStatusChange(decodeInts(intArrayOf(479645603, 1693265246), 4).intern())
                        }
                    }
                }
            }

            // Depending on the order status: review screen, packing notice or request notice
            primaryItem.observe(rw.viewLifecycleOwner) { item ->
                val status = item.status
                // The status picks at most one outcome: the review screen, the packed dialog, or
                // the request-complete dialog, which is shown inside the when; unmatched statuses
                // do nothing.
                var openReview = false
                var showPacked = false
                when (status.hashCode()) {
                    1361881648 -> openReview =
                        status == decodeInts(intArrayOf(-1481811496, -1997290560), 4).intern()

                    1530628536 -> showPacked =
                        status == decodeBytes(null, null, byteArrayOf(), 127).intern()

                    1556756617 -> openReview =
                        status == decodeBytes(null, null, byteArrayOf(), 127).intern()

                    1580617343 -> showPacked =
                        status == decodeInts(intArrayOf(-1534244418, 2064090384), 4).intern()

                    1666957825 -> if (status == decodeInts(intArrayOf(479645603, 1693265246), 4).intern()) {
                        CommonAlertDialogFragment.showForNormal(
                            rw.childFragmentManager,
                            false,
                            true,
                            rw.getString(ResourceIds2.string.loc_text_317),
                            rw.getString(OrderResourceIds.string.popup_orderlist_request_complete),
                            CompleteRequestDialogListener(rw)
                        )
                    }
                }
                // The packed dialog is non-cancelable on the first flag and uses
                // PackedRequestDialogListener to handle its buttons.
                if (showPacked) {
                    CommonAlertDialogFragment.showForNormal(
                        rw.childFragmentManager,
                        false,
                        true,
                        rw.getString(ResourceIds2.string.loc_text_2962),
                        rw.getString(OrderResourceIds.string.popup_orderlist_pack_complete),
                        PackedRequestDialogListener(rw)
                    )
                }
                // An empty review text logs reviewWrite, any other text logs reviewEdit; the
                // review screen then opens with a store label that is empty for online stores.
                if (openReview) {
                    val eventName = if (item.review.text.length == 0) "reviewWrite" else "reviewEdit"
                    AnalyticsLogger.logEvent(
                        eventName,
                        hashMapOf(decodeBytes(null, null, byteArrayOf(), 127).intern() to item.id.toString())
                    )
                    ReviewNavigator.open(
                        rw.requireActivity(),
                        item.id,
                        AppUtils.normalize(item.thumbnail),
                        item.name,
                        if (item.isOnlineStore) "" else "\uc624\ud504\ub77c\uc778 \ub9e4\uc7a5",
                        item.review
                    )
                }
            }

            // Opens SomeInfoNavigator with the item's id and name; shipItem below does exactly the
            // same.
            secondaryItem.observe(rw.viewLifecycleOwner) { item ->
                SomeInfoNavigator.start(
                    rw.requireActivity(),
                    item.id,
                    item.name
                )
            }

            shipItem.observe(rw.viewLifecycleOwner) { item ->
                SomeInfoNavigator.start(
                    rw.requireActivity(),
                    item.id,
                    item.name
                )
            }

            // An empty phone number only shows a toast. Otherwise a two-part dialog shows the
            // formatted number, while MessageDialogListener keeps the raw number.
            packItem.observe(rw.viewLifecycleOwner) { item ->
                val phone = item.phoneNumber
                if (phone.length <= 0) {
                    ToastUtil.show(rw.getString(ResourceIds2.string.loc_text_3153), false)
                    return@observe
                }
                CommonAlertDialogFragment.showForTwoContent(
                    rw.requireActivity().supportFragmentManager,
                    false,
                    true,
                    rw.getString(ResourceIds2.string.loc_text_871),
                    rw.getString(ResourceIds2.string.loc_text_149, item.name),
                    formatPhoneNumber(phone),
                    true,
                    MessageDialogListener(rw, phone)
                )
            }

            // The message is force-unwrapped, so a null posted to nameText throws a
            // NullPointerException.
            nameText.observe(rw.viewLifecycleOwner) { message -> rw.showCallAgentDialog(message!!) }

            listItem.observe(rw.viewLifecycleOwner) { product ->
                val hasDealId = product.dealId != 0L
                val prefix = product.brandName
                val name = if (prefix != null && prefix.length != 0) {
                    product.goodsName.removePrefix(StringBuilder().append(prefix).append("-").toString())
                } else {
                    product.goodsName
                }
                val json = GsonProvider.gson.toJson(product)
                // A non-zero dealId takes precedence: dealId 0 with goodsId 55 navigates to 55,
                // while dealId 9 navigates to 9 whatever the goodsId.
                val id = if (!hasDealId) product.goodsId else product.dealId
                GoodsDetailNavigator.navigate(rw.requireActivity(), id)
                ClickLogger.logEvent(decodeInts(intArrayOf(), 31).intern())
            }

            // Copies the address and confirms it in a toast; a null text throws at the
            // force-unwrap.
            addressText.observe(rw.viewLifecycleOwner) { text ->
                CommonUtil.clipboardCopy(rw.requireContext(), text!!)
                ToastUtil.show(rw.getString(ResourceIds2.string.loc_text_2901, text), true)
            }

            goods.observe(rw.viewLifecycleOwner) { goods ->
                GoodsDetailNavigator.navigate(rw.requireActivity(), goods.goodsId)
            }
        }
    }

    /**
     * The handler is tied to the view lifecycle, so events from the registry stop arriving once
     * the view is destroyed.
     */
    private fun observeOrderChanges() {
        LifecycleFlowRegistry.register(
            decodeInts(intArrayOf(), 52).intern(),
            viewLifecycleOwner.lifecycle
        ) { event -> onOrderChanged(event) }
    }

    /**
     * Expects a Pair whose second element is a String; anything else fails the cast with
     * ClassCastException. The update is applied only when a detail is loaded, and row 0 is redrawn
     * either way.
     */
    private fun onOrderChanged(event: Any) {
        val pair = event as Pair<*, *>
        val model = detailViewModel()
        val update = pair.second as String
        model.orderDetail.value?.orderItem?.applyUpdate(update)
        adapterRef.notifyItemChanged(0)
    }

    /**
     * Returns null once the binding is cleared, so callers outside the view lifecycle can check
     * before touching the layout.
     */
    fun swipeRefreshLayout(): SwipeRefreshLayout? {
        if (_binding == null) {
            return null
        }
        return binding.swipeRefresh
    }

    /**
     * A non-empty number opens a confirm dialog whose right button logs the click and starts the
     * call; an empty one shows a no-agent toast instead.
     */
    private fun showCallAgentDialog(phone: String) {
        if (phone.length > 0) {
            CommonAlertDialogFragment.showForTwoContent(
                childFragmentManager,
                false,
                true,
                AppUtils.getString(OrderResourceIds.string.popup_title_callAgent),
                AppUtils.getString(ResourceIds2.string.loc_text_2471),
                formatPhoneNumber(phone),
                true,
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        ClickLogger.log()
                        ExternalIntentUtil.sendPhoneCall(requireActivity(), phone)
                    }
                }
            )
            return
        }
        ToastUtil.show(getString(OrderResourceIds.string.toast_guide_noAgentPhoneNum), false)
    }

    /**
     * hasOrderDetail guards the requireValue call; an empty order phone number shows a toast
     * instead of dialing.
     */
    fun callOrderPhone() {
        if (!hasOrderDetail()) return
        val phone: String =
            AppUtils.requireValue(detailViewModel().orderDetail).orderItem.phoneNumber
        if (phone.length > 0) {
            ClickLogger.log()
            ExternalIntentUtil.sendPhoneCall(requireActivity(), phone)
            return
        }
        ToastUtil.show(getString(ResourceIds2.string.loc_text_3153), false)
    }

    /**
     * Disables pull-to-refresh so the notice cannot be replaced by a refetch, then shows message
     * code 133.
     */
    fun showNoticeMessage() {
        binding.swipeRefresh.isEnabled = false
        adapterRef.updateMessageError(133)
    }

    /**
     * Passes the order number without its first eight characters: "ABCDEFGH12345" becomes "12345"
     * and then 12345L. A number shorter than eight characters throws in substring, and a
     * non-numeric rest throws NumberFormatException.
     */
    fun openReport() {
        if (!hasOrderDetail()) return
        val orderBoth = AppUtils.requireValue(detailViewModel().orderDetail).orderItem
        val intent_report: Intent = Intent(
            requireActivity(),
            DomeOrderReportActivity::class.java
        )
        val orderNumber: String = orderBoth.orderNumber.toString().substring(8)
        intent_report.putExtra(decodeInts(intArrayOf(), 8).intern(), orderNumber.toLong())
        intent_report.putExtra(decodeInts(intArrayOf(), 9).intern(), orderBoth.name)
        startActivity(intent_report)
    }

    /**
     * Shows a toast and returns false when no detail has arrived yet; callers return early on
     * false.
     */
    private fun hasOrderDetail(): Boolean {
        if (detailViewModel().orderDetail.value == null) {
            ToastUtil.show(AppUtils.getString(ResourceIds2.string.loc_text_816))
            return false
        }
        return true
    }

    /**
     * Emits Pair(remoteSeed, message) under its own key; postStatusChange below does the same
     * under a different key.
     */
    private fun postStatus(message: String) {
        LifecycleFlowRegistry.emit(
            decodeInts(intArrayOf(), 47).intern(),
            Pair(remoteSeed, message)
        )
    }

    private fun postStatusChange(message: String) {
        LifecycleFlowRegistry.emit(
            decodeInts(intArrayOf(), 44).intern(),
            Pair(remoteSeed, message)
        )
    }

    companion object {
        /**
         * The hidden dispatch the pager adapter and the status dialogs read a page's order number
         * through (key 1374889905): no method table.
         */
        @JvmStatic
        fun dispatch(k1: Int, k2: Int, k3: Int, args: Array<Any?>, k4: Int, k5: Int, k6: Int): Any? =
            throw UnsupportedOperationException("DomeOrderDetailFragment.dispatch: no method table")

        /**
         * Tables for the decoders: nameBytes feeds decodeName, keyInts the block round keys and
         * keyChars the lookup table in decodeBytes.
         */
        private val nameBytes = byteArrayOf()
        private val keyInts = intArrayOf()
        private val keyChars = charArrayOf()
        private val shiftSeed = 1991763505
        /**
         * decodeBytes checks useByteInput before useCharInput, so with both true the byte branch
         * is taken.
         */
        private val useCharInput = true
        private val useByteInput = true

        private val companionNameBytes = byteArrayOf()
        /**
         * Masks and keys for decodeChars; each mask is XORed with a 64-bit constant and cut to 16
         * bits before use.
         */
        private val firstMask = '\u3337'
        private val firstKey = '\u1783'
        private val secondMask = '\u9606'
        private val secondKey = '\ue319'

        // Fragment를 생성하는 팩토리 메소드
        fun newInstance(
            product_id: Long?,
            order_no: String?,
            isCancelableYn: Boolean,
        ): DomeOrderDetailFragment {
            // product_id is force-unwrapped, so a null id throws here. The keys come from
            // decodeChars with lengths 8, 6 and 9.
            val fragment = DomeOrderDetailFragment()
            val args = Bundle()
            args.putLong(decodeChars(charArrayOf(), 8).intern(), product_id!!)
            args.putString(decodeChars(charArrayOf(), 6).intern(), order_no)
            args.putBoolean(decodeChars(charArrayOf(), 9).intern(), isCancelableYn)
            fragment.arguments = args
            return fragment
        }

        // Calls a cached reflective helper; a failure is rethrown as its cause when there is one
        private fun invokeCached(id: Int, loader: () -> Any?, vararg args: Any?): Any? {
            try {
                val method = MethodCache.get(id) ?: loader()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Maps one key entry through the helper cached under 1869716954; the loader is called only
         * when the cache has no entry.
         */
        private fun transformIntKey(key: Int): Int = invokeCached(
            1869716954,
            {
                MethodCache.load(
                    26618.toChar(), 260, 5, 1551519539, false, decodeName(0, -1, 0),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            },
            key
        ) as Int

        // Block decoder over packed int pairs, 16 rounds per block
        private fun decodeInts(data: IntArray, length: Int): String {
            val state = CipherBlock()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val keys = IntArray(keyInts.size) { transformIntKey(keyInts[it]) }
            val roundKeys = IntArray(keys.size)
            // roundKeys is a working copy taken from freshly transformed keys, so the shuffles
            // never change keyInts.
            val freshKeys = IntArray(keyInts.size) { transformIntKey(keyInts[it]) }
            System.arraycopy(freshKeys, 0, roundKeys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherBlock.shuffle(roundKeys)
                // In each round, left is XORed with its round key and mixed, a helper computes the
                // new right, and the halves swap; roundKeys needs at least eighteen entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(state.left)
                    val next = invokeCached(
                        109855307,
                        {
                            MethodCache.load(
                                0.toChar(), 559, 5, 898076834, false, "",
                                arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            )
                        },
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swapping after the loop undoes the last round's swap before the final XOR with
                // keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlock.shuffle(roundKeys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // The cached helper gets the state twice and is what moves state.index forward;
                // the loop relies on it to end.
                invokeCached(
                    -1112987834,
                    {
                        MethodCache.load(
                            0.toChar(), 280, 5, -1901922897, false, decodeName(54, -1, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    },
                    state, state
                )
            }
            return String(out, 0, length)
        }

        /**
         * Turns one table char into another through a cached helper that takes the char's code as
         * an Int.
         */
        private fun transformCharKey(key: Char): Char = invokeCached(
            382460861,
            {
                MethodCache.load(
                    21694.toChar(), 178, 5, 633352532, false, decodeName(49, -1, 0),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            },
            key.code
        ) as Char

        /**
         * Moves a cursor forward through a cached helper; the decodeBytes loops depend on it to
         * stop.
         */
        private fun stepCursor(cursor: CharCursor) {
            invokeCached(
                563878649,
                {
                    MethodCache.load(
                        20486.toChar(), 72, 5, 311937040, false, "",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                },
                cursor, cursor
            )
        }

        // Table decoder; reads the input back to front
        private fun decodeBytes(ints: IntArray?, chars: CharArray?, bytes: ByteArray?, offset: Int): String {
            val cursor = CharCursor()
            val table = CharArray(keyChars.size) { transformCharKey(keyChars[it]) }
            val shift = invokeCached(
                1069620067,
                {
                    MethodCache.load(
                        0.toChar(), 5, 5, 214616458, false, "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                },
                shiftSeed
            ) as Int
            if (useByteInput) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Bytes are signed, from -128 to 127, so adding the offset keeps the index
                    // non-negative for offsets of 128 and up.
                    out[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    stepCursor(cursor)
                }
                return String(out)
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] =
                        (table[chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    stepCursor(cursor)
                }
                return String(out)
            }
            // The int branch subtracts the offset, where the byte branch adds it, and steps its
            // own index rather than calling stepCursor.
            cursor.length = ints!!.size
            val out = CharArray(cursor.length)
            var next = 0
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                out[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                next = cursor.index + 1
            }
            return String(out)
        }

        /**
         * Starts from seed + 68 and subtracts nameBytes entries from position start + 5 onward,
         * each step updating the running value. The output holds 1 - 3 * count bytes, so a count
         * of -1 gives 4 bytes. Each byte becomes a char through its low eight bits.
         */
        private fun decodeName(seed: Short, start: Byte, count: Int): String {
            var position = start + 4
            val size = count * 3
            var value = seed + 68
            val table = nameBytes
            val out = ByteArray(1 - size)
            val last = 0 - size
            var index = 0
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -table[position]
            }
        }

        /**
         * Combines the value, the mixed term, the shifted term and a key code into one char
         * through a cached helper.
         */
        private fun transformPair(value: Int, mixed: Int, shifted: Int, key: Char): Char = invokeCached(
            -962983028,
            {
                MethodCache.load(
                    7540.toChar(), 67, 5, -174991003, false, "",
                    arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                )
            },
            value, mixed, shifted, key.code
        ) as Char

        // Pairwise char decoder, 16 rounds per pair
        private fun decodeChars(data: CharArray, length: Int): String {
            val cursor = PairCursor()
            val out = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    val mixedHigh = (high.code + sum) xor
                        ((high.code shl 4) + (firstMask.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val next = transformPair(low.code, mixedHigh, high.code ushr 5, firstKey)
                    pair[1] = next
                    val current = pair[0]
                    val mixedNext = (next.code + sum) xor
                        ((next.code shl 4) + (secondMask.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    pair[0] = transformPair(current.code, mixedNext, next.code ushr 5, secondKey)
                    sum -= 40503
                }
                out[cursor.index] = pair[0]
                out[cursor.index + 1] = pair[1]
                invokeCached(
                    -895938823,
                    {
                        MethodCache.load(
                            0.toChar(), 245, 5, -107815920, false, decodeCompanionName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    },
                    cursor, cursor
                )
            }
            return String(out, 0, length)
        }

        /**
         * Works like decodeName, but starts from 120 - 2 * seed and reads from position 3 - 2 *
         * start. With count 0 the size is 1, so it returns after writing the starting value
         * without reading companionNameBytes.
         */
        private fun decodeCompanionName(seed: Short, count: Int, start: Int): String {
            var position = 3 - start * 2
            var value = 120 - seed * 2
            val size = 1 - count * 3
            val table = companionNameBytes
            val out = ByteArray(size)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                index++
                position++
                if (index == size) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -table[position]
            }
        }
    }

    /**
     * Exposes the order id read from the arguments; it is 0 before onViewCreated has run.
     */
    fun getRemoteSeed(): Long {
        return remoteSeed
    }
}
