/*
 * Defines an exception whose message is built from three string parts plus separators decoded at
 * construction time. The constructor passes the parts to messageOf in the companion, which decodes
 * three short fragments with decodeString and joins them as fragment, second, fragment, third,
 * fragment, first. decodeString turns each encrypted char into a Long through a reflected helper
 * from ReflectionCache and unmasks it with xorKey and keyMask. It then narrows the value back to a
 * char, while a second reflected helper advances the shared DecodeState5 between chars. The first
 * and second getters return the stored parts.
 */
package net.dravonix.ssmarket.core.utils.crashlyticshelper

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState5
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The message is built once, in the superclass constructor call, so later reads of first or second
 * never rebuild it; thirdPart has no getter and reaches callers only through the message.
 */
class CrashlyticsLogException(
    private val firstPart: String,
    private val secondPart: String? = null,
    private val thirdPart: String? = null,
) : Exception(messageOf(firstPart, secondPart, thirdPart)) {

    /**
     * Returns firstPart, the part that ends the message.
     */
    val first: String
        get() {
            val i = 2 % 2
            val i1 = counterB + 63
            counterA = i1 % 128
            val i2 = counterA
            val i3 = i1 % 2
            val value = firstPart
            val i4 = i2 + 29
            counterB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Returns secondPart as given, null included.
     */
    val second: String?
        get() {
            val i = 2 % 2
            val current = counterA
            val i1 = current + 97
            counterB = i1 % 128
            val i2 = i1 % 2
            val value = secondPart
            val i3 = current + 51
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {

        private val keyBytes: ByteArray? = byteArrayOf()

        /**
         * XORed with xorKey to form the mask removed from every Long produced in decodeString.
         */
        private val keyMask: Long = -0x768bf1a9cc7bffe8

        private val keySeed = 59

        private var toggleA = 0

        private var toggleB = 1

        private var counterA = 0

        private var counterB = 1

        private var xorKey: Long = -4703330138656665777L

        /**
         * Called from the superclass constructor argument, before the instance exists, so it takes
         * the parts as parameters instead of reading the fields.
         */
        private fun messageOf(
            first: String,
            second: String?,
            third: String?
        ): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The comparison chain maps degrees to -1, 0 or 1 and adds 29287; decodeString stores
            // that value as the seed in DecodeState5, not as a length.
            val i = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29287
            val objects = arrayOfNulls<Any>(1)
            decodeString(charArrayOf('\u0f0c'), i, objects)
            val prefix = (objects[0] as String).intern()
            // StringBuilder.append with a null String appends the text "null", so a missing second
            // or third part appears that way in the message.
            val builder = StringBuilder(prefix).append(second)
            val i1 = 59281 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val objects1 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf('\u0f7a'), i1, objects1)
            val builder1 = builder.append((objects1[0] as String).intern()).append(third)
            val i2 = View.getDefaultSize(0, 0) + 16567
            val objects2 = arrayOfNulls<Any>(1)
            // This fragment is decoded from two chars and so yields a two-char string, since
            // decodeString returns exactly one char per input char.
            decodeString(charArrayOf('\u0f0a', '\u4fc0'), i2, objects2)
            return builder1.append((objects2[0] as String).intern()).append(first).toString()
        }

        // Turns each encrypted char into a long through a reflected helper, unmasks it, then collects the chars.
        private fun decodeString(shortArray: CharArray, i: Int, objects: Array<Any?>) {
            // One DecodeState5 carries the seed and the current index for both loops and is handed
            // to every reflected helper.
            val paths = DecodeState5()
            paths.seed = i
            val length = shortArray.size
            val values = LongArray(length)
            paths.index = 0
            // The loop body never increments index; progress depends on the second reflected call
            // below.
            while (paths.index < shortArray.size) {
                val i1 = toggleA + 105
                toggleB = i1 % 128
                val i2 = i1 % 2
                val position = paths.index
                val c = shortArray[paths.index]
                // The helper is looked up by id and resolved with an (Int, Any, Any) signature
                // only when the cache returns null; it receives the char code and the shared
                // state.
                val longValue: Long = try {
                    var method = ReflectionCache.cached(-425555394)
                    if (method == null) {
                        val c1 = ((ViewConfiguration.getTouchSlop() shr 8) + 21694).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val i4 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 178
                        val i5 = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        method = ReflectionCache.resolve(
                            c1,
                            i4,
                            i5,
                            -710321961,
                            false,
                            buildKeyString(0, 1, -1),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, paths, paths) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                // The mask is xorKey xor keyMask, applied at the position captured before the
                // helper could change index.
                values[position] = longValue xor (xorKey xor keyMask)
                // Advances the shared state before the next char; this lookup string comes from
                // buildKeyString(0, 0, -1).
                try {
                    var method = ReflectionCache.cached(-820789072)
                    if (method == null) {
                        val c1 = (SystemClock.elapsedRealtime().sign + 48805).toChar()
                        val i4 = (Process.myPid() shr 22) + 240
                        val i5 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                        method = ReflectionCache.resolve(
                            c1,
                            i4,
                            i5,
                            -65531303,
                            false,
                            buildKeyString(0, 0, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, paths, paths)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, index is reset to 0 and each unmasked Long is narrowed to a
            // char, keeping only its low 16 bits.
            val chars = CharArray(length)
            paths.index = 0
            while (paths.index < shortArray.size) {
                val i1 = toggleA + 67
                toggleB = i1 % 128
                if (i1 % 2 == 0) {
                    chars[paths.index] = values[paths.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.cached(-820789072)
                        if (method == null) {
                            val c = (48805 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val i2 = 240 - ((Process.getThreadPriority(0) + 20) shr 6)
                            val i3 = 6 - SystemClock.uptimeMillis().sign
                            method = ReflectionCache.resolve(
                                c,
                                i2,
                                i3,
                                -65531303,
                                false,
                                buildKeyString(0, 0, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, paths, paths)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // The same narrowing is followed by the same state-advancing call, so both passes
                // walk the array through that helper.
                chars[paths.index] = values[paths.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cached(-820789072)
                    if (method == null) {
                        val c = (48806 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val i2 = 240 - Color.argb(0, 0, 0, 0)
                        val i3 = 5 - Color.alpha(0)
                        method = ReflectionCache.resolve(
                            c,
                            i2,
                            i3,
                            -65531303,
                            false,
                            buildKeyString(0, 0, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, paths, paths)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded chars are handed back through objects[0].
            objects[0] = String(chars)
        }

        private fun buildKeyString(short: Short, short2: Short, short3: Short): String {
            // With the call arguments (0, 1, -1) this gives index 3, value 116, span 0, a one-byte
            // result and last 0; (0, 0, -1) differs only in value, which becomes 114.
            var index = short3 + 4
            var value = short2 * 2 + 114
            val key = keyBytes
            val span = short * 3
            val result = ByteArray(1 - span)
            val last = 0 - span
            var written = 0
            // Only when keyBytes is null is value recomputed from index and last.
            if (key == null) {
                value = index + -last
            }
            while (true) {
                result[written] = value.toByte()
                // When last is 0, the first byte is returned at once, so keyBytes, though empty,
                // is never indexed; longer results subtract successive key bytes from value.
                if (written == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                written++
                index++
                value -= key!![index]
            }
        }
    }
}
