/*
 * Registers three certification activities with the navigation layer, each under a route string
 * that is rebuilt at run time by decode rather than written out in the source. decode takes a
 * shared static character table and maps every character through a reflectively loaded method. It
 * then cuts out a slice and applies optional masking, rotation, reversal and shifting steps chosen
 * by its arguments, writing the finished string into a one-slot output array. buildName assembles
 * names used when those reflective methods are first loaded. Static counters are shared by every
 * call, and the shift step reads them, so the order of calls can change results.
 */
package net.dravonix.ssmarket.feature.common.certification

import android.graphics.PointF
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity
import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertActivity
import net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertActivity
import app.network.ActivityRegistryEntry
import app.network.IndexHolder2
import app.network.ReflectionCache

class CertificationActivityRegisterer : ActivityRegisterer() {
    /**
     * Each entry is built by decoding its route into a one-slot array and pairing that string with
     * an activity class; the list keeps the order DomeCertActivity, SomeCertActivity,
     * SomeGlobalCertActivity.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        val parity = 2 % 2
        val domeOut = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), intArrayOf(), false, domeOut)
        // The cast assumes decode has put a String into slot 0; intern() makes equal routes share
        // one pooled instance.
        val domeEntry = ActivityRegistryEntry(
            route = (domeOut[0] as String).intern(),
            activityClass = DomeCertActivity::class.java,
        )
        val someOut = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), intArrayOf(), false, someOut)
        val someEntry = ActivityRegistryEntry(
            route = (someOut[0] as String).intern(),
            activityClass = SomeCertActivity::class.java,
        )
        val globalOut = arrayOfNulls<Any>(1)
        // Unlike the two calls above, this one passes no mask, so the masking pass is skipped, and
        // sets reverse, so the decoded slice is reversed.
        decode(null, intArrayOf(), true, globalOut)
        val globalEntry = ActivityRegistryEntry(
            route = (globalOut[0] as String).intern(),
            activityClass = SomeGlobalCertActivity::class.java,
        )
        val entries = listOf(domeEntry, someEntry, globalEntry)
        val step = entryStep + 9
        entryToggle = step % 128
        val stepParity = step % 2
        return entries
    }

    companion object {
        /**
         * Table that buildName reads; its first byte also seeds the name arguments for the
         * reflective loads in decode.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 68

        /**
         * Counters kept modulo 128 and updated inside decode; being static, they persist across
         * calls and all instances.
         */
        private var decodeStep = 0
        private var decodeToggle = 1

        private var entryStep = 0
        private var entryToggle = 1

        /**
         * Source table that decode maps and then slices for each route.
         */
        private var cipherChars: CharArray? = CharArray(0)

        // Decodes a slice of the shared character table into out[0].
        @JvmStatic
        private fun decode(mask: ByteArray?, spec: IntArray, reverse: Boolean, out: Array<Any?>) {
            // Results go out through out[0] instead of a return value, and the caller reads that
            // slot right after the call.
            val parity = 2 % 2
            val cursor = IndexHolder2()
            // spec holds four ints at fixed positions: slice start, slice length, shift amount and
            // rotation count.
            val start = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var source: CharArray? = cipherChars
            // Every table character passes through a one-int reflective method; the mapped copy
            // replaces source for the rest of the call, while cipherChars itself keeps its old
            // array.
            if (source != null) {
                val step = decodeStep + 25
                decodeToggle = step % 128
                val stepParity = step % 2
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = source[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.lookup(468139777)
                        // When lookup yields null, load is called to obtain the method, with
                        // arguments computed from platform calls and the first byte of nameBytes.
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val key = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 193
                            val count = 5 - KeyEvent.normalizeMetaState(0)
                            val seed = nameBytes[0]
                            method = ReflectionCache.load(
                                key, offset, count, 686616040, false,
                                buildName(seed.toShort(), seed.toInt(), seed.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps errors thrown by the target method in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // underlying error.
                        throw e.cause ?: e
                    }
                    mapped[i] = decoded
                }
                source = mapped
            }
            var result = CharArray(length)
            // Copies length characters from position start; start plus length must stay within the
            // table, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step = decodeStep + 103
                    decodeToggle = step % 128
                    val stepParity = step % 2
                    if (mask[cursor.index].toInt() == 1) {
                        val innerStep = decodeToggle + 11
                        decodeStep = innerStep % 128
                        val innerParity = innerStep % 2
                        val position = cursor.index
                        val current = result[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val key = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
                                val offset = KeyEvent.getDeadChar(0, 0) + 225
                                val friction = ViewConfiguration.getScrollFriction()
                                method = ReflectionCache.load(
                                    key, offset,
                                    6 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val key = ExpandableListView.getPackedPositionType(0L).toChar()
                                val offset = 77 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val count = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                                val seed = nameBytes[0]
                                method = ReflectionCache.load(
                                    key, offset, count, -600809404, false,
                                    buildName(seed.toShort(), seed.toInt(), (seed + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // Each output feeds the next position's call, so changing one character
                    // changes how every later one decodes.
                    previous = masked[cursor.index]
                    // The loop body never increments cursor itself; the index moves on only if
                    // this reflective call, given the same cursor twice, changes it.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            val key = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = ReflectionCache.load(
                                key,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 25,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, copy[0..1]
            // lands at result[3..4] and copy[2..4] at result[0..2], giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // For length 4, reversed[0] takes result[3] and reversed[3] takes result[0]; cursor is
            // reused here, restarting at 0.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                    val step = decodeToggle + 107
                    decodeStep = step % 128
                    val stepParity = step % 2
                }
                result = reversed
            }
            if (shift > 0) {
                var next = 0
                shiftLoop@ while (true) {
                    cursor.index = next
                    while (cursor.index < length) {
                        val step = decodeStep + 75
                        decodeToggle = step % 128
                        // The parity of decodeStep + 75 picks the transform: an odd step subtracts
                        // spec[2] from the character code, an even one shifts the code right,
                        // unsigned, by spec[3].
                        if (step % 2 != 0) {
                            result[cursor.index] = (result[cursor.index].code - spec[2]).toChar()
                            next = cursor.index + 1
                            continue@shiftLoop
                        }
                        result[cursor.index] = (result[cursor.index].code ushr spec[3]).toChar()
                        val position = cursor.index
                        cursor.index = 0
                    }
                    break
                }
            }
            // The assembled characters become the route string the caller interns.
            out[0] = String(result)
        }

        // Builds a reflective lookup name from the name byte table.
        @JvmStatic
        private fun buildName(seed: Short, lengthSeed: Int, valueSeed: Int): String {
            // Produces a name of 1 - 4 * lengthSeed bytes: the first byte is 110 - 3 * valueSeed,
            // and each later byte subtracts the next table byte from the previous value. Because
            // position is incremented before each read, reading starts at table index 5 - 3 *
            // seed. For lengthSeed -1 the array holds 5 bytes and the loop returns after writing
            // index 4.
            val lengthOffset = lengthSeed * 4
            var position = 4 - seed * 3
            var value = 110 - valueSeed * 3
            val bytes = nameBytes
            val name = ByteArray(1 - lengthOffset)
            val last = 0 - lengthOffset
            var index: Int
            if (bytes == null) {
                index = 0
                value = -position + last
            } else {
                index = 0
            }
            while (true) {
                name[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // This two-argument java.lang.String constructor takes 0 as the high byte of
                    // every char, so each byte becomes a char from 0 to 255 without going through
                    // a charset.
                    return java.lang.String(name, 0).toString()
                }
                val b = bytes[position]
                index = next
                // Each value depends on the one before, so an early table byte shifts every later
                // character of the name.
                value = -b + value
            }
        }
    }
}
