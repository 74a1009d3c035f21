/*
 * Holds the state for a screen that steps through a list of order numbers. The list and the
 * current index live in the SavedStateHandle, so they survive process recreation. A loading flag
 * is read from tabsHolder.store when the model is created and exposed as read-only LiveData;
 * refresh clears it and writes false back to the store. The saved-state key for the position is
 * built at construction by a companion routine that runs sixteen rounds of a block transform over
 * packed integers, calling helper methods loaded through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import java.lang.reflect.Method

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.BlockCipher
import app.network.ReflectionCache
import app.network.SavedStateDelegateFactory
import app.network.TabsHolder

class SomeOrderDetailAViewModel @Inject constructor(savedStateHandle: SavedStateHandle, private val tabsHolder: TabsHolder) : BaseViewModel(savedStateHandle) {

    /**
     * Defaults to an empty list when nothing was saved under this key, in which case
     * currentOrderNum cannot be read.
     */
    val orderNums: List<Long> by SavedStateDelegateFactory(savedStateHandle, "orderNumbers", emptyList<Long>())
    /**
     * The key comes from positionKey(), which runs the companion decode during property
     * initialization.
     */
    var currentPosition: Int by SavedStateDelegateFactory(savedStateHandle, positionKey(), 0)
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Throws IndexOutOfBoundsException when currentPosition is outside the list, e.g. position 0
     * with an empty list.
     */
    val currentOrderNum: Long
        get() = orderNums[currentPosition]

    val loading: LiveData<Boolean>
        get() = loadingState

    /**
     * This block must stay below the loadingState declaration. viewModelScope starts on
     * Dispatchers.Main.immediate, so the coroutine can assign loadingState before init returns.
     */
    init {
        loadState()
    }

    /**
     * The flag is cleared at once on the caller's thread; the store write finishes later in
     * viewModelScope.
     */
    fun refresh() {
        loadingState.value = false
        viewModelScope.launch {
            tabsHolder.store.save(false)
        }
    }

    private fun loadState() {
        viewModelScope.launch {
            // Assigns through value, which is allowed because viewModelScope resumes on the main
            // dispatcher.
            loadingState.value = tabsHolder.store.load()
        }
    }

    // Key under which the current position is kept in the saved state.
    private fun positionKey(): String {
        val out = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 7 - MotionEvent.axisFromString(""), out)
        // Interning makes equal keys share one String instance.
        return (out[0] as String).intern()
    }

    companion object {
        /**
         * Byte table that methodName walks to build each byte after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Set once by the companion init and read, never written, by decrypt.
         */
        private var cipherKey: IntArray? = null

        init {
            initCipherKey()
        }

        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decodes an encoded string constant of the given length into out[0].
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key entry is mapped through an Int-to-Int helper. Only the size of the mapped
            // array is used afterwards.
            var key = cipherKey
            if (key != null) {
                val converted = IntArray(key.size)
                for (i in key.indices) {
                    converted[i] = try {
                        val args = arrayOf<Any?>(key[i])
                        // The helper is loaded only when cachedMethod returns null for this id.
                        var method = ReflectionCache.cachedMethod(1869716954)
                        if (method == null) {
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.loadMethod(
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 26617).toChar(),
                                AndroidCharacter.getMirror('0').code + 212,
                                TextUtils.indexOf("", "", 0) + 5,
                                1551519539, false, methodName(b.toShort(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exceptions, so the cause is rethrown to
                        // surface the original error.
                        throw e.cause ?: e
                    }
                }
                key = converted
            }
            // Throws NullPointerException if cipherKey was never set.
            val keyLength = key!!.size
            val expanded = IntArray(keyLength)
            var source = cipherKey
            if (source != null) {
                val converted = IntArray(source.size)
                for (i in source.indices) {
                    converted[i] = try {
                        val args = arrayOf<Any?>(source[i])
                        var method = ReflectionCache.cachedMethod(1869716954)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.loadMethod(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26618).toChar(),
                                260 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                5 - KeyEvent.getDeadChar(0, 0),
                                1551519539, false, methodName(b.toShort(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            // Copies keyLength mapped entries into the round-key array. The later steps index it
            // up to 17, so it needs at least 18 entries.
            System.arraycopy(source, 0, expanded, 0, keyLength)
            state.index = 0
            // Each pass reads two ints from data and emits four chars, so data needs an even size.
            // The loop never advances state.index itself; the helper called at the end of each
            // block is the only step that can.
            while (state.index < data.size) {
                // Each int is split into high and low 16-bit chars, e.g. 0x00010002 gives chars 1
                // and 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Recombining the chars gives back the original ints as the two halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipher.prepareKey(expanded)
                // In each of the sixteen rounds, the left half is xored with that round's key and
                // passed through mix. The helper's result becomes the new right half, and the old
                // right half moves to the left.
                for (step in 0 until 16) {
                    state.left = state.left xor expanded[step]
                    val mixed = BlockCipher.mix(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.cachedMethod(109855307)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(
                                View.getDefaultSize(0, 0).toChar(),
                                559 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap from the last round, then xors in round keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor expanded[16]
                state.left = state.left xor expanded[17]
                // ushr keeps the high char unsigned when the top bit is set.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.prepareKey(expanded)
                // Writes the four chars of this block starting at index*2, so blocks at data
                // positions 0 and 2 fill chars 0–3 and 4–7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cachedMethod(-1112987834)
                    if (method == null) {
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.loadMethod(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            280 - View.resolveSize(0, 0),
                            Color.green(0) + 5,
                            -1901922897, false, methodName(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the output.
            out[0] = String(chars, 0, length)
        }

        // Builds the name of a reflectively loaded helper method.
        private fun methodName(s: Short, b: Byte, s1: Short): String {
            // Both call sites pass s = 0, so pos starts at 4; b = 0 gives value 68 and b = 1 gives
            // 122.
            var pos = s * 4 + 4
            var value = b * 54 + 68
            val span = s1 * 4
            val source: ByteArray? = nameBytes
            // The loop stops when index equals -span, so exactly 1 - span bytes are written. With
            // span 0 the result is one byte.
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index = -1
            // Runs only when the table is null; it moves pos forward by one and subtracts pos from
            // value.
            if (source == null) {
                var next = pos
                next++
                index = -1
                value = -pos + value
                pos = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 turns each byte into one char from 0 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the running value minus the next table byte, reading the
                // table forward from pos.
                val current = source!![pos]
                pos++
                value = -current + value
            }
        }
    }
}
