/*
 * Wraps a bound call to JoinStep3StaffViewModel.onStaffPlayback as a zero-argument Kotlin function
 * reference. The constructor hands FunctionReferenceImpl an arity of 0, the receiver, the owner
 * class and two interned strings, which buildLookupString builds at construction. invoke runs
 * callTarget, which casts the receiver and calls the view model. buildLookupString gets a length
 * and a start index from reflected methods fetched from MethodCache. It then builds characters one
 * at a time from the XOR-masked byteTable or shortTable, each one an offset from the character
 * before it, and the companion counters are shared by every instance.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * FunctionReferenceImpl takes arity, bound receiver, owner class, name, signature and flags. The
 * name and signature are each written by buildLookupString into a one-slot array, cast to String
 * and interned, so both are recomputed on every construction.
 */
internal class StaffPlaybackReference(o: Any?) : FunctionReferenceImpl(0, o,
    JoinStep3StaffViewModel::class.java, (arrayOfNulls<Any>(1).also {
        buildLookupString(
            View.combineMeasuredStates(0, 0).toByte(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) - 46,
            -1161571845 - View.MeasureSpec.getSize(0),
            KeyEvent.getDeadChar(0, 0).toShort(),
            -111759349 - TextUtils.getTrimmedLength(""),
            it
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        buildLookupString(
            (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
            Color.blue(0) - 46,
            -1161571845 - View.resolveSizeAndState(0, 0, 0),
            ViewConfiguration.getScrollFriction().let { friction ->
                (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toShort()
            },
            -111759315 - Drawable.resolveOpacity(0, 0),
            it
        )
    }[0] as String).intern(),
    0), Function0<Any?> {
    companion object {
        /**
         * Table entries and keys are XORed with this as a Long and then narrowed to Int, Short or
         * Byte, so only its low bits affect the narrower types.
         */
        private const val XOR_KEY = -0x620400ef317cb515L
        /**
         * Read only on the paths where byteTable is null; the !! there requires it to be set.
         */
        private var shortTable: ShortArray? = null
        private val nameDeltas = ByteArray(0)
        private const val NAME_SEED = 14
        /**
         * Read here but never assigned, so it stays 0 and every branch keyed on it resolves the
         * same way on each call.
         */
        private var flowCounter = 0
        private var flowState = 1
        private var invokeState = 0
        /**
         * Never assigned in this class, so invoke and callTarget always start from 1.
         */
        private var invokeCounter = 1
        private var indexKey = -936770274
        private var lengthKey = -830256442
        private var appendKey = -1950391151
        private var byteTable: ByteArray? = ByteArray(0)

        // Rebuilds an obfuscated string from the lookup tables and stores it in result[0].
        private fun buildLookupString(
            xorKey: Byte,
            lengthSeed: Int,
            appendSeed: Int,
            delta: Short,
            indexSeed: Int,
            result: Array<Any?>
        ) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            // The length comes from a reflected two-Int method given lengthSeed and lengthKey.
            // When find returns null, the Method is obtained from MethodCache.load and then
            // invoked statically with a null receiver.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                var method = MethodCache.find(-1118253316)
                if (method == null) {
                    val c = (38522 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    val offset = TextUtils.indexOf("", "", 0) + 198
                    val count = 5 - TextUtils.getOffsetBefore("", 0)
                    val one: Byte = 1
                    val zero = (one - 1).toByte()
                    method = MethodCache.load(
                        c, offset, count, -1907155947, false,
                        decodeTableString(one.toShort(), zero.toShort(), zero.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                // cause is rethrown to surface the original failure; with no cause the caught
                // throwable itself is rethrown.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from a table instead.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each byte is passed through a reflected one-Int method into a fresh array,
                    // and byteTable itself is left unchanged.
                    for (i in 0 until size) {
                        val value = table[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.find(983226167)
                            if (method == null) {
                                method = MethodCache.load(
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 559,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = indexSeed
                        var method = MethodCache.find(-1118253316)
                        if (method == null) {
                            val c = (38521 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val offset = 198 - ExpandableListView.getPackedPositionGroup(0L)
                            val complex = TypedValue.complexToFloat(0)
                            val count = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5
                            val one: Byte = 1
                            val zero = (one - 1).toByte()
                            method = MethodCache.load(
                                c, offset, count, -1907155947, false,
                                decodeTableString(one.toShort(), zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is read from the untouched byteTable at the reflected index. It
                    // and lengthKey are each unmasked with XOR_KEY, then summed and narrowed to a
                    // Byte, so the length lies in -128..127.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without byteTable, the length is read from shortTable at indexSeed plus the
                    // unmasked indexKey and narrowed to a Short.
                    length = ((shortTable!![indexSeed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips assembly entirely, leaving result[0] as an empty
            // string.
            if (length > 0) {
                var counter = flowCounter
                // With flowCounter at 0, next is 33, which is odd, so start is indexSeed + length
                // - 2 plus the unmasked indexKey.
                val next = counter + 33
                flowState = next % 128
                val start = if (next % 2 == 0) {
                    ((indexSeed ushr length) shr 5) % (indexKey.toLong() * -7062771142951220501L).toInt()
                } else {
                    indexSeed + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                }
                val extra: Int
                if (fromTable == 0) {
                    extra = 0
                } else {
                    // counter becomes 0 + 51 = 51, which is odd, so on the table path extra is 1
                    // and the start index moves up by one.
                    counter += 51
                    flowState = counter % 128
                    extra = if (counter % 2 != 0) 1 else 0
                }
                state.index = start + extra
                // The first character comes from a reflected four-argument method that receives
                // the decode state, appendSeed, appendKey and the builder. Its return value is
                // treated as the builder, and state.current is then appended to it.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKey
                    args[1] = appendSeed
                    args[0] = state
                    var method = MethodCache.find(472781643)
                    if (method == null) {
                        val c = (-16728410 - Color.rgb(0, 0, 0)).toChar()
                        val offset = 240 - View.getDefaultSize(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val count = 5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val zero: Byte = 0
                        method = MethodCache.load(
                            c, offset, count, 791003554, false,
                            decodeTableString(zero.toShort(), zero.toShort(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    // step is 21, which is odd, so i starts at 0 and every byte is unmasked. The
                    // copy only sets useBytes through its nullness, because the loop below reads
                    // byteTable directly.
                    val step = flowCounter + 21
                    flowState = step % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    var i = if (step % 2 == 0) 1 else 0
                    while (i < size) {
                        decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                        i++
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.position = 1
                // The remaining length - 1 characters form a running sum: each one is the previous
                // character plus (entry + delta) XORed with xorKey. For example, a previous code
                // of 100 and a term of 5 give 105.
                while (state.position < length) {
                    if (useBytes) {
                        val step = flowCounter + 109
                        flowState = step % 128
                        // The post-decrement walks the table backward from the start index, one
                        // entry per character.
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Always writes a String, either the assembled characters or an empty one when length
            // was not positive.
            result[0] = builder.toString()
        }

        // Builds a short name from the delta table, one byte per character.
        private fun decodeTableString(first: Short, second: Short, third: Int): String {
            // With third = 0, size is 1, so the loop stores value as the only byte and breaks
            // before nameDeltas is read. Larger sizes add one delta per extra byte, starting at
            // index second * 4 + 4.
            val size = 1 - third * 2
            var index = second * 4 + 4
            val deltas: ByteArray? = nameDeltas
            var value = 109 - first * 5
            val bytes = ByteArray(size)
            if (deltas == null) {
                value = size + value
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    break
                }
                value += deltas!![index]
                index++
                position = next
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }

    // Returns Unit after callTarget, as a Function0 over a Unit-returning method. With
    // invokeCounter at 1, next is 118 and odd is 0.
    override fun invoke(): Any? {
        val next = invokeCounter + 117
        invokeState = next % 128
        val odd = next % 2
        callTarget()
        if (odd != 0) {
            throw NullPointerException()
        }
        val unit = Unit
        val after = invokeCounter + 85
        invokeState = after % 128
        return unit
    }

    // The cast fails with ClassCastException for a receiver of any other type. With invokeCounter
    // at 1, after is 44, which is even.
    fun callTarget() {
        val next = invokeCounter + 53
        invokeState = next % 128
        (receiver as JoinStep3StaffViewModel).onStaffPlayback()
        val after = invokeCounter + 43
        invokeState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }
}
