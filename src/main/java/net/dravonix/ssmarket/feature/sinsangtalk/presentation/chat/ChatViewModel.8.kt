/*
 * Keeps the chat screen's state and stands in for both ValueSink and BadgeCounter by relaying
 * those calls to injected delegates. Its other public methods hand `this`, their arguments, a
 * fixed pair of integer constants and four keys from ProcessLambda.nextKey() to dispatch, then
 * cast whatever comes back. Each relayed method adds a constant to one of two companion counters,
 * stores the sum modulo 128 in the other, and uses the parity of a sum to choose between returning
 * and throwing. Those counters live in the companion object, so every instance reads and advances
 * the same pair, and the outcome of each call depends on the calls made before it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.hosopy.actioncable.Consumer
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeCounter
import app.network.BadgeTarget
import app.network.ChatApi
import app.network.ChatRoomHolder
import app.network.MessagePage
import app.network.MessageWrapper
import app.network.PasswordFieldState
import app.network.PlanType
import app.network.ProcessLambda
import app.network.ValueSink

/**
 * Implements ValueSink and BadgeCounter while also holding one of each, so it can be passed where
 * either is expected. The badge getters return the delegate's StateFlow object itself rather than
 * a copy.
 */
class ChatViewModel(
    private val chatApi: ChatApi,
    private val valueSink: ValueSink,
    private val badgeCounter: BadgeCounter,
) : BaseViewModel(), ValueSink, BadgeCounter {
    /**
     * Room and connection state: the nullable holders start as null, the flags as false and
     * storedIndex as 0.
     */
    private var chatRoom: ChatRoomHolder? = null
    private var storedIndex = 0
    private var rejoined = false
    private var loadingHistory = false
    private var sending = false
    private var roomTitle: String? = null
    private var draftText: String? = null
    /**
     * Holds an ActionCable Consumer, which is null until one is assigned; `connected` starts false
     * alongside it.
     */
    private var consumer: Consumer? = null
    private var connected = false
    /**
     * Each MutableStateFlow is paired with a StateFlow of the same type that gives read-only
     * access to it.
     */
    private val stringState: MutableStateFlow<String>
    private val stringFlow: StateFlow<String>
    private val planState: MutableStateFlow<PlanType>
    private val planFlow: StateFlow<PlanType>
    private val booleanState: MutableStateFlow<Boolean>
    private val booleanFlow: StateFlow<Boolean>
    private val passwordState: MutableStateFlow<PasswordFieldState>
    private val passwordFlow: StateFlow<PasswordFieldState>
    private val messageWrappers: MutableLiveData<MessageWrapper>
    private val flagLiveData: MutableLiveData<Boolean>
    private var description: String? = null
    /**
     * Shared flows for one-off events: two carry MessagePage.MessageItem values, and the others
     * carry StringTriple, RatingEvent and MessageEvent.
     */
    private val messageItemEvents: MutableSharedFlow<MessagePage.MessageItem>
    private val messageItemUpdates: MutableSharedFlow<MessagePage.MessageItem>
    private val stringTripleEvents: MutableSharedFlow<StringTriple>
    private val ratingEvents: MutableSharedFlow<RatingEvent>
    private val messageEvents: MutableSharedFlow<MessageEvent>

    // Routed through the shared dispatcher
    private fun saveBitmap(bitmap: Bitmap, file: File, quality: Int) {
        // Kotlin evaluates arguments left to right, so the keys are drawn in the order first,
        // second, the inline one in the second slot, then the last one. The key drawn third is
        // therefore passed ahead of firstKey and secondKey.
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, bitmap, file, quality), ProcessLambda.nextKey(), 1856395570, -1856395543, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * The result is cast to a non-null Boolean, so a null or non-Boolean result from dispatch
     * throws at this cast rather than returning.
     */
    fun isEnabled(): Boolean {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.nextKey(), 315569244, -315569232, firstKey, secondKey, ProcessLambda.nextKey()) as Boolean
    }

    /**
     * The result is cast to a non-null String, so a null result throws here instead of reaching
     * the caller.
     */
    fun currentText(): String {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.nextKey(), 1900673180, -1900673164, firstKey, secondKey, ProcessLambda.nextKey()) as String
    }

    /**
     * Because of type erasure, the cast checks only for MutableLiveData. A wrong element type
     * would show up later, when a value is read as MessageWrapper.
     */
    @Suppress("UNCHECKED_CAST")
    fun messageLiveData(): MutableLiveData<MessageWrapper> {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.nextKey(), -716742604, 716742626, firstKey, secondKey, ProcessLambda.nextKey()) as MutableLiveData<MessageWrapper>
    }

    /**
     * As with messageLiveData, the element type String is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun descriptionLiveData(): MutableLiveData<String> {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.nextKey(), -1150346220, 1150346245, firstKey, secondKey, ProcessLambda.nextKey()) as MutableLiveData<String>
    }

    /**
     * Traced with primaryCounter = 0: secondaryCounter becomes 119, then 45, which is odd, so the
     * delegate's flow is returned. With primaryCounter = 1 the second sum is 46, which is even, so
     * it throws after the delegate has already been queried.
     */
    override fun getAlarmNewCount(): StateFlow<Int> {
        val first = primaryCounter + 119
        secondaryCounter = first % 128
        val count = badgeCounter.getAlarmNewCount()
        val second = primaryCounter + 45
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return count
    }

    /**
     * If primaryCounter + 27 is even, the delegate is queried, the result is discarded and the
     * method throws. Otherwise the delegate is queried a second time and that flow is returned;
     * for example, 0 gives 27, which is odd, so it returns.
     */
    override fun getTalkCount(): StateFlow<Int> {
        val first = primaryCounter + 27
        secondaryCounter = first % 128
        if (first % 2 == 0) {
            badgeCounter.getTalkCount()
            throw NullPointerException()
        }
        return badgeCounter.getTalkCount()
    }

    /**
     * Both sums add an odd constant to the same secondaryCounter, so they share a parity. An even
     * counter throws at the first check, and an odd one passes both. With 1, primaryCounter
     * becomes 88 and then 100, and the flow is returned.
     */
    override fun observeCount(target: BadgeTarget): StateFlow<Int> {
        val first = secondaryCounter + 87
        primaryCounter = first % 128
        if (first % 2 != 0) {
            badgeCounter.observeCount(target)
            throw NullPointerException()
        }
        val count = badgeCounter.observeCount(target)
        val second = secondaryCounter + 99
        primaryCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return count
    }

    /**
     * The delegate is queried before the parity check, so it is called even when the method
     * throws. With primaryCounter = 0 the sum is 55, which is odd, and secondaryCounter ends at
     * 53.
     */
    override fun hasBadge(target: BadgeTarget): StateFlow<Boolean> {
        val first = primaryCounter + 55
        secondaryCounter = first % 128
        val flow = badgeCounter.hasBadge(target)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = primaryCounter + 53
        secondaryCounter = second % 128
        return flow
    }

    /**
     * Throws when secondaryCounter + 85 is odd: 0 gives 85 and throws, while 1 gives 86 and
     * returns with primaryCounter set to 86.
     */
    override fun getPendingCount(): StateFlow<Int> {
        val first = secondaryCounter + 85
        primaryCounter = first % 128
        val count = badgeCounter.getPendingCount()
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return count
    }

    /**
     * Follows the same pattern as getTalkCount with constant 35: an even sum queries the delegate
     * once and then throws.
     */
    override fun getExtraCount(): StateFlow<Int> {
        val first = primaryCounter + 35
        secondaryCounter = first % 128
        if (first % 2 == 0) {
            badgeCounter.getExtraCount()
            throw NullPointerException()
        }
        return badgeCounter.getExtraCount()
    }

    /**
     * Contains no parity check, so it always returns the delegate's flow. primaryCounter is
     * written twice and keeps the last value: with secondaryCounter = 0 it ends at 57.
     */
    override fun getTotalCount(): StateFlow<Int> {
        val first = secondaryCounter + 115
        primaryCounter = first % 128
        val count = badgeCounter.getTotalCount()
        val second = secondaryCounter + 57
        primaryCounter = second % 128
        return count
    }

    /**
     * Like isEnabled, this fails if dispatch yields null or anything other than a Boolean.
     */
    fun isActive(): Boolean {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.nextKey(), 1021909993, -1021909990, firstKey, secondKey, ProcessLambda.nextKey()) as Boolean
    }

    /**
     * The delegate's answer is computed first. It is returned only when secondaryCounter + 39 is
     * even; for example, 1 gives 40 and returns, while 0 gives 39 and throws.
     */
    override fun hasAnyCount(): Boolean {
        val first = secondaryCounter + 9
        primaryCounter = first % 128
        val result = badgeCounter.hasAnyCount()
        val second = secondaryCounter + 39
        primaryCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The value reaches the delegate before the check, so a throw here comes after the delegate's
     * side effect has already happened.
     */
    override fun acceptValue(value: Int) {
        val first = secondaryCounter + 43
        primaryCounter = first % 128
        valueSink.acceptValue(value)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The Int is boxed into the argument array along with `this`.
     */
    override fun loadValue(value: Int) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, value), ProcessLambda.nextKey(), -658416572, 658416582, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * Forwards the value first, then throws if primaryCounter + 11 is even.
     */
    override fun offerValue(value: Int) {
        val first = primaryCounter + 11
        secondaryCounter = first % 128
        valueSink.offerValue(value)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The value is forwarded on both branches. With secondaryCounter = 1, primaryCounter becomes
     * 2, which is even, so it does not throw, and secondaryCounter becomes 91.
     */
    override fun pushValue(value: Int) {
        val first = secondaryCounter + 1
        primaryCounter = first % 128
        if (first % 2 != 0) {
            valueSink.pushValue(value)
            throw NullPointerException()
        }
        valueSink.pushValue(value)
        val second = primaryCounter + 89
        secondaryCounter = second % 128
    }

    /**
     * Forwards the value, then throws when secondaryCounter + 53 is odd.
     */
    override fun sendValue(value: Int) {
        val first = secondaryCounter + 53
        primaryCounter = first % 128
        valueSink.sendValue(value)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Forwards the value, then throws ArithmeticException when primaryCounter + 11 is even.
     */
    override fun emitValue(value: Int) {
        val first = primaryCounter + 11
        secondaryCounter = first % 128
        valueSink.emitValue(value)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Both sums add odd constants to secondaryCounter, so they have the same parity. Any call that
     * passes the first check also passes the second.
     */
    override fun recordValue(value: Int) {
        val first = secondaryCounter + 15
        primaryCounter = first % 128
        if (first % 2 != 0) {
            valueSink.recordValue(value)
            throw NullPointerException()
        }
        valueSink.recordValue(value)
        val second = secondaryCounter + 5
        primaryCounter = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Both sums read primaryCounter, which is unchanged in between, and add odd constants, so they
     * have the same parity. Only the first check can throw; with primaryCounter = 0,
     * secondaryCounter ends at 89.
     */
    override fun reportValue(value: Int) {
        val first = primaryCounter + 121
        secondaryCounter = first % 128
        valueSink.reportValue(value)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = primaryCounter + 89
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Contains no check and never throws on its own. primaryCounter ends at secondaryCounter + 115
     * modulo 128.
     */
    override fun setAlarmNewCount(value: Int) {
        val first = secondaryCounter + 69
        primaryCounter = first % 128
        badgeCounter.setAlarmNewCount(value)
        val second = secondaryCounter + 115
        primaryCounter = second % 128
    }

    /**
     * Throws when secondaryCounter + 3 is odd. Otherwise primaryCounter is set to secondaryCounter
     * + 11.
     */
    override fun setTalkCount(value: Int) {
        val first = secondaryCounter + 3
        primaryCounter = first % 128
        badgeCounter.setTalkCount(value)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = secondaryCounter + 11
        primaryCounter = second % 128
    }

    /**
     * Forwards the value, then throws when primaryCounter + 33 is even.
     */
    override fun setPendingCount(value: Int) {
        val first = primaryCounter + 33
        secondaryCounter = first % 128
        badgeCounter.setPendingCount(value)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Boxes the value and hands it to dispatch with this method's own pair of constants.
     */
    override fun handleValue(value: Int) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, value), ProcessLambda.nextKey(), -1828636565, 1828636570, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * Only the second sum is checked. With primaryCounter = 0 it is 9, which is odd, so
     * secondaryCounter ends at 9 and the call returns.
     */
    override fun storeValue(value: Int) {
        val first = primaryCounter + 121
        secondaryCounter = first % 128
        valueSink.storeValue(value)
        val second = primaryCounter + 9
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Boxes the value for dispatch, following the same pattern as handleValue.
     */
    override fun processValue(value: Int) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, value), ProcessLambda.nextKey(), -111882445, 111882453, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * Forwards the value, then throws when secondaryCounter + 19 is odd.
     */
    override fun forwardValue(value: Int) {
        val first = secondaryCounter + 19
        primaryCounter = first % 128
        valueSink.forwardValue(value)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Writes both counters and never throws. With primaryCounter = 0, secondaryCounter becomes 85,
     * and then primaryCounter becomes 132 % 128 = 4.
     */
    override fun deliverValue(value: Int) {
        val first = primaryCounter + 85
        secondaryCounter = first % 128
        valueSink.deliverValue(value)
        val second = secondaryCounter + 47
        primaryCounter = second % 128
    }

    /**
     * secondaryCounter ends at primaryCounter + 21, and the call throws when that sum is even.
     */
    override fun publishValue(value: Int) {
        val first = primaryCounter + 15
        secondaryCounter = first % 128
        valueSink.publishValue(value)
        val second = primaryCounter + 21
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Boxes the value into the array passed to dispatch.
     */
    override fun consumeValue(value: Int) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, value), ProcessLambda.nextKey(), 1463860358, -1463860341, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * The second sum builds on the primaryCounter just written. With secondaryCounter = 0,
     * primaryCounter becomes 45 and the second sum is 80, which is even, so it throws; with 1 the
     * sums are 46 and 81, and it returns.
     */
    override fun submitValue(value: Int) {
        val first = secondaryCounter + 45
        primaryCounter = first % 128
        valueSink.submitValue(value)
        val second = primaryCounter + 35
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Never throws. With primaryCounter = 0, secondaryCounter becomes 75, and then primaryCounter
     * becomes 148 % 128 = 20.
     */
    override fun setExtraCount(value: Int) {
        val first = primaryCounter + 75
        secondaryCounter = first % 128
        badgeCounter.setExtraCount(value)
        val second = secondaryCounter + 73
        primaryCounter = second % 128
    }

    /**
     * Forwards the value, then throws when secondaryCounter + 73 is odd.
     */
    override fun setTotalCount(value: Int) {
        val first = secondaryCounter + 73
        primaryCounter = first % 128
        badgeCounter.setTotalCount(value)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Forwards the value, then throws when primaryCounter + 43 is even.
     */
    override fun setBadgeCount(value: Int) {
        val first = primaryCounter + 43
        secondaryCounter = first % 128
        badgeCounter.setBadgeCount(value)
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The Long is boxed into the argument array.
     */
    fun applyTimestamp(timestamp: Long) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, timestamp), ProcessLambda.nextKey(), -1631970320, 1631970331, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * A null text is placed in the array unchanged.
     */
    fun updateMessage(
        message: MessagePage.MessageItem,
        text: String?,
    ) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, message, text), ProcessLambda.nextKey(), 1744132481, -1744132472, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * The flag is boxed alongside `this`.
     */
    fun setUploading(flag: Boolean) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, flag), ProcessLambda.nextKey(), -622474392, 622474426, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * The flag is boxed and passed in the same way as in setUploading.
     */
    fun setOnline(flag: Boolean) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, flag), ProcessLambda.nextKey(), 166652587, -166652564, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * Passes only `this`, with no further arguments.
     */
    fun initLambda() {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this), ProcessLambda.nextKey(), 803161066, -803161066, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * Throws when secondaryCounter + 7 is odd. Otherwise secondaryCounter becomes the new
     * primaryCounter + 79.
     */
    override fun applyValue(value: Int) {
        val first = secondaryCounter + 7
        primaryCounter = first % 128
        valueSink.applyValue(value)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = primaryCounter + 79
        secondaryCounter = second % 128
    }

    /**
     * Boxes the value into the argument array for dispatch.
     */
    override fun receiveValue(value: Int) {
        val firstKey = ProcessLambda.nextKey()
        val secondKey = ProcessLambda.nextKey()
        dispatch(arrayOf<Any?>(this, value), ProcessLambda.nextKey(), -1856758931, 1856758944, firstKey, secondKey, ProcessLambda.nextKey())
    }

    /**
     * Forwards the value, then throws when secondaryCounter + 109 is odd.
     */
    override fun commitValue(value: Int) {
        val first = secondaryCounter + 109
        primaryCounter = first % 128
        valueSink.commitValue(value)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Contains no check; secondaryCounter ends at primaryCounter + 65.
     */
    override fun queueValue(value: Int) {
        val first = primaryCounter + 61
        secondaryCounter = first % 128
        valueSink.queueValue(value)
        val second = primaryCounter + 65
        secondaryCounter = second % 128
    }

    /**
     * The second check can never fire: once first is even, adding 123 gives an odd number. With
     * secondaryCounter = 1, primaryCounter becomes 102 and secondaryCounter becomes 225 % 128 =
     * 97.
     */
    override fun setFlagEnabled(flag: Boolean) {
        val first = secondaryCounter + 101
        primaryCounter = first % 128
        if (first % 2 != 0) {
            valueSink.setFlagEnabled(flag)
            throw NullPointerException()
        }
        valueSink.setFlagEnabled(flag)
        val second = primaryCounter + 123
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Starts at zero and, as a companion member, is shared by every instance.
         */
        private var keySeed = 0L

        // Guard counters advanced on every relayed call
        private var primaryCounter = 0
        /**
         * Most relayed methods read one of these two counters and write the other, so each call
         * shifts the parity that the next call will check.
         */
        private var secondaryCounter = 0
    }
}
