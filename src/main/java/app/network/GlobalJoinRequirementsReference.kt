/*
 * Builds a one-argument Kotlin function reference, bound to a GlobalJoinRequirementsViewModel,
 * that forwards each RequirementsEvent to that view model's read method. The reference's name and
 * signature strings are produced at construction by the companion's decode, which runs 16 mixing
 * rounds over each pair of chars and gets both its round step and its cursor advance as reflected
 * static methods. invoke and invokeRequirements pass two private counters back and forth, and from
 * their starting values those counters keep parities that leave every throw unreachable.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity is 1 and the receiver is bound, so invoking the reference needs only the event; .intern()
 * hands the pooled copy of each decoded string to the superclass.
 */
internal class GlobalJoinRequirementsReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlobalJoinRequirementsViewModel::class.java,
    decode(charArrayOf(), 21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
    decode(charArrayOf(), 97 - Color.blue(0)).intern(),
    0
),
    (RequirementsEvent) -> Unit {
    /**
     * Trace from the initial counters: checkCount 1 gives next 106, which is even, so there is no
     * throw; invokeRequirements then sets checkCount to 5, and after is 118, even again.
     * checkCount stays odd and invokeCount stays even between calls, so neither throw here runs.
     */
    override fun invoke(y: RequirementsEvent) {
        val next = checkCount + 105
        invokeCount = next % 128
        val parity = next % 2
        invokeRequirements(y)
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = checkCount + 113
        invokeCount = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * invokeCount is always even, since both writes to it add an odd number to an odd checkCount,
     * so next is odd and the throw below is skipped. A null receiver, or one of another type,
     * makes the cast throw before read.
     */
    fun invokeRequirements(y: RequirementsEvent) {
        val next = invokeCount + 27
        checkCount = next % 128
        (receiver as GlobalJoinRequirementsViewModel).read(y)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Seed bytes for the name of the cursor-advancing method.
        private val NAME_BYTES = byteArrayOf()

        // Rolling counters whose parity steers the guard branches.
        private var decodeCount = 0
        /**
         * decode only rewrites decodeCount and decodeCheck, and no branch reads them.
         */
        private var decodeCheck = 1
        private var invokeCount = 0
        private var checkCount = 1

        /**
         * Each ADD key is widened, XORed with BLOCK_MASK and cut to 16 bits by toChar before it is
         * added to the shifted half; each SHIFT key goes to the reflected step as its plain char
         * code.
         */
        private const val SECOND_ADD_KEY = '\u05bf'
        private const val SECOND_SHIFT_KEY = '\u5fdd'
        private const val FIRST_ADD_KEY = '\u55e8'
        private const val FIRST_SHIFT_KEY = '\u82f6'
        private const val BLOCK_MASK = -0x55fd7fb43e8d5a02L

        // Decodes pairs of chars in 16 rounds, the round steps resolved by reflection.
        private fun decode(encoded: CharArray, length: Int): String {
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            val start = decodeCount + 13
            decodeCheck = start % 128
            // The loop ends only if the reflected call after each pair moves cursor.index forward,
            // because no other statement in the loop changes it.
            while (cursor.index < encoded.size) {
                val step = decodeCheck + 3
                decodeCount = step % 128
                // Two chars are read per pass, so an encoded array of odd size fails on the second
                // read.
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 per round, reaching -589824 after the
                // sixteenth round; each new pair starts again from 58224.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_ADD_KEY.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftKey = FIRST_SHIFT_KEY
                    // The new right half is computed from the old right and a mix of the old left,
                    // and the new left then uses this new right, so the two halves must run in
                    // this order.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftKey.code)
                        var method = ReflectionCache.get(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7540 - TextUtils.indexOf("", "")).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 67, -16777211 - Color.rgb(0, 0, 0),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing its cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val current = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_ADD_KEY.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightKey = SECOND_SHIFT_KEY
                    val newLeft = try {
                        val args = arrayOf<Any?>(current.code, rightMix, rightShift, rightKey.code)
                        var method = ReflectionCache.get(-962983028)
                        if (method == null) {
                            val length0 = PointF.length(0.0f, 0.0f)
                            val sign = if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1
                            val charArg = (sign + 7540).toChar()
                            val intArg = 66 - MotionEvent.axisFromString("")
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = ReflectionCache.load(
                                charArg, intArg,
                                java.lang.Long.signum(packedPositionForChild) + 6, -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.get(-895938823)
                    if (method == null) {
                        val charArg = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val intArg = 244 - ImageFormat.getBitsPerPixel(0)
                        val countArg = TextUtils.indexOf("", "") + 5
                        method = ReflectionCache.load(
                            charArg, intArg, countArg, -107815920, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so the String constructor throws if length
            // exceeds the encoded size.
            val text = String(decoded, 0, length)
            val end = decodeCount + 13
            decodeCheck = end % 128
            return text
        }

        private fun buildName(quarterLength: Int, valueSeed: Short, positionSeed: Int): String {
            // Each output byte is the previous one plus the next NAME_BYTES entry, reading from
            // position 4 - 2*positionSeed onward. decode passes (0, 0, 0), so last is 0 and the
            // loop returns at once with a single char of code 120, without reading any source
            // byte.
            var value = 120 - valueSeed * 2
            var position = 4 - positionSeed * 2
            val last = quarterLength * 4
            val source = NAME_BYTES
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // The and 0xff maps each signed byte to a char from 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
