/*
 * Exposes a call to finish() on a GlobalJoinMarketingActivity receiver as a zero-argument function
 * reference, whose name and signature strings are built by the companion when each instance is
 * constructed. decodeName and decodeSignature derive small arguments from platform queries and
 * pass them to decode, which gets a length and a start index from reflective helpers found through
 * ReflectionCache. It then walks a table backwards, building each character from the previous one.
 * The companion counters are shared, unsynchronized mutable state kept modulo 128, and invoke
 * checks the parity of flowSeed-derived values around the finish call.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на [GlobalJoinMarketingActivity.finish] в виде `Function0`.
 * Имя и сигнатура ссылки восстанавливаются при создании через [decode].
 */
internal class FinishRequest(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, GlobalJoinMarketingActivity::class.java, decodeName(), decodeSignature(), 0),
    Function0<Any> {

    /**
     * Casts the bound receiver to GlobalJoinMarketingActivity before calling finish(), so any
     * other receiver type raises ClassCastException. flowCounter and flowSeed are updated on both
     * sides of the call.
     */
    fun finishReceiver() {
        val step = flowCounter + 59
        flowSeed = step % 128
        (receiver as GlobalJoinMarketingActivity).finish()
        val next = flowSeed + 45
        flowCounter = next % 128
    }

    /**
     * From the initial state (flowSeed 1), step is 100, flowCounter becomes 100 and parity is 0.
     * finishReceiver then sets flowSeed to 159 % 128 = 31 and flowCounter to 76. next is 132,
     * which is even, so Unit is returned.
     */
    override fun invoke(): Any {
        val step = flowSeed + 99
        flowCounter = step % 128
        val parity = step % 2
        finishReceiver()
        // The parity is taken before finishReceiver runs, so the activity is already finished by
        // the time this check can throw.
        if (parity != 0) {
            throw NullPointerException()
        }
        val unit = Unit
        val next = flowSeed + 101
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        /**
         * Table entries and stored keys are XORed with this value and then narrowed with
         * toInt/toByte/toShort, so only its low bits reach any result.
         */
        private const val XOR_KEY = -0x620400EF317CB515L
        private const val SEED = 230

        /**
         * Read only on decode paths where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * buildTag takes its per-character decrements from here, indexed by a position that starts
         * at 4 for base 0.
         */
        private val charDeltas = ByteArray(0)

        private var decodeCounter = 0
        private var decodeSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1

        /**
         * Each key goes through the same XOR with XOR_KEY before use: tableOffsetKey shifts
         * indices, lengthKey adjusts the length, and appendKey goes to the reflective append
         * helper.
         */
        private var tableOffsetKey = -1538858839
        private var lengthKey = -830256499
        private var appendKey = -1144281949
        private var byteTable: ByteArray? = ByteArray(0)

        private fun decodeName(): String {
            val mask = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte()
            val lengthArg = (KeyEvent.getMaxKeyCode() shr 16) - 96
            val appendArg = -1967713763 - MotionEvent.axisFromString("")
            val delta = Color.red(0).toShort()
            val index = -1791339074 + KeyEvent.getDeadChar(0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(mask, lengthArg, appendArg, delta, index, out)
            // decode always stores a String in out[0] at its end, so this cast only fails if
            // decode throws first. Interning makes repeated constructions share one name instance.
            return (out[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // mask is 1 minus the sign of the timeout: a positive timeout gives 0, zero gives 1
            // and a negative one gives 2.
            val mask = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toByte()
            // TextUtils.indexOf on an empty string returns -1, so lengthArg is -93.
            val lengthArg = TextUtils.indexOf("", '0', 0) - 92
            val appendArg = MotionEvent.axisFromString("") - 1967713761
            // With no layout-direction flags, getAbsoluteGravity(0, 0) returns 0, so the
            // characters are built with no extra delta.
            val delta = Gravity.getAbsoluteGravity(0, 0).toShort()
            val index = -1791339069 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(mask, lengthArg, appendArg, delta, index, out)
            return (out[0] as String).intern()
        }

        // Восстанавливает строку по таблицам через кэшированные рефлективные методы; результат кладётся в out[0].
        private fun decode(
            mask: Byte, lengthArg: Int, appendArg: Int, delta: Short, index: Int,
            out: Array<Any?>,
        ) {
            // result carries the cursor shared with the reflective helper: index into the table,
            // count of characters made, and the current and previous characters.
            val result = DecodeState3()
            val builder = StringBuilder()
            val lengthSeed = lengthKey

            // Reflective two-int helper cached under id -1118253316. It is resolved through
            // ReflectionCache on first use and then served by lookup. args[0] is the caller's
            // argument and args[1] the stored key.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = lengthArg
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val id = (Gravity.getAbsoluteGravity(0, 0) + 38522).toChar()
                    val offset = 198 - KeyEvent.normalizeMetaState(0)
                    val count = TextUtils.lastIndexOf("", '0', 0) + 6
                    val high = 1.toByte()
                    val low = (high - 1).toByte()
                    method = ReflectionCache.resolve(
                        id, offset, count, -1907155947, false, buildTag(high.toShort(), low.toShort(), low),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                // helper's own exception. The wrapper itself is rethrown only when it has no
                // cause.
                throw e.cause ?: e
            }

            val adjust: Int
            // A helper result of -1 selects the table-based length below and adds 1 to the start
            // index through adjust.
            if (length == -1) {
                val step = decodeSeed + 51
                decodeCounter = step % 128
                adjust = 1
            } else {
                adjust = 0
            }

            // Each byte of byteTable is mapped through the one-int reflective helper (id
            // 983226167) into a copy. The null check that follows depends only on whether
            // byteTable existed.
            if (adjust == 1) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (pos in 0 until size) {
                        val value = table[pos]
                        val mapped = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    558 - ExpandableListView.getPackedPositionChild(0L),
                                    4 - TextUtils.indexOf("", '0'), 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[pos] = mapped
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val offsetSeed = tableOffsetKey
                    // The table position comes from the same two-int helper as the length, this
                    // time fed with index and tableOffsetKey.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = index
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val id = ((ViewConfiguration.getLongPressTimeout() shr 16) + 38522).toChar()
                            val offset = 198 - (ViewConfiguration.getTouchSlop() shr 8)
                            val count = View.MeasureSpec.getMode(0) + 5
                            val high = 1.toByte()
                            val low = (high - 1).toByte()
                            method = ReflectionCache.resolve(
                                id, offset, count, -1907155947, false, buildTag(high.toShort(), low.toShort(), low),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The decoded table byte plus the decoded lengthKey is narrowed back to a
                    // byte, so length falls in -128..127.
                    length = ((source!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![index + (tableOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below skips building, and out[0] receives an empty string.
            if (length > 0) {
                val step = decodeSeed + 57
                decodeCounter = step % 128
                // Characters are read downwards from this start index. For example, index 10,
                // length 4, decoded offset 0 and adjust 1 give a start of 13.
                result.index = index + length - 2 + (tableOffsetKey.toLong() xor XOR_KEY).toInt() + adjust
                val appendSeed = appendKey
                // The four-argument helper (id 472781643) receives result, appendArg, appendKey
                // and builder, and returns a StringBuilder. result.current, as left after this
                // call, becomes the first character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeed
                    args[1] = appendArg
                    args[0] = result
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        val id = ((ViewConfiguration.getScrollBarSize() shr 8) + 48806).toChar()
                        val offset = Color.blue(0) + 240
                        val count = (ViewConfiguration.getTouchSlop() shr 8) + 5
                        val high = 0.toByte()
                        val low = high
                        method = ReflectionCache.resolve(
                            id, offset, count, 791003554, false, buildTag(high.toShort(), low.toShort(), low),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(result.current)
                result.previous = result.current

                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (pos in 0 until size) {
                        val counterStep = decodeCounter + 15
                        decodeSeed = counterStep % 128
                        copy[pos] = (table[pos].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = copy
                }
                // hasTable chooses between byteTable and shortTable for every loop step.
                val hasTable = if (table != null) 1 else 0

                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more.
                result.count = 1
                while (result.count < length) {
                    if (hasTable != 0) {
                        val value = (byteTable!![result.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((entry + delta) narrowed, XOR
                        // mask). For example, previous 100, entry 3, delta 0 and mask 1 give 100 +
                        // 2 = 102.
                        result.current = (result.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                        val loopStep = decodeSeed + 13
                        decodeCounter = loopStep % 128
                    } else {
                        val value = (shortTable!![result.index--].toLong() xor XOR_KEY).toInt().toShort()
                        result.current = (result.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(result.current)
                    result.previous = result.current
                    result.count++
                    val loopStep = decodeSeed + 105
                    decodeCounter = loopStep % 128
                }
            }

            // Written on every path that returns normally, including the empty-string case.
            out[0] = builder.toString()
        }

        // Собирает короткую строку-метку из начального значения и таблицы приращений.
        private fun buildTag(high: Short, low: Short, base: Byte): String {
            // pos, value and size come from the arguments: base 0 gives pos 3, high 1 gives value
            // 104, high 0 gives value 109, and low 0 gives size 1.
            var pos = 3 - base * 4
            var value = 109 - high * 5
            val size = 1 - low * 2
            val deltas = charDeltas
            val bytes = ByteArray(size)
            var written: Int
            if (deltas == null) {
                written = 0
                value = pos + -size
            } else {
                written = 0
            }
            // Each pass writes value as a byte and stops once size bytes exist. Otherwise it
            // subtracts deltas[pos], after pos has been incremented. With size 1, as in both
            // callers, it returns before deltas is read.
            while (true) {
                pos++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Bytes are widened as unsigned values, so each character lies in 0..255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = deltas[pos]
                written = next
                value += -step
            }
        }
    }
}
