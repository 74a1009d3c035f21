/*
 * Handles the right button of the finish alert by rebuilding two strings at run time, logging each
 * as an analytics event and then closing the activity. decode builds each string in stages: it
 * maps the shared char table through reflected helper methods, copies a slice and optionally
 * chains each char to the previous output. It then optionally rotates, reverses and shifts the
 * result before writing it into out[0]. decodeName builds the method names passed to
 * ReflectionCache for those lookups. The companion counters are shared by all instances and are
 * rewritten on every decode.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.network.AnalyticsLogger
import app.network.IndexHolder
import app.network.ReflectionCache
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import java.lang.reflect.Method

/**
 * 화면 종료 알럿 리스너
 */
class FinishAlertListener(
    private val activity: SomeAgencyRequestActivity
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    /**
     * The branch changes only the reverse flag of the second decode. With clickCounter at 1, next
     * is 70, so the else branch runs and clickState becomes 70.
     */
    override fun onRightButtonClicked() {
        val parity = 2 % 2
        val next = clickCounter + 69
        clickState = next % 128
        val second: Any?
        if (next % 2 != 0) {
            val first = arrayOfNulls<Any>(1)
            decode(null, intArrayOf(), true, first)
            // decode leaves a String in out[0], and intern() returns the pooled instance before it
            // is logged.
            AnalyticsLogger.logEvent((first[0] as String).intern())
            val out = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), intArrayOf(), true, out)
            second = out[0]
        } else {
            val first = arrayOfNulls<Any>(1)
            decode(null, intArrayOf(), true, first)
            AnalyticsLogger.logEvent((first[0] as String).intern())
            val out = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), intArrayOf(), false, out)
            second = out[0]
        }
        // Both branches assign second, so the second string is logged exactly once.
        AnalyticsLogger.logEvent((second as String).intern())

        // finish() runs only after both events are logged, so an exception from decoding or
        // logging keeps the screen open.
        activity.finish()
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 96
        /**
         * These counters stay within 0..127 because every update here takes % 128.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var clickState = 0
        private var clickCounter = 1
        /**
         * When this table is non-null, decode maps each of its chars through a reflected method
         * before slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // 예외가 원인을 가지고 있으면 원인을 대신 던진다
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // unwrapping it surfaces the helper's own exception to the caller.
                throw e.cause ?: e
            }

        // 암호화된 문자열을 복원해 out[0]에 넣는다
        private fun decode(bytes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val parity = 2 % 2
            val holder = IndexHolder()
            // params is read as offset, length, shift and rotation, in that order. offset + length
            // must fit inside the table, or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // The whole table is remapped on every call, and the mapped copy is never stored back
            // into encodedChars.
            if (source != null) {
                val counted = decodeCounter + 63
                decodeState = counted % 128
                val countedParity = counted % 2
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val value = unwrapped {
                        val args = arrayOf<Any?>(c.code)
                        // A null from cached triggers resolve. The Method is then invoked
                        // statically with the char code and must return a Char.
                        var method = ReflectionCache.cached(468139777)
                        if (method == null) {
                            val marker: Byte = 1
                            val zero = (marker - 1).toByte()
                            method = ReflectionCache.resolve(
                                View.resolveSize(0, 0).toChar(),
                                193 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                686616040,
                                false,
                                decodeName(marker, zero, zero.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    }
                    // Each mapped char keeps its index, so the table keeps its size.
                    mapped[index] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // chars is a copy of the slice, so the later steps never change the source table.
            System.arraycopy(source, offset, chars, 0, length)
            // When bytes is non-null, it acts as a per-position flag and must be at least length
            // long. Both helpers receive the current char and the previous output char.
            if (bytes != null) {
                val counted = decodeState + 5
                decodeCounter = counted % 128
                val countedParity = counted % 2
                val result = CharArray(length)
                holder.index = 0
                // previous starts as the zero char, then carries each produced char forward, so
                // every output depends on the one before it.
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= length) {
                        chars = result
                        break
                    }
                    // A flag of 1 selects one two-argument helper, and any other value selects the
                    // other.
                    if (bytes[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value = unwrapped {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cached(213176364)
                            if (method == null) {
                                val first = View.getDefaultSize(0, 0).toChar()
                                val second = 225 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val minVolume = AudioTrack.getMinVolume()
                                method = ReflectionCache.resolve(
                                    first,
                                    second,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                        result[position] = value
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value = unwrapped {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cached(-281300307)
                            if (method == null) {
                                val first = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val second = Process.getGidForName("") + 78
                                val third = Process.getGidForName("") + 6
                                val marker: Byte = 0
                                val zero: Byte = marker
                                method = ReflectionCache.resolve(
                                    first,
                                    second,
                                    third,
                                    -600809404,
                                    false,
                                    decodeName(marker, zero, zero.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                        result[position] = value
                    }
                    // previous is read from result, not chars, so the chain follows transformed
                    // values.
                    previous = result[holder.index]
                    // Nothing else in this loop changes holder.index, so the loop can reach length
                    // only through this call.
                    unwrapped {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.cached(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                TextUtils.indexOf("", "", 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 25,
                                4 - TextUtils.lastIndexOf("", '0'),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    }
                }
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, split is 3 and
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // On the advancing path, each position i takes chars[length - i - 1], so "cdeab"
            // becomes "baedc".
            if (reverse) {
                val counted = decodeCounter + 41
                decodeState = counted % 128
                val countedParity = counted % 2
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    val step = decodeCounter + 15
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        reversed[holder.index] = chars[length - holder.index]
                        next = holder.index
                        continue
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    next = holder.index + 1
                }
                chars = reversed
            }
            // Every char is lowered by params[2], which is the same value as shift. With a shift
            // of 3, 'd' becomes 'a'.
            if (shift > 0) {
                val counted = decodeCounter + 89
                decodeState = counted % 128
                val countedParity = counted % 2
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    chars[holder.index] = chars[holder.index] - params[2]
                    next = holder.index + 1
                }
            }
            // The result is written to out[0] rather than returned, and callers cast it to String.
            out[0] = String(chars)
        }

        /**
         * Builds a string of 1 - i*3 bytes. It starts from b*3 + 107 and adds successive nameBytes
         * entries, beginning at index 4 - b1*2. Both calls here pass i = 0, so the size is 1.
         */
        private fun decodeName(b: Byte, b1: Byte, i: Int): String {
            val size = 1 - i * 3
            var value = b * 3 + 107
            val bytes: ByteArray? = nameBytes
            var position = 4 - b1 * 2
            val out = ByteArray(size)
            var written: Int
            if (bytes == null) {
                position++
                value += size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val count = written + 1
                out[written] = value.toByte()
                // The size check comes before the next step is read, so a one-byte name never
                // reads nameBytes.
                if (count == size) {
                    // 각 바이트를 상위 바이트 0인 문자로 변환
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = bytes!![position]
                position++
                value += step
                written = count
            }
        }
    }
}
