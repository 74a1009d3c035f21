/*
 * Exposes a zero-argument callback that, when invoked, passes its bound receiver to the static
 * JoinStartHost.refresh. The name and signature strings handed to FunctionReferenceImpl are built
 * at construction by decodeFirst and decodeSecond, which both run decodeChars. decodeChars calls
 * MethodCache to find each reflective helper by a fixed integer id and falls back to resolving it
 * when the cache returns null. All instances share the companion's mod-128 counters and cursors,
 * which invoke, refresh and decodeChars update on every call.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass gets arity 0, the bound receiver, JoinStartHost as owner, and two strings that
 * decodeFirst and decodeSecond compute again for each new instance; implementing () -> Unit lets
 * the object be passed wherever a no-argument callback is expected.
 */
internal class JoinStartRefreshRef(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, JoinStartHost::class.java, decodeFirst(), decodeSecond(), 0
), () -> Unit {
    /**
     * Wraps refresh in counter updates that stay within 0..127, so with counterB at 0 counterA
     * becomes 57 before refresh runs.
     */
    override fun invoke() {
        counterA = (counterB + 57) % 128
        refresh()
        val step = counterA + 25
        counterB = step % 128
        if (step % 2 != 0) {
            83 / 0
        }
    }

    /**
     * The receiver must be a JoinStartHost: another type fails the cast with ClassCastException,
     * and a null receiver fails the non-null cast with NullPointerException.
     */
    fun refresh() {
        val step = counterB + 125
        counterA = step % 128
        if (step % 2 == 0) {
            JoinStartHost.refresh(receiver as JoinStartHost)
            throw NullPointerException()
        }
        JoinStartHost.refresh(receiver as JoinStartHost)
        // Advances counterB from the counterA value that the first step of this method set, again
        // reduced mod 128.
        val next = counterA + 87
        counterB = next % 128
        if (next % 2 != 0) {
            34 / 0
        }
    }

    companion object {
        private val encodedBytes = ByteArray(0)
        private val seed: Int = 108
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 1
        private var counterB = 0
        /**
         * These three keys are read only in the output XOR of decodeChars, and each is mixed with
         * mask64 there before use.
         */
        private var keyLong = -8822227027110147789L
        private var keyInt = -784348877
        private var keyChar = '\u297d'

        /**
         * The increment and mask computed here are applied in decodeChars to entries[2] and
         * keys[0].
         */
        private fun decodeFirst(): String {
            val increment = Color.alpha(0) - 2030282420
            // For any jump-tap timeout below 65536 the shift contributes 0, so the mask rests on
            // the added constant.
            val mask = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 36031).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeChars(increment, CharArray(0), CharArray(0), mask, CharArray(0), result)
            // Interning makes every instance reuse one String object for the reference name.
            return (result[0] as String).intern()
        }

        private fun decodeSecond(): String {
            val increment = TextUtils.lastIndexOf("", '0', 0, 0) + 1
            val timeout = ViewConfiguration.getZoomControlsTimeout()
            // Subtracting the sign of the zoom timeout (-1, 0 or 1) from 20480 gives a mask one
            // above, equal to or one below 20480.
            val mask = (20480 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeChars(increment, CharArray(0), CharArray(0), mask, CharArray(0), result)
            return (result[0] as String).intern()
        }

        // Mixes each input char with key and table state updated through reflectively resolved helpers.
        private fun decodeChars(increment: Int, keyChars: CharArray, table: CharArray, mask: Char, input: CharArray, out: Array<Any?>) {
            // This object carries the loop index and a value between the reflective helpers and
            // the loop body, so the helpers must all see the same instance.
            val state = MixState()
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val tableLength = table.size
            val entries = CharArray(tableLength)
            // Working on copies keeps the caller's arrays unchanged when keys[0], entries[2] and
            // later slots are overwritten.
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(table, 0, entries, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            entries[2] = (entries[2].code + increment).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            val mask64 = 0x85912742d13fc933UL.toLong()
            state.index = 0
            while (state.index < inputLength) {
                cursorB = (cursorA + 29) % 128
                // Every helper follows the same pattern: look it up by id first, resolve it only
                // on a cache miss, then invoke it statically with the state as argument.
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.lookup(1954374505)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41584).toChar(),
                            40 - Color.red(0), TextUtils.lastIndexOf("", '0', 0, 0) + 6, 1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause makes the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = MethodCache.lookup(852409275)
                    if (method == null) {
                        val flag = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val nameOffset = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 81
                        val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            flag, nameOffset, nameLength, 29714770, false,
                            decodeBytes(zero.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Using index % 4 cycles through keys 0 to 3, and keyChars needs at least four
                // entries for this read to stay in bounds.
                val keyProduct = keys[state.index % 4].code * 32718
                val entry = entries[first]
                try {
                    val args = arrayOf<Any?>(state, keyProduct, entry.code)
                    var method = MethodCache.lookup(-1895476707)
                    if (method == null) {
                        val flag = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 94
                        val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 6
                        val one: Byte = 1
                        val zero = (one - 1).toByte()
                        method = MethodCache.resolve(
                            flag, nameOffset, nameLength, -1139900172, false,
                            decodeBytes(one.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot comes from the second helper, but the table entry still comes from
                // the first, so the two helpers pick different arrays.
                val tableProduct = keys[second].code * 32718
                val tableEntry = entries[first]
                val mixed = try {
                    val args = arrayOf<Any?>(tableProduct, tableEntry.code)
                    var method = MethodCache.lookup(-2005756997)
                    if (method == null) {
                        val flag = (ExpandableListView.getPackedPositionGroup(0L) + 38522).toChar()
                        val nameOffset = ExpandableListView.getPackedPositionChild(0L) + 199
                        val nameLength = KeyEvent.normalizeMetaState(0) + 5
                        val three: Byte = 3
                        val zero = (three - 3).toByte()
                        method = MethodCache.resolve(
                            flag, nameOffset, nameLength, -1149681326, false,
                            decodeBytes(three.toShort(), zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char back into entries[second] means later iterations read the
                // updated table, so the output for each char depends on every char before it.
                entries[second] = mixed
                // After the helpers have run, keys[second] takes the value left in state.value,
                // and the XOR below reads that fresh key.
                keys[second] = state.value
                val position = state.index
                val inputChar = input[state.index]
                // The output char XORs the new key and the input char with three key terms, each
                // XORed with mask64 and then narrowed (to Long, Int and Char) before combining;
                // the final toChar keeps the low 16 bits.
                output[position] = (keys[second].code.toLong() xor inputChar.code.toLong() xor (keyLong xor mask64)
                        xor (keyInt.toLong() xor mask64).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask64).toInt().toChar().code.toLong()).toInt().toChar()
                // The index only advances here, so every helper call in one pass sees the same
                // state.index.
                state.index++
            }
            val text = String(output)
            cursorB = (cursorA + 29) % 128
            // The result goes back through out[0], and both callers cast it to String.
            out[0] = text
        }

        /**
         * Builds an array of 1 - 3*count bytes and writes each as a running sum, where each byte
         * adds the next source byte to the one before; with count 0 the loop writes a single byte
         * of 106 - base and returns before reading the source.
         */
        private fun decodeBytes(base: Short, start: Int, count: Int): String {
            var value = 106 - base
            val scaled = count * 3
            var position = start * 4 + 4
            val source = encodedBytes
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                value += position++
                index = -1
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source[position]
                position++
                value = next + value
            }
        }
    }
}
