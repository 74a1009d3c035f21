package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListActivity
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import x.AppBarScrollHelper
import x.BaseBindingFragment
import x.BaseTopBarScrollDelegate
import x.IndexState
import x.OrderListState
import x.ReflectionLookup
import x.ResourceIds

class DomeOrderListSTOFragment : BaseBindingFragment<FragmentDomeOrderlistStoBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener,
    View.OnClickListener {

    // Shared order list view model, scoped to the parent fragment
    private val viewModel: DomeOrderListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val stoViewModel: DomeOrderListSTOViewModel by viewModels()

    @AppBarScrollHelper
    lateinit var topBarScrollDelegate: BaseTopBarScrollDelegate

    /**
     * When set, new sender searches are refused with a toast instead of starting a reload.
     */
    private var isRefreshBlocked = false

    private lateinit var adapter: DomeOrderListSTORecyclerAdapter
    private lateinit var scrollListener: FetchOnScrollListener

    // Key of the sender field used by the last sender search
    private var lastSenderName: String? = null

    /**
     * Current filter applied to this list. It stays null until one is chosen.
     */
    private var orderFilter: OrderListState.OrderFilter? = null

    /**
     * True when hosted directly by DomeOrderListActivity. Otherwise the main screen's tab state
     * decides.
     */
    private fun isOrderListActive(): Boolean {
        val tick = flowTock + 119
        flowTick = tick % 128
        if (tick % 2 != 0) {
            requireActivity() is DomeOrderListActivity
            throw NullPointerException()
        }
        if (requireActivity() is DomeOrderListActivity) {
            val current = flowTock
            flowTick = (current + 97) % 128
            val next = current + 91
            flowTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // Only a current tab value of exactly 1 counts as active.
        return ((dispatch(arrayOf<Any?>(this), -113552160, 113552167, System.identityHashCode(this))
                as CommonMainViewModel).mainTabState().currentValue() as Number).toInt() == 1
    }

    companion object {
        private var decoderTable: CharArray? = null
        private var decoderKey = 0
        private var decoderTick = 0
        private var decoderTock = 0
        private var flowTick = 0
        private var flowTock = 0

        // Shifts, maps, rotates and optionally reverses the given chars into out[0]
        @JvmStatic
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            val state = IndexState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val tick = decoderTock + 25
                decoderTick = tick % 128
                state.current = source[state.index]
                // Each source char is first shifted by offset, then replaced by the value the
                // reflected two-int method returns for that char and decoderKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val key = decoderKey
                val mapped: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // Methods are looked up by id and resolved only when the lookup is empty. The
                    // resolve arguments are built from platform calls made on zero inputs.
                    var method = ReflectionLookup.find(1266237960)
                    if (method == null) {
                        val lookupChar = (21028 - KeyEvent.getDeadChar(0, 0)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val lookupLength = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val complex = TypedValue.complexToFloat(0)
                        val lookupOffset = 196 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionLookup.resolve(
                            lookupChar, lookupLength, lookupOffset, 719766626, false,
                            lookupName(zero, same, (same - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the exception thrown inside
                    // the invoked method rather than the invocation wrapper.
                    throw e.cause ?: e
                }
                result[position] = mapped
                // The state index is advanced only through this reflected call, so the loop
                // depends on it to move forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLookup.find(-1285079862)
                    if (method == null) {
                        method = ReflectionLookup.resolve(
                            Color.red(0).toChar(), 5 - Color.blue(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 55, -755451232, false, "o",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tock = decoderTick + 53
                decoderTock = tock % 128
            }
            // Rotates left by rotation. For "abcde" with rotation 2, the last two slots get "ab"
            // and the front gets "cde", giving "cdeab". Rotation must not exceed length, or the
            // copies go out of range.
            if (rotation > 0) {
                val tick = decoderTock + 25
                decoderTick = tick % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The copy is needed because both arraycopy calls read from the unrotated chars
                // while writing into result.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val tick = decoderTock + 63
                    decoderTick = tick % 128
                    if (tick % 2 != 0) {
                        reversed[state.index] = result[(length shr state.index) % 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionLookup.find(-1285079862)
                            if (method == null) {
                                method = ReflectionLookup.resolve(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    5 - View.combineMeasuredStates(0, 0),
                                    54 - ExpandableListView.getPackedPositionChild(0L), -755451232, false,
                                    "o", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Mirrors the index. For length 5, slot 0 takes result[4] and slot 4 takes
                    // result[0].
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionLookup.find(-1285079862)
                        if (method == null) {
                            val lookupChar = KeyEvent.getDeadChar(0, 0).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = ReflectionLookup.resolve(
                                lookupChar,
                                6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                55 - Gravity.getAbsoluteGravity(0, 0), -755451232, false, "o",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Reversal runs after rotation, so the two steps apply in that order to the mapped
                // chars.
                result = reversed
            }
            // The decoded text is handed back through out[0] because the function returns nothing.
            out[0] = String(result)
        }

        @JvmStatic
        private fun handleActivityResult(
            fragment: DomeOrderListSTOFragment,
            result: ActivityResult
        ) {
            val tick = flowTick + 35
            flowTock = tick % 128
            if (tick % 2 == 0) {
                result.resultCode
                throw NullPointerException()
            }
            // Any result other than RESULT_OK is ignored, and the current sender filter stays as
            // it was.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing intent or a missing extra becomes an empty sender, which still
                // replaces the stored sender below.
                val sender = data?.getStringExtra("KEY_RESULT") ?: ""
                // A null type means no intent came back. An intent without the sub extra counts as
                // type 0.
                val resultType: Int? = if (data != null) {
                    val next = flowTock + 9
                    flowTick = next % 128
                    data.getIntExtra("KEY_RESULT_SUB", 0)
                } else {
                    null
                }

                // This key is used unless the result type is 0.
                var senderKey = "depositSenderName"
                // When the same sender comes back with the same search key as last time, the list
                // is not reloaded.
                if (fragment.stoViewModel.senderName == sender) {
                    if (resultType != null && resultType == 0) {
                        val next = flowTick + 9
                        flowTock = next % 128
                        val current = fragment.lastSenderName
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(
                            null, byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127), null,
                            126 - TextUtils.indexOf("", '0', 0), out
                        )
                        if (current == (out[0] as String).intern()) {
                            return
                        }
                    }
                    if (resultType != null && resultType == 1) {
                        val next = flowTick + 61
                        flowTock = next % 128
                        if (fragment.lastSenderName == "depositSenderName") {
                            return
                        }
                    }
                }

                // While refreshing is blocked, a toast is shown and the sender is not stored. The
                // next result is then not treated as a duplicate.
                if (fragment.isRefreshBlocked) {
                    val next = flowTick + 39
                    flowTock = next % 128
                    val message = fragment.getString(ResourceIds.string.loc_text_816)
                    Toast.customToastShow(message, true)
                    val after = flowTock + 101
                    flowTick = after % 128
                    return
                }

                // The sender is stored before the refresh so that the reload uses the new value.
                fragment.stoViewModel.senderName = sender
                if (resultType == null) {
                    val next = flowTock + 55
                    flowTick = next % 128
                } else if (resultType == 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(
                        null, byteArrayOf(-123, -120, -121, -122, -123, -124, -125, -126, -127), null,
                        127 - KeyEvent.keyCodeFromString(""), out
                    )
                    senderKey = (out[0] as String).intern()
                }
                // Records which key this search used, which the duplicate check above compares
                // against next time.
                fragment.lastSenderName = senderKey
                // The spinner is set by hand because this refresh is started in code rather than
                // by a swipe.
                fragment.binding.swipeRefreshLayout.isRefreshing = true
                dispatch(arrayOf<Any?>(fragment), 1401239083, -1401239075, System.identityHashCode(fragment))
                // Reloads through the same path a pull-to-refresh uses.
                fragment.onRefresh()
            }
        }
    }
}
