/*
 * Forwards a Long to StoreOrderCartFragment.handleValue on a bound receiver, packaged as a Kotlin
 * function reference so it can be passed wherever a (Long) -> Unit is expected. Each construction
 * builds the reference's name and signature with firstName and secondName. Both feed fixed arrays
 * through decrypt, which fetches its per-character helpers through ReflectionLoader by numeric id
 * and uses decodeName for short method names. The companion counters are shared by every instance
 * and are updated on each call without locking.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionReferenceImpl gets arity 1, flags 0, the bound receiver and StoreOrderCartFragment as
 * owner; name and signature are decoded before the superclass constructor runs, so an exception
 * from decrypt aborts construction.
 */
internal class LongCallback(disconnectReceiver: Any?) :
    FunctionReferenceImpl(1, disconnectReceiver, StoreOrderCartFragment::class.java, firstName(), secondName(), 0),
    Function1<Long, Unit> {

    /**
     * callTock starts at 1, and each call sets it to ((callTock + 3) % 128 + 57) % 128 through
     * invokeTarget's write to callTick, which keeps it odd: 1 gives 4 then 61, and 61 gives 64
     * then 121. So tock is odd and the NullPointerException branch is not reached in sequential
     * calls.
     */
    override fun invoke(p1: Long) {
        val ignored = 2 % 2
        val tick = callTock + 81
        callTick = tick % 128
        val tickParity = tick % 2
        invokeTarget(p1)
        val tock = callTick + 57
        callTock = tock % 128
        if (tock % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun invokeTarget(value: Long) {
        val ignored = 2 % 2
        val tick = callTock + 91
        callTick = tick % 128
        val tickParity = tick % 2
        // The bound receiver must be a StoreOrderCartFragment; any other receiver, null included,
        // fails the cast before handleValue is reached.
        StoreOrderCartFragment.handleValue(receiver as StoreOrderCartFragment, value)
        val tock = callTock + 3
        callTick = tock % 128
        val tockParity = tock % 2
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSalt: Int = 137
        private var cipherTick = 0
        private var cipherTock = 1
        private var callTick = 0
        private var callTock = 1
        private var longSeed = -8822227027110147789L
        private var intSeed = -784348877
        private var charSeed = '\u1a22'
        private val XOR_MASK = 0x85912742d13fc933uL.toLong()

        /**
         * Builds the reference name by passing fixed key, table and input arrays through decrypt,
         * then interns the result so equal names share one String instance.
         */
        private fun firstName(): String {
            val seed = TextUtils.getOffsetAfter("", 0) + 370286586
            val keyChars = charArrayOf()
            val tableChars = charArrayOf()
            val mask = (TextUtils.getOffsetAfter("", 0) + 57991).toChar()
            val input = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decrypt(seed, keyChars, tableChars, mask, input, decoded)
            return (decoded[0] as String).intern()
        }

        /**
         * Same pipeline as firstName with its own seed and mask, yielding the signature string
         * given to FunctionReferenceImpl.
         */
        private fun secondName(): String {
            val seed = KeyEvent.getDeadChar(0, 0) + 72391118
            val keyChars = charArrayOf()
            val tableChars = charArrayOf()
            val mask = (2072 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
            val input = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decrypt(seed, keyChars, tableChars, mask, input, decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes an obfuscated string; each step runs through reflectively resolved helpers.
        private fun decrypt(
            seed: Int,
            keyChars: CharArray,
            tableChars: CharArray,
            mask: Char,
            input: CharArray,
            out: Array<Any?>
        ) {
            val ignored = 2 % 2
            val state = CipherState()
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            // Works on copies, so the keyChars and tableChars arrays passed in are not modified by
            // the mixing below.
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            table[2] = (table[2].code + seed).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.index = 0
            // state carries the index and the current key char between the reflective helpers; the
            // loop itself increments index once per pass, after the output char is written.
            while (state.index < inputLength) {
                val tick = cipherTock + 123
                cipherTick = tick % 128
                val tickParity = tick % 2
                val tableIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper is fetched by a fixed id and is loaded through
                    // ReflectionLoader.load only when getCached returns null.
                    var method = ReflectionLoader.getCached(1954374505)
                    if (method == null) {
                        method = ReflectionLoader.load(
                            (41584 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            40 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5, 1198961024, false, "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in an
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and one without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val nextIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionLoader.getCached(852409275)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loaderChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaderOffset = 83 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                        val loaderLength = 5 - View.resolveSize(0, 0)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionLoader.load(
                            loaderChar, loaderOffset, loaderLength, 29714770, false,
                            decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy + 3).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the first four key slots feed mixedKey through index % 4, so keys must hold
                // at least four chars; the product stays an Int, e.g. a key code of 2 gives 65436.
                val mixedKey = keys[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixedKey
                    args[0] = state
                    var method = ReflectionLoader.getCached(-1895476707)
                    if (method == null) {
                        val loaderChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val loaderOffset = 94 - Drawable.resolveOpacity(0, 0)
                        val loaderLength = Color.blue(0) + 5
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionLoader.load(
                            loaderChar, loaderOffset, loaderLength, -1139900172, false,
                            decodeName(zero.toShort(), zeroCopy.toShort(), (zeroCopy + 2).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixedNext = keys[nextIndex].code * 32718
                // This reads table[tableIndex] again, not table[nextIndex], so the fourth helper
                // sees the same table char as the third.
                val nextTableChar = table[tableIndex]
                val mixedChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextTableChar.code
                    args[0] = mixedNext
                    var method = ReflectionLoader.getCached(-2005756997)
                    if (method == null) {
                        val loaderChar = (38522 - Drawable.resolveOpacity(0, 0)).toChar()
                        val length = PointF.length(0.0F, 0.0F)
                        val loaderOffset = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 198
                        val loaderLength = TextUtils.indexOf("", "", 0, 0) + 5
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionLoader.load(
                            loaderChar, loaderOffset, loaderLength, -1149681326, false,
                            decodeName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwriting table[nextIndex] and keys[nextIndex] means later passes that hit the
                // same slot see mixed values rather than the originals.
                table[nextIndex] = mixedChar
                keys[nextIndex] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // The output char is the updated key char xor the input char xor three seed terms.
                // The int and char terms are cut to 32 and 16 bits before widening, and the final
                // toInt().toChar() keeps only the low 16 bits. Nothing reassigns the seeds, so
                // those terms are the same on every call.
                result[position] = (keys[nextIndex].code.toLong() xor inputChar.code.toLong()
                        xor (longSeed xor XOR_MASK)
                        xor (intSeed.toLong() xor XOR_MASK).toInt().toLong()
                        xor (charSeed.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val tock = cipherTick + 45
                cipherTock = tock % 128
                val tockParity = tock % 2
            }
            out[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of 1 - first * 3 bytes. The first byte is offset + 103, and each
         * further byte subtracts the next nameBytes entry, starting at 4 - second * 4; toByte
         * keeps the low 8 bits. Every call here passes first = 0, so one byte results and
         * nameBytes is never read.
         */
        private fun decodeName(first: Short, second: Short, offset: Int): String {
            var position = 4 - second * 4
            var value = offset + 103
            val source = nameBytes
            val length = 1 - first * 3
            val bytes = ByteArray(length)
            var index: Int
            // nameBytes is a non-null val, so the else branch runs.
            if (source == null) {
                val previous = position
                position++
                value = previous + -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source!![position]
                position++
                value += -b
                index = next
            }
        }
    }
}
