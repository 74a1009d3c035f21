/*
 * Wraps a call on a bound GlobalJoinMarketingActivity receiver as a zero-argument function
 * reference, so invoking it passes that receiver to GlobalJoinMarketingActivity.dispatchRead. Its
 * name and signature are decoded while the superclass arguments are evaluated: decodeChars takes
 * chars two at a time through 16 rounds, and each half is recomputed by a reflected four-int
 * helper keyed by charKeyA to charKeyD. Each pair is written back in place, and the result is cut
 * to the requested length. The companion counters are shared by all instances and change modulo
 * 128 on each call.
 */
package app.network

import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to a [GlobalJoinMarketingActivity] member whose name and signature are decoded at construction.
 */
internal class ReceiverReadFunction(parentViewModel: Any?) : FunctionReferenceImpl(0, parentViewModel, GlobalJoinMarketingActivity::class.java, referenceName(), referenceSignature(), 0), Function0<Unit>
{
    /**
     * Unlike the other reference class, invokeSeed is reassigned from invokeTally here, so the
     * counters keep moving across calls.
     */
    override fun invoke()
    {
        // First call trace: invokeSeed becomes (0 + 39) % 128 = 39, readActivity sets invokeTally
        // to 56, and the line below sets invokeSeed to (56 + 87) % 128 = 15.
        invokeSeed = (invokeTally + 39) % 128
        readActivity()
        invokeSeed = (invokeTally + 87) % 128
    }

    /**
     * On that first call, step is 39 + 71 = 110, which is even, so the NullPointerException branch
     * is skipped; the cast fails for a null receiver or one of another type.
     */
    fun readActivity()
    {
        invokeTally = (invokeSeed + 17) % 128
        GlobalJoinMarketingActivity.dispatchRead(receiver as GlobalJoinMarketingActivity)
        val step = invokeSeed + 71
        invokeTally = step % 128
        if (step % 2 != 0)
        {
            throw NullPointerException()
        }
    }

    companion object
    {
        private const val NAME_SEED = 129
        private val encodedBytes = byteArrayOf()
        private var decodeSeed = 0
        private var decodeTally = 1
        private var invokeTally = 0
        private var invokeSeed = 1
        // A and B are xored with the 64-bit constant and cut to a char before being added into
        // each mix, while C and D go straight to the helper as its fourth argument.
        private var charKeyA: Char = '\u532f'
        private var charKeyB: Char = '\u70ad'
        private var charKeyC: Char = '\uab2d'
        private var charKeyD: Char = '\u0fbf'

        // PointF.length(0, 0) is 0, so the sign term is 0 and 11 chars are kept.
        private fun referenceName(): String
        {
            val decodeChars0 = charArrayOf()
            val length = PointF.length(0.0f, 0.0f)
            val decodeSize = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11
            val decodeChars1 = arrayOfNulls<Any?>(1)
            decodeChars(decodeChars0, decodeSize, decodeChars1)
            return (decodeChars1[0] as String).intern()
        }

        private fun referenceSignature(): String
        {
            val decodeChars0 = charArrayOf()
            // indexOf on an empty string finds nothing and returns -1, so 14 chars are kept.
            val decodeSize = TextUtils.indexOf("", '0', 0) + 15
            val decodeChars1 = arrayOfNulls<Any?>(1)
            decodeChars(decodeChars0, decodeSize, decodeChars1)
            return (decodeChars1[0] as String).intern()
        }

        // Decodes pairs of chars with 16 Feistel-style rounds, each half computed by a reflected helper
        private fun decodeChars(array0: CharArray, size: Int, array1: Array<Any?>)
        {
            val state = DecodeState()
            val decoded = CharArray(array0.size)
            state.endIndex = 0
            val chars = CharArray(2)
            // Input is consumed in pairs, so array0 must hold an even number of chars; endIndex
            // only advances through the reflected call that receives state.
            while (state.endIndex < array0.size)
            {
                chars[0] = array0[state.endIndex]
                chars[1] = array0[state.endIndex + 1]
                decodeTally = (decodeSeed + 59) % 128
                // number starts at 58224 and drops by 40503 each round, so after 16 rounds it
                // reaches 58224 - 648048 = -589824, as plain Int arithmetic.
                var number = 58224
                var i = 0
                while (i < 16)
                {
                    decodeTally = (decodeSeed + 35) % 128
                    val second = chars[1]
                    val first = chars[0]
                    // Combines the first char plus the round number, xored with the char shifted
                    // left by 4 plus the key char; only the key's low 16 bits survive toChar.
                    val firstMix = (first.code + number) xor ((first.code shl 4) + (charKeyA.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    // Char codes are 0 to 65535, so this shift yields 0 to 2047.
                    val firstShift = first.code ushr 5
                    val firstResult = try
                    {
                        val args = arrayOf<Any?>(second.code, firstMix, firstShift, charKeyC.code)
                        var method = JsKoanGenerator.cachedMethod(-962983028)
                        if (method == null)
                        {
                            method = JsKoanGenerator.resolveMethod(((ViewConfiguration.getEdgeSlop() shr 16) + 7540).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 67,
                                5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), -174991003, false,
                                "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                    catch (e: Throwable)
                    {
                        val cause = e.cause
                        if (cause != null)
                        {
                            throw cause
                        }
                        throw e
                    }
                    // The new second half is stored at once and also feeds secondMix below, so the
                    // two halves are updated one after the other within a round.
                    chars[1] = firstResult
                    val other = chars[0]
                    val secondMix = (firstResult.code + number) xor ((firstResult.code shl 4) + (charKeyB.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondResult = try
                    {
                        val args = arrayOf<Any?>(other.code, secondMix, secondShift, charKeyD.code)
                        var method = JsKoanGenerator.cachedMethod(-962983028)
                        if (method == null)
                        {
                            method = JsKoanGenerator.resolveMethod((7539 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                View.resolveSize(0, 0) + 67, 5 - (KeyEvent.getMaxKeyCode() shr 16),
                                -174991003, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                    catch (e: Throwable)
                    {
                        val cause = e.cause
                        if (cause != null)
                        {
                            throw cause
                        }
                        throw e
                    }
                    chars[0] = secondResult
                    number -= 40503
                    i += 1
                    decodeTally = (decodeSeed + 3) % 128
                }

                // The finished pair replaces the slots it came from, keeping the same positions in
                // decoded.
                decoded[state.endIndex] = chars[0]
                decoded[state.endIndex + 1] = chars[1]
                try
                {
                    val args = arrayOf<Any?>(state, state)
                    var method = JsKoanGenerator.cachedMethod(-895938823)
                    if (method == null)
                    {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val keyChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 245
                        val nameOffset = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val zero: Byte = 0
                        method = JsKoanGenerator.resolveMethod(keyChar, nameLength, nameOffset, -107815920, false, lookupName(zero.toShort(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                }
                catch (e: Throwable)
                {
                    val cause = e.cause
                    if (cause != null)
                    {
                        throw cause
                    }
                    throw e
                }
            }

            // Only the first size chars are kept; a size larger than array0 throws
            // IndexOutOfBoundsException.
            array1[0] = String(decoded, 0, size)
        }

        // Called with all-zero arguments, value is 120, last is 0 and result holds one byte, so
        // the loop returns on its first pass without reading encodedBytes.
        private fun lookupName(start: Short, count: Short, seed: Byte): String
        {
            val bytes = encodedBytes
            var value = seed * 3 + 120
            val last = count * 2
            var source = 4 - start * 2
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null)
            {
                val next = source + 1
                index = 0
                value = source + value
                source = next
            }
            else
            {
                index = 0
            }
            while (true)
            {
                result[index] = value.toByte()
                if (index == last)
                {
                    return java.lang.String(result, 0).toString()
                }
                index++
                val next = bytes[source]
                source++
                value = next + value
            }
        }
    }
}
