/*
 * Builds a Kotlin function reference that forwards a String and a Long to
 * JoinStep3CEOViewModel.onInputChanged on a bound receiver. The reference's name and signature are
 * not literals: the secondary constructor runs initNames, which calls decodeString twice, and
 * decodeString rebuilds each string from the companion's encoded arrays, seeds and several static
 * methods that MethodRegistry finds or loads by numeric id and that are called through reflection.
 * The step counters in the companion are shared by all instances and threads with no
 * synchronization, and invoke and invokeReceiver update them before and after the forwarded call.
 */
package app.network

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a JoinStep3CEOViewModel handler taking a String and a Long.
 * The reference's name and signature are decoded when the object is created.
 */
internal class CeoViewModelOnTransactBridge private constructor(
    receiver: Any,
    names: Array<String>,
) : FunctionReferenceImpl(
    2,
    receiver,
    JoinStep3CEOViewModel::class.java,
    /* name = */ names[0],
    /* signature = */ names[1],
    0,
), Function2<String, Long, Unit> {

    /**
     * initNames runs before the superclass constructor on every construction, so both strings are
     * decoded again for each new instance and are not cached.
     */
    constructor(receiver: Any) : this(receiver, initNames())

    /**
     * Arity 2 passed to FunctionReferenceImpl matches this Function2 override, which hands both
     * arguments unchanged to invokeReceiver.
     */
    override fun invoke(p1: String, p2: Long) {
        val zero = 2 % 2
        val step = nextGuard + 53
        lastGuard = step % 128
        val parity = step % 2
        invokeReceiver(p1, p2)
        val after = lastGuard + 113
        nextGuard = after % 128
        val afterParity = after % 2
    }

    /**
     * The cast fails with ClassCastException if the bound receiver is not a JoinStep3CEOViewModel,
     * and any exception from onInputChanged reaches the caller unchanged.
     */
    fun invokeReceiver(p1: String, p2: Long) {
        val zero = 2 % 2
        val step = nextGuard + 33
        lastGuard = step % 128
        val parity = step % 2
        (receiver as JoinStep3CEOViewModel).onInputChanged(p1, p2)
        val after = nextGuard + 101
        lastGuard = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Encoded data, key seeds and obfuscation counters.
        private var encodedShorts: ShortArray? = null
        private val decodeTable = ByteArray(0)
        private const val decodeSeed = 124
        /**
         * Step counters stay in 0..127 because each update takes a sum modulo 128, and they are
         * read and written across calls and instances.
         */
        private var stepIndex = 0
        private var nextStep = 1
        private var lastGuard = 0
        private var nextGuard = 1
        /**
         * Seeds are always combined with MASK by xor before use, and toInt keeps only the low 32
         * bits of that result.
         */
        private var seedA = -1374464404
        private var seedB = -830256473
        private var seedC = -245196389
        /**
         * Holds bytes that decodeString reads backwards once a string's length is known; when it
         * is null, the loop reads encodedShorts instead.
         */
        private var encodedBytes: ByteArray? = ByteArray(0)
        /**
         * When a value xored with MASK is narrowed with toByte, only MASK's low byte 0xEB matters,
         * and toShort keeps its low 16 bits.
         */
        private val MASK = 0x9dfbff10ce834aebuL.toLong()

        /**
         * Each key comes from a platform call combined with a constant, and each string is passed
         * out through a one-slot array, so the two calls must finish before the array of name and
         * signature is returned.
         */
        private fun initNames(): Array<String> {
            val xorKey = (61 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
            val lengthKey = (ViewConfiguration.getPressedStateDuration() shr 16) - 77
            val uptimeMillis = SystemClock.uptimeMillis()
            val appendKey = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1071764222
            val addend = (TextUtils.indexOf("", '0') + 91).toShort()
            val offset = -1620057223 - (ViewConfiguration.getTapTimeout() shr 16)
            val chunk = arrayOfNulls<Any>(1)
            decodeString(xorKey, lengthKey, appendKey, addend, offset, chunk)
            // intern makes equal decoded strings share one instance, and the cast fails if
            // decodeString left a non-String in the slot.
            val s = (chunk[0] as String).intern()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val xorKey2 = (119 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
            val lengthKey2 = -77 - (ViewConfiguration.getTouchSlop() shr 8)
            val appendKey2 = Drawable.resolveOpacity(0, 0) - 1071764221
            val addend2 = (-77 - View.combineMeasuredStates(0, 0)).toShort()
            val offset2 = TextUtils.lastIndexOf("", '0') - 1620057211
            val chunk2 = arrayOfNulls<Any>(1)
            decodeString(xorKey2, lengthKey2, appendKey2, addend2, offset2, chunk2)
            val s2 = (chunk2[0] as String).intern()
            return arrayOf(s, s2)
        }

        /**
         * Produces one string in out[0] by finding a length, setting a cursor start index, getting
         * the first character from a reflective append call, and then adding the remaining
         * characters in a loop, each derived from the one before.
         */
        private fun decodeString(
            xorKey: Byte,
            lengthKey: Int,
            appendKey: Int,
            addend: Short,
            offset: Int,
            out: Array<Any?>,
        ) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val lengthSeed = seedB
            // The length comes from a static two-int method called with lengthKey and seedB;
            // MethodRegistry.find is tried first, and load runs only when that returns null.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = lengthKey
                var method = MethodRegistry.find(-1118253316)
                if (method == null) {
                    val id = (38522 - (Process.myTid() shr 22)).toChar()
                    val position = TextUtils.indexOf("", '0', 0) + 199
                    val size = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val low = (-1).toByte()
                    val high = (low + 1).toByte()
                    method = MethodRegistry.load(
                        id, position, size, -1907155947, false,
                        decodeName(low.toShort(), high, high.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to expose the target's own
                // exception.
                throw e.cause ?: e
            }
            val useTable: Int
            // A result of -1 means the length must be read from the encoded data; any other value
            // is used as it is.
            if (length == -1) {
                val step = nextStep + 61
                stepIndex = step % 128
                val parity = step % 2
                useTable = 1
            } else {
                useTable = 0
            }
            if (useTable == 1) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val step = stepIndex + 21
                    nextStep = step % 128
                    val parity = step % 2
                    // Each byte of encodedBytes goes through a reflective one-int method into a
                    // new array, and encodedBytes itself is left unchanged.
                    for (index in 0 until size) {
                        val raw = bytes[index]
                        val byteValue = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodRegistry.find(983226167)
                            if (method == null) {
                                method = MethodRegistry.load(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    KeyEvent.keyCodeFromString("") + 559,
                                    5 - ExpandableListView.getPackedPositionType(0L), 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val rawBytes = encodedBytes
                    val indexSeed = seedA
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexSeed
                        args[0] = offset
                        var method = MethodRegistry.find(-1118253316)
                        if (method == null) {
                            val id = (AndroidCharacter.getMirror('0').code + 38474).toChar()
                            val position = (ViewConfiguration.getFadingEdgeLength() shr 16) + 198
                            val minVolume = AudioTrack.getMinVolume()
                            val size = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val low = (-1).toByte()
                            val high = (low + 1).toByte()
                            method = MethodRegistry.load(
                                id, position, size, -1907155947, false,
                                decodeName(low.toShort(), high, high.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length byte sits at tableIndex in the raw encodedBytes, is xored with
                    // MASK and shifted by seedB xored with MASK, and is then sign-extended, so it
                    // can be negative.
                    length = ((rawBytes!![tableIndex].toLong() xor MASK).toInt().toByte() +
                        (seedB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // When no byte table exists, the length is read from encodedShorts at offset
                    // plus the masked seedA and narrowed to a short.
                    length = ((encodedShorts!![offset + (seedA.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                val branchStep = nextStep + 77
                stepIndex = branchStep % 128
                val base: Int
                val extra: Int
                if (branchStep % 2 != 0) {
                    base = ((offset + length) shl 4) / (seedA.toLong() / -7062771142951220501L).toInt()
                    if (useTable == 0) {
                        extra = 0
                    } else {
                        extra = 1
                    }
                } else {
                    base = offset + length - 2 + (seedA.toLong() xor MASK).toInt()
                    if (useTable == 0) {
                        extra = 0
                    } else {
                        extra = 1
                    }
                }
                // The cursor starts from the computed base plus one when the byte table path was
                // taken; the loop below then reads downwards from that index.
                cursor.index = base + extra
                val appendSeed = seedC
                // The reflective four-argument call receives the cursor, seedC, appendKey and the
                // builder; its result is cast to StringBuilder before the first character is
                // appended.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeed
                    args[1] = appendKey
                    args[0] = cursor
                    var method = MethodRegistry.find(472781643)
                    if (method == null) {
                        val id = (48806 - View.combineMeasuredStates(0, 0)).toChar()
                        val position = View.resolveSizeAndState(0, 0, 0) + 240
                        val size = 5 - View.MeasureSpec.getSize(0)
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = MethodRegistry.load(
                            id, position, size, 791003554, false,
                            decodeName(low.toShort(), high, (high + 1).toByte().toShort()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.currentRawValue)
                // Every new character is computed from previousRawValue, so this must be updated
                // before the loop runs.
                cursor.previousRawValue = cursor.currentRawValue
                var table = encodedBytes
                if (table != null) {
                    val decodeStep = nextStep + 63
                    stepIndex = decodeStep % 128
                    val decodeParity = decodeStep % 2
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val elementStep = stepIndex + 89
                        nextStep = elementStep % 128
                        val elementParity = elementStep % 2
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val flagStep = nextStep + 1
                    stepIndex = flagStep % 128
                    val flagParity = flagStep % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The count starts at 1 because one character is already in the builder, so the
                // loop adds exactly length minus one more.
                cursor.count = 1
                val loopStep = nextStep + 53
                stepIndex = loopStep % 128
                val loopParity = loopStep % 2
                while (cursor.count < length) {
                    if (useBytes != 0) {
                        // The post-decrement reads the current index and then moves the cursor one
                        // slot down, so encoded characters are consumed in reverse order.
                        val raw = (encodedBytes!![cursor.index--].toLong() xor MASK).toInt().toByte()
                        // For example, with a previous code of 65, raw plus addend truncating to
                        // 3, and xorKey 1, 3 xor 1 gives 2, so the new character has code 67.
                        cursor.currentRawValue =
                            (cursor.previousRawValue.code + ((raw + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val raw = (encodedShorts!![cursor.index--].toLong() xor MASK).toInt().toShort()
                        cursor.currentRawValue =
                            (cursor.previousRawValue.code + ((raw + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(cursor.currentRawValue)
                    cursor.previousRawValue = cursor.currentRawValue
                    cursor.count++
                }
            }
            // The result is written into the caller's slot and not returned, so callers read
            // out[0] after the call.
            out[0] = builder.toString()
        }

        /**
         * Builds a byte array of length 1 minus four times lengthKey, with each later byte adding
         * a decodeTable entry to the running value, and reads it as ISO-8859-1.
         */
        private fun decodeName(offset: Short, lengthKey: Byte, seed: Short): String {
            var index = offset + 4
            val table = decodeTable
            val scaled = lengthKey * 4
            var value = seed * 5 + 104
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (table == null) {
                position = -1
                value = index + value
            }
            while (true) {
                position++
                out[position] = value.toByte()
                // With lengthKey 0, last is 0, so the first pass stores one byte and returns
                // without reading decodeTable.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = table[index] + value
            }
        }
    }
}
