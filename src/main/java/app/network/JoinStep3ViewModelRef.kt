/*
 * Provides a one-argument function reference bound to JoinStep3CEOViewModel. invoke casts its
 * argument to String and, through submit, passes it to the view model's onInputChanged, then
 * returns Unit. The name and signature given to FunctionReferenceImpl come from decodeName and
 * decodeSignature, which call decodeString. decodeString maps every character of encodedChars
 * through a reflected helper, then takes a slice and, as its arguments direct, runs a chained
 * per-character transform, rotates, reverses and subtracts a constant. decodeBytes builds the
 * string passed to ReflectionCache.resolve for two of those helpers.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Passes arity 1, the bound receiver, the owner class, the decoded name and signature, and flags 0
 * to FunctionReferenceImpl. Because decodeName and decodeSignature are arguments to the super
 * call, they run each time an instance is created.
 */
internal class JoinStep3ViewModelRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, JoinStep3CEOViewModel::class.java, decodeName(), decodeSignature(), 0), Function1<Any?, Any?> {

    /**
     * The receiver is cast before the call, so a receiver of another type fails with
     * ClassCastException and onInputChanged is not reached.
     */
    fun submit(value: String) {
        val i = 2 % 2
        // stateA is never assigned in this class, so it stays 0 and step is always 111.
        val step = stateA + 111
        stateB = step % 128
        val parity = step % 2
        (receiver as JoinStep3CEOViewModel).onInputChanged(value)
        // With stateA at 0, next is 117, which is odd, so submit returns after onInputChanged.
        val next = stateA + 117
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val i = 2 % 2
        // With stateA at 0, step is 101 and parity is 1, so the check after submit does not throw.
        val step = stateA + 101
        stateB = step % 128
        val parity = step % 2
        submit(p1 as String)
        val unit = Unit
        if (parity == 0) {
            throw NullPointerException()
        }
        // next is 79, which is odd, so invoke returns Unit.
        val next = stateA + 79
        stateB = next % 128
        if (next % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        private const val seedValue = 58
        private var counterA = 0
        private var counterB = 1
        /**
         * Only stateB is written, by submit and invoke; stateA is read but never changed here.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * decodeBytes reads this array as a sequence of byte deltas.
         */
        private val encodedBytes = kotlin.ByteArray(0)
        /**
         * decodeString maps this whole array before it takes the slice named by iArr.
         */
        private var encodedChars = kotlin.CharArray(0)

        /**
         * @return name decoded from the encoded characters.
         */
        private fun decodeName(): String {
            val bArr = byteArrayOf()
            val iArr = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            // Passes a null-free, empty per-character switch array and false, so the reversal step
            // is skipped for this string.
            decodeString(bArr, iArr, false, result)
            return (result[0] as String).intern()
        }

        /**
         * @return signature decoded from the encoded characters.
         */
        private fun decodeSignature(): String {
            val bArr = byteArrayOf()
            val iArr = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(bArr, iArr, false, result)
            return (result[0] as String).intern()
        }

        /**
         * Decodes a part of the encoded characters into a string.
         *
         * @param bArr     per-character switch between the two transforms, or null to skip them
         * @param iArr     [0] start, [1] length, [2] value subtracted from every character, [3] rotation
         * @param bInverse true to reverse the result
         * @param result   receives the decoded string at index 0
         */
        private fun decodeString(
                bArr: ByteArray?,
                iArr: IntArray,
                bInverse: Boolean,
                result: Array<Any?>
        ) {
            val i = 2 % 2
            val indexHolder = IndexHolder2()
            // Note that iArr[2] is read into idxNonTransformedStart but used as the amount
            // subtracted, and iArr[3] is used as the rotation count.
            val dstBegin = iArr[0]
            val dstEnd = iArr[1]
            val idxNonTransformedStart = iArr[2]
            val transformedLen = iArr[3]
            var charsEncodedChunk = encodedChars
            // Every character of encodedChars is mapped, not just the slice, so the cost grows
            // with the full array size.
            if (charsEncodedChunk != null) {
                val size = charsEncodedChunk.size
                val chars = CharArray(size)
                for (index in 0 until size) {
                    // counterA is never assigned in this class, so counterB is set to the same
                    // value on every pass.
                    val step = counterA + 11
                    counterB = step % 128
                    val parity = step % 2
                    val encodedChar = charsEncodedChunk[index]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        // The helper method is resolved once and then taken from the cache.
                        var method = ReflectionCache.cached(468139777)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val first = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            val second = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 193
                            val third = -16777211 - Color.rgb(0, 0, 0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(first, second, third, 686616040, false,
                                    decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // The helper returns a Char; the mapped array then replaces the original
                        // for the rest of the method.
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = decodedChar
                }
                charsEncodedChunk = chars
            }
            // Extract the requested part of the encoded characters
            var chunkRetrieved: CharArray = CharArray(dstEnd)
            // Copies dstEnd characters starting at dstBegin; for example, start 2 and length 3
            // take indices 2, 3 and 4. If start plus length exceeds the array size,
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(charsEncodedChunk, dstBegin, chunkRetrieved, 0, dstEnd)
            // Each output character is computed from the current character and the previous output
            // character, starting from character 0. A bArr entry of 1 picks one helper and any
            // other value picks the other, so bArr must have at least dstEnd entries.
            if (bArr != null) {
                val nonTransformChars = CharArray(dstEnd)
                indexHolder.index = 0
                var transformChar: Char = 0.toChar()
                while (indexHolder.index < dstEnd) {
                    if (bArr[indexHolder.index].toInt() == 1) {
                        val position = indexHolder.index
                        val current = chunkRetrieved[indexHolder.index]
                        val decodedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = transformChar.code
                            args[0] = current.code
                            var method = ReflectionCache.cached(213176364)
                            if (method == null) {
                                method = ReflectionCache.resolve(TextUtils.getOffsetBefore("", 0).toChar(),
                                        225 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        5 - TextUtils.getOffsetAfter("", 0), 1069482693, false, "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        nonTransformChars[position] = decodedChar
                    } else {
                        val position = indexHolder.index
                        val current = chunkRetrieved[indexHolder.index]
                        val decodedChar: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = transformChar.code
                            args[0] = current.code
                            var method = ReflectionCache.cached(-281300307)
                            if (method == null) {
                                val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val second = 77 - ExpandableListView.getPackedPositionType(0L)
                                val third = 4 - TextUtils.indexOf("", '0', 0)
                                val b: Byte = 0
                                val b1: Byte = b
                                method = ReflectionCache.resolve(first, second, third, -600809404, false,
                                        decodeBytes(b.toInt(), b1.toShort(), b1.toShort()),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        nonTransformChars[position] = decodedChar
                    }
                    // The output character, not the input, is carried forward, so each result
                    // depends on every earlier one in the slice.
                    transformChar = nonTransformChars[indexHolder.index]
                    // Advances the index held by the holder
                    try {
                        val args = arrayOf<Any?>(indexHolder, indexHolder)
                        // This loop never changes the index itself, so it ends only if this helper
                        // advances indexHolder.index.
                        var method = ReflectionCache.cached(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.resolve(TextUtils.getOffsetBefore("", 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 26, 5 - View.getDefaultSize(0, 0),
                                    -1209316087, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chunkRetrieved = nonTransformChars
            }
            // Rotates left by transformedLen. For example, with dstEnd 5 and transformedLen 2,
            // "abcde" becomes "cdeab". A transformedLen greater than dstEnd gives a negative
            // length, and arraycopy throws.
            if (transformedLen > 0) {
                val step = counterA + 87
                counterB = step % 128
                val parity = step % 2
                val charsTransformed = CharArray(dstEnd)
                // A copy is needed because the two arraycopy calls below write into chunkRetrieved
                // while reading from the original order.
                System.arraycopy(chunkRetrieved, 0, charsTransformed, 0, dstEnd)
                val lengthTransform = dstEnd - transformedLen
                System.arraycopy(charsTransformed, 0, chunkRetrieved, lengthTransform, transformedLen)
                System.arraycopy(charsTransformed, transformedLen, chunkRetrieved, 0, lengthTransform)
            }
            // Reverses the slice into a new array: "cdeab" becomes "baedc". Indices are read from
            // the end, at dstEnd - index - 1.
            if (bInverse) {
                val step = counterA + 43
                counterB = step % 128
                val parity = step % 2
                val temp: CharArray = CharArray(dstEnd)
                var index = 0
                while (true) {
                    indexHolder.index = index
                    if (indexHolder.index >= dstEnd) {
                        break
                    }
                    temp[indexHolder.index] = chunkRetrieved[dstEnd - indexHolder.index - 1]
                    index = indexHolder.index + 1
                }
                chunkRetrieved = temp
            }
            // Subtracts iArr[2] from each character; Char minus Int wraps modulo 65536. For
            // example, 'd' (100) minus 3 gives 'a'.
            if (idxNonTransformedStart > 0) {
                val step = counterA + 83
                counterB = step % 128
                val parity = step % 2
                var index = 0
                while (true) {
                    indexHolder.index = index
                    if (indexHolder.index >= dstEnd) {
                        break
                    }
                    val innerStep = counterA + 97
                    counterB = innerStep % 128
                    val innerParity = innerStep % 2
                    chunkRetrieved[indexHolder.index] = chunkRetrieved[indexHolder.index] - iArr[2]
                    index = indexHolder.index + 1
                }
            }
            // The steps run in a fixed order: slice, chained transform, rotation, reversal,
            // subtraction. Changing that order changes the result.
            result[0] = chunkRetrieved.concatToString()
        }

        /**
         * Builds a string from the running sum of the encoded bytes.
         */
        private fun decodeBytes(i: Int, s: Short, s1: Short): String {
            // index starts at 4 - 2s into encodedBytes, value starts at 3*s1 + 107, and the output
            // holds 1 - 3i bytes. Each later byte is the previous value plus the next source byte.
            var index = 4 - s * 2
            val source = encodedBytes
            var value = s1 * 3 + 107
            val scaled = i * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            // When source is null, the starting value becomes index plus last and reading starts
            // one byte further on.
            if (source == null) {
                value = index + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                // The loop stops once the byte at position last is written, so the output fills
                // exactly positions 0 to last. With i equal to 0 that is a single byte, and source
                // is never read.
                if (position == last) {
                    break
                }
                value += source[index]
                index++
                position++
            }
            // This String constructor uses 0 as the high byte, so each byte becomes a char from 0
            // to 255.
            return java.lang.String(out, 0).toString()
        }
    }
}
