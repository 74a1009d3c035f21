/*
 * Adapts a GlobalJoinBusinessInfoViewModel receiver into a one-argument function from String to
 * Unit, so each invoke passes the string to the receiver's onInputChanged. The name and signature
 * given to the FunctionReferenceImpl constructor are rebuilt at construction time by companion
 * helpers. decodeStrings maps every char of a shared table through a reflectively loaded method,
 * copies one slice, optionally combines each char with the previous result, then rotates, reverses
 * and shifts it. decodeString builds the short name strings that some of those reflective loads
 * need. Because the helpers run inside the superclass constructor arguments, the companion object
 * is initialized before any instance exists.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Arity 1 matches Function1, the bound receiver becomes FunctionReferenceImpl's receiver, and the
 * view model class is the owner against which the decoded name and signature are reported.
 */
internal class BusinessInfoSuspendRef(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    GlobalJoinBusinessInfoViewModel::class.java,
    functionName(),
    functionSignature(),
    0,
), Function1<String, Unit> {

    /**
     * Casts the bound receiver on every call, so constructing this with a receiver that is not a
     * GlobalJoinBusinessInfoViewModel fails only at the first invoke, with ClassCastException.
     * Both branches make the same onInputChanged call.
     */
    fun forward(value: String) {
        val step = invokeSeed + 113
        // With invokeSeed at 0, step is 113 and invokeState becomes 113; the counter only selects
        // a branch and never reaches the view model.
        invokeState = step % 128
        if (step % 2 == 0) {
            (receiver as GlobalJoinBusinessInfoViewModel).onInputChanged(value)
            val quotient = 76 / 0
        } else {
            (receiver as GlobalJoinBusinessInfoViewModel).onInputChanged(value)
        }
    }

    /**
     * Entry point used by callers holding this as a Function1; the counter updates before and
     * after forward do not change what reaches the view model.
     */
    override fun invoke(p1: String) {
        val before = invokeSeed + 49
        invokeState = before % 128
        forward(p1)
        val after = invokeSeed + 89
        invokeState = after % 128
    }

    companion object {
        /**
         * Byte table read by decodeString to step its running byte value; it is only read when
         * more than one byte is requested.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed = 162

        // Counters that only steer the opaque branches below.
        private var decodeSeed = 0
        private var decodeState = 1
        private var invokeSeed = 0
        private var invokeState = 1

        /**
         * Source table for every decodeStrings call; when it is null the per-char mapping pass is
         * skipped.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * decodeStrings always writes slot 0 unless it throws, so the cast to String holds on
         * normal return.
         */
        private fun functionName(): String {
            val strings: Array<Any?> = arrayOfNulls<Any>(1)
            decodeStrings(byteArrayOf(), intArrayOf(), true, strings)
            // Interning returns the canonical String instance for equal text.
            return (strings[0] as String).intern()
        }

        private fun functionSignature(): String {
            val strings: Array<Any?> = arrayOfNulls<Any>(1)
            decodeStrings(byteArrayOf(), intArrayOf(), true, strings)
            return (strings[0] as String).intern()
        }

        // Decodes a slice of encodedChars described by iArr (start, length, shift, rotation) into objArr[0].
        private fun decodeStrings(
            bArr: ByteArray?,
            iArr: IntArray,
            z: Boolean,
            objArr: Array<Any?>,
        ) {
            // Shared by reference with a reflective call in the masking loop, which is what
            // advances its value.
            val indexHolder = IndexHolder()
            val start = iArr[0]
            val length = iArr[1]
            val shift = iArr[2]
            val rotation = iArr[3]
            var source = encodedChars
            // The mapping pass converts the whole table, not only the requested slice, into a
            // fresh array.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                val step = decodeSeed + 117
                decodeState = step % 128
                for (position in 0 until size) {
                    val current = source[position]
                    val decoded = try {
                        // The method is cached under a fixed key; on a miss it is loaded once from
                        // computed arguments and then called statically with the char code.
                        var method: Any? = MethodCache.lookup(468139777)
                        if (method == null) {
                            val keyChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val complex = TypedValue.complexToFloat(0)
                            // TypedValue.complexToFloat(0) is 0, so nameStart is 193.
                            val nameStart = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 193
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // convertQuartSecToDecDegrees(0) is 0.0, so nameLength is 5.
                            val nameLength = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val first: Byte = 0
                            // second is 1, so decodeString receives source 0, offset 1 and flags
                            // 0.
                            val second = (first + 1).toByte()
                            method = MethodCache.load(
                                keyChar,
                                nameStart,
                                nameLength,
                                686616040,
                                false,
                                decodeString(first, second.toShort(), (second - 1).toByte().toInt()),
                                arrayOf(Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception.
                        throw th.cause ?: th
                    }
                    mapped[position] = decoded
                }
                // Only the local reference moves to the mapped copy; encodedChars keeps its
                // original contents.
                source = mapped
            }
            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException when start plus length runs past the table.
            System.arraycopy(source, start, chars, 0, length)
            // Optional pass: for each position, the flag byte in bArr picks one of two
            // two-argument methods. Each takes the current char and the previous output char, so
            // bArr must hold at least length entries.
            if (bArr != null) {
                val step = decodeSeed + 19
                decodeState = step % 128
                val masked = CharArray(length)
                indexHolder.value = 0
                var previous = '\u0000'
                // The loop body never advances indexHolder.value itself; only the third reflective
                // call, which receives the holder, can move the loop forward.
                while (indexHolder.value < length) {
                    if (bArr[indexHolder.value].toInt() == 1) {
                        val position = indexHolder.value
                        val current = chars[indexHolder.value]
                        val decoded = try {
                            var method: Any? = MethodCache.lookup(213176364)
                            if (method == null) {
                                // AudioTrack.getMaxVolume() is 1.0, so the key char works out to
                                // code 0.
                                val volume = AudioTrack.getMaxVolume()
                                method = MethodCache.load(
                                    (1 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)).toChar(),
                                    225 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    5 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        masked[position] = decoded
                    } else {
                        val position = indexHolder.value
                        val current = chars[indexHolder.value]
                        val decoded = try {
                            var method: Any? = MethodCache.lookup(-281300307)
                            if (method == null) {
                                val complex = TypedValue.complexToFloat(0)
                                val keyChar = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                                // Both TextUtils lookups on an empty string return -1, giving
                                // nameStart 77 and nameLength 5.
                                val nameStart = TextUtils.indexOf("", '0') + 78
                                val nameLength = TextUtils.lastIndexOf("", '0', 0) + 6
                                val first: Byte = 0
                                val second: Byte = first
                                // Here decodeString receives source 0, offset 0 and flags 0.
                                method = MethodCache.load(
                                    keyChar,
                                    nameStart,
                                    nameLength,
                                    -600809404,
                                    false,
                                    decodeString(first, second.toShort(), second.toInt()),
                                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        masked[position] = decoded
                    }
                    // The output char, not the input, feeds the next position, so any change at
                    // one index changes every later one.
                    previous = masked[indexHolder.value]
                    try {
                        var method: Any? = MethodCache.lookup(-2065653792)
                        if (method == null) {
                            val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val nameStart = (Process.myTid() shr 22) + 25
                            val cpuTime = Process.getElapsedCpuTime()
                            method = MethodCache.load(
                                keyChar,
                                nameStart,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, indexHolder, indexHolder)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                chars = masked
            }
            // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length, or the copies go out of bounds.
            if (rotation > 0) {
                val step = decodeState + 113
                decodeSeed = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // split is the number of chars that move to the front; here it is 5 - 2 = 3.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val nextStep = decodeState + 93
                decodeSeed = nextStep % 128
            }
            // Reversal writes into a new array so the source chars are not overwritten mid-pass.
            if (z) {
                val step = decodeSeed + 5
                decodeState = step % 128
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    indexHolder.value = next
                    if (indexHolder.value >= length) {
                        break
                    }
                    val check = decodeState + 75
                    decodeSeed = check % 128
                    if (check % 2 != 0) {
                        reversed[indexHolder.value] = chars[length / indexHolder.value]
                        next = 0
                        continue
                    }
                    // Mirrored read: with length 5, index 0 takes chars[4], so "cdeab" becomes
                    // "baedc".
                    reversed[indexHolder.value] = chars[length - indexHolder.value - 1]
                    next = indexHolder.value + 1
                }
                chars = reversed
            }
            // A positive shift lowers every char code by the same amount.
            if (shift > 0) {
                var next = 0
                while (true) {
                    indexHolder.value = next
                    if (indexHolder.value >= length) {
                        break
                    }
                    val check = decodeSeed + 25
                    decodeState = check % 128
                    if (check % 2 == 0) {
                        chars[indexHolder.value] = (chars[indexHolder.value].code % iArr[2]).toChar()
                        next = indexHolder.value
                        continue
                    }
                    // For example, 'd' (100) with shift 3 becomes 'a' (97).
                    chars[indexHolder.value] = (chars[indexHolder.value].code - iArr[2]).toChar()
                    next = indexHolder.value + 1
                }
            }
            // The result goes back through the caller's one-element array, not a return value.
            objArr[0] = String(chars)
        }

        /**
         * Builds source * 4 + 1 bytes from a running value that starts at offset * 3 + 107 and
         * steps by the negated bytes of nameTable. The bytes are read as ISO-8859-1, one char per
         * byte. With source 0 only one byte is written and the loop returns before reading the
         * table.
         */
        private fun decodeString(
            source: Byte,
            offset: Short,
            flags: Int,
        ): String {
            var i3 = offset * 3 + 107
            var i2 = 4 - flags * 3
            val last = source * 4
            val table: ByteArray? = nameTable
            val byteArr = ByteArray(last + 1)
            var i4: Int
            // A null table shifts the start value and table index before the loop begins.
            if (table == null) {
                val previous = i2
                i4 = 0
                i2++
                i3 = previous + -last
            } else {
                i4 = 0
            }
            while (true) {
                byteArr[i4] = i3.toByte()
                // The last index is written before this check, so the array is always completely
                // filled when the string is built.
                if (i4 == last) {
                    return String(byteArr, Charsets.ISO_8859_1)
                }
                i4++
                val delta = -table!![i2]
                i2++
                i3 += delta
            }
        }
    }
}
