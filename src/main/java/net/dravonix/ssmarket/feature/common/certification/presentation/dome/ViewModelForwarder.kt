/*
 * Adapts a one-argument function call into a call of handleBadgeInfo on a DomeCertViewModel
 * receiver, so the view model can be passed wherever a Function1 taking a BadgeInfo is expected.
 * The FunctionReferenceImpl base receives the arity 1, the bound receiver, the owner class and two
 * name strings that decodeString rebuilds while the constructor runs. invoke casts its argument to
 * BadgeInfo, hands it to forward and returns Unit. The companion object holds the tables, offsets
 * and rolling counters that decodeString and decodeText read and update, so calls through this
 * reference also change that shared state.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.BadgeInfo
import app.network.DecodeState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * Bound function reference that forwards a [BadgeInfo] to [DomeCertViewModel].
 */
internal class ViewModelForwarder(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        DomeCertViewModel::class.java,
        (arrayOfNulls<Any>(1).also {
            /**
             * First name string for the base constructor: decodeString writes its result into the
             * one-slot array, which is read back, cast to String and interned.
             */
            decodeString(
                mask = ((ExpandableListView.getPackedPositionChild(0L) + 21).toByte()),
                startIndex = ((KeyEvent.normalizeMetaState(0) - 109)),
                salt = (941868351 + KeyEvent.getModifierMetaStateMask().toByte()),
                shift = ((ViewConfiguration.getWindowTouchSlop() shr 8).toShort()),
                index = (-640154099 + (ViewConfiguration.getPressedStateDuration() shr 16)),
                out = it
            )
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
            // Second name string, built the same way with a different mask, start, salt and index.
            // The platform calls inside each argument only supply those inputs.
            decodeString(
                mask = ((-13 - Color.blue(0)).toByte()),
                startIndex = (-25 - KeyEvent.getDeadChar(0, 0)),
                salt = (SystemClock.uptimeMillis().sign + 941868349),
                shift = (Color.green(0).toShort()),
                index = (-640154089 - KeyEvent.keyCodeFromString("")),
                out = it
            )
        }[0] as String).intern(),
        0
    ), Function1<Any?, Any?> {

    // Both branches call the receiver's handleBadgeInfo with the same value, and the parity of
    // callCounter + 109 decides what follows. callCounter is only read in this class, so it keeps
    // its initial 0. That makes seed 109, which is odd, so the first branch is not taken and
    // callIndex becomes 109.
    fun forward(value: BadgeInfo) {
        val seed = callCounter + 109
        callIndex = seed % 128
        if (seed % 2 == 0) {
            (receiver as DomeCertViewModel).handleBadgeInfo(value)
            throw NullPointerException()
        }
        (receiver as DomeCertViewModel).handleBadgeInfo(value)
        // This step also reads callCounter rather than callIndex. With callCounter 0 it gives 39,
        // which is odd, so callIndex ends at 39 and the method returns normally.
        val next = callCounter + 39
        callIndex = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Function1 entry point. A non-BadgeInfo argument makes the cast throw, and so does null,
    // because the cast target is non-null. Any other result is Unit.
    override fun invoke(p1: Any?): Any? {
        // With callCounter 0 these updates set callIndex to 29 and then to 69. Neither value is
        // branched on here.
        val seed = callCounter + 29
        callIndex = seed % 128
        forward(p1 as BadgeInfo)
        val result = Unit
        val next = callCounter + 69
        callIndex = next % 128
        return result
    }

    private companion object {
        private var shortData: ShortArray? = null
        private val keyBytes: ByteArray = byteArrayOf()
        private const val keyOffset: Int = 14
        /**
         * Counter and index pairs are written as sums modulo 128, giving 0..127, and their parity
         * picks branches in decodeString and forward.
         */
        private var tokenCounter: Int = 0
        private var tokenIndex: Int = 1
        private var callCounter: Int = 0
        private var callIndex: Int = 1
        /**
         * Offsets passed to the reflective helpers. After an XOR with the 64-bit constant they
         * also act as index shifts into the data tables.
         */
        private var offsetA: Int = -391859432
        private var offsetB: Int = -830256493
        private var offsetC: Int = 157250012
        private var byteData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            mask: Byte,
            startIndex: Int,
            salt: Int,
            shift: Short,
            index: Int,
            out: Array<Any?>
        ) {
            // The state object carries the read cursor (position), the loop counter (step) and the
            // last two characters (current, previous) between this method and the reflectively
            // loaded helper.
            val ez = DecodeState()
            val builder = StringBuilder()
            val lengthOffset = offsetB
            // A static two-int method is looked up by id and loaded only when the lookup returns
            // null. It is then called with startIndex and offsetB, and its Int result becomes the
            // length temp.
            var temp: Int = kotlin.runCatching {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    method = ReflectionCache.load(
                        ((38522 - TextUtils.getOffsetBefore("", 0)).toChar()),
                        (197 - ExpandableListView.getPackedPositionForChild(0, 0).sign),
                        (ExpandableListView.getPackedPositionChild(0L) + 6),
                        -1907155947,
                        false,
                        decodeText(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, startIndex, lengthOffset) as Int
            }.getOrElse {
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the callee's own exception, and other failures are
                // rethrown unchanged.
                throw if (it.cause != null) it.cause!! else it
            }
            // A result of -1 means the length must instead be read from a data table, which this
            // block does. hasTemp also feeds the cursor adjustment below.
            val hasTemp = temp == -1
            if (hasTemp) {
                val step = tokenCounter + 105
                val stepIndex = step % 128
                tokenIndex = stepIndex
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // When byteData exists, each byte is passed through a one-int reflective transform
                // into a new array. That array replaces only the local reference, never the field.
                var array = byteData
                if (array != null) {
                    val next = stepIndex + 67
                    tokenCounter = next % 128
                    val count = array.size
                    val produced = ByteArray(count)
                    var cursor = if (next % 2 != 0) 1 else 0
                    while (cursor < count) {
                        val round = tokenIndex + 95
                        tokenCounter = round % 128
                        if (round % 2 != 0) {
                            val raw = array[cursor]
                            produced[cursor] = kotlin.runCatching {
                                var method = ReflectionCache.lookup(983226167)
                                if (method == null) {
                                    method = ReflectionCache.load(
                                        ((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()),
                                        (Process.getGidForName("") + 560),
                                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 5),
                                        160499166,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                    )
                                }
                                (method as Method).invoke(null, raw.toInt()) as Byte
                            }.getOrElse {
                                throw if (it.cause != null) it.cause!! else it
                            }
                            continue
                        }
                        val raw = array[cursor]
                        produced[cursor] = kotlin.runCatching {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                method = ReflectionCache.load(
                                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()),
                                    (558 - TextUtils.indexOf("", '0', 0)),
                                    (5 - ExpandableListView.getPackedPositionForGroup(0).sign),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        }.getOrElse {
                            throw if (it.cause != null) it.cause!! else it
                        }
                        cursor++
                    }
                    array = produced
                }
                // With a byte table, position comes from the same two-int helper applied to index
                // and offsetA. The length is then the byte at that position, XOR-masked, added to
                // the masked offsetB and narrowed, so it lies in -128..127.
                if (array != null) {
                    val next = tokenIndex + 21
                    tokenCounter = next % 128
                    val source = byteData
                    val shiftOffset = offsetA
                    val position: Int = kotlin.runCatching {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((KeyEvent.getModifierMetaStateMask().toByte() + 38523).toChar()),
                                (View.getDefaultSize(0, 0) + 198),
                                (Color.argb(0, 0, 0, 0) + 5),
                                -1907155947,
                                false,
                                decodeText(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, index, shiftOffset) as Int
                    }.getOrElse {
                        throw if (it.cause != null) it.cause!! else it
                    }
                    temp = (((source!![position].toLong() xor 0x9dfbff10ce834aebUL.toLong())).toInt().toByte() +
                            ((offsetB.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt())).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortData at index plus the
                    // masked offsetA and is narrowed to a short instead.
                    temp = (((shortData!![index + (offsetA.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt()]
                        .toLong() xor 0x9dfbff10ce834aebUL.toLong())).toInt().toShort() +
                            ((offsetB.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt())).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, leaving the builder empty, so out[0]
            // receives an empty string.
            if (temp > 0) {
                val step = tokenIndex + 35
                var stepIndex = step % 128
                tokenCounter = stepIndex
                // The cursor starts at index + temp - 2 plus the masked offsetA. For example,
                // index 10 and temp 4 give 12 plus that offset. Only on the table path can counter
                // parity add one more.
                val finalPosition = index + temp - 2 + (offsetA.toLong() xor 0x9dfbff10ce834aebUL.toLong()).toInt()
                val adjustment: Int
                if (hasTemp) {
                    stepIndex += 67
                    tokenIndex = stepIndex % 128
                    adjustment = if (stepIndex % 2 != 0) 1 else 0
                } else {
                    adjustment = 0
                }
                ez.position = finalPosition + adjustment
                val seedOffset = offsetC
                // The four-argument helper receives the state, salt, offsetC and the builder, and
                // returns a StringBuilder. The first output character, ez.current, is appended to
                // that returned builder.
                val result = kotlin.runCatching {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.load(
                            ((48806 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()),
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 239),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 5),
                            791003554,
                            false,
                            decodeText(0, 0, 0),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, ez, salt, seedOffset, builder)
                }.getOrElse {
                    throw if (it.cause != null) it.cause!! else it
                }
                (result as StringBuilder).append(ez.current)
                ez.previous = ez.current
                var values = byteData
                if (values != null) {
                    val next = tokenIndex + 111
                    tokenCounter = next % 128
                    val size = values.size
                    val decoded = ByteArray(size)
                    var cursor = 0
                    while (cursor < size) {
                        decoded[cursor] =
                            ((values[cursor].toLong() xor 0x9dfbff10ce834aebUL.toLong())).toInt().toByte()
                        cursor++
                    }
                    values = decoded
                }
                // hasValues chooses the source table for the loop: true reads bytes and false
                // reads shorts. It is true only when byteData exists and tokenIndex + 13 is even.
                val hasValues: Boolean
                if (values != null) {
                    val next = tokenIndex + 13
                    tokenCounter = next % 128
                    hasValues = next % 2 == 0
                } else {
                    hasValues = false
                }
                ez.step = 1
                // Emits temp - 1 more characters, so the output has temp characters in all; temp 3
                // gives one character from the helper and two from here. Each character is the
                // previous character's code plus the masked table entry plus shift, narrowed and
                // then XORed with mask. The cursor walks backwards one entry per character.
                while (ez.step < temp) {
                    if (hasValues) {
                        val value = (byteData!![ez.position--].toLong() xor 0x9dfbff10ce834aebUL.toLong())
                            .toInt().toByte()
                        ez.current =
                            (ez.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![ez.position--].toLong() xor 0x9dfbff10ce834aebUL.toLong())
                            .toInt().toShort()
                        ez.current =
                            (ez.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(ez.current)
                    ez.previous = ez.current
                    ez.step++
                    val next = tokenIndex + 69
                    tokenCounter = next % 128
                }
            }
            // A result is always written, so the callers' read of out[0] and their String cast
            // work even when nothing was decoded.
            out[0] = builder.toString()
        }

        /**
         * Builds bytes as a running difference: the first byte comes from salt alone (109 -
         * 5*salt), and each later byte subtracts the next keyBytes entry from the previous value.
         * The output holds 1 - 2*length bytes, so length 0 gives exactly one byte. In that case
         * the method returns before it reads keyBytes.
         */
        private fun decodeText(offset: Byte, length: Short, salt: Int): String {
            var eax = 109 - (salt * 5)
            val counter = length * 2
            val array: ByteArray? = keyBytes
            var i = 3 - (offset * 4)
            val output = ByteArray(1 - counter)
            val goal = 0 - counter
            var j = 0
            // eax is negated and shifted by goal only when the key table is null.
            if (array == null) {
                eax = -eax + goal
            }
            while (true) {
                i++
                output[j] = eax.toByte()
                if (j == goal) {
                    // The String(byte[], hibyte) constructor puts hibyte 0 in each char's high
                    // byte, so every output byte becomes a char in 0..255.
                    return java.lang.String(output, 0) as String
                }
                // i starts at 3 - 4*offset and is incremented before each read, so offset 0 reads
                // keyBytes from index 4 onward.
                val next = array!![i]
                j++
                eax = -next + eax
            }
        }
    }
}
