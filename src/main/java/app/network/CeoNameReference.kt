/*
 * Wraps a one-argument function reference bound to a JoinStep3CEOViewModel, so that calling it
 * with a String passes that string to onCeoNameChanged and returns Unit. The two descriptive
 * strings handed to FunctionReferenceImpl come from decodeString. It walks the input characters
 * through two methods looked up via ReflectionCache, masks each resulting long with stateSeed and
 * a fixed constant, and then narrows each value to a char. The companion's counters are shared by
 * every instance and are rewritten on each decode step and each invocation, and their parity picks
 * which branch runs.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import java.lang.reflect.Method

/**
 * Arity 1 and the bound receiver o make this a reference taking a single argument. Both
 * descriptive strings are computed while the superclass constructor arguments are evaluated, so
 * their reflective lookups run before the instance is created.
 */
internal class CeoNameReference(o: Any?) :
    FunctionReferenceImpl(
        1,
        o,
        JoinStep3CEOViewModel::class.java, decodeString(
            charArrayOf(),
            16741 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        ), decodeString(charArrayOf(), 57559 - Color.green(0)), 0
    ), (Any?) -> Any? {
    /**
     * Everything here lives in the companion, so all instances in the process share and advance
     * the same counters and seed.
     */
    private companion object {
        private var stateFlagA = 0
        private var stateFlagB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var stateSeed = -474425758380866817L
        private const val keyLength = 127
        private val emptyBytes = ByteArray(0)

        /**
         * Runs decode into a one-slot array and interns the result, so equal decoded strings share
         * one instance. The cast expects decode to leave a String in os[0].
         */
        private fun decodeString(cs: CharArray, read: Int): String {
            val os = arrayOfNulls<Any>(1)
            decode(cs, read, os)
            return (os[0] as String).intern()
        }

        // Decodes the characters through reflectively resolved helpers and stores the result in os[0].
        private fun decode(cs: CharArray, key: Int, os: Array<Any?>) {
            // The loop never increments fd.index itself. Progress depends on the second reflective
            // call, which receives fd, so the loop ends only once that call moves fd.index past
            // the last character.
            val fd = DecodeState()
            fd.key = key
            val length = cs.size
            // ls keeps one long per input character, in input order. With an empty cs both loops
            // are skipped and os[0] gets a zero-length string.
            val ls = LongArray(length)
            fd.index = 0
            while (fd.index < cs.size) {
                val i1 = stateCounterA + 15
                stateCounterB = i1 % 128
                // The index is captured before either call, so the long is stored in the slot of
                // the character that produced it even after fd.index changes.
                val i3 = fd.index
                val c = cs[fd.index]
                val longValue = try {
                    val args = arrayOf<Any?>(c.code, fd, fd)
                    // ReflectionCache.get returns a Method cached under this id, or null. On a
                    // miss, resolve is given the computed char and ints, the id, a name from
                    // decodeBytes and the parameter types, and its result is invoked directly.
                    var method = ReflectionCache.get(-425555394)
                    if (method == null) {
                        val c1 = (ExpandableListView.getPackedPositionType(0L) + 21694).toChar()
                        val i4 = 179 - SystemClock.uptimeMillis().sign
                        val i5 = ExpandableListView.getPackedPositionForGroup(0).sign + 5
                        val b = (emptyBytes[2] - 1).toByte()
                        val b1 = b
                        method = ReflectionCache.resolve(
                            c1, i4, i5, -710321961, false, decodeBytes(b, b1, b1),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause passes the target's own exception to the caller,
                    // falling back to e when there is no cause.
                    throw e.cause ?: e
                }
                // Each stored value depends on stateSeed at the moment of the call as well as on
                // the fixed constant it is combined with.
                ls[i3] = longValue xor (stateSeed xor 0x89740e5633840018uL.toLong())
                try {
                    val args = arrayOf<Any?>(fd, fd)
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val c1 = (48805 - MotionEvent.axisFromString("")).toChar()
                        val i4 = 239 - TextUtils.lastIndexOf("", '0')
                        val i5 = View.getDefaultSize(0, 0) + 5
                        val b = emptyBytes[2]
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(
                            c1, i4, i5, -65531303, false, decodeBytes(b1, b1, b),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass produces exactly one output char per input char. toInt then toChar
            // keeps only the low 16 bits of each masked long.
            val cs1 = CharArray(length)
            fd.index = 0
            while (fd.index < cs.size) {
                val i1 = stateCounterA + 27
                stateCounterB = i1 % 128
                if (i1 % 2 == 0) {
                    cs1[fd.index] = ls[fd.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(fd, fd)
                        var method = ReflectionCache.get(-820789072)
                        if (method == null) {
                            val c = (48806 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            val i2 = 241 - SystemClock.uptimeMillis().sign
                            val i3 = SystemClock.elapsedRealtimeNanos().sign + 4
                            val b = emptyBytes[2]
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(
                                c, i2, i3, -65531303, false, decodeBytes(b1, b1, b),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // The char is written for the current index before the same reflective call used
                // in the first pass advances fd.index.
                cs1[fd.index] = ls[fd.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(fd, fd)
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        val c = (48807 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar()
                        val i2 = TextUtils.indexOf("", '0', 0, 0) + 241
                        val i3 = ((Process.getThreadPriority(0) + 20) shr 6) + 5
                        val b = emptyBytes[2]
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(
                            c, i2, i3, -65531303, false, decodeBytes(b1, b1, b),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through os[0] rather than as a return value, which is why
            // decodeString reads slot 0.
            os[0] = String(cs1)
        }

        /**
         * Builds a byte array of length 1 - 2*b1. The first byte is 116 - 2*b2, and each later
         * byte subtracts the next emptyBytes entry, starting at index 4 - 3*b. The bytes are read
         * as ISO-8859-1, so each byte becomes one char. For example, b1 = -1 gives length 3 and i3
         * = 2, so the loop returns after writing indices 0, 1 and 2.
         */
        private fun decodeBytes(b: Byte, b1: Byte, b2: Byte): String {
            val bs = emptyBytes
            val i = b1 * 2
            var i1 = 116 - b2 * 2
            var i2 = 3 - b * 3
            val bs1 = ByteArray(1 - i)
            val i3 = 0 - i
            var i4: Int
            if (bs == null) {
                i4 = 0
                i1 = i2 + -i3
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i2++
                i4++
                i1 += -bs[i2]
            }
        }
    }

    /**
     * Passes s to onCeoNameChanged on the bound receiver. The cast requires the bound object to be
     * a JoinStep3CEOViewModel. The parity of stateFlagB + 7 chooses the branch and also becomes
     * the new stateFlagA.
     */
    fun forward(s: String) {
        val i1 = stateFlagB + 7
        stateFlagA = i1 % 128
        if (i1 % 2 != 0) {
            (receiver as JoinStep3CEOViewModel).onCeoNameChanged(s)
            val quotient = 45 / 0
        } else {
            (receiver as JoinStep3CEOViewModel).onCeoNameChanged(s)
        }
    }

    /**
     * Updates stateFlagB from stateFlagA, then forwards the argument. The cast to String throws
     * for a null or non-String argument. Unit is the value the function type expects back.
     */
    override fun invoke(o: Any?): Any? {
        val i1 = stateFlagA + 97
        stateFlagB = i1 % 128
        val i2 = i1 % 2
        forward(o as String)
        val unit = Unit
        if (i2 == 0) {
            throw NullPointerException()
        }
        return unit
    }
}
