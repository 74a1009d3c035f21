/*
 * Wraps JoinStep3CEOViewModel's string submission as a one-argument function reference bound to
 * the view model given at construction. invoke casts its argument to String and calls submit.
 * submit packs the receiver and the string into an array and passes it to
 * JoinStep3CEOViewModel.dispatch along with DetailUpdateCoroutine tokens and two fixed ints. The
 * name strings for FunctionReferenceImpl come from decode. decode remaps the key table through a
 * reflectively resolved method, derives a key value the same way, and reads its encoded input back
 * to front. Call counters in the companion are chained between invoke and submit.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.DetailUpdateCoroutine

/**
 * Both names come from decode with null int and char inputs, which the byte path, the one taken
 * with the flags as initialized, never reads. Each result is interned.
 */
internal class JoinStep3CeoSubmitRef(source: Any?) : FunctionReferenceImpl(
    1,
    source,
    JoinStep3CEOViewModel::class.java,
    decode(byteArrayOf(), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern(),
    decode(byteArrayOf(), null, null, KeyEvent.getDeadChar(0, 0) + 127).intern(),
    0
), (Any?) -> Any? {

    /**
     * Casts the argument to String, so null or any other type throws before submit runs.
     */
    override fun invoke(p1: Any?): Any? {
        val i = 2 % 2
        // invoke and submit chain the shared counters. invoke writes callState, submit reads it to
        // write callSeed, and invoke then reads callState again to update callSeed. Each modulo
        // keeps the values in 0..127.
        val step = callSeed + 23
        callState = step % 128
        val parity = step % 2
        submit(p1 as String)
        if (parity == 0) {
            val unit = Unit
            throw NullPointerException()
        }
        val unit = Unit
        val step2 = callState + 69
        callSeed = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Casts the bound receiver to JoinStep3CEOViewModel, so a receiver of another type throws
     * ClassCastException.
     */
    fun submit(s: String) {
        val i = 2 % 2
        val step = callState + 85
        callSeed = step % 128
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel, s)
            val token = DetailUpdateCoroutine.token()
            JoinStep3CEOViewModel.dispatch(
                DetailUpdateCoroutine.token(),
                -346306670,
                DetailUpdateCoroutine.token(),
                token,
                DetailUpdateCoroutine.token(),
                args,
                346306686
            )
            val i3 = 3 / 0
            return
        }
        // The argument array holds the view model first and the string second, and dispatch
        // receives it together with two fixed ints.
        val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel, s)
        // One token is fetched into a local first and passed as the fourth argument. The other
        // arguments are evaluated left to right, so token() runs four times, with this call being
        // the earliest.
        val token = DetailUpdateCoroutine.token()
        JoinStep3CEOViewModel.dispatch(
            DetailUpdateCoroutine.token(),
            -346306670,
            DetailUpdateCoroutine.token(),
            token,
            DetailUpdateCoroutine.token(),
            args,
            346306686
        )
    }

    companion object {
        /**
         * Byte table consumed by lookupName, which subtracts each byte it reads from the running
         * value.
         */
        private val encodedData = ByteArray(0)
        private val dataLength = 96
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private var callSeed: Int = 0
        private var callState: Int = 1
        /**
         * keyChars is the lookup table for every decode path once each entry is remapped. keyInt
         * becomes the value subtracted from each output char.
         */
        private var keyChars: CharArray = CharArray(0)
        private var keyInt: Int = 1991763703
        /**
         * flagB selects the byte path and flagA the char path. Nothing in the class assigns them,
         * so with both true, decode returns from the byte path.
         */
        private var flagA = true
        private var flagB = true

        // Maps each encoded index (read back to front) through the key table and subtracts the key.
        private fun decode(
            byteArray: ByteArray,
            intArray: IntArray?,
            charArray: CharArray?,
            modVal: Int
        ): String {
            val i = 2 % 2
            // DecodeCursor carries position and length, and each path sets both before its loop.
            val cursor = DecodeCursor()
            var chars = keyChars
            if (chars != null) {
                val length = chars.size
                val decodedStep1 = CharArray(length)
                // Each key char goes as an int to a resolved one-argument method, and its Char
                // result is stored in a fresh array. Later lookups therefore use the remapped
                // table while keyChars itself stays unchanged.
                for (pos in 0 until length) {
                    val step = decodeSeed + 39
                    decodeState = step % 128
                    val parity = step % 2
                    val c = chars[pos]
                    val mapped = try {
                        val method = MethodCache.get(382460861) ?: MethodCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0) + 21695).toChar(),
                            177 - TextUtils.indexOf("", '0', 0, 0),
                            5 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                            633352532,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedStep1[pos] = mapped
                }
                chars = decodedStep1
            }
            val key = keyInt
            // keyValue comes from passing keyInt through another resolved int-to-int method.
            // MethodCache is consulted first, and resolve runs only on a miss.
            val keyValue = try {
                val method = MethodCache.get(1069620067) ?: MethodCache.resolve(
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    5 - KeyEvent.normalizeMetaState(0),
                    (android.os.Process.myPid() shr 22) + 5,
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Integer.TYPE)
                )
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the callee's own exception propagates.
                throw e.cause ?: e
            }

            // Output position p reads byteArray[length - 1 - p], so input is consumed back to
            // front; for three bytes, p = 0 reads index 2 and p = 2 reads index 0. The signed byte
            // plus modVal indexes chars, keyValue is subtracted, and toChar() keeps the low 16
            // bits. An index outside chars throws.
            if (flagB) {
                cursor.length = byteArray.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (chars[byteArray[cursor.length - 1 - cursor.position] + modVal].code - keyValue).toChar()
                    // Advances the cursor.
                    try {
                        // The cursor moves only through this reflective call, so the loop ends
                        // only if it increments cursor.position.
                        val method = MethodCache.get(563878649) ?: MethodCache.resolve(
                            (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 20485).toChar(),
                            TextUtils.lastIndexOf("", '0') + 73,
                            5 - Color.green(0),
                            311937040,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeState + 75
                    decodeSeed = step % 128
                    val parity = step % 2
                }
                return String(decoded)
            }

            if (flagA) {
                // The char path requires charArray, and null fails at !!. Here the char code minus
                // modVal indexes chars, again reading back to front.
                val source = charArray!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (chars[source[cursor.length - 1 - cursor.position].code - modVal].code - keyValue).toChar()
                    // Advances the cursor.
                    try {
                        val method = MethodCache.get(563878649) ?: MethodCache.resolve(
                            (View.getDefaultSize(0, 0) + 20486).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 72,
                            ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 4,
                            311937040,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }

            // Reached only when both flags are false, and intArray must then be non-null.
            val indices = intArray!!
            cursor.length = indices.size
            val decodedStep2 = CharArray(cursor.length)
            cursor.position = 0
            val step = decodeState + 7
            decodeSeed = step % 128
            val parity = step % 2
            while (cursor.position < cursor.length) {
                val step2 = decodeState + 41
                decodeSeed = step2 % 128
                val next: Int
                if (step2 % 2 != 0) {
                    decodedStep2[cursor.position] =
                        (chars[indices[cursor.length % cursor.position] % modVal].code shl keyValue).toChar()
                    next = cursor.position / 0
                } else {
                    // Same back-to-front mapping as the other paths, with the int value minus
                    // modVal as the table index and keyValue subtracted.
                    decodedStep2[cursor.position] =
                        (chars[indices[cursor.length - 1 - cursor.position] - modVal].code - keyValue).toChar()
                    next = cursor.position + 1
                }
                cursor.position = next
            }
            return String(decodedStep2)
        }

        /**
         * Produces first * 2 + 1 bytes. The first is third * 2 + 117, and each later one subtracts
         * the next signed table byte, starting at offset second * 2 + 4. pos starts at -1 so the
         * pre-increment writes index 0 first. With first = 0 only that byte is written and the
         * table is never read.
         */
        private fun lookupName(first: Int, second: Int, third: Int): String {
            var value = third * 2 + 117
            val last = first * 2
            var offset = second * 2 + 4
            val source = encodedData
            val out = ByteArray(last + 1)
            var pos = -1
            if (source == null) {
                value = offset - value
                offset++
            }
            while (true) {
                pos++
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Negating a negative byte adds to the running value, and toByte() on the next
                // write keeps only its low 8 bits.
                val delta = -source[offset]
                offset++
                value += delta
            }
        }
    }
}
