/*
 * Binds GlobalJoinBusinessInfoViewModel's refreshBusinessInfo as a zero-argument Kotlin function
 * reference. Calling the reference as a () -> Any? runs the refresh on the bound receiver and
 * returns Unit. The reference's name and signature strings are built at construction by decodeName
 * and decodeSignature. Both of those run the companion's decode routine, a 16-round cipher over
 * char pairs. Its round and cursor helpers are reached through ReflectionCache and resolved only
 * when lookup returns null. The companion's counters are shared mutable state that every call path
 * steps modulo 128.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * FunctionReferenceImpl receives arity 0, the receiver, the owning class and flags 0. decodeName
 * and decodeSignature are evaluated as constructor arguments, so every construction runs both
 * decodes again.
 */
internal class BusinessInfoRefresher(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GlobalJoinBusinessInfoViewModel::class.java, decodeName(), decodeSignature(), 0), () -> Any? {

    /**
     * The cast means a receiver that is not a GlobalJoinBusinessInfoViewModel throws
     * ClassCastException before the view model is reached. The counter steps around the call keep
     * callCounterA in 0..127.
     */
    fun refresh() {
        val base = 2 % 2
        val step = callCounterB + 99
        callCounterA = step % 128
        val stepParity = step % 2
        (receiver as GlobalJoinBusinessInfoViewModel).refreshBusinessInfo()
        val step2 = callCounterB + 13
        callCounterA = step2 % 128
        val step2Parity = step2 % 2
    }

    /**
     * Implements the () -> Any? interface by delegating to refresh and returning Unit, as a
     * reference to a Unit-returning method must.
     */
    override fun invoke(): Any? {
        val base = 2 % 2
        val step = callCounterA + 33
        callCounterB = step % 128
        val stepParity = step % 2
        refresh()
        val unit = Unit
        val step2 = callCounterB + 109
        callCounterA = step2 % 128
        val step2Parity = step2 % 2
        return unit
    }

    private companion object {
        private val lookupBytes: ByteArray = byteArrayOf()
        private val lookupSeed: Int = 180
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * keyPart0 and keyPart2 feed the additive term of the first and second half-round.
         * keyPart1 and keyPart3 are passed as the round helper's fourth argument.
         */
        private var keyPart2: Char = '\u6d16'
        private var keyPart3: Char = '\ua3ca'
        private var keyPart0: Char = '\u80d9'
        private var keyPart1: Char = '\u21e7'

        private fun decodeName(): String {
            val encoded = charArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            // Adds the sign of uptimeMillis (-1, 0 or 1) to 16, so a positive uptime gives 17, the
            // number of decoded chars kept.
            val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 16
            val result = arrayOfNulls<Any>(1)
            decode(encoded, length, result)
            // intern returns the pooled canonical instance, so equal decoded names share one
            // String object.
            return (result[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val encoded = charArrayOf()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Same scheme with base 19: a positive elapsedRealtime gives 20.
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 19
            val result = arrayOfNulls<Any>(1)
            decode(encoded, length, result)
            return (result[0] as String).intern()
        }

        // Block cipher over pairs of chars; each round calls a reflectively resolved helper.
        private fun decode(encoded: CharArray, length: Int, result: Array<Any?>) {
            // Reads consecutive char pairs, so encoded needs an even size. String(decoded, 0,
            // length) at the end needs length to be no larger than encoded.size.
            val base = 2 % 2
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Nothing in the loop body changes cursor.index except the reflective advance call at
            // its end, so that helper must move it forward or the loop never ends.
            while (cursor.index < encoded.size) {
                val step = decodeCounterA + 25
                decodeCounterB = step % 128
                val stepParity = step % 2
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                val step2 = decodeCounterB + 35
                decodeCounterA = step2 % 128
                val step2Parity = step2 % 2
                // sum starts at 58224 and drops by 40503 per round. It is 17721 after round one
                // and 58224 - 648048 = -589824 after all 16.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // mixed xors (left + sum) with (left shl 4) plus the low 16 bits of keyPart0
                    // xor a fixed mask; the toInt then toChar keeps only those bits. shifted is
                    // left ushr 5.
                    val mixed = (left.code + sum) xor ((left.code shl 4) + (keyPart0.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key1 = keyPart1
                    // The helper gets the right half, mixed, shifted and keyPart1's code, and its
                    // Char result becomes the new right half.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key1.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // lookup returns the cached Method for this id or null. Only on null is
                        // resolve called, with arguments derived from shifted or sign-tested
                        // platform values added to constants, and four int parameter types.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 7540).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 67,
                                    ExpandableListView.getPackedPositionGroup(0L) + 5, -174991003, false, "",
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException, so rethrowing cause surfaces the helper's own
                        // exception. A Throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left2 = block[0]
                    // Mirrors the first half-round with the halves swapped: it uses the new right
                    // half and keyPart2 for mixed2 and keyPart3 as the fourth argument. Its result
                    // replaces the left half.
                    val mixed2 = (newRight.code + sum) xor ((newRight.code shl 4) + (keyPart2.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    val key3 = keyPart3
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key3.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left2.code
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            // This cache-miss path derives its resolve arguments from different
                            // platform calls than the first half-round, but passes the same id and
                            // parameter types.
                            val minVolume = AudioTrack.getMinVolume()
                            val first = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 7540).toChar()
                            val second = 67 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = ReflectionCache.resolve(first, second, (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5, -174991003,
                                    false, "", arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds the pair is written back at the positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The advance helper receives the cursor twice and its return value is
                    // ignored; its only visible effect is on cursor.index.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val first = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                        val second = View.resolveSize(0, 0) + 245
                        val third = 5 - Color.alpha(0)
                        val flag: Byte = 0
                        val flagCopy: Byte = flag
                        // The name argument comes from lookupName(0, 0, 0), and the parameter
                        // types are two Object classes.
                        method = ReflectionCache.resolve(first, second, third, -107815920, false, lookupName(flag.toInt(), flagCopy.toInt(), flagCopy.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of decoded form the text.
            val text = String(decoded, 0, length)
            val step = decodeCounterA + 75
            decodeCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        /**
         * With first = 0 the output array holds one byte and last is 0, so the loop writes value
         * once and returns before reading lookupBytes. With third = 0 that byte is 120, read as
         * ISO-8859-1.
         */
        private fun lookupName(first: Int, second: Int, third: Int): String {
            var position = 3 - second * 2
            val bytes = lookupBytes
            var value = third * 2 + 120
            val doubled = first * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // lookupBytes is a non-null val, so this test is false and the else branch runs.
            if (bytes == null) {
                index = 0
                value = -position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = -bytes[position] + value
            }
        }
    }
}
