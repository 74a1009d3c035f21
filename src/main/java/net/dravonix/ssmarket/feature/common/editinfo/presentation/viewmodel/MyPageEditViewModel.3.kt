/*
 * Holds the values of an edit form as LiveData and accepts writes for the item, index, flag, name
 * and a clear signal. Each public accessor hands out a private MutableLiveData typed as read-only
 * LiveData, so observers can watch the values and only the setters here can change them. Nearly
 * every method first advances two counters in the companion object modulo 128, and many then use
 * the parity of those sums to decide whether to return or throw. Because the counters live in the
 * companion, every instance shares them, and the order of earlier calls decides what each later
 * call does. The companion also builds a string from a char array through a key table and
 * reflectively loaded helpers, and has a static reader for the name data.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.ConfigState
import app.network.DecodeState
import x.ListenerRegistry
import app.network.ReflectionCache
import x.StateHolder
import app.network.Subscription
import java.lang.reflect.Method

/**
 * A BaseViewModel that also implements StateHolder; its per-field state lives in the
 * MutableLiveData fields below, while its branch counters are shared by all instances through the
 * companion.
 */
class MyPageEditViewModel : BaseViewModel(), StateHolder {
    private var subscriptionEntry: Subscription.Entry? = null
    private var primaryRegistry: ListenerRegistry? = null
    private var secondaryRegistry: ListenerRegistry? = null
    /**
     * Backing stores for the exposed values; the accessors return these same objects, so a write
     * here reaches every observer of the returned LiveData.
     */
    private val titleData: MutableLiveData<String> = MutableLiveData()
    private val infoData: MutableLiveData<String> = MutableLiveData()
    private val labelData: MutableLiveData<String> = MutableLiveData()
    private val summaryData: MutableLiveData<String> = MutableLiveData()
    private val subtitleData: MutableLiveData<String> = MutableLiveData()
    private val hintData: MutableLiveData<String> = MutableLiveData()
    private val enabledData: MutableLiveData<Boolean> = MutableLiveData()
    private val visibleData: MutableLiveData<Boolean> = MutableLiveData()
    private val checkedData: MutableLiveData<Boolean> = MutableLiveData()
    private val valueData: MutableLiveData<String> = MutableLiveData()
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData()
    private val messageData: MutableLiveData<String> = MutableLiveData()
    private val countData: MutableLiveData<Long> = MutableLiveData()
    private var detailData: MutableLiveData<String> = MutableLiveData()
    private val nameData: MutableLiveData<String> = MutableLiveData()
    private var stateData: MutableLiveData<ConfigState> = MutableLiveData()
    private var itemData: MutableLiveData<ConfigState.ConfigGroup.ConfigItem> = MutableLiveData()
    private var indexData: MutableLiveData<Int> = MutableLiveData()
    private var flagData: MutableLiveData<Boolean> = MutableLiveData()
    private var clearData: MutableLiveData<String> = MutableLiveData()
    private var text: String? = null

    /**
     * Never throws; starting from branchState 0 it sets branchCounter to 97 and then branchState
     * to (97 + 63) % 128 = 32.
     */
    fun valueLiveData(): LiveData<String> {
        val step = branchState + 97
        branchCounter = step % 128
        val data: LiveData<String> = valueData
        branchState = (branchCounter + 63) % 128
        return data
    }

    /**
     * Returns only when branchState is odd, because step = branchState + 35 is then even; for
     * example, branchState 1 gives step 36, branchCounter 36, and a normal return.
     */
    fun loadingLiveData(): LiveData<Boolean> {
        val state = branchState
        branchCounter = (state + 105) % 128
        val data: LiveData<Boolean> = loadingData
        val step = state + 35
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * The first check passes only when branchState is odd, which makes branchCounter even, so next
     * = branchCounter + 5 is odd and the second check also passes; the returned value is null
     * until something has written loadingData.
     */
    private fun currentLoading(): Boolean? {
        val step = branchState + 17
        branchCounter = step % 128
        val value = loadingData.value
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = branchCounter + 5
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Passes the first check when branchState is odd, because step is then even; next is then even
     * plus 121, which is odd, so the second check cannot throw and branchState ends at (step % 128
     * + 121) % 128.
     */
    fun messageLiveData(): LiveData<String> {
        val step = branchState + 55
        var next = step % 128
        branchCounter = next
        val data: LiveData<String> = messageData
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        next += 121
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return data
    }

    /**
     * Both writes to branchState come from branchCounter, so the second write wins; the method
     * throws whenever branchCounter is odd, since branchCounter + 103 is then even.
     */
    private fun currentMessage(): String? {
        val step = branchCounter + 117
        branchState = step % 128
        val value = messageData.value
        val next = branchCounter + 103
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The value is read through getValueNN before the parity check; the method throws when
     * branchCounter is odd, because branchCounter + 5 is then even.
     */
    private fun currentCount(): Long {
        val step = branchCounter + 29
        branchState = step % 128
        val longValue = countData.getValueNN()
        val next = branchCounter + 5
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return longValue
    }

    /**
     * Both assignments are based on the same saved state, so only (state + 117) % 128 remains in
     * branchCounter; this accessor never throws.
     */
    fun detailLiveData(): LiveData<String> {
        val state = branchState
        branchCounter = (state + 107) % 128
        val data: LiveData<String> = detailData
        branchCounter = (state + 117) % 128
        return data
    }

    /**
     * Parity is taken before the read but checked after it; with branchCounter even, step =
     * branchCounter + 121 is odd and the name is returned.
     */
    private fun currentName(): String {
        val step = branchCounter + 121
        branchState = step % 128
        val parity = step % 2
        val valueNN = nameData.getValueNN()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return valueNN
    }

    /**
     * Never throws; the second counter is chained from the first, so branchState 0 gives
     * branchCounter 5 and then branchState (5 + 81) % 128 = 86.
     */
    fun stateLiveData(): LiveData<ConfigState> {
        val step = branchState + 5
        branchCounter = step % 128
        val data: LiveData<ConfigState> = stateData
        branchState = (branchCounter + 81) % 128
        return data
    }

    /**
     * The state is read via getValueNN and returned only when branchCounter + 43 is odd, that is,
     * when branchCounter is even.
     */
    private fun currentState(): ConfigState {
        val step = branchCounter + 43
        branchState = step % 128
        val data: LiveData<ConfigState> = stateData
        val valueNN = data.getValueNN()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return valueNN
    }

    /**
     * branchCounter takes the parity of step, so next = branchCounter + 103 is even, and the
     * method throws, exactly when branchState is even.
     */
    fun itemLiveData(): LiveData<ConfigState.ConfigGroup.ConfigItem> {
        val step = branchState + 61
        branchCounter = step % 128
        val data: LiveData<ConfigState.ConfigGroup.ConfigItem> = itemData
        val next = branchCounter + 103
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Throws before branchState is updated whenever branchState + 35 is odd, that is, when
     * branchState is even; on success branchState becomes (branchCounter + 115) % 128.
     */
    private fun currentItem(): ConfigState.ConfigGroup.ConfigItem {
        val step = branchState + 35
        branchCounter = step % 128
        val valueNN = itemData.getValueNN()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = branchCounter + 115
        branchState = next % 128
        return valueNN
    }

    /**
     * When branchCounter is even, step is odd and passes the first check; step % 128 is then odd,
     * so adding 59 gives an even next and the second check passes too, which means this returns
     * exactly when branchCounter is even.
     */
    fun indexLiveData(): LiveData<Int> {
        val step = branchCounter + 69
        var next = step % 128
        branchState = next
        val data: LiveData<Int> = indexData
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        next += 59
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * next is built from the branchState just written, so it is odd, and the method throws,
     * exactly when branchCounter is odd; for example, branchCounter 0 gives 59, then 72, and a
     * return.
     */
    fun flagLiveData(): LiveData<Boolean> {
        val step = branchCounter + 59
        branchState = step % 128
        val data: LiveData<Boolean> = flagData
        val next = branchState + 13
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Returns only when branchState is odd, because branchState + 29 is then even; branchState
     * itself is left unchanged.
     */
    fun clearLiveData(): LiveData<String> {
        val step = branchState + 29
        branchCounter = step % 128
        val data: LiveData<String> = clearData
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * beforeInputChange runs before the item is stored, so it still sees the previous item; the
     * store happens before either parity check, so the new value is kept even when the method then
     * throws, which happens when branchState is even.
     */
    fun setItem(item: ConfigState.ConfigGroup.ConfigItem) {
        val step = branchState + 11
        branchCounter = step % 128
        beforeInputChange()
        itemData.value = item
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchCounter + 19
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * LiveData.value must be set on the main thread; the index is stored first, and the method
     * throws afterwards when branchCounter is odd, because branchCounter + 63 is then even.
     */
    fun setIndex(index: Int) {
        val step = branchCounter + 23
        branchState = step % 128
        indexData.value = index
        val next = branchCounter + 63
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The flag is stored before the check; branchState takes the parity of branchCounter + 49, so
     * next is odd, and the method throws, when branchCounter is odd.
     */
    fun setFlag(flag: Boolean) {
        val step = branchCounter + 49
        branchState = step % 128
        flagData.value = flag
        val next = branchState + 123
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Writes an empty string as the clear signal before checking parity, so observers are notified
     * even when the method throws, which happens when branchState is even.
     */
    fun clearInput() {
        val step = branchState + 91
        branchCounter = step % 128
        clearData.value = ""
        val next = branchState + 9
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Like setItem, this calls beforeInputChange before the store, and the name is kept even on
     * the throw path, which is taken when branchCounter is odd.
     */
    fun setName(name: String) {
        val step = branchCounter + 41
        branchState = step % 128
        beforeInputChange()
        nameData.value = name
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchState + 35
        branchCounter = next % 128
    }

    /**
     * Companion state is per class rather than per instance, so the counters and key table are
     * shared by every MyPageEditViewModel.
     */
    companion object {
        private var progressChar = '\u0000'
        private var keyTable: CharArray? = null
        private var decodeStep = 0
        private var decodeTick = 0
        private var branchCounter = 0
        private var branchState = 0

        // Decodes an obfuscated char array through a key table and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeChars(chars: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // A single DecodeState object carries the current pair index and the working fields
            // third to sixth; it is passed by reference into the reflective helpers, which is how
            // they see the pair being processed.
            val state = DecodeState()
            var table = keyTable
            // When a key table is present, each of its chars is mapped through the reflective char
            // method into a new array, and only that copy is used below, so keyTable itself is
            // left unchanged.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val step = decodeStep + 59
                    decodeTick = step % 128
                    val tableChar = table[i]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // The method is looked up by its integer id first, and load is called only
                        // when the lookup returns null.
                        var method = ReflectionCache.find(695746539)
                        if (method == null) {
                            // combineMeasuredStates(0, 0) returns 0, so this seed char is 3767.
                            val seedChar = (3767 - View.combineMeasuredStates(0, 0)).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val seedOffset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 125
                            // lastIndexOf on an empty string returns -1, so this seed length is 5.
                            val seedLength = TextUtils.lastIndexOf("", '0') + 6
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = ReflectionCache.load(
                                seedChar, seedOffset, seedLength, -1019237409, false,
                                decryptString(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the helper throws in an
                        // InvocationTargetException; rethrowing the cause, when there is one,
                        // surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedChar
                }
                decodeStep = (decodeTick + 87) % 128
                table = decodedTable
            }

            // The same reflective char method turns progressChar into keyChar, whose code is then
            // used as the row width when indexing the table, as in row * keyChar + column.
            val keyChar = try {
                val args = arrayOf<Any?>(progressChar.code)
                var method = ReflectionCache.find(695746539)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val seedChar = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 3767).toChar()
                    val seedOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 126
                    // indexOf on an empty string returns -1, so this seed length is 4 + 1 = 5.
                    val seedLength = 4 - TextUtils.indexOf("", '0', 0)
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    method = ReflectionCache.load(
                        seedChar, seedOffset, seedLength, -1019237409, false,
                        decryptString(first.toShort(), second, second.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length, the last char is handled alone by subtracting offset and count
            // drops by one, so the pair loop never reads past the end; for example, length 5 gives
            // count 4 and result[4] = chars[4] - offset.
            val result = CharArray(length)
            val count: Int
            if (length % 2 != 0) {
                decodeTick = (decodeStep + 93) % 128
                count = length - 1
                result[count] = (chars[count].code - offset).toChar()
            } else {
                count = length
            }
            // Input is processed two chars at a time, and state.index advances by 2 after each
            // pair.
            if (count > 1) {
                decodeStep = (decodeTick + 69) % 128
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index].code
                    state.second = chars[state.index + 1].code
                    // A pair of identical chars skips the table entirely, and each char only has
                    // offset subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first - offset).toChar()
                        result[state.index + 1] = (state.second - offset).toChar()
                    } else {
                        // Otherwise a 13-argument helper is called with the shared state and
                        // keyChar in alternating slots, and its int result is compared with
                        // state.third to choose one of three table lookups.
                        val firstColumn = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyChar.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyChar.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyChar.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyChar.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.find(-986605776)
                            if (method == null) {
                                // getPackedPositionChild(0L) returns -1 for a group-type packed
                                // position, so this seed char is 0, and Color.blue(0) is 0, so the
                                // seed offset is 131.
                                val seedChar = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                val seedOffset = 131 - Color.blue(0)
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val seedLength = 6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                                val first: Byte = -1
                                method = ReflectionCache.load(
                                    seedChar, seedOffset, seedLength, 796263172, false,
                                    decryptString(first.toShort(), (first.toInt() and 0x39).toByte(), 0.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match, the first output char comes from an index computed by a
                        // second reflective helper, and the second comes from row fourth, column
                        // third.
                        if (firstColumn == state.third) {
                            decodeTick = (decodeStep + 23) % 128
                            val startIdx = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyChar.code
                                args[8] = state
                                args[7] = keyChar.code
                                args[6] = keyChar.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyChar.code
                                args[2] = keyChar.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.find(-1259859225)
                                if (method == null) {
                                    val seedChar = (24825 - Color.blue(0)).toChar()
                                    val seedOffset = 77 - (ViewConfiguration.getScrollBarSize() shr 8)
                                    val timeout = ViewConfiguration.getZoomControlsTimeout()
                                    val seedLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4
                                    val first: Byte = -1
                                    method = ReflectionCache.load(
                                        seedChar, seedOffset, seedLength, 1588561619, false,
                                        decryptString(first.toShort(), (first.toInt() and 0x35).toByte(), 0.toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val endIdx = state.fourth * keyChar.code + state.third
                            result[state.index] = table!![startIdx]
                            result[state.index + 1] = table[endIdx]
                        } else if (state.fifth == state.fourth) {
                            state.sixth = (state.sixth + keyChar.code - 1) % keyChar.code
                            state.third = (state.third + keyChar.code - 1) % keyChar.code
                            val startIdx = state.fifth * keyChar.code + state.sixth
                            val endIdx = state.fourth * keyChar.code + state.third
                            result[state.index] = table!![startIdx]
                            result[state.index + 1] = table[endIdx]
                        } else {
                            val startIdx = state.fifth * keyChar.code + state.third
                            val endIdx = state.fourth * keyChar.code + state.sixth
                            result[state.index] = table!![startIdx]
                            result[state.index + 1] = table[endIdx]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char is XORed with 0x359a as a last step, including the odd trailing
            // char and the identical pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The result goes into out[0] because the method itself returns nothing, so the caller
            // must pass an array with at least one slot.
            out[0] = String(result)
        }

        /**
         * Static reader that takes the view model from args[0] and returns its nameData as
         * read-only LiveData; both counter writes use the same saved branchCounter, so branchState
         * ends at (branchCounter + 39) % 128, and nothing is thrown.
         */
        @JvmStatic
        private fun nameLiveDataOf(args: Array<Any?>): Any? {
            val model = args[0] as MyPageEditViewModel
            val counter = branchCounter
            branchState = (counter + 117) % 128
            val data: LiveData<String> = model.nameData
            branchState = (counter + 39) % 128
            return data
        }
    }
}
