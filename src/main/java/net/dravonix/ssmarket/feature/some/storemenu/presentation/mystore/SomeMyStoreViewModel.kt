/*
 * Keeps a store screen's selected tab across process death and passes tab changes to the pages
 * that listen for them. The index lives in a saved-state delegate. It is mirrored in a StateFlow
 * that is built from the same handle, under a key that decodeString produces when the view model
 * is constructed. selectTab writes both copies, while setTabIndex only sets a separate nullable
 * selection. onTabChanged and onTabCountChanged both emit into one SharedFlow from viewModelScope,
 * so only collectors subscribed at that moment receive a value.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.SavedStateIntDelegate
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeMyStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * selectedTab reads this value and onTabCountChanged emits it; selectTab keeps it in step with
     * mutableTabIndex.
     */
    var tabCurrentIndex: Int by SavedStateIntDelegate(savedStateHandle, defaultValue = 0)

    // The saved-state key is stored encoded and decoded at runtime.
    private val mutableTabIndex: MutableStateFlow<Int> = run {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // A one-slot array that decodeString fills with the key, since it returns nothing.
        val output = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
            output
        )
        // getMutableStateFlow uses tabCurrentIndex only when nothing is stored under the key yet.
        // Each later write to the flow's value is saved under that key.
        savedStateHandle.getMutableStateFlow((output[0] as String).intern(), tabCurrentIndex)
    }
    val tabFlow: StateFlow<Int> = mutableTabIndex.asStateFlow()

    /**
     * Starts as null and is set only by setTabIndex. It is not saved, so it is lost if the process
     * dies.
     */
    private val mutableTabSelection = MutableStateFlow<Int?>(null)
    val tabSelectionFlow: StateFlow<Int?> = mutableTabSelection.asStateFlow()

    /**
     * Has no replay and no buffer. An emit with no collectors drops the value, and later
     * subscribers never see it.
     */
    private val mutableCountFlow = MutableSharedFlow<Int>()
    val countFlow: SharedFlow<Int> = mutableCountFlow.asSharedFlow()

    /**
     * Changes only the nullable selection. tabCurrentIndex and tabFlow keep their old values.
     */
    fun setTabIndex(index: Int) {
        mutableTabSelection.value = index
    }

    /**
     * Emits the stored index, not a new one, so pages hear the current tab again.
     */
    fun onTabCountChanged() {
        viewModelScope.launch {
            mutableCountFlow.emit(tabCurrentIndex)
        }
    }

    /** The shown tab (MyStoreFragment's chip bar and pager). */
    val currentTab: StateFlow<Int> get() = tabFlow

    /** The tab changes the pages hear of (onTabChanged). */
    val intEventFlow: SharedFlow<Int> get() = countFlow

    /**
     * Reads the delegate, not the flow. The two agree only as long as every change goes through
     * selectTab.
     */
    fun selectedTab(): Int = tabCurrentIndex

    fun selectTab(index: Int) {
        // Both copies are written so that the saved index and the collectors of currentTab cannot
        // disagree.
        tabCurrentIndex = index
        mutableTabIndex.value = index
    }

    /**
     * Uses the same flow as onTabCountChanged, so collectors cannot tell the two events apart.
     */
    fun onTabChanged(index: Int) {
        viewModelScope.launch {
            mutableCountFlow.emit(index)
        }
    }

    companion object {
        private val emptyBytes = "".toByteArray()

        /**
         * These four keys stay ' ' until init runs, which happens before any instance calls
         * decodeString.
         */
        private var charKeyA: Char = ' '

        private var charKeyB: Char = ' '

        private var charKeyC: Char = ' '

        private var charKeyD: Char = ' '

        private fun initCharKeys() {
            charKeyB = '\u9dbc'
            charKeyC = '\ub965'
            charKeyD = '\ub9db'
            charKeyA = '\u7c99'
        }

        init {
            initCharKeys()
        }

        // Decodes the input two chars at a time through 16 reflective rounds each.
        private fun decodeString(
            input: CharArray,
            size: Int,
            output: Array<Any?>
        ) {
            val state = DecodeState()
            val result = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)

            // Every step reads index and index + 1, so an odd-length input would run past the end
            // of the array.
            while (state.index < input.size) {
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]

                // Each pair restarts from the same sum, so every pair decodes without reference to
                // the others.
                var sum = 58224

                // Each round first rebuilds the low char from the high one, then rebuilds the high
                // char from the new low. Swapping this order would change the result.
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    val mixedHigh = (high.code + sum) xor
                            ((high.code shl 4) + (charKeyD.code.toLong() xor 0xAA02804BC172A5FEUL.toLong()).toInt().toChar().code)
                    val highShifted = high.code ushr 5

                    val newLow = try {
                        // A cached Method is tried first, and ReflectionCache.resolve runs only on
                        // a miss. Both halves of the round use the same cache id.
                        var found = ReflectionCache.cached(-962983028)
                        if (found == null) {
                            found = ReflectionCache.resolve(
                                (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 7540).toChar(),
                                Drawable.resolveOpacity(0, 0) + 67,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (found as Method).invoke(null, low.code, mixedHigh, highShifted, charKeyA.code) as Char
                    } catch (e: Throwable) {
                        // A reflective call wraps the callee's exception, so the cause is rethrown
                        // to surface the real error.
                        throw e.cause ?: e
                    }
                    pair[1] = newLow

                    val mixedLow = (newLow.code + sum) xor
                            ((newLow.code shl 4) + (charKeyB.code.toLong() xor 0xAA02804BC172A5FEUL.toLong()).toInt().toChar().code)
                    val lowShifted = newLow.code ushr 5

                    val newHigh = try {
                        var found = ReflectionCache.cached(-962983028)
                        if (found == null) {
                            found = ReflectionCache.resolve(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7540).toChar(),
                                67 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (Process.myPid() shr 22) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (found as Method).invoke(null, pair[0].code, mixedLow, lowShifted, charKeyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newHigh

                    sum -= 40503
                }

                // The decoded pair goes back into the same two positions it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]

                try {
                    advanceMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first size chars are kept, so size must not exceed input.size.
            val classEntity = String(result, 0, size)

            output[0] = classEntity
        }

        private fun advanceMethod(): Method {
            // The method is looked up the same way as in decodeString and takes two Object
            // parameters. It is invoked with the DecodeState passed as both arguments.
            var found = ReflectionCache.cached(-895938823)
            if (found == null) {
                found = ReflectionCache.resolve(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 245,
                    5 - Color.red(0),
                    -107815920,
                    false,
                    decodeByteString(0, 0, 0),
                    arrayOf<Class<*>>(
                        Any::class.java,
                        Any::class.java
                    )
                )
            }
            return found as Method
        }

        /**
         * The first byte is value itself. Each later byte is the previous one minus the next entry
         * of bytes, starting from index loopIndex * 3 + 4.
         */
        private fun decodeByteString(loopIndex: Int, offset: Int, skip: Int): String {
            var value = 120 - offset * 2
            val bytes = emptyBytes
            val size = 1 - skip * 3
            var i = loopIndex * 3 + 4
            val result = ByteArray(size)
            var j = 0

            while (true) {
                result[j++] = value.toByte()
                // When size is 1, as it is when skip is 0, the loop stops after one byte and never
                // reads bytes.
                if (j == size) {
                    break
                }
                val delta = bytes[i]
                i++
                value -= delta
            }

            // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so no byte
            // is lost or merged.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
