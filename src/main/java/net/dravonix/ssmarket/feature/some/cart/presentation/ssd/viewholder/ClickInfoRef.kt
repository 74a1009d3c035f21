/*
 * Wraps a call to onClickInfo on an SSDCartBottomViewHolder receiver as a zero-argument Kotlin
 * function reference, with its name and signature produced by decryptString. decryptString first
 * maps the companion alphabet char by char through a reflectively invoked helper and derives a
 * grid width from pivotChar. It then decodes the input two chars at a time against that alphabet,
 * laid out as rows of that width. A pair of equal chars only has adjust subtracted; a pair sharing
 * a row moves one column left; a pair in different rows and columns swaps columns; one further
 * case is chosen by a helper's result. Every output char is finally xored with a constant, and the
 * companion counters are shared by every instance.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import x.DecodeState1
import x.MethodResolver

/**
 * Arity 0, with owner SSDCartBottomViewHolder and flags 0; the name and signature are decoded
 * again on every construction.
 */
internal class ClickInfoRef(receiver: Any?) :
        FunctionReferenceImpl(0, receiver, SSDCartBottomViewHolder::class.java, decodeName(), decodeSignature(), 0),
        kotlin.jvm.functions.Function0<Unit> {
    private companion object {
        private val encodedBytes = byteArrayOf()

        private val encodedKey = 241

        private var callCounterA = 0

        private var callCounterB = 1

        private var callState = 0

        private var callStep = 1

        /**
         * Read as a grid with pivotCode.code chars per row, so the cell at (row, col) is at index
         * row * width + col.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Passed through the same helper as the alphabet; the resulting char's code is the grid
         * width used in every index calculation.
         */
        private var pivotChar = '\ua8d9'

        private fun decodeName(): String {
            val well = arrayOfNulls<Any>(1)
            // Color.blue(0) is 0 and indexOf on an empty string is -1, so mod is 11 and adjust is
            // 106.
            decryptString(CharArray(0), 11 - Color.blue(0), (105 - TextUtils.indexOf("", '0', 0)).toByte(), well)
            return (well[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val well = arrayOfNulls<Any>(1)
            // AudioTrack.getMinVolume() returns 0.0f, so mod is 14; indexOf on an empty string is
            // -1, so adjust is 29.
            val minVolume = AudioTrack.getMinVolume()
            decryptString(
                CharArray(0),
                14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (TextUtils.indexOf("", '0', 0, 0) + 30).toByte(),
                well
            )
            return (well[0] as String).intern()
        }

        // Pair-wise table decoding of the given chars; the result is stored in well[0].
        private fun decryptString(chars: CharArray, mod: Int, adjust: Byte, well: Array<Any?>) {
            // Carries the current index, the pair's two chars and the row and column fields that
            // the reflective helpers read and that the shared-row branch rewrites.
            val decoders = DecodeState1()
            var alphaMap: CharArray? = alphabet
            // When the alphabet is present, a mapped copy replaces it for this call only; the
            // companion field itself is left unchanged.
            if (alphaMap != null) {
                val step = callCounterA + 47
                callCounterB = step % 128
                val size: Int
                val mapped: CharArray
                var i: Int
                if (step % 2 == 0) {
                    size = alphaMap.size
                    mapped = CharArray(size)
                    i = 1
                } else {
                    size = alphaMap.size
                    mapped = CharArray(size)
                    i = 0
                }
                while (i < size) {
                    val c = alphaMap[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodResolver.findCached(491773432)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 50,
                                (20302 - Color.alpha(0)).toChar(), 718186690, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (s: Throwable) {
                        throw s.cause ?: s
                    }
                    mapped[i] = decoded
                    i++
                }
                val next = callCounterA + 93
                callCounterB = next % 128
                alphaMap = mapped
            }
            val pivotCode = try {
                val args = arrayOf<Any?>(pivotChar.code)
                val method = MethodResolver.findCached(491773432)
                ((if (method == null) MethodResolver.resolve(
                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    49 - MotionEvent.axisFromString(""),
                    (20302 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(), 718186690, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                ) else method) as Method).invoke(null, *args) as Char
            } catch (s: Throwable) {
                throw s.cause ?: s
            }
            // The output has mod chars, so chars must hold at least mod entries.
            val value = CharArray(mod)
            var limit: Int
            // With an odd length the last char is decoded alone by subtracting adjust; for example
            // mod 11 gives limit 10, value[10] = chars[10] - adjust, and the pairs cover indices
            // 0..9.
            if (mod % 2 != 0) {
                limit = mod - 1
                value[limit] = (chars[limit].code - adjust).toChar()
            } else {
                limit = mod
            }
            if (limit > 1) {
                val start = callCounterB + 1
                callCounterA = start % 128
                decoders.index = 0
                while (decoders.index < limit) {
                    val step = callCounterA + 79
                    callCounterB = step % 128
                    if (step % 2 == 0) {
                        decoders.firstChar = chars[decoders.index]
                        decoders.secondChar = chars[decoders.index]
                    } else {
                        decoders.firstChar = chars[decoders.index]
                        decoders.secondChar = chars[decoders.index + 1]
                    }
                    // A pair of equal chars cannot be placed by grid position, so each char only
                    // has adjust subtracted.
                    if (decoders.firstChar == decoders.secondChar) {
                        value[decoders.index] = (decoders.firstChar.code - adjust).toChar()
                        value[decoders.index + 1] = (decoders.secondChar.code - adjust).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                decoders, decoders, pivotCode.code, decoders, decoders, pivotCode.code,
                                decoders, decoders, pivotCode.code, decoders, decoders, pivotCode.code, decoders
                            )
                            var method = MethodResolver.findCached(-571371962)
                            if (method == null) {
                                val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
                                val second = 121 - View.combineMeasuredStates(0, 0)
                                val third = View.MeasureSpec.getMode(0).toChar()
                                val seed = encodedBytes[0]
                                val prev = (seed - 1).toByte()
                                method = MethodResolver.resolve(
                                    first, second, third, -361694340, false,
                                    decodeString(prev.toShort(), prev.toInt(), (-seed).toByte().toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (s: Throwable) {
                            throw s.cause ?: s
                        }
                        // A helper result equal to decoders.col2 selects this case; the first
                        // position comes from a second helper, while the second is read directly
                        // as row2 * width + col2.
                        if (column == decoders.col2) {
                            val firstPos = try {
                                val args = arrayOf<Any?>(
                                    decoders, decoders, pivotCode.code, pivotCode.code, decoders, decoders,
                                    pivotCode.code, pivotCode.code, decoders, pivotCode.code, decoders
                                )
                                var method = MethodResolver.findCached(-1158253842)
                                if (method == null) {
                                    val first = 5 - (android.os.Process.myTid() shr 22)
                                    val second = TextUtils.lastIndexOf("", '0', 0, 0) + 61
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = MethodResolver.resolve(
                                        first, second,
                                        (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                        -1921579052, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (s: Throwable) {
                                throw s.cause ?: s
                            }
                            val secondPos = decoders.row2 * pivotCode.code + decoders.col2
                            value[decoders.index] = alphaMap!![firstPos]
                            value[decoders.index + 1] = alphaMap[secondPos]
                        } else if (decoders.row1 == decoders.row2) {
                            val next = callCounterA + 69
                            callCounterB = next % 128
                            // Adding width - 1 before taking the remainder moves each column one
                            // step left without going negative; with width 5, column 0 becomes (0
                            // + 4) % 5 = 4.
                            decoders.col1 = (decoders.col1 + pivotCode.code - 1) % pivotCode.code
                            decoders.col2 = (decoders.col2 + pivotCode.code - 1) % pivotCode.code
                            val firstPos = decoders.row1 * pivotCode.code + decoders.col1
                            val secondPos = decoders.row2 * pivotCode.code + decoders.col2
                            value[decoders.index] = alphaMap!![firstPos]
                            value[decoders.index + 1] = alphaMap[secondPos]
                        } else {
                            // With different rows and columns, each char keeps its own row but
                            // takes the other char's column.
                            val firstPos = decoders.row1 * pivotCode.code + decoders.col2
                            val secondPos = decoders.row2 * pivotCode.code + decoders.col1
                            value[decoders.index] = alphaMap!![firstPos]
                            value[decoders.index + 1] = alphaMap[secondPos]
                        }
                    }
                    // Pairs are consumed two indices at a time, which is why limit is forced to an
                    // even value above.
                    decoders.index += 2
                }
            }
            // The xor also covers the odd trailing char, so every output position gets the same
            // final mask.
            for (i in 0 until mod) {
                value[i] = (value[i].code xor 13722).toChar()
            }
            well[0] = value.concatToString()
        }

        /**
         * dest holds 1 - 2x bytes: dest[0] is 103 - 4 * xBefore, and each later byte subtracts the
         * next source byte, starting at index xAfter + 5. For example, x = 0 writes a single byte
         * and returns before reading source.
         */
        private fun decodeString(xBefore: Short, x: Int, xAfter: Short): String {
            var current = 103 - xBefore * 4
            var offset = xAfter + 4
            val source = encodedBytes
            val doubled = x * 2
            val dest = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i: Int
            if (source == null) {
                i = 0
                current += -last
            } else {
                i = 0
            }
            while (true) {
                offset++
                dest[i] = current.toByte()
                if (i == last) {
                    return String(dest, java.nio.charset.Charset.forName("ISO-8859-1"))
                }
                i++
                current += -source[offset]
            }
        }
    }

    /**
     * Both branches call onClickInfo on the cast receiver, and the cast throws if the receiver is
     * null or of another type.
     */
    private fun callOnClickInfo() {
        val next = callStep + 89
        callState = next % 128
        val target = receiver as SSDCartBottomViewHolder
        if (next % 2 != 0) {
            target.onClickInfo()
            69 / 0
        } else {
            target.onClickInfo()
        }
    }


    /**
     * Function0 entry point; it updates callState before the delegated call and callStep after it
     * returns.
     */
    override fun invoke() {
        val next = callStep + 73
        callState = next % 128
        callOnClickInfo()
        val after = callState + 35
        callStep = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }
}
