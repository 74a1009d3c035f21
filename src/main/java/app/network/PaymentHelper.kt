/*
 * Routes a help action. When isStore is false, it opens customer service through
 * CustomerServiceLauncher and returns. Otherwise it builds a string with decode and opens it with
 * PageNavigator. decode produces one output char per input char. For each position it gets indices
 * and mixed values from static methods that MethodCache looks up or loads; decodeName builds some
 * of the names those loads use. The counter fields live in this object and persist between calls.
 */
package app.network

import android.app.Activity
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * A singleton object, so the counters and keys below are shared by every caller.
 */
object PaymentHelper {

    /**
     * Byte table that decodeName walks by subtracting each byte from a running value.
     */
    private val nameTable = byteArrayOf()
    private const val keyMask = 0b111011
    /**
     * Rolling counters, each stored modulo 128; their parity selects branches.
     */
    private var tokenA: Int = 0
    private var tokenB: Int = 1
    private var indexA = 0
    private var indexB: Int = 1
    /**
     * Fixed keys that each output char in decode is XORed with, after XOR_MASK is applied to them.
     */
    private var seedKey: Long = -8822227027110147789L
    private var intKey: Int = -588369995
    private var charKey: Char = '\uc933'

    private const val XOR_MASK = -0x7A6ED8BD2EC036CDL

    @JvmStatic
    operator fun invoke(activity: Activity, isStore: Boolean) {
        val cond = 2 % 2 == 0
        // With the starting indexB = 1, first = 124, so indexA becomes 124 and the even branch
        // runs.
        val first = indexB + 123
        indexA = first % 128
        if (first % 2 != 0) {
            val zero = 91 / 0
            if (!isStore) {
                CustomerServiceLauncher.launch(activity, true, 12L)
                return
            }
        } else {
            if (!isStore) {
                CustomerServiceLauncher.launch(activity, true, 12L)
                return
            }
        }
        // Continuing that example, second = 124 + 87 = 211, so indexB becomes 83 for the next
        // call.
        val second = indexA + 87
        indexB = second % 128
        val cond2 = second % 2 == 0
        // offset shifts the third state char in decode.
        val offset = (Process.myPid() shr 22) - 1806367051
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of the fraction becomes a mask of -1, 0 or 1 as a char, which is XORed into the
        // first key char.
        val mask = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decode(offset, charArrayOf(), charArrayOf(), mask, charArrayOf(), decoded)
        // The decoded result is cast to String and interned before it is passed with the fixed
        // navigation arguments.
        PageNavigator.open(activity, "", (decoded[0] as String).intern(), null, false, 24)
    }

    // Decodes an obfuscated string into out[0].
    private fun decode(
        offset: Int,
        key: CharArray,
        state: CharArray,
        mask: Char,
        missingDexPath: CharArray,
        out: Array<Any?>
    ) {
        // Key and state are copied, so the loop's writes never reach the caller's arrays; the
        // result is returned through out[0].
        val cond = 2 % 2 == 0
        val cursor = CipherCursor()
        val keySize = key.size
        val copyX = CharArray(keySize)
        val stateSize = state.size
        val copyY = CharArray(stateSize)
        key.copyInto(copyX, 0, 0, keySize)
        state.copyInto(copyY, 0, 0, stateSize)
        copyX[0] = (copyX[0].code xor mask.code).toChar()
        copyY[2] = (copyY[2].code + offset).toChar()
        val missingDexPathSize = missingDexPath.size
        val copyMissingDexPath = CharArray(missingDexPathSize)
        cursor.index = 0
        // cursor.index is both the loop position and state read by the reflective helpers.
        while (cursor.index < missingDexPathSize) {
            val counter = tokenA + 59
            tokenB = counter % 128
            val cond2 = counter % 2 == 0
            val firstIndex = try {
                // Each helper method is cached under a numeric id and loaded only on a miss. A
                // failure is rethrown as its cause when there is one, so callers see the
                // underlying exception instead of the reflection wrapper.
                var method = MethodCache.get(1954374505)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = MethodCache.load(
                        (41584 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                        40 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = try {
                var method = MethodCache.get(852409275)
                if (method == null) {
                    val id = TextUtils.indexOf("", "", 0, 0).toChar()
                    val start = 82 - TextUtils.getTrimmedLength("")
                    val length = (ViewConfiguration.getTouchSlop() shr 8) + 5
                    val b = (keyMask and 7).toByte()
                    val b1 = (b - 3).toByte()
                    method = MethodCache.load(
                        id, start, length, 29714770, false,
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the key at index % 4; for example, position 5 uses copyX[1].
            val keyValue = copyX[cursor.index % 4].code * 32718
            val stateChar = copyY[firstIndex]
            try {
                var method = MethodCache.get(-1895476707)
                if (method == null) {
                    val id = TextUtils.getOffsetAfter("", 0).toChar()
                    val start = KeyEvent.getDeadChar(0, 0) + 94
                    val length = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val b = (keyMask and 6).toByte()
                    val b1 = (b - 2).toByte()
                    method = MethodCache.load(
                        id, start, length, -1139900172, false,
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, keyValue, stateChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixKey = copyX[secondIndex].code * 32718
            val mixState = copyY[firstIndex]
            val charValue = try {
                var method = MethodCache.get(-2005756997)
                if (method == null) {
                    val id = (View.resolveSizeAndState(0, 0, 0) + 38522).toChar()
                    val start = 198 - (ViewConfiguration.getTapTimeout() shr 16)
                    val length = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val b: Byte = 0
                    val b1 = b
                    method = MethodCache.load(
                        id, start, length, -1149681326, false,
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, mixKey, mixState.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into copyY and copyX makes every later position depend on the earlier
            // ones.
            copyY[secondIndex] = charValue
            copyX[secondIndex] = cursor.value
            val position = cursor.index
            val dataChar = missingDexPath[cursor.index]
            // The XOR result is narrowed to Int and then to Char, so only the low 16 bits become
            // the output char.
            copyMissingDexPath[position] = (copyX[secondIndex].code.toLong() xor
                    dataChar.code.toLong() xor
                    (seedKey xor XOR_MASK) xor
                    (intKey.toLong() xor XOR_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong())
                .toInt().toChar()
            cursor.index++
            val counter2 = tokenA + 85
            tokenB = counter2 % 128
            val cond3 = counter2 % 2 == 0
        }
        out[0] = String(copyMissingDexPath)
    }

    /**
     * The result length is 1 - 2 * count. The callers here pass count 0, which gives one byte,
     * written before the index == last check returns. The bytes are read as ISO-8859-1, one char
     * per byte.
     */
    private fun decodeName(seed: Int, count: Short, start: Int): String {
        var current = seed + 103
        var position = start + 4
        val doubled = count * 2
        val table = nameTable
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        if (table == null) {
            index = 0
            current = position + -last
        } else {
            index = 0
        }
        while (true) {
            result[index] = current.toByte()
            val next = index + 1
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            position++
            val b = table[position]
            index = next
            current += -b
        }
    }
}
