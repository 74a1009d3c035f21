/*
 * Adapts a LoginViewModel receiver into a no-argument Kotlin function whose invoke runs
 * handleAction on that receiver. The name and signature strings handed to AdaptedFunctionReference
 * are built once, when the class initialises, by the companion's decode routine. decode maps a
 * char table through methods looked up via MethodResolver, slices the result, and may chain each
 * char with the previous output. It then optionally rotates, reverses and subtracts from each
 * char. invoke and invokeTarget step one pair of companion counters around the call, and decode
 * steps another pair; all four are unsynchronised static state.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.AdaptedFunctionReference
import x.IndexHolder2
import x.MethodResolver

/**
 * Bound reference of arity 0, so invoke takes no arguments; the receiver is only cast to
 * LoginViewModel at call time, so a target of another type fails there with ClassCastException
 * rather than here.
 */
internal class LoginActivityFunctionO(target: Any?) : AdaptedFunctionReference(
    0,
    target,
    LoginViewModel::class.java,
    run {
        /**
         * decode returns through a one-element out array instead of a return value; the interned
         * result becomes the reference's name.
         */
        val out = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        // Same out-array pattern, producing the signature string.
        val out = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(), out)
        (out[0] as String).intern()
    },
    8
), () -> Unit {

    // Runs handleAction exactly once per call, with counter updates before and after it.
    private fun invokeTarget() {
        // Both counters stay non-negative, so each result lies in 0..127; for example,
        // callCounterB = 1 gives (1 + 35) % 128 = 36.
        callCounterA = (callCounterB + 35) % 128
        (receiver as LoginViewModel).handleAction()
        val step = callCounterA + 41
        callCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Entry point for the () -> Unit contract; all work is delegated to invokeTarget.
    override fun invoke() {
        callCounterB = (callCounterA + 37) % 128
        invokeTarget()
        val step = callCounterB + 89
        callCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Tables and counters here are shared by every instance and by both string builds at class
    // initialisation.
    companion object {
        /**
         * Read only by decodeName, which touches it only when asked for more than one byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val SEED = 132
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * When non-null, decode maps every char of this table before slicing; the table itself is
         * never overwritten, because the mapped copy goes into a local array.
         */
        private var cipherChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // holder.index is the cursor for the flag loop and for the reverse and shift loops
            // below.
            val holder = IndexHolder2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            if (source != null) {
                decodeCounterB = (decodeCounterA + 115) % 128
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    decodeCounterA = (decodeCounterB + 83) % 128
                    val encoded = source[index]
                    val value: Char
                    try {
                        // resolve is reached only when find returns null for this id; its
                        // arguments come from platform calls on constant inputs, for example
                        // Color.argb(0, 0, 0, 0) is 0, so argument is 5.
                        var method = MethodResolver.find(525666198)
                        if (method == null) {
                            val argument = Color.argb(0, 0, 0, 0) + 5
                            val key = (4581 - Process.getGidForName("")).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val limit = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 188
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                argument, key, limit, 880359862, false,
                                decodeName(zero.toShort(), zero, (zero + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // Static call with a null receiver, passing the char code and casting the
                        // result back to Char.
                        value = (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause, so the real exception surfaces instead of
                        // the reflection wrapper; a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                source = decoded
            }
            // Takes length chars starting at offset; arraycopy throws if offset + length runs past
            // the source.
            var result = CharArray(length)
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (true) {
                    // The loop ends only when holder.index reaches length, and it never increments
                    // the index itself; the method invoked at the end of each pass with holder is
                    // the only code that can move it.
                    if (holder.index >= length) {
                        decodeCounterA = (decodeCounterB + 99) % 128
                        result = mixed
                        break
                    }
                    decodeCounterB = (decodeCounterA + 1) % 128
                    // A flag of 1 selects one two-argument mapping method; any other flag value
                    // selects a second method with the same argument shape.
                    if (flags[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = result[holder.index]
                        val value: Char
                        try {
                            var method = MethodResolver.find(1538916861)
                            if (method == null) {
                                val argument = 5 - TextUtils.indexOf("", "", 0, 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val key = (56927 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val limit = 132 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                val zero: Byte = 0
                                method = MethodResolver.resolve(
                                    argument, key, limit, 1888894941, false,
                                    decodeName(zero.toShort(), zero, zero.toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val value: Char
                        try {
                            var method = MethodResolver.find(-2065060259)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    531 - TextUtils.lastIndexOf("", '0'),
                                    -1346006915, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // Feeds the freshly produced output char into the next position, so each
                    // output depends on every output before it.
                    previous = mixed[holder.index]
                    try {
                        var method = MethodResolver.find(2088590582)
                        if (method == null) {
                            val argument = (KeyEvent.getMaxKeyCode() shr 16) + 5
                            val key = (MotionEvent.axisFromString("") + 1).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodResolver.resolve(
                                argument, key,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 25,
                                1464951510, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var position: Int
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                position = 0
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                position = 0
            }
            // Writes the chars in reverse order, using holder.index as the cursor.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.index = position
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = result[length - holder.index - 1]
                    position = holder.index + 1
                }
                result = reversed
            }
            // Lowers each char code by params[2], which is shift; for example, 'd' (100) with
            // shift 3 becomes 'a' (97).
            if (shift > 0) {
                var index = 0
                while (true) {
                    holder.index = index
                    if (holder.index >= length) {
                        break
                    }
                    result[holder.index] = (result[holder.index].code - params[2]).toChar()
                    index = holder.index + 1
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds 1 - 2·b bytes; the first is 120 - i, and each later byte adds the next nameTable
         * entry. With b = 0, as at both call sites, last is 0, so one byte is written and the
         * method returns before the table is read.
         */
        private fun decodeName(s: Short, b: Byte, i: Int): String {
            var tableIndex = 4 - s * 4
            var current = 120 - i
            val table = nameTable
            val doubled = b * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // A null table shifts the start value by last and skips one entry; with b = 0 the
            // value is unchanged.
            if (table == null) {
                position = 0
                current += last
                tableIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // The hibyte-0 String constructor maps each byte to the char with the same low
                    // eight bits.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                current += table!![tableIndex]
                tableIndex++
            }
        }
    }
}
