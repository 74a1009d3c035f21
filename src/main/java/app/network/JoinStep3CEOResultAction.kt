/*
 * Wraps JoinStep3CEOViewModel.onResultAction as a zero-argument Kotlin function reference bound to
 * a view model receiver. Its name and signature come from decodeName. That method reads the input
 * elements in reverse, uses each one to index an alphabet, and subtracts a key derived from
 * keySeed. Before that lookup, the alphabet chars and the key are transformed through Methods that
 * ReflectionCache holds under integer keys. invoke forwards to runCustomActionResult, and both
 * step the shared companion counters, which the modulo keeps between 0 and 127.
 */
package app.network

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

internal class JoinStep3CEOResultAction(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    JoinStep3CEOViewModel::class.java,
    run {
        val bs = byteArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        /**
         * The comparison term is 1, 0 or -1 by the sign of the scroll friction, so the offset is
         * 127, 128 or 129.
         */
        val i = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val os = arrayOfNulls<Any>(1)
        /**
         * Only a byte array is passed and the int and char inputs are null. This matches the byte
         * path, which runs while useByteInput is true.
         */
        decodeName(bs, null, null, i, os)
        (os[0] as String).intern()
    },
    run {
        val bs1 = byteArrayOf()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The offset is 125, 126 or 127, depending on how the thread time compares with -1.
        val i1 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126
        val os1 = arrayOfNulls<Any>(1)
        decodeName(bs1, null, null, i1, os1)
        (os1[0] as String).intern()
    },
    0,
), Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        // With stateB at 1, stateA becomes 96 before the forward; runCustomActionResult then
        // derives stateB from it.
        val i1 = stateB + 95
        stateA = i1 % 128
        val i2 = i1 % 2
        runCustomActionResult()
        val unit = Unit
        val i3 = stateB + 41
        stateA = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    // Throws ClassCastException when the bound receiver is not a JoinStep3CEOViewModel. With
    // stateA at 0, stateB becomes 123 first.
    fun runCustomActionResult() {
        val i = 2 % 2
        val i1 = stateA + 123
        stateB = i1 % 128
        val i2 = i1 % 2
        (receiver as JoinStep3CEOViewModel).onResultAction()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 226
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateA = 0
        private var stateB = 1
        private var alphabet = charArrayOf()
        private var keySeed = 1991763488
        /**
         * These flags choose the decode input. useByteInput selects bytes; otherwise useCharInput
         * selects chars, and if neither is set the int array is used, so the matching argument
         * must be non-null.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Maps the given indices through a decoded alphabet in reverse order and stores the result in os[0].
        private fun decodeName(bs: ByteArray?, ints: IntArray?, cs: CharArray?, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            val cursor = DecodeCursor()
            var read: CharArray = alphabet
            // Passes each alphabet char through a reflected one-int Method into a new array, so
            // the stored alphabet stays unchanged.
            if (read != null) {
                val i2 = decodeCounterB + 9
                decodeCounterA = i2 % 128
                val i3 = i2 % 2
                val length = read.size
                val cs1 = CharArray(length)
                for (i4 in 0 until length) {
                    val i5 = decodeCounterB + 109
                    decodeCounterA = i5 % 128
                    val i6 = i5 % 2
                    val c = read[i4]
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o = ReflectionCache.lookup(382460861)
                        if (o == null) {
                            val c1 = (ImageFormat.getBitsPerPixel(0) + 21695).toChar()
                            val i7 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 178
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val i8 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
                            val b1: Byte = 0
                            val b2: Byte = b1
                            o = ReflectionCache.resolve(
                                c1, i7, i8, 633352532, false, buildName(b1.toShort(), b2.toShort(), b2.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE),
                            )
                        }
                        (o as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[i4] = charValue
                }
                read = cs1
            }
            // A further reflected call turns keySeed into intValue, which is then subtracted from
            // every output char.
            val seed = keySeed
            val intValue: Int = try {
                val os1 = arrayOf<Any?>(seed)
                val o = ReflectionCache.lookup(1069620067)
                ((if (o == null) {
                    ReflectionCache.resolve(
                        KeyEvent.keyCodeFromString("").toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 5, KeyEvent.normalizeMetaState(0) + 5,
                        214616458, false, "", arrayOf<Class<*>>(Integer.TYPE),
                    )
                } else {
                    o
                }) as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = cs!!.size
                    val cs1 = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Output slot p takes input element length-1-p, which reverses the order:
                        // for length 4, slot 0 reads cs[3]. That char's code minus i indexes the
                        // alphabet, and toChar keeps only the low 16 bits of the difference.
                        cs1[cursor.position] = (read[cs[cursor.length - 1 - cursor.position].code - i].code - intValue).toChar()
                        try {
                            // This loop never increments position. The cursor is passed twice to
                            // the reflected call, so the loop ends only when that call advances
                            // it.
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o = ReflectionCache.lookup(563878649)
                            if (o == null) {
                                val c = (20485 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                o = ReflectionCache.resolve(
                                    c, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 71,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4,
                                    311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                )
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    os[0] = String(cs1)
                    return
                }
                cursor.length = ints!!.size
                val cs1 = CharArray(cursor.length)
                cursor.position = 0
                val i2 = decodeCounterB + 69
                decodeCounterA = i2 % 128
                val i3 = i2 % 2
                while (cursor.position < cursor.length) {
                    val i4 = decodeCounterB + 31
                    decodeCounterA = i4 % 128
                    val i5 = i4 % 2
                    // Unlike the other two paths, this loop advances the cursor itself and makes
                    // no reflected call per element.
                    cs1[cursor.position] = (read[ints[cursor.length - 1 - cursor.position] - i].code - intValue).toChar()
                    cursor.position++
                }
                os[0] = String(cs1)
                return
            }
            cursor.length = bs!!.size
            val cs1 = CharArray(cursor.length)
            cursor.position = 0
            val i2 = decodeCounterA + 123
            decodeCounterB = i2 % 128
            val i3 = i2 % 2
            while (true) {
                if (cursor.position >= cursor.length) {
                    os[0] = String(cs1)
                    return
                }
                val i4 = decodeCounterA + 79
                decodeCounterB = i4 % 128
                val i5 = i4 % 2
                // Here the offset is added rather than subtracted: a byte of -100 with i of 128
                // gives alphabet index 28. An index outside the alphabet throws.
                cs1[cursor.position] = (read[bs[cursor.length - 1 - cursor.position] + i].code - intValue).toChar()
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o = ReflectionCache.lookup(563878649)
                    if (o == null) {
                        o = ReflectionCache.resolve(
                            (KeyEvent.normalizeMetaState(0) + 20486).toChar(),
                            72 - (Process.myTid() shr 22),
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16), 311937040, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Builds 4s1 + 1 bytes. The first byte is 117 - 4s, and each later byte adds the next
         * nameBytes entry, starting at index 2i + 4. With the all-zero arguments from decodeName,
         * it returns after one byte without reading nameBytes. Each byte becomes a char with a
         * zero high byte.
         */
        private fun buildName(s: Short, s1: Short, i: Int): String {
            val bs: ByteArray? = nameBytes
            var i1 = i * 2 + 4
            val i2 = s1 * 4
            var i3 = 117 - s * 4
            val bs1 = ByteArray(i2 + 1)
            var i4 = -1
            if (bs == null) {
                i3 += i1++
            }
            while (true) {
                i4++
                bs1[i4] = i3.toByte()
                if (i4 == i2) {
                    return java.lang.String(bs1, 0).toString()
                }
                val b1 = bs!![i1]
                i1++
                i3 += b1
            }
        }
    }
}
