/*
 * Exposes GlobalJoinMarketingViewModel.onMarketingAction as a bound Kotlin function reference of
 * arity one, so callers can pass it wherever a (Category2) -> Unit is expected. The name and JVM
 * signature handed to FunctionReferenceImpl are built at construction time by decodeChars.
 * decodeChars shifts each source char, transforms it through reflectively resolved helpers, then
 * rotates the buffer and optionally reverses it. invoke delegates to submit, which calls the view
 * model, and both update the static cursor and flip counters that every instance shares.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel

/**
 * FunctionReferenceImpl takes arity, bound receiver, owner class, name, signature and flags; arity
 * 1 matches the single Category2 parameter, and referenceName and referenceSignature run on every
 * construction, so each new instance repeats the decoding.
 */
internal class MarketingActionRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalJoinMarketingViewModel::class.java,
    referenceName(),
    referenceSignature(),
    0,
), (Category2) -> Unit {

    override fun invoke(p1: Category2) {
        // invoke writes flip here, but submit overwrites flip before reading it, so only submit's
        // value reaches cursor.
        val counter = cursor + 83
        flip = counter % 128
        val parity = counter % 2
        submit(p1)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Casting the bound receiver means any receiver that is not a GlobalJoinMarketingViewModel
     * fails with ClassCastException before onMarketingAction runs.
     */
    fun submit(r: Category2) {
        val counter = cursor + 123
        flip = counter % 128
        if (counter % 2 == 0) {
            (receiver as GlobalJoinMarketingViewModel).onMarketingAction(r)
            throw NullPointerException()
        }
        (receiver as GlobalJoinMarketingViewModel).onMarketingAction(r)
        // Advances cursor from flip: from cursor 0, flip becomes 123 and cursor becomes (123 +
        // 117) % 128 = 112; an even cursor always gives an odd flip and then an even cursor again,
        // so cursor stays even from its start at 0.
        val next = flip + 117
        cursor = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The counters here are static, so all instances read and write the same values; the helpers
     * only build the strings passed to the superclass.
     */
    companion object {
        private val decodeTable: ByteArray = ByteArray(0)
        private var stateA: Int = 0
        private val decodeOffset: Int = 146
        private var stateB: Int = 1
        @JvmStatic
        private var cursor: Int = 0
        @JvmStatic
        private var flip: Int = 1
        /**
         * Assigned in init and passed with every character code to the first reflected helper in
         * decodeChars.
         */
        @JvmStatic
        private var seed: Int = 0

        init {
            seed = 30751688
        }

        // Decodes the name of the referenced function.
        @JvmStatic
        private fun referenceName(): String {
            // Color.argb of all-zero channels is 0, so the rotation is 22; a positive scroll
            // friction makes compareTo return 1 and the offset 185; Color.red(0) is 0, giving a
            // length of 37.
            val rotation = Color.argb(0, 0, 0, 0) + 22
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val charOffset = scrollFriction.compareTo(0.0f) + 184
            val length = 37 - Color.red(0)
            val source = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(rotation, charOffset, false, length, source, out)
            return (out[0] as String).intern()
        }

        // Decodes the JVM signature of the referenced function.
        @JvmStatic
        private fun referenceSignature(): String {
            // Color.alpha(0) is 0, giving rotation 94; any tap timeout below 65536 shifted right
            // by 16 is 0, leaving the offset at 181; a positive global action key timeout gives
            // length 137, so the rotation stays within the length.
            val rotation = 94 - Color.alpha(0)
            val charOffset = (ViewConfiguration.getTapTimeout() shr 16) + 181
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val length = globalActionKeyTimeout.compareTo(0L) + 136
            val source = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(rotation, charOffset, true, length, source, out)
            return (out[0] as String).intern()
        }

        // Decodes a character array, rotating and optionally reversing it; helpers are resolved by reflection.
        @JvmStatic
        private fun decodeChars(rotation: Int, charOffset: Int, reverse: Boolean, length: Int, source: CharArray, result: Array<Any?>) {
            // The per-character loop never increments state.index itself; it advances only through
            // the second reflected helper, which receives the shared state object.
            val state = DecodeState4()
            var buf = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = source[state.index].code
                // Each char first gets charOffset added, then the first helper replaces it with a
                // value computed from that code and seed.
                buf[state.index] = (charOffset + state.value).toChar()
                val pos = state.index
                val c = buf[pos]
                val currentSeed = seed
                val charValue = try {
                    // A non-null value from cachedMethod is used directly; the lookup arguments
                    // are computed and resolveMethod called only when it returns null.
                    var method: Any? = ReflectionCache.cachedMethod(1004919567)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectionCache.resolveMethod(
                            minVolume.compareTo(0.0f).toChar(),
                            elapsedRealtime.compareTo(0L) + 4,
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(c.code, currentSeed)) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause lets callers see the helper's own exception; a
                    // throwable without a cause is rethrown as is.
                    throw th.cause ?: th
                }
                buf[pos] = charValue
                try {
                    // Uses the same cache key and resolve key as the call inside the reverse loop,
                    // and passes the state object as both arguments.
                    var method: Any? = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        val mode = View.MeasureSpec.getMode(0)
                        val lookupChar = mode.toChar()
                        val deadChar = 158 - KeyEvent.getDeadChar(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val lookupLength = 6 - globalActionKeyTimeout.compareTo(0L)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolveMethod(
                            lookupChar,
                            deadChar,
                            lookupLength,
                            -102610170,
                            false,
                            decodeBytes(b.toShort(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *arrayOf<Any>(state, state))
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
            }
            // Rotates left by rotation places: with length 5, "abcde" and rotation 2, the first
            // two chars move to the end, giving "cdeab"; a rotation larger than length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val tmp = CharArray(length)
                System.arraycopy(buf, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, buf, length - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, buf, 0, length - state.shift)
            }
            // Reversal runs after rotation, so chars are rotated first and then read back to
            // front; here too state.index moves only through the reflected helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val counter = stateB + 121
                stateA = counter % 128
                val parity = counter % 2
                while (state.index < length) {
                    reversed[state.index] = buf[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.cachedMethod(-890660369)
                        if (method == null) {
                            val lookupChar = ViewConfiguration.getFadingEdgeLength().shr(16).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val lookupStart = uptimeMillis.compareTo(0L) + 157
                            val packedPositionChild = ExpandableListView.getPackedPositionChild(0L)
                            val lookupLength = 4 - packedPositionChild
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolveMethod(
                                lookupChar,
                                lookupStart,
                                lookupLength,
                                -102610170,
                                false,
                                decodeBytes(b.toShort(), b1, b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *arrayOf<Any>(state, state))
                    } catch (th3: Throwable) {
                        throw th3.cause ?: th3
                    }
                    val step = stateA + 21
                    stateB = step % 128
                    val stepParity = step % 2
                }
                buf = reversed
            }
            // The text is handed back through result[0] because the method returns Unit.
            result[0] = String(buf)
        }

        // Builds a string from the decode table, one byte per character.
        @JvmStatic
        private fun decodeBytes(s: Short, b: Byte, b1: Byte): String {
            // pos is incremented before each read, so the first table byte read is at 4 - 4s; last
            // = 4b gives 4b + 1 output bytes, value starts at 3·b1 + 99, and each later byte adds
            // the next table entry to the previous value.
            var pos = 3 - s * 4
            val bytes = decodeTable
            val last = b * 4
            var value = b1 * 3 + 99
            val out = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value = pos + last
            } else {
                index = 0
            }
            // With all-zero arguments last is 0, so one byte is written and the method returns
            // before reading the table.
            while (true) {
                pos++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This String constructor takes a high byte, here 0, so each byte becomes a
                    // char whose low eight bits are that byte.
                    return java.lang.String(out, 0).toString()
                }
                val step = bytes[pos]
                index = next
                value += step
            }
        }
    }
}
