/*
 * Turns a raw string into a CarryingMethod by first comparing its hash against three fixed values
 * and, on a hit, decoding that branch's one candidate string and checking full equality. Decoding
 * runs sixteen rounds over each character pair, with every round step and the per-pair index
 * update done by methods resolved reflectively through ReflectionCache. The object keeps mutable
 * counters across calls, so parse changes shared state. Input that falls through every branch
 * returns NONE.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

object CarryingMethodParser {

    private val keyTable = byteArrayOf()
    private val keyLength = 184
    /**
     * These counters are rewritten during parse and decodeString and keep their values between
     * calls because the object is a singleton.
     */
    private var seedA = 0
    private var seedB = 1
    private var stepA = 0
    private var stepB = 1
    /**
     * Characters A and B feed the update of a pair's first half; C and D feed the update of its
     * second half.
     */
    private val keyCharA = '\u6766'
    private val keyCharB = '\u50af'
    private val keyCharC = '\u375f'
    private val keyCharD = '\u3465'

    @JvmStatic
    fun parse(raw: String): CarryingMethod {
        val di = 2
        val mod = di % 2
        // Candidates are stored encoded; one is decoded only when its hash matches
        val hash = raw.hashCode()
        // Each hash value leads to one branch: the value tested here leads to PARCEL, 666048644 to
        // BUYING_STAFF and 2047248393 to DIRECT.
        if (hash != -1911559127) {
            val check = stepA + 5
            stepB = check.rem(128)
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            if (hash != 666048644) {
                if (hash == 2047248393) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 6, out)
                    // Different strings can share a hash, so the decoded candidate is still
                    // compared in full before a method is returned.
                    if (raw == (out[0] as String).intern()) {
                        return CarryingMethod.DIRECT
                    }
                }
            } else {
                val out = arrayOfNulls<Any>(1)
                // The length argument is computed at runtime; decodeString keeps only that many
                // leading characters of the decoded buffer.
                decodeString(charArrayOf(), 10 - KeyEvent.getModifierMetaStateMask().toByte(), out)
                if (raw == (out[0] as String).intern()) {
                    val value = stepA + 63
                    stepB = value.rem(128)
                    if (value % 2 == 0) {
                        throw NullPointerException()
                    }
                    return CarryingMethod.BUYING_STAFF
                }
            }
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), SystemClock.elapsedRealtimeNanos().sign + 5, out)
            if (raw == (out[0] as String).intern()) {
                return CarryingMethod.PARCEL
            }
        }
        // Every unmatched path ends here; both arms of the conditional give NONE, so only stepA
        // differs by path.
        val value = stepB + 1
        stepA = value.rem(128)
        return if (value % 2 == 0) CarryingMethod.NONE else CarryingMethod.NONE
    }

    /**
     * Decodes src two characters at a time into a same-sized buffer, then writes its first
     * totalLen characters to out[0]. Because each pass reads index and index + 1, src needs an
     * even length, and totalLen must not exceed src.size or the String constructor throws.
     */
    private fun decodeString(src: CharArray, totalLen: Int, out: Array<Any?>) {
        val di = 2
        val mod = di % 2
        // Nothing in this loop body changes index.index directly; it is handed to the method
        // invoked after each pair, and the loop ends only once it reaches src.size.
        val index = DecodeState()
        val buffer = CharArray(src.size)
        index.index = 0
        val chars = CharArray(2)
        while (index.index < src.size) {
            chars[0] = src[index.index]
            chars[1] = src[index.index + 1]
            // key drops by 40503 after each round, so every round mixes a different value: 58224,
            // then 17721, then -22782.
            var key = 58224
            // Sixteen rounds, each half passed through a reflectively resolved step function
            for (round in 0 until 0x10) {
                seedB = (seedA + 87).rem(128)
                val low = chars[1]
                val high = chars[0]
                val highKey = (keyCharC.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar()
                // Kotlin's infix xor binds looser than +, so this is (high + key) xor lowAcc(high,
                // highKey).
                val keyHigh = high.code + key xor lowAcc(high, highKey)
                val lowKey = high.code ushr 5
                // When the cache lookup returns null, the step method is resolved with a four-int
                // signature, then called with the low half, the mixed key, the shifted high half
                // and the fourth key character.
                chars[1] = try {
                    var method: Any? = ReflectionCache.getCached(-962983028)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7540).toChar(),
                            67 - Color.argb(0, 0, 0, 0), TextUtils.getOffsetBefore("", 0) + 5,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, low.code, keyHigh, lowKey, keyCharD.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The first half is updated from the second half that was just replaced, so the
                // two updates must run in this order.
                val mid = chars[1]
                val highChar = chars[0]
                val midKey = (keyCharA.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar()
                val keyMid = mid.code + key xor lowAcc(mid, midKey)
                val lowMid = mid.code ushr 5
                chars[0] = try {
                    var method: Any? = ReflectionCache.getCached(-962983028)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 7540).toChar(),
                            66 - TextUtils.indexOf("", '0', 0, 0),
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 4,
                            -174991003, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, highChar.code, keyMid, lowMid, keyCharB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                key -= 40503
            }
            // After all sixteen rounds, the pair is written back to the same two positions in
            // buffer.
            buffer[index.index] = chars[0]
            buffer[index.index + 1] = chars[1]
            try {
                var method: Any? = ReflectionCache.getCached(-895938823)
                if (method == null) {
                    val zero = 0.toByte()
                    method = ReflectionCache.resolve(
                        View.combineMeasuredStates(0, 0).toChar(),
                        245 - ExpandableListView.getPackedPositionType(0L), Drawable.resolveOpacity(0, 0) + 5,
                        -107815920, false, buildKeyString(zero, zero.toInt(), zero),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            seedB = (seedA + 69).rem(128)
        }
        // Decoded characters past totalLen are dropped.
        out[0] = String(buffer, 0, totalLen)
    }

    /**
     * Shifts the character code left by four and adds the key character's code; for example, code
     * 1 with key code 2 gives 16 + 2 = 18.
     */
    private fun lowAcc(highChar: Char, keyChar: Char): Int = (highChar.code shl 4) + keyChar.code

    /**
     * Produces countOffset * 2 + 1 bytes: the first starts from 120 - valueOffset * 4, and each
     * later byte adds the next keyTable entry, beginning after index 3 - tableOffset * 2. Each
     * byte becomes a character from 0 to 255 through the 0xff mask.
     */
    private fun buildKeyString(tableOffset: Byte, valueOffset: Int, countOffset: Byte): String {
        val length = countOffset * 2 + 1
        var tableIndex = 3 - tableOffset * 2
        var value = 120 - valueOffset * 4
        val table = keyTable
        val buffer = ByteArray(length)
        if (table == null) {
            value += length
        }
        var pos = 0
        while (true) {
            val next = pos + 1
            buffer[pos] = value.toByte()
            if (next == length) {
                return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
            }
            tableIndex++
            value += table[tableIndex]
            pos = next
        }
    }
}
