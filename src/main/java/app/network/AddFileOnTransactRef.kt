/*
 * Binds a JoinStep3CEOAddFileViewModel receiver into a one-argument Kotlin function reference that
 * takes a ConsentType and forwards it, together with the receiver, to
 * JoinStep3CEOAddFileViewModel.dispatch. The name and signature strings handed to
 * FunctionReferenceImpl are built on each construction by nameOf and signatureOf. Each of them
 * feeds its own argument set into decode, which rebuilds text character by character from
 * byteTable or shortTable. decode unmasks its seeds with MASK and gets some values from helper
 * methods fetched through ReflectionCache. The companion counters are shared by every instance and
 * are rewritten on each call, and the parity of each step chooses the branch taken.
 */
package app.network

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * Arity 1 matches Function1, and p0 is stored as the bound receiver, so callers pass only the
 * ConsentType; the last constructor argument is the FunctionReferenceImpl flags value.
 */
internal class AddFileOnTransactRef(
    p0: Any?,
) : FunctionReferenceImpl(
    1,
    p0,
    JoinStep3CEOAddFileViewModel::class.java,
    nameOf(),
    signatureOf(),
    0,
), Function1<Any?, Any?> {
    /**
     * p0 is cast to ConsentType before anything else runs, so an argument of another type throws
     * ClassCastException. Unit is returned because the referenced member produces no value.
     */
    override fun invoke(p0: Any?): Any? {
        // Every counter update has the form other counter plus a constant, mod 128, so callStep
        // and callTurn stay within 0..127 between calls.
        val step = callTurn + 99
        callStep = step % 128
        accept(p0 as ConsentType)
        val unit = Unit
        val next = callStep + 69
        callTurn = next % 128
        if (next % 2 == 0) {
            43 / 0
        }
        return unit
    }

    /**
     * Both branches make the same dispatch call with the same argument layout; the parity of step
     * only decides what follows the call.
     */
    fun accept(consentType: ConsentType) {
        val step = callTurn + 105
        callStep = step % 128
        if (step % 2 == 0) {
            // receiver is the p0 given to the constructor, and it must be a
            // JoinStep3CEOAddFileViewModel or this cast throws.
            val args = arrayOf<Any?>(receiver as JoinStep3CEOAddFileViewModel, consentType)
            // Four values are drawn in the order first, second, third, then the inline fourth,
            // because Kotlin evaluates call arguments left to right. They are passed in a
            // different order (fourth, first, third, second), so reordering these lines changes
            // which value lands in which parameter.
            val first = DispatchKeys.Generator.next()
            val second = DispatchKeys.Generator.next()
            val third = DispatchKeys.Generator.next()
            JoinStep3CEOAddFileViewModel.dispatch(args, 83364684, DispatchKeys.Generator.next(), first, third, -83364675, second)
            val next = callStep + 91
            callTurn = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val args = arrayOf<Any?>(receiver as JoinStep3CEOAddFileViewModel, consentType)
        val first = DispatchKeys.Generator.next()
        val second = DispatchKeys.Generator.next()
        val third = DispatchKeys.Generator.next()
        JoinStep3CEOAddFileViewModel.dispatch(args, 83364684, DispatchKeys.Generator.next(), first, third, -83364675, second)
        throw NullPointerException()
    }

    companion object {
        /**
         * Seeds and table entries are XORed with this 64-bit constant and then cut to Int, Short
         * or Byte, so only the low bits of MASK affect a result.
         */
        private val MASK = 0x9dfbff10ce834aebuL.toLong()
        /**
         * shortTable is read when byteTable is null; decode dereferences whichever one it picks
         * with !!.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * These counters are companion state, so concurrent or interleaved constructions and
         * invocations all advance the same values.
         */
        private var decodeStep = 0
        private var decodeTurn = 1
        private var callStep = 0
        private var callTurn = 1
        /**
         * These three seeds are kept masked; decode recovers their working values as
         * (seed.toLong() xor MASK).toInt() where needed, and passes them raw to the reflected
         * helpers.
         */
        private var tableSeed = -1143131639
        private var lengthSeed = -830256415
        private var charSeed = 985027455
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * The key works out to 0 because TextUtils.lastIndexOf finds nothing in an empty string
         * and returns -1. The resulting text is interned, so repeated constructions share one
         * String instance.
         */
        private fun nameOf(): String {
            val key = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
            val lengthArg = 2 - View.resolveSize(0, 0)
            val charArg = KeyEvent.getDeadChar(0, 0) + 197846747
            val shift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
            val tableIndex = TextUtils.indexOf("", "", 0, 0) - 1969125602
            val out = arrayOfNulls<Any>(1)
            decode(key, lengthArg, charArg, shift, tableIndex, out)
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            // MeasureSpec.getMode(0) yields 0, so signatureOf decodes with key 0, as nameOf does,
            // but with a different length, character and table argument set.
            val key = View.MeasureSpec.getMode(0).toByte()
            val lengthArg = 68 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val charArg = 197846746 - ExpandableListView.getPackedPositionChild(0L)
            val shift = View.resolveSizeAndState(0, 0, 0).toShort()
            val tableIndex = -1969125591 + ExpandableListView.getPackedPositionGroup(0L)
            val out = arrayOfNulls<Any>(1)
            decode(key, lengthArg, charArg, shift, tableIndex, out)
            return (out[0] as String).intern()
        }

        // Rebuilds an encoded string from the seed tables and stores it in out[0].
        private fun decode(key: Byte, lengthArg: Int, charArg: Int, shift: Short, tableIndex: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            // The initial length comes from a reflected static helper that takes (lengthArg,
            // lengthSeed). The helper is loaded through ReflectionCache.load only when
            // ReflectionCache.cached returns null for its key.
            var length: Int = try {
                var method = ReflectionCache.cached(-1118253316)
                if (method == null) {
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = ReflectionCache.load(
                        (Gravity.getAbsoluteGravity(0, 0) + 38522).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 198,
                        5 - Gravity.getAbsoluteGravity(0, 0),
                        -1907155947,
                        false,
                        buildName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, lengthArg, seed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown inside the helper in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception, and the throwable itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
            // A helper result of -1 selects the table path, where length is recomputed from
            // byteTable or shortTable. The same flag also adds 1 to the start index further down.
            val reversed = if (length == -1) 1 else 0
            if (reversed != 0) {
                val step = decodeTurn + 117
                decodeStep = step % 128
                // Each byte is passed through a second reflected helper into a fresh copy. Only
                // the local bytes is replaced, and the byteTable field is left as it was.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val mapped = try {
                            var method = ReflectionCache.cached(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    android.os.Process.getGidForName("") + 560,
                                    AndroidCharacter.getMirror('0').code - 43,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = mapped
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = byteTable
                    val seedIndex = tableSeed
                    // The table position comes from the same two-int helper as the length, here
                    // called with (tableIndex, tableSeed).
                    val position = try {
                        var method = ReflectionCache.cached(-1118253316)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = ReflectionCache.load(
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 38522).toChar(),
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 197,
                                5 - Color.red(0),
                                -1907155947,
                                false,
                                buildName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, tableIndex, seedIndex) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is unmasked and truncated to a byte, then the unmasked lengthSeed
                    // is added and the sum is truncated to a byte again, so length ends up in
                    // -128..127.
                    length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                        (lengthSeed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the index is tableIndex plus the unmasked tableSeed, and
                    // the sum is truncated to a short.
                    length = ((shortTable!![tableIndex + (tableSeed.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (lengthSeed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all character work, and the result is an empty
            // string.
            if (length > 0) {
                val step = decodeTurn + 95
                decodeStep = step % 128
                val start: Int
                val extra: Int
                if (step % 2 != 0) {
                    start = (tableIndex - length + 5) shr (tableSeed.toLong() or MASK).toInt()
                    extra = if (reversed == 0) 0 else 1
                } else {
                    start = tableIndex + length - 2 + (tableSeed.toLong() xor MASK).toInt()
                    extra = if (reversed == 0) 0 else 1
                }
                // The start index depends on tableIndex, length and tableSeed, with one more added
                // when the table path set reversed.
                state.index = start + extra
                val seedChar = charSeed
                // The first character is produced by a reflected helper that receives state,
                // charArg, charSeed and the builder. Its return value is cast to StringBuilder and
                // state.current is appended to it, so the helper must set state.current and return
                // a StringBuilder.
                val target = try {
                    var method = ReflectionCache.cached(472781643)
                    if (method == null) {
                        val one: Byte = 1
                        val minusOne = (-one).toByte()
                        method = ReflectionCache.load(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 48806).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 241,
                            Color.green(0) + 5,
                            791003554,
                            false,
                            buildName(one, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, charArg, seedChar, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // previous is kept because every later character is computed as an offset from the
                // one before it.
                state.previous = state.current
                var bytes = byteTable
                val source = bytes
                if (source != null) {
                    val turn = decodeTurn + 79
                    decodeStep = turn % 128
                    val size = source.size
                    val copy = ByteArray(size)
                    restart@ while (true) {
                        for (index in 0 until size) {
                            val next = decodeStep + 93
                            decodeTurn = next % 128
                            if (next % 2 == 0) {
                                copy[index] = (source[index] / -7062771142951220501L).toInt().toByte()
                                continue@restart
                            }
                            copy[index] = (source[index].toLong() xor MASK).toInt().toByte()
                        }
                        bytes = copy
                        break
                    }
                }
                // fromBytes is 1 whenever byteTable is non-null. The per-character loop then reads
                // the byteTable field directly, not the local copy.
                val fromBytes = if (bytes != null) 1 else 0
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more and the result holds length characters.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 1) {
                        // Each character equals previous plus ((unmasked entry + shift) cut to the
                        // table's width, XOR key), and state.index walks backwards by one each
                        // time. For example, with previous 97, entry + shift = 3 and key 0, the
                        // next code is 100.
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor key.toInt())
                    } else {
                        val turn = decodeTurn + 117
                        decodeStep = turn % 128
                        if (turn % 2 != 0) {
                            val value = (byteTable!![state.index] / -7062771142951220501L).toInt().toByte()
                            state.current = (state.previous.code %
                                ((value.toInt() shr shift.toInt()).toByte().toInt() xor key.toInt())).toChar()
                        } else {
                            val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                            state.current = state.previous + ((value + shift).toByte().toInt() xor key.toInt())
                        }
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val result = builder.toString()
            val step = decodeStep + 77
            decodeTurn = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Callers read the decoded text from out[0] and cast it to String.
            out[0] = result
        }

        /**
         * Builds an ISO-8859-1 string of count * 3 + 1 bytes as a running sum: the first byte is
         * base * 5 + 104, and each later byte adds nameBytes[index] to the previous one. The
         * callers pass count 0, so the loop returns on its first pass with a single byte and never
         * reads nameBytes.
         */
        private fun buildName(base: Byte, start: Short, count: Short): String {
            var value = base * 5 + 104
            var index = start + 4
            val last = count * 3
            val source = nameBytes
            val result = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                // When nameBytes is null the starting value also absorbs the index, which is start
                // + 4 (3 for a start of -1).
                value += index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = source!![index] + value
                position = next
            }
        }
    }
}
