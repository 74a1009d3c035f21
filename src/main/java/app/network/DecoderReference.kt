/*
 * Supplies a one-argument function that hands each ChangePwEvent to Bridge.onChangePassword on the
 * receiver bound at construction. The name and signature given to FunctionReferenceImpl are
 * rebuilt at class setup by decode. decode takes a length from a reflectively loaded method, or
 * from keyBytes or shortTable when that method returns -1. It gets the first character from a
 * second reflective call, then produces each later character from the previous one and a table
 * entry read backwards from a cursor. All instances share the companion's counters, and every call
 * updates them.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the receiver o and the owner Bridge are passed to FunctionReferenceImpl, so invoke can
 * cast receiver to Bridge. The two name arguments are computed before the superclass constructor
 * runs.
 */
internal class DecoderReference internal constructor(o: Any?) : FunctionReferenceImpl(
    1, o, Bridge::class.java, referenceName(), referenceSignature(), 0
), Function1<ChangePwEvent, Unit> {

    /**
     * Delegates to onChangePw and steps the shared counters before and after. With the starting
     * values counterA 0 and counterB 1, first is 79, so counterB becomes 79, and second is 79 + 29
     * = 108.
     */
    override fun invoke(p1: ChangePwEvent) {
        // Each counter is kept in 0..127 by the % 128 that follows its update.
        val first = counterA + 79
        counterB = first % 128
        onChangePw(p1)
        val second = counterB + 29
        counterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Casts the bound receiver to Bridge and calls onChangePassword. A receiver of any other type
     * fails here with ClassCastException. In the trace from invoke, step is 79 + 89 = 168, so
     * counterA becomes 40 and the even branch is taken.
     */
    fun onChangePw(p: ChangePwEvent) {
        val step = counterB + 89
        counterA = step % 128
        if (step % 2 != 0) {
            (receiver as Bridge).onChangePassword(p)
            throw NullPointerException()
        }
        (receiver as Bridge).onChangePassword(p)
    }

    /**
     * Holds the keys, tables and counters that every decode call and every instance share. None of
     * them is guarded against concurrent use.
     */
    companion object {
        /**
         * Entries and keys are XORed with this before use. After toInt, only its low 32 bits reach
         * the result.
         */
        private const val MASK: Long = -0x620400EF317CB515L

        /**
         * Read only when keyBytes is null, to take the length or characters from 16-bit entries
         * instead of bytes.
         */
        private var shortTable: ShortArray? = null
        /**
         * Supplies the difference bytes that buildName subtracts for names longer than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its lowest bit is used, as the value b2 passed into buildName.
         */
        private const val nameSeed: Int = 247
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * These three keys are salts passed to the reflective methods and, after XOR with MASK,
         * offsets in the table arithmetic.
         */
        private var indexKey: Int = -171473378
        private var lengthKey: Int = -830256446
        private var charKey: Int = -430639912
        private var keyBytes: ByteArray? = byteArrayOf()

        /**
         * Each argument comes from a platform call made with neutral inputs, so the values are
         * fixed offsets computed at run time. The decoded string is interned before it is
         * returned.
         */
        private fun referenceName(): String {
            val length = PointF.length(0.0f, 0.0f)
            val xorKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte()
            val lengthSeed = TextUtils.indexOf("", '0', 0, 0) - 41
            val seed = -685227468 - Color.green(0)
            val shift = (-100 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort()
            val start = -994364660 + ExpandableListView.getPackedPositionChild(0L)
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthSeed, seed, shift, start, out)
            return (out[0] as String).intern()
        }

        /**
         * Follows the same scheme as referenceName with different platform calls and offsets. Both
         * feed one decode, and they differ only in the seeds.
         */
        private fun referenceSignature(): String {
            val xorKey = (Process.getGidForName("") + 1).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            val lengthSeed = -41 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val seed = ((Process.getThreadPriority(0) + 20) shr 6) - 685227468
            val shift = (7 - View.MeasureSpec.getSize(0)).toShort()
            val start = -994364595 - AndroidCharacter.getMirror('0').code
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthSeed, seed, shift, start, out)
            return (out[0] as String).intern()
        }

        /** Rebuilds an obfuscated string and stores it in out[0]. */
        private fun decode(xorKey: Byte, lengthSeed: Int, seed: Int, shift: Short, start: Int, out: Array<Any?>) {
            // state carries the cursor, the count and the current and previous characters between
            // this method and the reflective first-character step.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSalt = lengthKey
            var length: Int = try {
                // Looks the method up by numeric id first. Only on a miss is it loaded, with a
                // name from buildName and two Int parameters.
                var method = ReflectionCache.find(-1118253316)
                if (method == null) {
                    val c = (View.MeasureSpec.getSize(0) + 38522).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val offset = 198 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val count = 5 - (ViewConfiguration.getTouchSlop() shr 8)
                    val b2 = (nameSeed and 1).toByte()
                    val b3 = (-b2).toByte()
                    method = ReflectionCache.load(
                        c, offset, count, -1907155947, false, buildName(b2.toInt(), b3, (b3 + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthSalt) as Int
            } catch (e: Throwable) {
                // Reflection wraps whatever the target throws, so the cause is rethrown to surface
                // the original exception.
                throw e.cause ?: e
            }
            val flag: Int
            // A result of -1 means the length must be recomputed from the key tables below.
            if (length == -1) {
                val step = decodeCounterA + 37
                decodeCounterB = step % 128
                flag = 1
            } else {
                flag = 0
            }
            if (flag != 0) {
                var bytes = keyBytes
                if (bytes != null) {
                    val step = decodeCounterA + 43
                    decodeCounterB = step % 128
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        val b2 = bytes[index]
                        val value: Byte = try {
                            var method = ReflectionCache.find(983226167)
                            if (method == null) {
                                val c = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                method = ReflectionCache.load(
                                    c, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 559,
                                    5 - (ViewConfiguration.getWindowTouchSlop() shr 8), 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, b2.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = keyBytes
                    val indexSalt = indexKey
                    val tableIndex: Int = try {
                        var method = ReflectionCache.find(-1118253316)
                        if (method == null) {
                            val c = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38522).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val offset = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 199
                            val count = 5 - Color.red(0)
                            val b2 = (nameSeed and 1).toByte()
                            val b3 = (-b2).toByte()
                            method = ReflectionCache.load(
                                c, offset, count, -1907155947, false, buildName(b2.toInt(), b3, (b3 + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, start, indexSalt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the sum of the unmasked table byte and the unmasked lengthKey,
                    // truncated to a signed byte, so it falls in -128..127.
                    length = ((table!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This path uses a 16-bit entry instead. Its position is start offset by the
                    // unmasked indexKey, and the sum is truncated to a short.
                    length = ((shortTable!![start + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    val step = decodeCounterA + 35
                    decodeCounterB = step % 128
                }
            }
            // A zero or negative length skips decoding, and out[0] then receives an empty string.
            if (length > 0) {
                val step = decodeCounterB + 93
                var parity = step % 128
                decodeCounterA = parity
                val base: Int
                val skip: Boolean
                // The parity of the counter step chooses how the starting cursor is derived from
                // start and length. The branch also fixes whether an extra offset of 0 or 1 may be
                // added.
                if (step % 2 != 0) {
                    base = ((start + length) / 4) ushr (indexKey.toLong() * -7062771142951220501L).toInt()
                    skip = flag != 1
                } else {
                    base = start + length - 2 + (indexKey.toLong() xor MASK).toInt()
                    skip = flag == 0
                }
                val extra: Int
                if (skip) {
                    extra = 0
                } else {
                    parity += 83
                    decodeCounterB = parity % 128
                    extra = if (parity % 2 != 0) 1 else 0
                }
                state.cursor = base + extra
                val charSalt = charKey
                // The reflective call fills state.outChar with the first character from seed and
                // charKey, and returns the builder it received.
                val result: Any? = try {
                    var method = ReflectionCache.find(472781643)
                    if (method == null) {
                        val c = (48806 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val offset = 240 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val count = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val b2 = 0.toByte()
                        val b3 = (b2 - 1).toByte()
                        method = ReflectionCache.load(
                            c, offset, count, 791003554, false, buildName(b2.toInt(), b3, (b3 + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, charSalt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.outChar)
                state.prevChar = state.outChar
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                state.count = 1
                // Each later character is the previous character plus the masked entry, plus shift
                // and truncated, then XORed with xorKey. For example, a previous code of 97, an
                // entry of 3, a shift of 0 and an xorKey of 0 give 100. The cursor moves down one
                // entry per character.
                while (state.count < length) {
                    val loopStep = decodeCounterA + 97
                    decodeCounterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes) {
                        val b2 = (keyBytes!![state.cursor--].toLong() xor MASK).toInt().toByte()
                        state.outChar = (state.prevChar.code + ((b2 + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.cursor--].toLong() xor MASK).toInt().toShort()
                        state.outChar = (state.prevChar.code + ((s1 + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.outChar)
                    state.prevChar = state.outChar
                    state.count++
                }
            }
            // The caller reads only out[0]. The array acts as an out parameter.
            out[0] = builder.toString()
        }

        /**
         * The result holds 1 - 3*i1 bytes as ISO-8859-1. Every caller passes i1 = 0, so the loop
         * writes one byte, value 109 - 5*i, and returns at once.
         */
        private fun buildName(i: Int, b1: Byte, i1: Int): String {
            val size = i1 * 3
            var value = 109 - i * 5
            val bs = nameBytes
            // index walks forward through nameBytes from b1 + 4. Each later byte is the previous
            // value minus the next entry.
            var index = b1 + 4
            val result = ByteArray(1 - size)
            val last = 0 - size
            val pos: Int
            if (bs == null) {
                // With no nameBytes, the first value is negated and offset by index, which still
                // suits a one-byte result.
                value = -value + index
                pos = 0
            } else {
                pos = 0
            }
            var position = pos
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = -bs!![index] + value
            }
        }
    }
}
