/*
 * Binds GlobalJoinBusinessInfoViewModel's reloadBusinessInfo as a zero-argument Kotlin function
 * reference; invoke calls reload, which forwards to the bound receiver, and then returns Unit. The
 * reference's name and signature come, as constructor arguments, from decodeName and
 * decodeSignature. These feed different rotation, offset and length values into one decode
 * routine. decode shifts each char by an offset, transforms it with charKey through a reflectively
 * resolved helper, then rotates the array left and reverses it. Helpers are fetched with
 * ReflectionCache.lookup and resolved only on a miss. The companion's counters are shared state
 * stepped modulo 128.
 */
package app.network

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * As in the refresher, decodeName and decodeSignature are constructor arguments, so both decodes
 * run on every construction.
 */
internal class BusinessInfoReloader(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, GlobalJoinBusinessInfoViewModel::class.java, decodeName(), decodeSignature(), 0), () -> Any? {

    /**
     * Implements () -> Any? by calling reload and returning Unit.
     */
    override fun invoke(): Any? {
        val base = 2 % 2
        val step = callCounterA + 119
        callCounterB = step % 128
        val stepParity = step % 2
        reload()
        val unit = Unit
        if (stepParity == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * The cast requires a GlobalJoinBusinessInfoViewModel receiver; any other type throws
     * ClassCastException before reloadBusinessInfo runs.
     */
    fun reload() {
        val base = 2 % 2
        val step = callCounterA + 91
        callCounterB = step % 128
        val stepParity = step % 2
        (receiver as GlobalJoinBusinessInfoViewModel).reloadBusinessInfo()
        val step2 = callCounterB + 71
        callCounterA = step2 % 128
        val step2Parity = step2 % 2
    }

    private companion object {
        private val lookupBytes: ByteArray = byteArrayOf()
        private val lookupSeed: Int = 90
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * Passed as the second argument of every per-char transform call.
         */
        private var charKey: Int = 30751737

        private fun decodeName(): String {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // A thread time above -1 makes the sign term 1, so rotation is 12 - 1 = 11.
            val rotation = 12 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            // For platform values below 65536, shr 16 yields 0, giving offset 199 here and length
            // 15 on the next line.
            val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 199
            val length = 15 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(rotation, offset, true, length, encoded, result)
            return (result[0] as String).intern()
        }

        private fun decodeSignature(): String {
            // By the same shr 16 step, platform values below 65536 give rotation 11 and offset
            // 191.
            val rotation = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11
            val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 191
            val length = TextUtils.indexOf("", "") + 18
            val encoded = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(rotation, offset, true, length, encoded, result)
            return (result[0] as String).intern()
        }

        // Shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decode(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, result: Array<Any?>) {
            // length sets both the output size and the loop bound, so encoded needs at least
            // length chars. rotation must lie in 0..length for the arraycopy ranges below to stay
            // valid.
            val base = 2 % 2
            val cursor = ShiftCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeCounterB + 15
                decodeCounterA = step % 128
                val stepParity = step % 2
                cursor.current = encoded[cursor.index]
                // The sum is truncated to 16 bits by toChar; offset 199 turns code 10 into 209,
                // and sums above 65535 wrap.
                decoded[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val current = decoded[position]
                val key = charKey
                // The helper receives the shifted char's code and charKey, and its Char result
                // overwrites the same position.
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // On a cache miss, resolve gets arguments from sign tests and shifts of
                    // platform values plus constants, with two int parameter types.
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val first = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(first, (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 6,
                                5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                149817830, false, "", arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates;
                    // otherwise rethrows the Throwable itself.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                // The loop never changes cursor.index itself, so this advance helper must move it
                // forward for the loop to end.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val first = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val second = 159 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                        val third = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                        val flag: Byte = 0
                        val flagCopy: Byte = flag
                        // The name argument comes from lookupName(0, 0, 0), and the parameter
                        // types are two Object classes.
                        method = ReflectionCache.resolve(first, second, third, -102610170, false, lookupName(flag, flagCopy.toInt(), flagCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: the first rotation chars move to the end. For
            // length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val step = decodeCounterB + 29
                decodeCounterA = step % 128
                val stepParity = step % 2
                cursor.rotation = rotation
                val copy = CharArray(length)
                // A full copy is taken first because both arraycopy calls write into decoded while
                // reading the original order.
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            // Writes decoded[length - 1 - i] into position i, so for length 3 xyz becomes zyx.
            // cursor.index is again stepped only by the advance helper.
            if (reverse) {
                val step = decodeCounterA + 47
                decodeCounterB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    val step2 = decodeCounterB + 125
                    decodeCounterA = step2 % 128
                    val step2Parity = step2 % 2
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val first = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val second = (ViewConfiguration.getTapTimeout() shr 16) + 158
                            val third = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val flag: Byte = 0
                            val flagCopy: Byte = flag
                            method = ReflectionCache.resolve(first, second, third, -102610170, false, lookupName(flag, flagCopy.toInt(), flagCopy),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // decoded now refers to the reversed copy, which the final String is built from.
                decoded = reversed
            }
            // With reverse false this is the rotated (or only shifted) array.
            result[0] = String(decoded)
        }

        /**
         * With first = 0 the output holds one byte and last is 0, so the loop writes value once
         * and returns without reading lookupBytes. third = 0 gives byte value 99, read as
         * ISO-8859-1.
         */
        private fun lookupName(first: Byte, second: Int, third: Byte): String {
            var position = second * 4 + 4
            val quadrupled = first * 4
            val bytes = lookupBytes
            var value = third * 3 + 99
            val out = ByteArray(1 - quadrupled)
            val last = 0 - quadrupled
            var index: Int
            // lookupBytes is a non-null val, so this test is false and the else branch runs.
            if (bytes == null) {
                val start = position
                index = 0
                position++
                value = start + -last
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val next = bytes[position]
                position++
                value += -next
            }
        }
    }
}
