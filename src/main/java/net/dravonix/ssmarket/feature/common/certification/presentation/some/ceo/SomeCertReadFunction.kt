/*
 * Wraps a SomeCertViewModel receiver as a one-argument String function reference that forwards
 * each value to SomeCertViewModel.read. Its name and signature strings are decoded by the
 * companion each time an instance is built. decode first runs every char of decodeTable through a
 * reflectively resolved mapping and derives a shift from decodeKey. It then builds the output char
 * by char from one of three inputs, chosen by the useByteInput and useCharInput flags. The decode
 * and invoke counters, the table and the flags are companion state shared by all instances.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.DecodeCursor
import x.MethodResolver

/** Bound function reference that forwards a value to [SomeCertViewModel.read]. */
internal class SomeCertReadFunction(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    SomeCertViewModel::class.java,
    decodeName(byteArrayOf(), 127 - Color.blue(0)),
    decodeName(byteArrayOf(), 175 - AndroidCharacter.getMirror('0').code),
    0
), Function1<String, Unit> {

    /**
     * The parity of invokeSeed + 75 picks the branch; both branches call read with the same value,
     * and the step is stored in invokeCounter.
     */
    fun handle(value: String) {
        val step = invokeSeed + 75
        invokeCounter = step % 128
        if (step % 2 != 0) {
            (receiver as SomeCertViewModel).read(value)
            throw ArithmeticException("/ by zero")
        } else {
            (receiver as SomeCertViewModel).read(value)
        }
    }

    /**
     * The flag comes from invokeSeed before handle runs, and handle writes only invokeCounter, so
     * the branch after the call depends on the value read here.
     */
    override fun invoke(p1: String) {
        val step = invokeSeed + 121
        invokeCounter = step % 128
        val flag = step % 2
        handle(p1)
        if (flag != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * decodeTable, decodeKey and the two input flags are read by every decode call; decodeSeed
         * and decodeCounter are overwritten by the steps inside its loops.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 242
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var decodeTable: CharArray? = charArrayOf()
        private var decodeKey = 1081295817
        private var useCharInput = true
        private var useByteInput = true

        /**
         * decodeName passes bytes only, leaving ints and chars null; with useByteInput set, as
         * initialized, decode takes the byte path.
         */
        private fun decodeName(bytes: ByteArray, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(bytes, null, null, offset, out)
            return (out[0] as String).intern()
        }

        // Decodes the reference name; the helper methods are looked up reflectively.
        private fun decode(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            var table = decodeTable
            if (table != null) {
                // Each table char's code goes through the method cached under one id, and the
                // returned char is stored at the same index of a fresh array. decodeTable itself
                // is left unchanged and the mapped copy is used for the lookups below.
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val step = decodeSeed + 57
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        val c = table[i]
                        val value = try {
                            // cached returns the method stored under an id, and resolve is used
                            // only when that lookup gives null.
                            var method = MethodResolver.cached(1327014307)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = MethodResolver.resolve(
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 5,
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    25 - (ViewConfiguration.getFadingEdgeLength() shr 16), 1681170307, false,
                                    "", arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        mapped[i] = value
                        continue
                    }
                    val c = table[i]
                    val value = try {
                        var method = MethodResolver.cached(1327014307)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - ExpandableListView.getPackedPositionType(0L),
                                KeyEvent.keyCodeFromString("").toChar(),
                                25 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 1681170307, false, "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            val key = decodeKey
            // The shift is computed once from decodeKey by another reflective method and then
            // added to or subtracted from every looked-up char.
            val shift = try {
                val cached = MethodResolver.cached(-190241323)
                ((cached ?: MethodResolver.resolve(
                    TextUtils.indexOf("", "") + 5,
                    ((ViewConfiguration.getTouchSlop() shr 8) + 55453).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 67, -544924683, false, "",
                    arrayOf<Class<*>>(Integer.TYPE)
                )) as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            if (useByteInput) {
                // The output has one char per input byte; cursor.index is the write position and
                // cursor.length the input size.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val step = decodeSeed + 119
                decodeCounter = step % 128
                while (cursor.index < cursor.length) {
                    val loopStep = decodeSeed + 109
                    decodeCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        result[cursor.index] =
                            (table!![bytes[(cursor.length shr 1) % cursor.index] % offset].code + shift).toChar()
                        try {
                            var method = MethodResolver.cached(1961139130)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - Color.alpha(0),
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57651).toChar(),
                                    View.MeasureSpec.getSize(0) + 275, 1606985114, false,
                                    buildName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    } else {
                        // This branch walks bytes from the end: with length 3, index 0 reads
                        // bytes[2], adds offset to pick a table char, and subtracts the shift.
                        result[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        // Nothing in the loop body changes cursor.index besides this reflective
                        // call on cursor, so the loop advances only through it.
                        try {
                            var method = MethodResolver.cached(1961139130)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (Color.alpha(0) + 57651).toChar(),
                                    275 - TextUtils.getOffsetBefore("", 0), 1606985114, false,
                                    buildName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // The char path mirrors the byte path's reverse walk, but subtracts offset from each
            // char code before the table lookup.
            if (useCharInput) {
                val step = decodeCounter + 93
                decodeSeed = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    try {
                        var method = MethodResolver.cached(1961139130)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                4 - ExpandableListView.getPackedPositionChild(0L),
                                (TextUtils.indexOf("", "") + 57651).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 275, 1606985114, false,
                                buildName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
                out[0] = String(result)
                return
            }
            // Unlike the other paths, the int path advances cursor.index directly instead of
            // through a reflective call.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeSeed + 119
                decodeCounter = step % 128
                val next: Int
                if (step % 2 != 0) {
                    result[cursor.index] = (table!![ints[cursor.index] * offset].code ushr shift).toChar()
                    next = cursor.index % 1
                } else {
                    result[cursor.index] =
                        (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    // In this branch the index moves forward by one while ints is read from the
                    // end: with length 4, index 1 reads ints[2].
                    next = cursor.index + 1
                }
                cursor.index = next
            }
            out[0] = String(result)
        }

        /**
         * Builds a second * 2 + 1 byte array by adding nameBytes bytes to a running value. With
         * second 0, as in every call above, it writes only the starting value and returns before
         * nameBytes is read.
         */
        private fun buildName(first: Short, second: Short, third: Int): String {
            var value = first * 3 + 112
            var pos = 3 - third * 2
            val source = nameBytes
            val last = second * 2
            val out = ByteArray(last + 1)
            var i = -1
            if (source == null) {
                value += last
            }
            while (true) {
                i++
                out[i] = value.toByte()
                if (i == last) {
                    return latin1(out)
                }
                pos++
                value += source!![pos]
            }
        }

        // Each byte becomes one char (high byte zero).
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Unwraps the InvocationTargetException that Method.invoke throws around a callee's
         * exception, so the caller sees the original.
         */
        private fun rethrowCause(e: Throwable): Nothing {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
