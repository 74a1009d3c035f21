/*
 * Maps pager positions onto a fixed set of real pages using three constructor values: firstValue
 * sets the set size and the dot count, firstValue and secondValue together set a start offset, and
 * thirdValue becomes the page count when there is more than one real page. remainderOf drives both
 * position conversions. It shifts a position back by the offset and wraps it with floor modulo, so
 * any integer, negative ones included, lands in 0 until firstValue. Equality and hashing use only
 * the three constructor values. toString interleaves those values with four text pieces that the
 * companion decodes at call time through reflectively loaded helpers and a running-sum character
 * scheme.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Defaults give 0, 0 and 5000, so a default window has chosenValue 0 and halfSumValue 0.
 */
class TextWindow(
    private val firstValue: Int = 0,
    private val secondValue: Int = 0,
    private val thirdValue: Int = defaultThirdValue,
) {
    /**
     * With firstValue 3 and thirdValue 5000 this is 5000. With firstValue 1 or less it is
     * firstValue itself, so a single page reports a count of 1 rather than thirdValue.
     */
    private val chosenValue: Int = if (firstValue > 1) thirdValue else firstValue
    /**
     * Integer division rounds toward zero: firstValue 5 and secondValue 10 give 2 + 10 = 12, and
     * firstValue -3 contributes -1.
     */
    private val halfSumValue: Int = (firstValue / 2) + secondValue

    fun firstValue(): Int = firstValue

    fun halfSumValue(): Int = halfSumValue

    /**
     * Repeats the constructor's choice, so the result always equals the stored chosenValue field.
     */
    fun chosenValue(): Int = if (firstValue > 1) chosenValue else firstValue

    /**
     * With firstValue 3 and secondValue 0 the offset is 1, so value 0 becomes -1 and wraps to 2,
     * while value 4 becomes 3 and wraps to 0. When firstValue is 0 the shifted value is returned
     * unwrapped.
     */
    fun remainderOf(value: Int): Int = Pair(value - halfSumValue, firstValue).modulo()

    // The pager's view of the window: its page count, first page, dot count and the real page of a pager page.
    fun pageCount(): Int = chosenValue()

    /**
     * Starting at the offset makes the first pager page map to real page 0, because
     * remainderOf(halfSumValue) is 0.
     */
    fun initialPage(): Int = halfSumValue

    /**
     * One dot per real page, independent of the usually larger pageCount.
     */
    fun indicatorCount(): Int = firstValue

    /**
     * Gives the same mapping as toRealPage, since both delegate to remainderOf.
     */
    fun toPageNumber(page: Int): Int = remainderOf(page)

    fun toRealPage(page: Int): Int = remainderOf(page)

/**
 * Only the three constructor values are compared; the derived fields follow from them and need no
 * separate check.
 */
override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is TextWindow &&
        firstValue == other.firstValue &&
        secondValue == other.secondValue &&
        thirdValue == other.thirdValue
}

/**
 * Polynomial hash over the same three values that equals compares, so equal windows hash alike;
 * the multiplications may wrap on Int overflow.
 */
override fun hashCode(): Int {
    var result = firstValue
    result = result * 31 + secondValue
    result = result * 31 + thirdValue
    return result
}

override fun toString(): String {
    // Each text piece comes back through a one-element array filled by decodeString and is then
    // interned. The result reads piece one, firstValue, piece two, secondValue, piece three,
    // thirdValue, piece four.
    val firstPart = arrayOfNulls<Any>(1)
    decodeString(
        (TextUtils.indexOf("", "", 0, 0) - 62).toByte(),
        5 - TextUtils.getOffsetAfter("", 0),
        -870519968 - TextUtils.indexOf("", "", 0),
        (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
        TextUtils.getOffsetAfter("", 0) + 1687616410,
        firstPart
    )
    val builder = StringBuilder((firstPart[0] as String).intern()).append(firstValue)

    // The minimum volume is reduced to its sign, -1, 0 or 1, before it is used as the length
    // argument.
    val minVolume = AudioTrack.getMinVolume()
    val secondPart = arrayOfNulls<Any>(1)
    decodeString(
        (121 - View.getDefaultSize(0, 0)).toByte(),
        java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()),
        -870520004 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
        1687616428 + (ViewConfiguration.getEdgeSlop() shr 16),
        secondPart
    )
    builder.append((secondPart[0] as String).intern()).append(secondValue)

    val thirdPart = arrayOfNulls<Any>(1)
    decodeString(
        (KeyEvent.keyCodeFromString("") + 76).toByte(),
        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1,
        -870520004 - View.MeasureSpec.makeMeasureSpec(0, 0),
        KeyEvent.keyCodeFromString("").toShort(),
        TextUtils.indexOf("", '0') + 1687616443,
        thirdPart
    )
    builder.append((thirdPart[0] as String).intern()).append(thirdValue)

    val fourthPart = arrayOfNulls<Any>(1)
    decodeString(
        (-26 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
        -13 - ((Process.getThreadPriority(0) + 20) shr 6),
        -870520007 - View.combineMeasuredStates(0, 0),
        (KeyEvent.getMaxKeyCode() shr 16).toShort(),
        1687616456 - Color.green(0),
        fourthPart
    )
    return builder.append((fourthPart[0] as String).intern()).toString()
}

    /**
     * Same result as calling the primary constructor with no arguments.
     */
    constructor() : this(0, 0, defaultThirdValue)

    // Floor modulo; a zero divisor leaves the value unchanged.
    private fun Pair<Int, Int>.modulo(): Int {
        if (second == 0) return first
        var remainder = first % second
        // Moves a remainder whose sign differs from the divisor's onto the divisor's side. For
        // example, -1 % 3 is -1, the signs differ, so the result is 2, while 3 % 3 is 0 and stays
        // 0.
        if ((remainder xor second) < 0 && remainder != 0) remainder += second
        return remainder
    }

    companion object {
        /**
         * Non-null but empty, so decodeString takes its byte-table branches.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Read only on the branches taken when encodedBytes is null.
         */
        private val shortTable: ShortArray? = null
        private const val indexKey = 1441418893
        private const val lengthKey = -830256411
        private const val charKey = -44016101
        /**
         * Mask XORed with table entries and with the keys; each use keeps only the low bits after
         * truncation to Int, Byte or Short.
         */
        private val secretLong = 0x9dfbff10ce834aebUL.toLong()
        /**
         * The thirdValue used when none is given.
         */
        private const val defaultThirdValue = 5000

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(
            initialKey: Byte,
            startMask: Int,
            endMask: Int,
            length: Short,
            indexStart: Int,
            result: Array<Any?>
        ) {
            // Carries the cursor, the current and previous letter, and the loop counter between
            // this method and the reflective helper.
            val decodeState = DecodeState3()

            val decodedString = StringBuilder()
            // The length comes from a helper fetched from ReflectionCache by id, loaded on a miss
            // with an (Int, Int) signature, and invoked statically with startMask and lengthKey.
            var count = try {
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = ReflectionCache.load(
                        (TextUtils.getOffsetBefore("", 0) + 38522).toChar(),
                        197 - java.lang.Long.signum(packedPosition),
                        java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 6,
                        -1907155947,
                        false,
                        unpackString(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, startMask, lengthKey) as Int
            } catch (t: Throwable) {
                // Reflective invocation wraps exceptions thrown by the helper. Rethrowing the
                // cause surfaces the helper's own exception, and the throwable itself is rethrown
                // when it has no cause.
                throw t.cause ?: t
            }
            // A length of -1 means the length must instead be read from a table entry.
            val shouldUseEncodedBytes = count == -1
            if (shouldUseEncodedBytes) {
                // The transformed copy only replaces the local reference; the length read below
                // still indexes the encodedBytes field.
                var decodedBytes = encodedBytes
                if (decodedBytes != null) {
                    val copy = ByteArray(decodedBytes.size)
                    for (i in decodedBytes.indices) {
                        copy[i] = try {
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    558 - Process.getGidForName(""),
                                    Color.green(0) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, decodedBytes[i].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    decodedBytes = copy
                }
                if (decodedBytes != null) {
                    // Position of the length entry, produced by the same (Int, Int) helper from
                    // indexStart and indexKey.
                    val index = try {
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (38521 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                198 - (KeyEvent.getMaxKeyCode() shr 16),
                                java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 5,
                                -1907155947,
                                false,
                                unpackString(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, indexStart, indexKey) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The table byte XOR the mask, plus the masked lengthKey, is truncated back to
                    // a byte, so the length lies between -128 and 127.
                    count = ((encodedBytes!![index].toLong() xor secretLong).toInt().toByte() +
                        (lengthKey.toLong() xor secretLong).toInt()).toByte().toInt()
                } else {
                    // Short-table form of the same calculation: the index is offset by the masked
                    // indexKey and the length is truncated to a Short.
                    count = ((shortTable!![indexStart + (indexKey.toLong() xor secretLong).toInt()].toLong() xor
                        secretLong).toInt().toShort() +
                        (lengthKey.toLong() xor secretLong).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves result[0] as an empty string.
            if (count > 0) {
                // Points the cursor at the far end of the run, because the loop below reads
                // entries while decrementing it; on the byte path the cursor starts one entry
                // further.
                decodeState.cursor = indexStart + count - 2 + (indexKey.toLong() xor secretLong).toInt() +
                    (if (shouldUseEncodedBytes) 1 else 0)
                // A four-argument helper receives the state, endMask, charKey and the builder.
                // decodeState.letter is then appended to the builder it returns as the first
                // character.
                val appended = try {
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        method = ReflectionCache.load(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 48806).toChar(),
                            240 - Color.green(0),
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 5,
                            791003554,
                            false,
                            unpackString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, decodeState, endMask, charKey, decodedString)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(decodeState.letter)
                decodeState.previousLetter = decodeState.letter
                // This XORed copy only decides useBytes; the loop reads and masks encodedBytes
                // directly.
                var xoredBytes = encodedBytes
                if (xoredBytes != null) {
                    val copy = ByteArray(xoredBytes.size)
                    for (i in xoredBytes.indices) {
                        copy[i] = (xoredBytes[i].toLong() xor secretLong).toInt().toByte()
                    }
                    xoredBytes = copy
                }
                val useBytes = xoredBytes != null
                decodeState.count = 1
                // Produces the remaining count - 1 characters. Each letter is the previous letter
                // plus a delta, where the delta is the masked entry plus length, truncated, then
                // XOR initialKey. With a previous letter of 65 and a delta of 2 the next letter is
                // 67, so one changed entry shifts every later character.
                while (decodeState.count < count) {
                    if (useBytes) {
                        val value = (encodedBytes!![decodeState.cursor--].toLong() xor secretLong).toInt().toByte()
                        decodeState.letter = decodeState.previousLetter +
                            ((value + length).toByte().toInt() xor initialKey.toInt())
                    } else {
                        val value = (shortTable!![decodeState.cursor--].toLong() xor secretLong).toInt().toShort()
                        decodeState.letter = decodeState.previousLetter +
                            ((value + length).toShort().toInt() xor initialKey.toInt())
                    }
                    decodedString.append(decodeState.letter)
                    decodeState.previousLetter = decodeState.letter
                    decodeState.count++
                }
            }
            result[0] = decodedString.toString()
        }

        /**
         * Shared zero-length table for unpackString, created on first use.
         */
        private val emptyBytes: ByteArray by lazy {
            ByteArray(0)
        }

        /**
         * Builds an ISO-8859-1 string from a running byte sum. With start 0 the output holds one
         * byte and the loop returns on its first pass, before any table entry is read. For
         * example, unpackString(0, 1, 0) yields the byte 109 - 5 = 104, and unpackString(0, 0, 0)
         * yields 109.
         */
        private fun unpackString(start: Int, pad: Int, outLength: Byte): String {
            val doubled = start * 2
            val bytes: ByteArray? = emptyBytes
            var offset = 109 - pad * 5
            var key = 4 - outLength * 3
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = 0
            // emptyBytes is never null, so this adjustment is not taken.
            if (bytes == null) {
                offset += key
                key++
            }
            while (true) {
                out[i] = offset.toByte()
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                offset += bytes!![key]
                key++
            }
        }
    }
}
