/*
 * Wraps a JoinStep3StaffViewModel receiver as a zero-argument Kotlin function reference whose
 * invoke() runs the view model's read() and returns Unit. When an instance is built, decodeName
 * and decodeSignature each produce a string with decryptString, and both strings go to the
 * FunctionReferenceImpl constructor. decryptString offsets each input char, replaces it with the
 * result of a reflectively resolved static method, then may rotate and reverse the array. The step
 * counters live in the companion object, so every instance shares and updates them.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl
import java.lang.reflect.Method
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * The superclass gets arity 0, the bound receiver, the view model class, the decoded name and
 * signature, and flags 0. The companion decoders run inside this constructor call, once per new
 * instance.
 */
internal class StaffViewModelReadFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, JoinStep3StaffViewModel::class.java, decodeName(), decodeSignature(), 0),
    () -> Any {

    /**
     * Casts the receiver to JoinStep3StaffViewModel and calls read on it, so a receiver of any
     * other type fails with ClassCastException. invokeCounter and invokeToggle are stepped and
     * reduced mod 128 around the call.
     */
    fun read() {
        val unused = 2 % 2
        val step = invokeToggle + 17
        invokeCounter = step % 128
        val parity = step % 2
        (receiver as JoinStep3StaffViewModel).read()
        val step2 = invokeCounter + 23
        invokeToggle = step2 % 128
        val parity2 = step2 % 2
    }

    /**
     * Implements the () -> Any contract by delegating to read() and returning Unit. invokeCounter
     * is advanced from invokeToggle first, and invokeToggle from invokeCounter afterwards.
     */
    override fun invoke(): Any {
        val unused = 2 % 2
        val step = invokeToggle + 9
        invokeCounter = step % 128
        val parity = step % 2
        read()
        val unit: Unit
        if (parity != 0) {
            unit = Unit
            val trap = 87 / 0
        } else {
            unit = Unit
        }
        val step2 = invokeCounter + 71
        invokeToggle = step2 % 128
        if (step2 % 2 == 0) {
            val trap = 98 / 0
        }
        return unit
    }

    companion object {
        private val byteTable: ByteArray = byteArrayOf()
        private val tableSeed: Int = 57
        /**
         * decodeStep and decodeToggle are companion-wide and unsynchronized, like the invoke
         * counters below, so calls on different threads can interleave their updates. Each
         * assignment keeps the value in 0..127 because of the % 128.
         */
        private var decodeStep: Int = 0
        private var decodeToggle: Int = 1
        private var invokeCounter: Int = 0
        private var invokeToggle: Int = 1
        private val charKey: Int = 30751507

        // Name of the bound view model method.
        private fun decodeName(): String {
            // On the platform these calls give zero: TypedValue.complexToFloat(0),
            // View.resolveSize(0, 0) and PointF.length(0, 0). That makes rotation 13, offset 240
            // and size 29.
            val complexToFloat = TypedValue.complexToFloat(0)
            val rotation = 13 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val offset = View.resolveSize(0, 0) + 240
            val length = PointF.length(0.0f, 0.0f)
            val size = 29 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(rotation, offset, false, size, encoded, out)
            return (out[0] as String).intern()
        }

        // JVM signature of the bound view model method.
        private fun decodeSignature(): String {
            // getKeyRepeatDelay() shr 16 and Color.blue(0) come out as 0, and elapsedRealtime() is
            // positive after boot. That makes rotation 2, offset 235 and size 32.
            val rotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2
            val offset = Color.blue(0) + 235
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val size = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 31
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(rotation, offset, false, size, encoded, out)
            return (out[0] as String).intern()
        }

        /**
         * Writes its result into out[0] rather than returning it. For each index it computes
         * offset plus encoded[i] as a char, then passes that char code and charKey to a reflected
         * two-int static method and stores the Char it returns. A positive rotation then rotates
         * the array left, and reverse flips it.
         */
        private fun decryptString(rotation: Int, offset: Int, reverse: Boolean, length: Int, encoded: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            val decodeState = DecodeState()
            var chars = CharArray(length)
            decodeState.index = 0
            // Nothing in this loop body changes decodeState.index. The loop can only end if the
            // second reflected call, which receives decodeState twice, moves the index.
            while (decodeState.index < length) {
                val step = decodeStep + 39
                decodeToggle = step % 128
                val parity = step % 2
                decodeState.current = encoded[decodeState.index]
                chars[decodeState.index] = (offset + decodeState.current.code).toChar()
                val position = decodeState.index
                val c = chars[position]
                val key = charKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The cache is checked first, and the method is resolved only on a miss. The
                    // resolution arguments come from platform calls with fixed results:
                    // TextUtils.lastIndexOf("", '0') is -1, so c1 is char 0, and the two selectors
                    // are both 5.
                    var method = ReflectionCache.cachedMethod(1004919567)
                    if (method == null) {
                        val c1 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = ReflectionCache.resolveMethod(
                            c1,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5,
                            6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            149817830, false, "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause shows callers the original exception, and e itself is
                    // rethrown when there is no cause.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        // getEdgeSlop() and getDoubleTapTimeout() are far below 65536, so shr 16
                        // yields 0. That gives c1 as char 0, i5 as 158 and i6 as 5.
                        val c1 = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val i5 = 158 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val i6 = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolveMethod(
                            c1, i5, i6, -102610170, false, buildName(b.toInt(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation positions. For example, length 5 and rotation 2
            // turn "abcde" into "cdeab".
            if (rotation > 0) {
                decodeState.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Both copies require rotation to be at most length; a larger value makes
                // System.arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(copy, 0, chars, length - decodeState.rotation, decodeState.rotation)
                System.arraycopy(copy, decodeState.rotation, chars, 0, length - decodeState.rotation)
                val step = decodeToggle + 61
                decodeStep = step % 128
                if (step % 2 != 0) {
                    val unusedMod = 3 % 5
                }
            }
            // Both decoders pass false here, so this branch never runs for them. When reverse is
            // true it builds reversed[i] = chars[length - 1 - i], again relying on the reflected
            // call to advance index.
            if (reverse) {
                val reversed = CharArray(length)
                decodeState.index = 0
                val step = decodeToggle + 15
                decodeStep = step % 128
                val parity = step % 2
                while (decodeState.index < length) {
                    reversed[decodeState.index] = chars[length - decodeState.index - 1]
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = ReflectionCache.cachedMethod(-890660369)
                        if (method == null) {
                            val c = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val i5 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 158
                            val i6 = 5 - TextUtils.getTrimmedLength("")
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolveMethod(
                                c, i5, i6, -102610170, false, buildName(b.toInt(), b1, b1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of count * 4 + 1 chars. The first byte is seed * 3 + 99, and each later
         * byte adds the next table entry, starting at index offset * 4 + 4. With count 0, as both
         * callers pass, the loop stores one byte and returns before it reads the table.
         */
        private fun buildName(seed: Int, count: Byte, offset: Byte): String {
            var value = seed * 3 + 99
            val table = byteTable
            var index = offset * 4 + 4
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var i: Int
            if (table == null) {
                i = 0
                value += last
                index++
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // The java.lang.String(bytes, hibyte) constructor with hibyte 0 maps each byte
                    // to the char with its unsigned value. So value 99 becomes char code 99.
                    return java.lang.String(bytes, 0).toString()
                }
                val b2 = table[index]
                i++
                value += b2
                index++
            }
        }
    }
}
