/*
 * Builds a zero-argument callable bound to a PeriodicPasswordChangeViewModel; invoking it runs
 * performCheck on that receiver and returns Unit. The reference's name and JVM signature are
 * computed when each instance is constructed: nameString and signatureString both call decode.
 * decode resolves its per-character helpers through ReflectionCache and passes strings built by
 * decodeBytes as resolve arguments. The companion counters are shared by every instance and are
 * updated on each call without locking.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState7
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The FunctionReferenceImpl arguments are arity 0, the bound receiver,
 * PeriodicPasswordChangeViewModel as owner, the decoded name and signature, and flags 0.
 * Implementing Function0 lets the object be passed wherever a () -> Any? is expected.
 */
internal class PasswordPeriodCheckRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    PeriodicPasswordChangeViewModel::class.java,
    nameString(),
    signatureString(),
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        // Trace from the initial state, where callCounter is 1: callMarker becomes 72 here, then
        // 118 inside callReceiver. next is then 153, which is odd, so the call returns Unit and
        // leaves callCounter at 25.
        val parity = callCounter + 71
        callMarker = parity % 128
        // The real work happens here, and its exceptions propagate unchanged to the caller.
        callReceiver()
        val next = callMarker + 35
        callCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    /**
     * The cast fails with an exception if the bound receiver is not a
     * PeriodicPasswordChangeViewModel. Otherwise performCheck runs once per call.
     */
    fun callReceiver() {
        val parity = callCounter + 117
        callMarker = parity % 128
        (receiver as PeriodicPasswordChangeViewModel).performCheck()
        val next = callMarker + 87
        callCounter = next % 128
    }

    private companion object {
        /**
         * The table is non-null even though it is empty, so decodeBytes takes its table branch
         * rather than the null branch.
         */
        private val tableBytes: ByteArray? = byteArrayOf()
        private const val tableSeed = 74
        private var decodeMarker = 0
        private var decodeCounter = 1
        /**
         * callMarker and callCounter are shared by all instances and are kept in the range 0..127
         * by the % 128 steps.
         */
        private var callMarker = 0
        private var callCounter = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with XOR_MASK at the point of use in decode,
         * never stored unmasked.
         */
        private var keyLong = -3121651533514320158L
        private var keyInt = -784348877
        private var keyChar = '\uc933'
        private val XOR_MASK = 0x85912742d13fc933uL.toLong()

        // Name of the referenced function, decoded at runtime.
        @JvmStatic
        private fun nameString(): String {
            // getTrimmedLength of an empty string is 0, so the offset is the literal itself.
            val offset = -72645304 - TextUtils.getTrimmedLength("")
            val keyChars = charArrayOf()
            val mixChars = charArrayOf()
            val xorChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 60955).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decode reports its result through out[0]. The string is interned so equal names
            // share one instance.
            decode(offset, keyChars, mixChars, xorChar, data, out)
            return (out[0] as String).intern()
        }

        // JVM signature of the referenced function, decoded at runtime.
        @JvmStatic
        private fun signatureString(): String {
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            // The offset is the sign of the packed position: -1, 0 or 1.
            val offset = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
            val keyChars = charArrayOf()
            val mixChars = charArrayOf()
            val xorChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(offset, keyChars, mixChars, xorChar, data, out)
            return (out[0] as String).intern()
        }

        // Decodes `data` into out[0], using helpers resolved through the reflection cache.
        @JvmStatic
        private fun decode(
            offset: Int,
            keyChars: CharArray,
            mixChars: CharArray,
            xorChar: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val state = DecodeState7()
            val keyLength = keyChars.size
            // The key and mix arrays are copied, so the caller's arrays are left untouched and
            // each call starts from the same input.
            val keys = CharArray(keyLength)
            val mixLength = mixChars.size
            val mix = CharArray(mixLength)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(mixChars, 0, mix, 0, mixLength)
            // Before the loop, key 0 is XORed with xorChar and mix slot 2 is shifted by offset.
            // This requires at least one key and three mix entries.
            keys[0] = (keys[0].code xor xorChar.code).toChar()
            mix[2] = (mix[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            // The index lives in state rather than a local because the helpers receive state and
            // read or change it.
            state.index = 0
            while (state.index < dataLength) {
                val parity = decodeCounter + 75
                decodeMarker = parity % 128
                val first = try {
                    // Each helper is first looked up by its id. Only on a null result is it
                    // resolved, with arguments derived from the signs of platform values such as
                    // elapsedRealtime and the max volume.
                    var method: Any? = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val c1 = (41585 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val i4 = 40 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = ReflectionCache.resolve(
                            c1, i4, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4, 1198961024,
                            false, "", arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and exceptions without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val c1 = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val i4 = 81 - TextUtils.indexOf("", '0')
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i5 = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        method = ReflectionCache.resolve(
                            c1, i4, i5, 29714770, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index is taken modulo 4, so keys must hold at least four entries.
                val mixed = keys[state.index % 4].code * 32718
                val mixChar = mix[first]
                // This call's return value is ignored, so it matters only through whatever it
                // changes in state.
                try {
                    var method: Any? = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val i5 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 94
                        val i6 = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        method = ReflectionCache.resolve(
                            c2, i5, i6, -1139900172, false, decodeBytes(0, 0, 1),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // first selects a mix entry and second selects both a key and a mix slot. Both
                // must stay within the copied arrays' bounds.
                val product = keys[second].code * 32718
                val nextChar = mix[first]
                val charValue = try {
                    var method: Any? = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val c3 = (38522 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val i6 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 198
                        val i7 = 5 - TextUtils.indexOf("", "", 0, 0)
                        method = ReflectionCache.resolve(
                            c3, i6, i7, -1149681326, false, decodeBytes(0, 0, 3),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, product, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into mix and keys means later characters are decoded with the
                // values updated by earlier ones. This makes the loop order significant.
                mix[second] = charValue
                keys[second] = state.value
                // The data char is XORed with the updated key and the three masked constants. The
                // .toInt() steps keep the low 32 bits of the int and char masks, and the final
                // toChar keeps the low 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                        xor keys[second].code.toLong()
                        xor (keyLong xor XOR_MASK)
                        xor (keyInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded chars are published through out[0] only after the whole loop completes.
            val text = String(result)
            val parity = decodeCounter + 41
            decodeMarker = parity % 128
            out[0] = text
        }

        /**
         * The output length is 1 - 3 * lengthSeed and the first byte is 106 - base. Each later
         * byte subtracts the next table entry, read from index 4 - 4 * start, from the previous
         * byte. Every call here passes lengthSeed 0, so the length is 1, the early return fires
         * after bytes[0], and the table is not read.
         */
        @JvmStatic
        private fun decodeBytes(start: Int, lengthSeed: Int, base: Byte): String {
            val length = 1 - lengthSeed * 3
            val table = tableBytes
            var value = 4 - start * 4
            val initial = 106 - base
            val bytes = ByteArray(length)
            var tableIndex: Int
            var step: Int
            var count: Int
            if (table == null) {
                tableIndex = value
                step = length
                count = 0
            } else {
                tableIndex = value
                value = initial
                bytes[0] = value.toByte()
                count = 1
                if (count == length) {
                    return asciiString(bytes)
                }
                step = table[tableIndex].toInt()
            }
            while (true) {
                value += -step
                tableIndex++
                bytes[count++] = value.toByte()
                if (count == length) {
                    break
                }
                step = table!![tableIndex].toInt()
            }
            return asciiString(bytes)
        }

        // Each byte becomes one char with a zero high byte.
        @JvmStatic
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
