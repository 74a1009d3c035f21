/*
 * Connects a cart fragment to its view models and turns their emissions into screen actions.
 * observeViewModel subscribes to the shared cart count and to a series of LiveData streams, each
 * forwarding its value to a handler. It also collects an event flow whose string keys are matched
 * against strings built at runtime by EventKeys.decode. Every observer updates the companion's
 * guardCounter and guardState, always modulo 128, so those values stay in 0..127 and are shared
 * across all callbacks. The LiveData observers are bound to viewLifecycleOwner, so
 * observeViewModel can only run once the fragment's view exists.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import x.BaseCartFragment2
import x.BottomSheetHelper
import x.CartResource
import x.DecryptState
import x.GoodsItem
import x.GoodsOption
import x.MethodResolver

/**
 * Cart screen fragment that also serves as its own click, swipe-to-refresh and recycler listener;
 * the view model wiring starts in observeViewModel.
 */
class SomeCartFragment :
    BaseCartFragment2(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Fragment-scoped view model from the viewModels delegate, created lazily on first access and
     * kept across configuration changes.
     */
    private val viewModel: SomeCartFragmentViewModel by viewModels()

    private var sendLogOnScrollListener: SendLogOnScrollListener? = null

    private val goodsItems = ArrayList<GoodsItem>()

    private var cartOptionView: CustomCartOptionView? = null

    private var inflater: LayoutInflater? = null

    private var alertDialog: AlertDialog? = null

    private var lastClickTime = 0L

    private var containerLayout: LinearLayout? = null

    private var isUpdated = false

    /**
     * Registers every view model subscription in one pass, so calling it twice for the same view
     * would attach each observer twice and run each handler twice per emission.
     */
    private fun observeViewModel() {
        val fragment = this
        // The shared cart count goes to onCountChanged; with guardState at its initial 1, step is
        // 90, guardCounter becomes 90, and next is 90 + 43 = 133, which leaves guardState at 5.
        sharedViewModel().cartCount().observe(viewLifecycleOwner, Observer { count ->
            val step = guardState + 89
            guardCounter = step % 128
            // An odd sum runs the handler and then throws, while an even sum runs it and
            // continues, so both branches deliver the count exactly once.
            if (step % 2 != 0) {
                onCountChanged(fragment, count)
                throw NullPointerException()
            }
            onCountChanged(fragment, count)
            val next = guardCounter + 43
            guardState = next % 128
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).cartResources().observe(viewLifecycleOwner, Observer<CartResource> { resource ->
            val step = guardState + 29
            guardCounter = step % 128
            onCartResource(fragment, resource)
            val next = guardState + 73
            guardCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).ldIsRefreshing.observe(viewLifecycleOwner, Observer { refreshing ->
            val step = guardCounter + 97
            guardState = step % 128
            if (step % 2 == 0) {
                onRefreshingChanged(fragment, refreshing)
                throw NullPointerException()
            }
            onRefreshingChanged(fragment, refreshing)
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).cartEvents().observe(viewLifecycleOwner, Observer { event ->
            val step = guardCounter + 85
            guardState = step % 128
            if (step % 2 == 0) {
                onCartEvent(fragment, event)
                throw NullPointerException()
            }
            onCartEvent(fragment, event)
        })
        // Wraps the view model in a one-element array because dispatchKeys takes its arguments as
        // an array, with the identity hash of element 0; the result is cast to LiveData of
        // ItemsKey and throws ClassCastException if it is anything else.
        arrayOf<Any?>(dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).let {
            (SomeCartFragmentViewModel.dispatchKeys(it, 1206649451, -1206649441, System.identityHashCode(it[0])) as LiveData<SomeCartFragmentViewModel.ItemsKey>).observe(viewLifecycleOwner, Observer { key ->
                val step = guardCounter + 13
                guardState = step % 128
                if (step % 2 == 0) {
                    onItemsKey(fragment, key)
                    throw NullPointerException()
                }
                onItemsKey(fragment, key)
            })
        }
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).itemsKeys().observe(viewLifecycleOwner, Observer { state ->
            val step = guardCounter + 97
            guardState = step % 128
            onItemsState(fragment, state)
            val next = guardState + 81
            guardCounter = next % 128
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).pairs().observe(viewLifecycleOwner, Observer { state ->
            val step = guardCounter + 17
            guardState = step % 128
            onPairState(fragment, state)
            val next = guardState + 115
            guardCounter = next % 128
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).apiResponses().observe(viewLifecycleOwner, Observer { response ->
            val step = guardCounter + 39
            guardState = step % 128
            onApiResponse(fragment, response)
            val next = guardCounter + 17
            guardState = next % 128
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).lineSnapshots().observe(viewLifecycleOwner, Observer { pair ->
            val step = guardState + 85
            guardCounter = step % 128
            val parity = step % 2
            onLineSnapshot(fragment, pair)
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = guardCounter + 115
            guardState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).updates().observe(viewLifecycleOwner, Observer { update ->
            dispatch(arrayOf<Any?>(fragment, update), 1843509910, -1843509907, System.currentTimeMillis().toInt()) as Unit
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).itemUpdates().observe(viewLifecycleOwner, Observer { itemUpdate ->
            val step = guardState + 55
            guardCounter = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(fragment, itemUpdate)
            if (parity != 0) {
                dispatch(args, 1221342700, -1221342687, System.currentTimeMillis().toInt()) as Unit
                throw NullPointerException()
            }
            dispatch(args, 1221342700, -1221342687, System.currentTimeMillis().toInt()) as Unit
            val next = guardState + 61
            guardCounter = next % 128
        })
        (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).lineStates().observe(viewLifecycleOwner, Observer { state ->
            val step = guardState + 95
            guardCounter = step % 128
            val parity = step % 2
            onLineState(fragment, state)
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = guardCounter + 19
            guardState = next % 128
        })
        // The event flow is collected separately from the LiveData streams; each event carries a
        // string key plus value and extra fields whose types depend on that key.
        onEachInLifecycleScope((dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel).eventFlow) { event ->
            val key = event.key
            // Each key is decoded only when its hash matches.
            when (key.hashCode()) {
                -964036489 -> {
                    // The expected key string is built into a one-element out array rather than
                    // returned, then cast to String for the comparison.
                    val decoded = arrayOfNulls<Any>(1)
                    EventKeys.decode(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41,
                        ImageFormat.getBitsPerPixel(0) + 230,
                        charArrayOf(),
                        false,
                        View.resolveSize(0, 0) + 1,
                        decoded
                    )
                    // The hash switch only narrows the choice, and this equality check confirms
                    // the match, since different strings can share a hashCode.
                    if (key == (decoded[0] as String).intern()) {
                        // value and extra are cast without checks, so an event with this key but
                        // other payload types throws ClassCastException here.
                        val stock = event.value as Int
                        val goods = event.extra as GoodsOption
                        // A stock of -1 skips both stock branches and hands the goods straight to
                        // handleGoods.
                        if (stock != -1) {
                            val step = EventKeys.branchState + 121
                            EventKeys.branchCounter = step % 128
                            // A positive stock, for example 3, opens the option view for that
                            // goods item; 0 or any negative value except -1 opens the stock
                            // inquiry bottom sheet.
                            if (stock > 0) {
                                showGoodsOption(stock, goods)
                            } else {
                                BottomSheetHelper.show(childFragmentManager, screenName(), SplusBottomType.INQUIRY_STOCK)
                            }
                        } else {
                            handleGoods(goods)
                        }
                    }
                }
                -783048081 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    EventKeys.decode(
                        Gravity.getAbsoluteGravity(0, 0) + 50,
                        231 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        charArrayOf(),
                        true,
                        ExpandableListView.getPackedPositionType(0L) + 42,
                        decoded
                    )
                    // This key always opens the stock inquiry sheet, without reading the event's
                    // value or extra.
                    if (key == (decoded[0] as String).intern()) {
                        BottomSheetHelper.show(childFragmentManager, screenName(), SplusBottomType.INQUIRY_STOCK)
                        val step = EventKeys.branchCounter + 47
                        EventKeys.branchState = step % 128
                    }
                }
                -387217863 -> {
                    val step = EventKeys.branchState + 27
                    EventKeys.branchCounter = step % 128
                    val decoded = arrayOfNulls<Any>(1)
                    EventKeys.decode(
                        Color.blue(0) + 31,
                        230 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        charArrayOf(),
                        false,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 6,
                        decoded
                    )
                    if (key == (decoded[0] as String).intern()) {
                        val matched = EventKeys.branchCounter + 113
                        EventKeys.branchState = matched % 128
                        // The value must be a String for this key; it is passed to showMessage
                        // unchanged.
                        val message = event.value as String
                        showMessage(message)
                        val next = EventKeys.branchCounter + 83
                        EventKeys.branchState = next % 128
                    }
                }
            }
        }
        // Uses the fragment's own lifecycleScope instead of the view lifecycle, so
        // collectOnCreated restarts each time the fragment reaches CREATED and is cancelled when
        // it falls below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectOnCreated()
            }
        }
        // This final update runs once per call, after all subscriptions are registered.
        val step = guardState + 23
        guardCounter = step % 128
    }

    /** Decodes the event keys compared in [observeViewModel]. */
    private object EventKeys {
        private val seed: ByteArray? = byteArrayOf()
        private const val SEED_BASE = 236
        private var decodeCounter = 0
        private var decodeState = 1
        var branchCounter = 0
        var branchState = 1
        private const val CHAR_KEY = -1454409710

        /**
         * Produces a string in three stages: each input character is transformed, then the whole
         * buffer is optionally rotated by shift, then optionally reversed; the result is written
         * to out[0].
         */
        fun decode(length: Int, offset: Int, chars: CharArray, reverse: Boolean, shift: Int, out: Array<Any?>) {
            val state = DecryptState()
            var decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index except possibly the reflective call
            // that receives state, so the loop depends on that call to move forward.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character is first raised by offset and then replaced by the reflected
                // method's result for that code and CHAR_KEY.
                decoded[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val value = decoded[index]
                val key = CHAR_KEY
                val mapped = try {
                    // The method is looked up by id first and resolved from its descriptor only
                    // when that lookup returns null.
                    var method = MethodResolver.find(-1170018638)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55,
                            ((Process.myPid() shr 22) + 48458).toChar(),
                            -1916560504,
                            false,
                            "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // rethrown to surface the method's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                decoded[index] = mapped
                try {
                    var method = MethodResolver.find(-1170176386)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodResolver.resolve(
                            6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            111 - (Process.myTid() shr 22),
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 12464).toChar(),
                            -1916669116,
                            false,
                            methodName(0, 0, 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab", because
            // copy[0..1] goes to the last two slots and copy[2..4] to the first three; shift must
            // not exceed length.
            if (shift > 0) {
                val step = decodeCounter + 29
                decodeState = step % 128
                state.shift = shift
                // A separate copy is needed because both arraycopy calls read from the original
                // order while writing into decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Builds the reversed text in a new array so reads from decoded are never affected by
            // writes made earlier in the same pass.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeState + 73
                    decodeCounter = step % 128
                    // The branch depends on the parity of decodeState + 73 taken modulo 128, and
                    // decodeCounter keeps that reduced value.
                    if (step % 2 != 0) {
                        reversed[state.index] = decoded[(length / state.index) shl 1]
                        try {
                            var method = MethodResolver.find(-1170176386)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                method = MethodResolver.resolve(
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    TextUtils.indexOf("", "", 0) + 111,
                                    (12465 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                                    -1916669116,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Standard reversal: for length 3, slot 0 takes index 2, slot 1 takes
                        // index 1 and slot 2 takes index 0.
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            var method = MethodResolver.find(-1170176386)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                                    ExpandableListView.getPackedPositionChild(0L) + 112,
                                    (TextUtils.getCapsMode("", 0, 0) + 12464).toChar(),
                                    -1916669116,
                                    false,
                                    methodName(0, 0, 0),
                                    arrayOf(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Swapping in the reversed array means the final String is built from the reversed
                // order.
                decoded = reversed
            }
            // The caller receives the string through out[0]; the array must have at least one
            // slot.
            out[0] = String(decoded)
        }

        /**
         * Builds an ASCII-range string of size * 4 + 1 bytes, starting from 109 - 2 * shift and
         * taking each later byte as the previous value minus the next seed byte.
         */
        private fun methodName(start: Short, shift: Int, size: Short): String {
            val source = seed
            var value = 109 - shift * 2
            // Reading starts at seed index start * 4 + 4, so each step of start moves the read
            // window by four bytes.
            var position = start * 4 + 4
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                value = -position + length
                position = next
            } else {
                index = 0
            }
            // With size 0 the length is 1, so one byte is written and the loop returns before seed
            // is ever read.
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // The hibyte constructor of java.lang.String places each byte in the low half
                    // of a char with a zero high half, giving one char per byte.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte subtracts the seed byte at position from the running value, so a
                // seed shorter than the requested length raises an index error.
                val current = source!![position]
                position++
                value = -current + value
            }
        }
    }

    /**
     * Companion state is static, so every instance of this fragment shares these counters.
     */
    companion object {
        private var cipherEnabled = false
        private var cipherInverted = false
        private var stringCounter = 0
        private var stringState = 1

        // Counters that drive the guard branches in the observers.
        private var guardCounter = 0
        /**
         * Starting guardState at 1 fixes the first parity checks; for example the first cart count
         * emission computes 1 + 89 = 90.
         */
        private var guardState = 1
    }
}
