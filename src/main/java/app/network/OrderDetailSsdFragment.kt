/*
 * Shows the detail screen for one same-day-delivery order: it reads the order id from its
 * arguments, loads the detail through the view model's repository, and renders it into a recycler
 * adapter whose view holders report taps back through onViewClick. onViewCreated runs setupViews,
 * then observeData, then fetch, and that order matters because the adapter must exist before
 * observers render into it and observeData copies the fragment's orderId into the model that fetch
 * reads. Row taps are routed by view holder class and button id to web pages, navigators, a PDF
 * download or adapter toggles. An address picked in another activity returns through
 * addressLauncher and is sent as an update request, and the cart button moves the selected item
 * ids through the model's bankDataSource. Bundle and intent keys are built at run time by two
 * companion decoders that pass encoded arrays through keyed rounds and reflectively loaded helper
 * methods.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.FragmentSomeOrderDetailForSsdBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.DetailResultCollector
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.StateCollector
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.ViewModelStateCollector
import x.AppSettings
import x.ServerConfig
import x.WebViewLauncher
import java.util.Locale
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.adapter.SomeOrderDeatilForSSDItemsRecyclerAdapter
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderDetailForSSDBottomViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderDetailForSSDPriceInfoViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailBottomOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionGoodsViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionOptionViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionStoreViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailTopOfTopViewHolder

/**
 * The fragment registers itself as the swipe layout's refresh listener and as the adapter's click
 * listener, so both pull-to-refresh and row taps come back to this class.
 */
class OrderDetailSsdFragment : BaseOrderDetailFragment<FragmentSomeOrderDetailForSsdBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    /**
     * Holds the factory and the key decoders; the byte tables and char keys below are shared
     * read-only inputs for those decoders.
     */
    companion object {
        /**
         * decryptInts passes each entry through a reflectively loaded int-to-int method before
         * using the results as round subkeys; if this were null, the transform would be skipped
         * and the following non-null assertion would throw.
         */
        private val keyTable: IntArray? = intArrayOf()
        /**
         * Per-byte step table read by methodName; each output byte is the previous one plus the
         * next entry here.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Per-byte step table read by charMethodName, used the same way as nameBytes.
         */
        private val charNameBytes = byteArrayOf()

        /**
         * The mix keys are XORed with a fixed 64-bit constant and cut to a char inside each
         * decryptChars half-round, while the round keys are passed unchanged as the last argument
         * of the reflective round helper.
         */
        private const val firstMixKey = '\u79be'
        private const val firstRoundKey = '\u62f4'
        private const val secondMixKey = '\u627d'
        private const val secondRoundKey = '\u77a8'

        /**
         * Stores orderId under a key decoded by decryptChars; onViewCreated reads it back under a
         * key from decryptInts, so both decoders must yield the same text or getLong falls back to
         * its default of 0.
         */
        fun create(orderId: Long) = OrderDetailSsdFragment().apply {
            arguments = Bundle().apply {
                // A one-slot array acts as an output parameter, because the decoders write their
                // result into out[0] instead of returning it.
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 4, out)
                putLong((out[0] as String).intern(), orderId)
            }
        }

        // Decodes an int-encoded string through a 16-round Feistel network; the result goes to out[0].
        private fun decryptInts(encoded: IntArray, outLength: Int, out: Array<Any?>) {
            // state carries index, left and right across blocks and is passed to the reflective
            // helpers; the loop never increments state.index itself, so the helper called at the
            // end of each block must advance it for the loop to finish.
            val state = CipherState()
            val block = CharArray(4)
            // Each encoded int holds two 16-bit halves, so the output buffer needs two chars per
            // int.
            val chars = CharArray(encoded.size * 2)
            // The key table is copied and each entry mapped through the cached helper method,
            // leaving keyTable itself untouched.
            var table = keyTable
            if (table != null) {
                val transformed = IntArray(table.size)
                for (index in table.indices) {
                    val value = try {
                        // The Method is fetched from the cache by id and loaded with its parameter
                        // types only on a miss, so later calls skip the lookup.
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            method = MethodCache.load(
                                26618.toChar(), 260, 5, 1551519539, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, table[index]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                table = transformed
            }
            // The length of the first transformed copy sets the subkey array size, and the second
            // pass below must produce at least that many entries for the copy to succeed.
            val length = table!!.size
            val subKeys = IntArray(length)
            // A second, independent pass maps keyTable through the same helper; its result is what
            // actually lands in subKeys.
            var source = keyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    val value = try {
                        var method = MethodCache.get(1869716954)
                        if (method == null) {
                            method = MethodCache.load(
                                26618.toChar(), 260, 5, 1551519539, false, methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                source = transformed
            }
            System.arraycopy(source!!, 0, subKeys, 0, length)
            state.index = 0
            // One block consumes two ints, so an odd-length input reads past the end and throws.
            while (state.index < encoded.size) {
                // toChar keeps the low 16 bits, so each int splits into its high half (shr 16) and
                // low half.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Reassembly restores the original ints, for example 0x1234 shifted left by 16
                // plus 0x5678 gives 0x12345678.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // CipherState.prepare is called with the subkeys before the rounds and again after
                // the output halves are built, once each per block.
                CipherState.prepare(subKeys)
                // Each round XORs left with that round's subkey, mixes it, lets the reflective
                // helper combine the mix with the state into a new value, then shifts right into
                // left and the new value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor subKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = MethodCache.get(109855307)
                        if (method == null) {
                            method = MethodCache.load(
                                0.toChar(), 559, 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made by the last round, after which subKeys[16] and
                // subKeys[17] are XORed in, so the table needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                // ushr rather than shr keeps sign bits from leaking into the high output char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(subKeys)
                // The four chars go to state.index * 2 onward, matching the two chars produced per
                // consumed int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodCache.get(-1112987834)
                    if (method == null) {
                        method = MethodCache.load(
                            0.toChar(), 280, 5, -1901922897, false, methodName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // outLength trims the buffer to the real text length and must not exceed encoded.size
            // * 2.
            out[0] = String(chars, 0, outLength)
        }

        // Decodes a char-encoded string pair by pair through 16 mixing rounds; the result goes to out[0].
        private fun decryptChars(encoded: CharArray, outLength: Int, out: Array<Any?>) {
            // As in decryptInts, only the reflective helper after each pair moves state.index, so
            // the loop relies on that call to advance it.
            val state = DecodeState()
            val chars = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                // sum restarts for each pair and drops by 40503 every round: 58224 after none,
                // 17721 after one, -22782 after two.
                var sum = 58224
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The first half-round mixes the high char with sum, with itself shifted left
                    // by 4 plus a key char, and (next line) with itself shifted right by 5; the
                    // helper folds these into the low char.
                    val mixedHigh = (high.code + sum) xor
                        ((high.code shl 4) + (firstMixKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    val firstKey = firstRoundKey
                    // The helper receives the low char, both mixes and the first round key and
                    // returns the new low char as a Char.
                    val first = try {
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                7540.toChar(), 67, 5, -174991003, false, "",
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = first
                    // The second half-round repeats the pattern on the freshly computed low char
                    // and the unchanged high char, using the second key pair.
                    val current = pair[0]
                    val mixedLow = (first.code + sum) xor
                        ((first.code shl 4) + (secondMixKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val shiftedLow = first.code ushr 5
                    val secondKey = secondRoundKey
                    val second = try {
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                7540.toChar(), 67, 5, -174991003, false, "",
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, current.code, mixedLow, shiftedLow, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    // Changing sum every round makes each of the 16 rounds use a different
                    // additive term.
                    sum -= 40503
                }
                // Output chars land at the same positions as their input pair, so the decoded
                // buffer is exactly as long as the input and outLength cuts it.
                chars[state.index] = pair[0]
                chars[state.index + 1] = pair[1]
                try {
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        method = MethodCache.load(
                            0.toChar(), 245, 5, -107815920, false, charMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An outLength larger than encoded.size makes the String constructor throw.
            out[0] = String(chars, 0, outLength)
        }

        /**
         * Builds a name byte by byte: the first byte is i * 54 + 68 and each further byte adds the
         * next step from nameBytes, read from position i1 * 2 + 4. The length is 1 - 2 * b1, so b1
         * = 0 gives one byte and b1 = -1 gives three.
         */
        private fun methodName(b1: Byte, i: Int, i1: Int): String {
            var position = i1 * 2 + 4
            val bytes = nameBytes
            val doubled = b1 * 2
            var value = i * 54 + 68
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // last is the index of the final byte, so the loop writes that byte before
                // returning and never reads a step beyond it.
                if (index == last) {
                    // The deprecated java.lang.String(bytes, hibyte) constructor with hibyte 0
                    // turns each byte into a char in the 0 to 255 range.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += bytes[position]
                position++
            }
        }

        /**
         * Builds a name starting from 120 - s1 * 4 and adding steps from charNameBytes, read from
         * position b1 * 2 + 4; the length is s * 2 + 1, so s = 0 returns one byte without touching
         * the table.
         */
        private fun charMethodName(b1: Byte, s: Short, s1: Short): String {
            var value = 120 - s1 * 4
            val bytes = charNameBytes
            val size = s * 2 + 1
            var position = b1 * 2 + 4
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The size check comes right after the write, so the final byte never causes an
                // extra step read.
                if (next == size) {
                    return java.lang.String(result, 0).toString()
                }
                val step = bytes[position]
                position++
                value += step
                index = next
            }
        }
    }

    /**
     * Scoped to this fragment, so it is recreated along with it.
     */
    val model: SomeOrderDetailSSDViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so other screens in that activity can raise
     * openMembershipPromotionBottomSheet for onResume to consume.
     */
    private val aModel: SomeOrderDetailAForSSDViewModel by activityViewModels()

    /**
     * Filled from the arguments in onViewCreated and stays 0 when there are no arguments or the
     * key is missing.
     */
    var orderId: Long = 0
        private set

    /**
     * Hands the generated binding's inflate reference to the base class as its (inflater, parent,
     * attach) factory.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeOrderDetailForSsdBinding
        get() = FragmentSomeOrderDetailForSsdBinding::inflate

    /**
     * Exposes the fragment-scoped model to the base class under the common BaseViewModel type.
     */
    override val vm: BaseViewModel get() = model

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument key is decoded again on every view creation instead of being kept in a
        // field.
        val arguments = arguments
        orderId = if (arguments != null) {
            val out = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(-1929965230, 536286402), 4, out)
            arguments.getLong((out[0] as String).intern())
        } else {
            0L
        }
        // The model receives the device's current default locale each time the view is created.
        model.locale = Locale.getDefault()

        setupViews()
        observeData()

        // Runs last, after observeData has copied orderId into the model, because fetch reads the
        // model's orderId.
        fetch()
    }

    /**
     * The coupon alert is shown once per request: the shared flag is cleared before showing, so
     * later resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        sendScreenLog("")
        adapter.startLottieAnimation()
        if (aModel.openMembershipPromotionBottomSheet) {
            aModel.setOpenMembershipPromotionBottomSheetFalse()
            showCouponAlert()
        }
    }

    /**
     * Assigned in setupViews; any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SomeOrderDeatilForSSDItemsRecyclerAdapter

    private fun setupViews() = with(binding) {
        // Both the swipe layout and the adapter get this fragment as their listener, which
        // connects pull-to-refresh to onRefresh and row taps to onViewClick.
        ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, this@OrderDetailSsdFragment)
        adapter = SomeOrderDeatilForSSDItemsRecyclerAdapter(requireActivity(), this@OrderDetailSsdFragment, model, this@OrderDetailSsdFragment)
        ViewFlowerUtil.initRecyclerView(rvMain, adapter, LinearLayoutManager(requireActivity()), true)
        // The cart button label depends on the remote flag, which is read once when the view is
        // built.
        tvCart.text = RemoteConfig.isSomeSameDayDeliveryRefundReAccountRequestAvailable().let {
            if (it) AppUtils.getString(ResourceIds2.StringIds.loc_text_2378)
            else AppUtils.getString(ResourceIds2.StringIds.loc_text_1750)
        }

        // Cart taps pass the adapter's current selection to addSelectedToCart.
        flCart.setOnClickListener {
            addSelectedToCart()
        }
    }

    /**
     * A pull-to-refresh repeats the same load used on first display.
     */
    override fun onRefresh() {
        fetch()
    }

    /**
     * Inside with(model), orderId resolves to the model's property rather than the fragment's, and
     * results flow into ViewModelStateCollector on viewModelScope, so the request is not cancelled
     * with the view.
     */
    override fun fetch() {
        with(model) {
            if (isLoading.value != true) {
                return
            }

            repository.getDetail(orderId)
                .onEach(ViewModelStateCollector(this))
                .launchIn(viewModelScope)
        }
    }

    /**
     * Dispatch uses the view holder class first and the button id second; unmatched ids fall
     * through and do nothing.
     */
    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        btnResId: Int,
        position: Int,
        clickAt: ClickedItem,
        index: Int,
        obj: Any?
    ) {
        when (viewHolder) {
            SomeOrderDetailForSSDBottomViewHolder::class.java -> {
                when (btnResId) {
                    0 -> {
                        when {
                            AppSettings.isGlobal() -> {
                                // Global builds open the address editor with id 0 and domestic
                                // builds open the delivery list, but both return through
                                // addressLauncher into onAddressResult.
                                AddressEditActivityNavigator.navigate(requireActivity(), 0L, addressLauncher)
                            }

                            else -> {
                                DeliveryNavigator.launchDeliveryList(requireActivity(), addressLauncher)
                            }
                        }
                    }

                    1 -> {
                        openMain()
                    }

                    else -> {}
                }
            }

            SomeOrderSSDDetailTopOfTopViewHolder::class.java -> {
                when (btnResId) {
                    0 -> {
                        openOrderStatus()
                    }

                    1 -> {
                        // The PDF invoice URL is built from the domain module's base URL with
                        // model.orderId as osId; the first callback receives the download id, and
                        // the second only clears isRefreshing.
                        val currentTimeMillis = System.currentTimeMillis()
                        DownloadHelper.downloadWithCallback(
                            requireActivity(),
                            "${net.dravonix.ssmarket.core.datasource.network.domain.abara.DomainModule.provideTypeSelector().baseUrl()}/api/v1/sinsang/orders/pdf_invoice?osId=${model.orderId}",
                            "$currentTimeMillis",
                            "",
                            "",
                            "",
                            { downloadId: Long ->
                                onInvoiceDownloaded(downloadId)
                            },
                            {
                                stopRefreshing()
                            }
                        )
                    }

                    else -> {}
                }
            }

            SomeOrderSSDDetailDescriptionStoreViewHolder::class.java -> {
                when (btnResId) {
                    0 -> {
                        // obj must be an OrderStore here, because any other type throws
                        // ClassCastException at the cast.
                        StoreHomeNavigator.openStoreHome(requireActivity(), (obj as OrderSummary2.OrderInfo.OrderStore).wsIdx, null, 0L, null, 28)
                    }

                    else -> {}
                }
            }

            SomeOrderSSDDetailBottomOfTopViewHolder::class.java -> {
                when (btnResId) {
                    // These three ids toggle the adapter's expansion states or open the guide
                    // sheet; there is no else branch, so other ids are ignored.
                    8324 -> {
                        adapter.expandOrCollapse()
                    }

                    8325 -> {
                        adapter.expandOrCollapseForTop()
                    }

                    8326 -> {
                        showGuideSheet()
                    }
                }
            }

            SomeOrderSSDDetailDescriptionGoodsViewHolder::class.java -> {
                when (btnResId) {
                    0 -> {
                        // clickAt tells the adapter which goods row's check state to flip.
                        adapter.updateGoodsItemCheck(clickAt)
                    }

                    1 -> {
                        // obj must be an OrderItem; its wgIdx selects the goods detail screen to
                        // open.
                        openGoodsImages(obj as OrderSummary2.OrderInfo.OrderItem)
                    }

                    2 -> {
                        openStockStatus()
                    }

                    else -> {}
                }
            }

            SomeOrderSSDDetailDescriptionOptionViewHolder::class.java -> {
                when (btnResId) {
                    0 -> {
                        // Works like the goods branch, but flips an option row's check state.
                        adapter.updateOptionItemCheck(clickAt)
                    }

                    1 -> {
                        openOnSiteInformation()
                    }

                    else -> {}
                }
            }

            SomeOrderDetailForSSDPriceInfoViewHolder::class.java -> {
                when (btnResId) {
                    // Each price-info id opens its own web page under the server's web base URL,
                    // titled with a localized string.
                    11550 -> {
                        WebViewLauncher.open(
                            requireActivity(),
                            AppUtils.getString(ResourceIds2.StringIds.loc_jennie_165),
                            ServerConfig.webBaseUrl() + "/sinsang-delivery-payment"
                        )
                    }

                    11551 -> {
                        WebViewLauncher.open(
                            requireActivity(),
                            AppUtils.getString(ResourceIds2.StringIds.loc_text_3088),
                            ServerConfig.webBaseUrl() + "/sinsang-delivery-payment-refund"
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment reaches CREATED,
     * which ActivityResult registration requires.
     */
    private val addressLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onAddressResult(result)
    }

    /**
     * Continues only for RESULT_OK with non-null data and an address parcel under the decoded key;
     * otherwise nothing is sent.
     */
    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val out = arrayOfNulls<Any>(1)
                decryptInts(intArrayOf(), 10, out)
                val address = data.getParcelableExtra<AddressList.Address>((out[0] as String).intern())
                val model = model
                if (address != null) {
                    val recipientName = address.rName
                    val phoneNumber = address.rPhone
                    val zipCode = address.rZipCode
                    // Global models join two parts per line, for example rAddr1 "12 Main St" and
                    // rAddr2 "Apt 3" give "12 Main St Apt 3"; a null part appears as the text
                    // "null" because of string templating. Domestic models use rAddr1 and rAddr2
                    // directly.
                    val firstLine = if (model.isGlobal) {
                        "${address.rAddr1} ${address.rAddr2}"
                    } else {
                        address.rAddr1
                    }
                    val secondLine = if (model.isGlobal) {
                        "${address.rAddr3} ${address.rAddr4}"
                    } else {
                        address.rAddr2
                    }
                    val request = AddressUpdateRequest(
                        AddressUpdateRequest.Address(
                            recipientName, phoneNumber, zipCode, firstLine, secondLine,
                            address.cityAddress, address.stateCode, address.countryCode
                        )
                    )
                    // The update result goes to DetailResultCollector together with the chosen
                    // address and runs on the model's scope.
                    model.repository.updateAddress(model.orderId, request)
                        .onEach(DetailResultCollector(model, address))
                        .launchIn(model.viewModelScope)
                }
            }
        }
    }

    /**
     * Copying orderId into the model happens here, before fetch, because fetch and the address and
     * invoice actions read model.orderId.
     */
    private fun observeData() = with(model) {
        orderId = this@OrderDetailSsdFragment.orderId
        ldIsRefreshing.observe(viewLifecycleOwner) { renderRefreshing(it) }
        isLoading.observe(viewLifecycleOwner) { renderOverlay(it) }
        orderSummary.observe(viewLifecycleOwner) { renderItems(it) }
        // infoText is collected as a Flow in the view lifecycle scope, and empty strings are
        // skipped so that no empty copy or toast happens.
        viewLifecycleOwner.lifecycleScope.launch { infoText.flow().collect { if (it.isNotEmpty()) copyToClipboard(it) } }
        summaryText.observe(viewLifecycleOwner) { openTrackingUrl(it) }
        deliveryTrackingList.observe(viewLifecycleOwner) { showTrackingInfo(it) }
        // Null or empty subtitle values are ignored; any other value becomes a snackbar message.
        subtitle.observe(viewLifecycleOwner, Observer { o ->
            if (o != null) {
                val s = o as String
                if (s.isNotEmpty()) {
                    emitSnackBar(s)
                }
            }
        })
        closeEvent.observe(viewLifecycleOwner) { updateAllItems() }
        isAnySelected.observe(viewLifecycleOwner) { renderButtonEnabled(it) }
        // Runs OrderEventLauncher each time the fragment's lifecycle reaches CREATED, and the
        // outer coroutine belongs to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@OrderDetailSsdFragment.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                OrderEventLauncher(this@OrderDetailSsdFragment)
            )
        }
    }

    private fun renderRefreshing(isRefreshing: Boolean?) {
        // A null value throws because of the non-null assertion, so the model must only post
        // booleans.
        binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
    }

    private fun renderOverlay(isLoading: Boolean) {
        // The cart area is hidden while loading and shown again once loading ends.
        binding.flCartArea.visibility = if (!isLoading) View.VISIBLE else View.GONE
    }

    private fun renderItems(detail: OrderSummary2) {
        if (detail.meta.isSuccess()) {
            binding.swipeRefreshLayout.isEnabled = false
            adapter.setDataOfItems(detail)
        } else {
            // On failure the shared loading helper updates the adapter and swipe layout, and
            // pull-to-refresh is enabled so the user can retry.
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, detail)
            binding.swipeRefreshLayout.isEnabled = true
        }
    }

    private fun copyToClipboard(text: String?) {
        // The copied text is echoed in a long toast through a formatted string resource.
        CommonUtils.copyToClipboard(requireContext(), text!!)
        ToastUtil.showToast(getString(ResourceIds2.StringIds.loc_text_2901, text), true)
    }

    private fun openTrackingUrl(url: String?) {
        // An empty URL shows an error toast and stops; otherwise the URL is logged and shown as a
        // snackbar.
        if (url!!.isEmpty()) {
            ToastUtil.showToast(getString(ResourceIds2.StringIds.loc_text_1033), false)
            return
        }
        Logger3.log("OrderDetailSsdFragment", "trackingUrl : $url")
        model.emitSnackBar(url)
    }

    private fun showTrackingInfo(info: DeliveryTrackingList) {
        // The bottom sheet opens only for a successful response; failed responses are silently
        // dropped.
        if (info.meta.isSuccess()) {
            TrackingInfoBottomSheetFragment.newInstance(info).show(childFragmentManager, "TrackingInfoBottomSheetDialog")
        }
    }

    private fun updateAllItems() {
        // Called whenever closeEvent fires, so every row is rebound.
        adapter.updateRangeAllItems()
    }

    private fun renderButtonEnabled(isEnabled: Boolean?) {
        // A null value throws because of the non-null assertion.
        binding.flCart.isEnabled = isEnabled!!
    }

    private fun addSelectedToCart() {
        val model = model
        val selectedIds: ArrayList<Long> = adapter.getSelectedIds()
        // While an invoice download holds isRefreshing, the move is refused with a toast;
        // otherwise a cart event is logged first and the selected ids are moved with the DETAIL
        // request type.
        if (!model.isRefreshing) {
            val params = EventParams()
            params.put("event", "cart")
            params.put("subEvent", "sinsangDeliveryCart")
            EventLogger.log(EventLogger.instance, params)
            model.bankDataSource.moveGoods(null, selectedIds, CancelRequest.RequestType.DETAIL)
                .onEach(StateCollector(model))
                .launchIn(model.viewModelScope)
            return
        }
        model.emitToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_816))
    }

    private fun onInvoiceDownloaded(downloadId: Long) {
        // Clearing isRefreshing lets addSelectedToCart run again after the download completes.
        model.isRefreshing = false
        DownloadHelper.notifyCompletion(requireActivity(), downloadId)
    }

    private fun stopRefreshing() {
        model.isRefreshing = false
    }

    /**
     * Opens the order status page in a web view.
     */
    private fun openOrderStatus() {
        if (RemoteConfig.isSomeSameDayDeliveryRefundReAccountRequestAvailable()) {
            WebViewLauncher.open(
                requireActivity(),
                AppUtils.getString(ResourceIds2.StringIds.loc_text_2556),
                ServerConfig.webBaseUrl() + "/sinsang-delivery-order-status"
            )
            return
        }
        WebViewLauncher.open(
            requireActivity(),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_2556),
            ServerConfig.webBaseUrl() + "/sinsang-delivery-order-status"
        )
    }

    private fun openOnSiteInformation() {
        // Global builds add the customs code as a query parameter to a global page; domestic
        // builds open the same-day-delivery page.
        if (AppSettings.isGlobal()) {
            WebViewLauncher.open(
                requireActivity(),
                AppUtils.getString(ResourceIds2.StringIds.loc_jennie_164),
                ServerConfig.webBaseUrl() + "/global-on-site-information?customsCode=" + CustomsCodeProvider.customsCode
            )
            return
        }
        WebViewLauncher.open(
            requireActivity(),
            AppUtils.getString(ResourceIds2.StringIds.loc_jennie_164),
            ServerConfig.webBaseUrl() + "/sinsang-delivery-on-site-information"
        )
    }

    private fun openStockStatus() {
        // With no current session or no pay country, the query parameter is sent empty.
        val payCountry = UserSession.current?.payCountry.orEmpty()
        WebViewLauncher.open(
            requireActivity(),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_1402),
            "${ServerConfig.webBaseUrl()}/goods-stock-status?payCountry=$payCountry"
        )
    }

    private fun openMain() {
        MainNavigator.openTab(requireActivity(), 0)
    }

    private fun openGoodsImages(d: OrderSummary2.OrderInfo.OrderItem) {
        // Opens the goods detail screen for the row's wgIdx.
        GoodsDetailNavigator2.openGoodsDetail(requireActivity(), d.wgIdx)
    }

    private fun showGuideSheet() {
        val fragment: BaseBottomSheetDialogFragment<*, *> = OrderBottomSheetFragment.newInstance(true)
        // showAllowingStateLoss lets the sheet open even after the fragment's state has been
        // saved.
        fragment.showAllowingStateLoss(childFragmentManager, OrderBottomSheetFragment.tagName)
    }

    private fun showCouponAlert() {
        // The alert type is fixed to the after-SSD-order coupon, while member type and
        // certification come from the current session.
        SomeSinsangPlusAlertDialog.show(
            this,
            SomeSinsangPlusAlertType.COUPON_AFTER_SSD_ORDER,
            UserSession.memberType(),
            UserSession.isCertified()
        )
    }
}
