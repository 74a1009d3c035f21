/*
 * Implements the ValueSink and BadgeCounter interfaces on a view model by forwarding each call to
 * the injected valueSink or badgeCounter. Direct overrides forward inline. Others pack the view
 * model and the argument into an array and pass it to dispatch, together with keys from
 * DispatchKeys. Matching static helpers in the companion take that array, cast its slots and make
 * the same forwarding call. Every path also advances the shared navIndex and swipeIndex counters.
 * The class also declares LiveData, state-holder and shared-flow fields for chat screen state,
 * with three small data classes as payloads.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.lifecycle.MutableLiveData
import app.network.BadgeCounter
import app.network.ChatApi
import app.network.ChatDataSource
import app.network.ChatRoomHolder
import app.network.DispatchKeys
import common.MutableStateHolder
import app.network.PasswordFieldState
import common.RoomDetail
import common.RoomInfo
import common.RoomState
import common.ScopeHandle
import common.StateHolder
import app.network.ValueSink
import common.ViewEvent
import java.util.ArrayList
import java.util.Hashtable
import kotlinx.coroutines.flow.MutableSharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Takes both interfaces' implementations as constructor arguments and also implements those
 * interfaces itself. Callers can treat this view model as a ValueSink or a BadgeCounter while the
 * real work stays in the injected objects.
 */
class ChatViewModel(
    private val chatApi: ChatApi,
    private val dataSource: ChatDataSource,
    private val valueSink: ValueSink,
    private val badgeCounter: BadgeCounter
) : BaseViewModel(), ValueSink, BadgeCounter {

    /**
     * A Hashtable is synchronized per call and rejects null keys and values, so every ScopeHandle
     * stored here needs a non-null String key.
     */
    private val scopes = Hashtable<String, ScopeHandle>()

    private var pageIndex: Int
    private var isLoaded = false
    private var isConnected: Boolean
    private var title: String

    /**
     * Starts as null, so any reader must handle the case where no room holder has been set.
     */
    private var chatRoom: ChatRoomHolder? = null

    private val searchText: MutableStateHolder<String>
    private val refreshing: MutableStateHolder<Boolean>
    private val refreshingState: StateHolder<Boolean>
    private val inputState: MutableStateHolder<PasswordFieldState>
    private val inputFlow: StateHolder<PasswordFieldState>
    private var query: String

    private val message: MutableLiveData<String>
    private val primaryEvent: MutableLiveData<ViewEvent>
    private val roomState: MutableLiveData<RoomState>
    private val secondaryEvent: MutableLiveData<ViewEvent>
    private val stringItems: MutableLiveData<ArrayList<String>>
    private val roomInfo: MutableLiveData<RoomInfo>
    private val roomDetail: MutableLiveData<RoomDetail>
    private val messageEvent: MutableLiveData<MessageEvent>

    /**
     * Starts empty rather than null, so code reading the draft never needs a null check.
     */
    private var draftText = ""

    /**
     * Carries MessageEvent payloads, and stringEvents beside it carries StringTriple payloads.
     * Both are hot shared flows, separate from the LiveData fields above.
     */
    private val messageEvents: MutableSharedFlow<MessageEvent>
    private val stringEvents: MutableSharedFlow<StringTriple>

    /**
     * Forwards straight to valueSink. The counter updates around the call keep both counters in
     * 0..127 through the % 128. For example, navIndex 30 gives first = 135, so swipeIndex becomes
     * 7.
     */
    override fun setEnabled(enabled: Boolean) {
        val first = navIndex + 105
        swipeIndex = first % 128
        valueSink.setEnabled(enabled)
        val second = navIndex + 99
        swipeIndex = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Does not call valueSink here. It wraps this and the position as [this, position], which is
     * the layout the companion helpers cast back with objArr[0] and objArr[1]. It then hands the
     * array to dispatch with four fresh DispatchKeys values and a fixed pair of ints.
     */
    override fun setPosition(position: Int) {
        val os = arrayOf<Any?>(this, position)
        val first = DispatchKeys.next()
        val second = DispatchKeys.next()
        dispatch(os, DispatchKeys.next(), 1836506846, -1836506842, first, second, DispatchKeys.next())
    }

    /**
     * Here the parity check reads the freshly computed first value after the sink call. The throw
     * can therefore only happen once valueSink has already received the selection.
     */
    override fun setSelection(selection: Int) {
        val first = swipeIndex + 93
        navIndex = first % 128
        valueSink.setSelection(selection)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This forwarder has no parity branch, so it always returns after updating both counters.
     */
    override fun setTextSize(text: Int) {
        val first = swipeIndex + 49
        navIndex = first % 128
        valueSink.setTextSize(text)
        val second = navIndex + 71
        swipeIndex = second % 128
    }

    override fun setOffset(offset: Int) {
        val os = arrayOf<Any?>(this, offset)
        val first = DispatchKeys.next()
        val second = DispatchKeys.next()
        dispatch(os, DispatchKeys.next(), -987324785, 987324818, first, second, DispatchKeys.next())
    }

    override fun setLimit(limit: Int) {
        val os = arrayOf<Any?>(this, limit)
        val first = DispatchKeys.next()
        val second = DispatchKeys.next()
        dispatch(os, DispatchKeys.next(), -1825307153, 1825307160, first, second, DispatchKeys.next())
    }

    /**
     * Same pattern for badgeCounter. The count is delivered before the parity check, and
     * swipeIndex is reassigned a second time only if the check passes.
     */
    override fun setUnreadCount(count: Int) {
        val first = navIndex + 95
        swipeIndex = first % 128
        badgeCounter.setUnreadCount(count)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = navIndex + 123
        swipeIndex = second % 128
    }

    /**
     * Two successive checks run on swipeIndex-derived values. Both must be odd for the method to
     * return normally.
     */
    override fun setTotalCount(count: Int) {
        val first = swipeIndex + 23
        navIndex = first % 128
        badgeCounter.setTotalCount(count)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = swipeIndex + 17
        navIndex = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setActive(active: Boolean) {
        val first = swipeIndex + 73
        navIndex = first % 128
        badgeCounter.setActive(active)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = swipeIndex + 13
        navIndex = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The parameter is named remainingItems but is passed through unchanged as the has-more flag.
     */
    override fun setHasMore(remainingItems: Boolean) {
        val first = swipeIndex + 69
        navIndex = first % 128
        badgeCounter.setHasMore(remainingItems)
        val second = swipeIndex + 7
        navIndex = second % 128
    }

    override fun setNoticeCount(count: Int) {
        val first = navIndex + 31
        swipeIndex = first % 128
        badgeCounter.setNoticeCount(count)
        val second = swipeIndex + 39
        navIndex = second % 128
    }

    override fun setNewCount(count: Int) {
        val first = navIndex + 55
        swipeIndex = first % 128
        badgeCounter.setNewCount(count)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setMessageCount(count: Int) {
        val first = navIndex + 111
        swipeIndex = first % 128
        badgeCounter.setMessageCount(count)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = navIndex + 47
        swipeIndex = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Everything in this object is static, so the counters are shared by every ChatViewModel
     * instance, not kept per instance.
     */
    companion object {
        // Call counters; their parity decides which branch the forwarding methods take.
        private var navIndex: Int = 0
        private var textIndex: Int = 0
        private var swipeIndex: Int = 0
        /**
         * An empty array, used as the source table for decodeString.
         */
        private val emptyBytes: ByteArray = byteArrayOf()
        private var seed: Long = 0L

        /**
         * Sets seed to a fixed value. Until this runs, seed stays 0L.
         */
        @JvmStatic
        internal fun initSeed() {
            seed = 7823492793918917013L
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(e). It never
         * returns; it throws the given Throwable as it is, and the type parameter T is not used.
         */
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        /**
         * The output holds length * 2 + 1 bytes. The first byte is start * 4 + 97, and each later
         * byte adds the next source byte to the running value. The offset argument picks the
         * starting index 4 - offset * 3.
         */
        @JvmStatic
        private fun decodeString(length: Int, offset: Int, start: Short): String {
            var value = start * 4 + 97
            val size = length * 2 + 1
            var index = 4 - offset * 3
            val source: ByteArray? = emptyBytes
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value = index++ + value
            }
            // The loop ends only when next reaches size. With length 0, size is 1, so it returns
            // after writing a single byte.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same code (0-255).
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                index++
                value += step
                position = next
            }
        }

        /**
         * Counterpart of setPosition. It reads the position from slot 1 through Number.toInt(), so
         * any boxed numeric type is accepted, and it returns null because the setter has no
         * result.
         */
        @JvmStatic
        private fun sendPage(objArr: Array<Any?>): Any? {
            val viewModel = objArr[0] as ChatViewModel
            val value = (objArr[1] as Number).toInt()
            val first = swipeIndex + 121
            navIndex = first % 128
            viewModel.valueSink.setPosition(value)
            val second = swipeIndex + 99
            navIndex = second % 128
            return null
        }

        /**
         * Unlike the setter helpers, this one returns the result of valueSink.attach(scope), so
         * callers get a value back.
         */
        @JvmStatic
        private fun scopeOf(objArr: Array<Any?>): Any? {
            val proxyInstance = objArr[0] as ChatViewModel
            val scope = objArr[1] as ScopeHandle
            val first = navIndex + 45
            swipeIndex = first % 128
            val result = proxyInstance.valueSink.attach(scope)
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Despite its name, it returns valueSink.positionState().
         */
        @JvmStatic
        private fun refreshingFlowOf(objArr: Array<Any?>): Any? {
            val instance = objArr[0] as ChatViewModel
            val first = swipeIndex + 115
            navIndex = first % 128
            val state = instance.valueSink.positionState()
            val second = navIndex + 41
            swipeIndex = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return state
        }

        /**
         * Despite its name, it returns valueSink.totalCountState().
         */
        @JvmStatic
        private fun loadingStateOf(objArr: Array<Any?>): Any? {
            val instance = objArr[0] as ChatViewModel
            val first = navIndex + 53
            swipeIndex = first % 128
            val state = instance.valueSink.totalCountState()
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = swipeIndex + 53
            navIndex = second % 128
            return state
        }

        /**
         * Returns valueSink.offsetState(). It runs the same two-step counter update as the other
         * getters before returning.
         */
        @JvmStatic
        private fun countState(any: Array<Any?>): Any? {
            val viewModel = any[0] as ChatViewModel
            val first = navIndex + 117
            swipeIndex = first % 128
            val state = viewModel.valueSink.offsetState()
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = navIndex + 13
            swipeIndex = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return state
        }

        /**
         * Forwards slot 1 to valueSink.setLimit. This is the path the array-based setLimit
         * override builds its arguments for.
         */
        @JvmStatic
        private fun sendItemCount(any: Array<Any?>): Any? {
            val chatViewModel = any[0] as ChatViewModel
            val value = (any[1] as Number).toInt()
            val first = swipeIndex + 67
            navIndex = first % 128
            chatViewModel.valueSink.setLimit(value)
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Reads only slot 0 and calls badgeCounter.clearCounts(). Any further array slots are
         * ignored.
         */
        @JvmStatic
        private fun sendTitleLoad(any: Array<Any?>): Any? {
            val vm = any[0] as ChatViewModel
            val first = navIndex + 15
            swipeIndex = first % 128
            vm.badgeCounter.clearCounts()
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = swipeIndex + 89
            navIndex = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Forwards the integer to badgeCounter.setRoomCount, not to a page setter.
         */
        @JvmStatic
        private fun sendPageIndex(any: Array<Any?>): Any? {
            val vm = any[0] as ChatViewModel
            val value = (any[1] as Number).toInt()
            val first = navIndex + 3
            swipeIndex = first % 128
            vm.badgeCounter.setRoomCount(value)
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Calls valueSink.setSearchIndex with the boxed integer from slot 1.
         */
        @JvmStatic
        private fun sendAction(args: Array<Any?>): Any? {
            val vm = args[0] as ChatViewModel
            val value = (args[1] as Number).toInt()
            val first = navIndex + 23
            swipeIndex = first % 128
            vm.valueSink.setSearchIndex(value)
            val second = navIndex + 87
            swipeIndex = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Calls valueSink.setCount with the integer from slot 1.
         */
        @JvmStatic
        private fun sendSearch(args: Array<Any?>): Any? {
            val vm = args[0] as ChatViewModel
            val value = (args[1] as Number).toInt()
            val first = navIndex + 35
            swipeIndex = first % 128
            vm.valueSink.setCount(value)
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = navIndex + 117
            swipeIndex = second % 128
            return null
        }

        /**
         * Calls valueSink.setMode with the integer from slot 1.
         */
        @JvmStatic
        private fun sendDraft(args: Array<Any?>): Any? {
            val vm = args[0] as ChatViewModel
            val value = (args[1] as Number).toInt()
            val first = swipeIndex + 121
            navIndex = first % 128
            vm.valueSink.setMode(value)
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Calls valueSink.setOffset. It matches the array packed by the setOffset override.
         */
        @JvmStatic
        private fun sendMessage(args: Array<Any?>): Any? {
            val vm = args[0] as ChatViewModel
            val value = (args[1] as Number).toInt()
            val first = swipeIndex + 53
            navIndex = first % 128
            vm.valueSink.setOffset(value)
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Calls valueSink.setQueueIndex with the integer from slot 1.
         */
        @JvmStatic
        private fun sendFlag(args: Array<Any?>): Any? {
            val vm = args[0] as ChatViewModel
            val value = (args[1] as Number).toInt()
            val first = swipeIndex + 1
            navIndex = first % 128
            vm.valueSink.setQueueIndex(value)
            val second = swipeIndex + 61
            navIndex = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    data class StringTriple(
        var first: String = "",
        var second: String = "",
        @JvmField var third: String = ""
    ) {
        /**
         * The labels differ from the property names. StringTriple("x", "y", "z") prints as
         * "a(read=x, asInterface=y, asBinder=z)".
         */
        override fun toString(): String {
            return StringBuilder("a(read=").append(first).append(", asInterface=").append(second)
                .append(", asBinder=").append(third).append(")").toString()
        }
    }

    /**
     * Payload type for messageEvent and messageEvents. All three properties default to false or
     * empty strings, so MessageEvent() is valid.
     */
    data class MessageEvent(
        var flag: Boolean = false,
        var text: String = "",
        var detail: String = ""
    ) {
        /**
         * MessageEvent(true, "hi", "d") prints as "c(onTransact=true, asInterface=hi,
         * RemoteActionCompatParcelizer=d)".
         */
        override fun toString(): String {
            return StringBuilder("c(onTransact=").append(flag).append(", asInterface=").append(text)
                .append(", RemoteActionCompatParcelizer=").append(detail).append(")").toString()
        }
    }

    data class TextPair(
        var first: String = "",
        var second: String = ""
    ) {
        /**
         * TextPair("a", "b") prints as "e(onTransact=a, asInterface=b)".
         */
        override fun toString(): String {
            return StringBuilder("e(onTransact=").append(first).append(", asInterface=").append(second)
                .append(")").toString()
        }
    }
}
