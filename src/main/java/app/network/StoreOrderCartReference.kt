/*
 * Binds a one-argument function reference to a SomeStoreOrderCartViewModel, so that calling it
 * with a Long passes the value to the view model's read method. The reference's name and signature
 * come from decodeShortString and decodeLongString, evaluated while the superclass constructor
 * arguments are built. Both delegate to decodeString. It offsets each source char by a step, maps
 * it through a reflectively resolved helper keyed by seed, then optionally rotates and reverses
 * the buffer. decodeSecret builds the string argument for the lookup of the helper that advances
 * the decoder's cursor. The companion counters are shared by all instances.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

/**
 * The superclass arguments are, in order: arity 1, the bound receiver, the owner class, the
 * decoded name, the decoded signature and flags 0.
 */
internal class StoreOrderCartReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, SomeStoreOrderCartViewModel::class.java, decodeShortString(), decodeLongString(), 0), (Long) -> Unit {
    override fun invoke(p1: Long) {
        val zero = 2 % 2
        val counter = stateB + 7
        stateA = counter % 128
        val parity = counter % 2
        // The cast raises ClassCastException when the bound receiver is not a
        // SomeStoreOrderCartViewModel.
        val viewModel = receiver as SomeStoreOrderCartViewModel
        // Both branches pass p1 to read; which one runs depends on the parity of the updated
        // counter.
        if (parity != 0) {
            viewModel.read(p1)
            val trap = 96 / 0
        } else {
            viewModel.read(p1)
        }
    }

    companion object {
        private val encodedBytes: kotlin.ByteArray = byteArrayOf()
        private val encodedKey = 149
        private var seed = 30751578
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Decodes a string; the per-character transform and the index step run through reflectively resolved helpers.
        private fun decodeString(
            shift: Int,
            step: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // state.read is the cursor for both the mapping loop and the reverse loop, and
            // state.current holds the raw code of the source char.
            val state = DecodeState4()
            val decoded = CharArray(length)
            state.read = 0
            // state.read changes only through the reflective call at the end of each pass, so that
            // call must advance it for the loop to end; chars must hold at least length entries.
            while (state.read < length) {
                val counter = tempIndexB + 21
                tempIndexA = counter % 128
                state.current = chars[state.read].code
                // Each output char starts as the source code plus step, cut to 16 bits by toChar,
                // and is then replaced by the helper's result for that char and seed.
                decoded[state.read] = (step + state.current).toChar()
                val position = state.read
                val ch = decoded[position]
                val key = seed
                try {
                    val args = arrayOf(ch.code, key)
                    // The Method is reused from the cache by id; ReflectionCache.read is reached
                    // only when the lookup yields null.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val complex = TypedValue.complexToFloat(0)
                        method = ReflectionCache.read((1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(), 5 + (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1), 5 + (Process.myPid() shr 22), 149817830, false, "", arrayOf(Int::class.java, Int::class.java))
                    }
                    decoded[position] = ((method as Method).invoke(null, *args) as Char)
                } catch (e: kotlin.Throwable) {
                    // The cause of a reflective failure is rethrown when present, so callers see
                    // the helper's own exception rather than the wrapper.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val first = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val second = 157 - TextUtils.indexOf("", '0')
                        val third = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val zeroByte = 0.toByte()
                        val zeroInt = zeroByte.toInt()
                        method = ReflectionCache.read(first, second, third, -102610170, false, decodeSecret(zeroByte, zeroInt, zeroInt), arrayOf(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: kotlin.Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, moving the first shift chars to the end: for length 5 and
            // shift 2, abcde becomes cdeab. shift must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                // The snapshot is needed because both arraycopy calls must read the pre-rotation
                // order while writing into decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal reads decoded from its end into a separate buffer and copies the result
            // back, so no char is overwritten before it is read.
            if (reverse) {
                val counter = tempIndexB + 107
                tempIndexA = counter % 128
                val reversed = CharArray(length)
                state.read = 0
                val next = tempIndexB + 35
                tempIndexA = next % 128
                while (state.read < length) {
                    reversed[state.read] = decoded[length - state.read - 1]
                    // As in the mapping loop, only this call can move state.read, so it must
                    // advance the cursor for the loop to end.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val first = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val second = 158 - TextUtils.getOffsetAfter("", 0)
                            val third = 5 + View.MeasureSpec.getMode(0)
                            val zeroByte = 0.toByte()
                            val zeroInt = zeroByte.toInt()
                            method = ReflectionCache.read(first, second, third, -102610170, false, decodeSecret(zeroByte, zeroInt, zeroInt), arrayOf(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: kotlin.Throwable) {
                        throw e.cause ?: e
                    }
                }
                val last = tempIndexB + 103
                tempIndexA = last % 128
                System.arraycopy(reversed, 0, decoded, 0, length)
            }
            // The decoded string is handed back through out[0] for the caller to cast.
            out[0] = String(decoded)
        }

        /**
         * Builds a string of size*4 + 1 bytes. The first byte is 99 - 3*base, and each later byte
         * adds the next encodedBytes entry, starting at index 4 - 3*offset, to the running value.
         * With size 0 the loop returns after one byte without indexing encodedBytes.
         */
        private fun decodeSecret(size: kotlin.Byte, offset: Int, base: Int): String {
            var value = 99 - base * 3
            val data = encodedBytes
            var idx = 3 - offset * 3
            val last = size * 4
            val arr = ByteArray(last + 1)
            var pos: Int
            if (data == null) {
                pos = 0
                value = idx + value
            } else {
                pos = 0
            }
            while (true) {
                arr[pos] = value.toByte()
                if (pos == last) return String(arr, Charsets.ISO_8859_1)
                idx++
                pos++
                value = data[idx] + value
            }
        }

        private fun decodeShortString(): String {
            val shift = 8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val step = 295 + (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val length = 17 + TextUtils.getTrimmedLength("")
            val chars = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            // reverse is false here, so decodeString applies only the per-char mapping and the
            // rotation.
            decodeString(shift, step, false, length, chars, out)
            return (out[0] as kotlin.String).intern()
        }

        private fun decodeLongString(): String {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            // The sign of the packed position adjusts the base 20 by -1, 0 or 1.
            val shift = 20 + (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val step = 287 + TextUtils.indexOf("", "", 0)
            val length = 22 + Process.getGidForName("")
            val chars = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            // reverse is false here as well, so only the mapping and the rotation by shift apply.
            decodeString(shift, step, false, length, chars, out)
            return (out[0] as kotlin.String).intern()
        }
    }
}
