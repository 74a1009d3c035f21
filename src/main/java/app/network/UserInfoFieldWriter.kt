/*
 * Wraps a bound `GlobalJoinUserInfoViewModel` as a one-argument `String` callback that ends in
 * `onInputChanged`, so it can stand wherever a `(String) -> Unit` is expected. The constructor
 * gives `FunctionReferenceImpl` arity 1, the target as bound receiver, and a name and signature
 * string. `referenceName` and `byteName` rebuild those strings through `init`, a per-character
 * mixing loop. That loop's key and table steps run through reflective `Method` objects looked up
 * by integer id in `MethodCache`. `invoke` and `write` share the companion counters `recordByte2`
 * and `recordAsInterface`, and each call moves both of them modulo 128.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo.GlobalJoinUserInfoViewModel

/**
 * The target is kept as `receiver` and cast to `GlobalJoinUserInfoViewModel` in `write`, so a
 * target of any other type fails with `ClassCastException` on the first call, not at construction.
 */
internal class UserInfoFieldWriter(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    GlobalJoinUserInfoViewModel::class.java,
    referenceName(),
    byteName(),
    0
), Function1<String, Unit> {
    /**
     * Steps the counters around the call to `write`. From the initial values (`recordByte2` 0,
     * `recordAsInterface` 1), `step` is 23 and sets `recordAsInterface` to 23. `write` then sets
     * `recordByte2` to 128 % 128 = 0 and `recordAsInterface` to 35, and this method ends with
     * `recordByte2` at 92.
     */
    override operator fun invoke(p1: String) {
        val ignored = 2 % 2
        val step = recordByte2 + 23
        recordAsInterface = step % 128
        val parity = step % 2
        write(p1)
        val next = recordAsInterface + 57
        recordByte2 = next % 128
        val nextParity = next % 2
    }

    /**
     * Hands `value` unchanged to the receiver's `onInputChanged`; the counter arithmetic around it
     * touches only companion state.
     */
    fun write(value: String) {
        val ignored = 2 % 2
        val step = recordAsInterface + 105
        recordByte2 = step % 128
        val parity = step % 2
        (receiver as GlobalJoinUserInfoViewModel).onInputChanged(value)
        val next = recordByte2 + 35
        recordAsInterface = next % 128
        val nextParity = next % 2
    }

    companion object {

        /**
         * Byte table read by `decodeName`, one entry for each output byte after the first.
         */
        private val clazz = byteArrayOf()

        private const val STRING_SEED = 20

        // Bit pattern 0x85912742d13fc933 as a signed long.
        private const val KEY_MASK = -0x7A6ED8BD2EC036CDL

        /**
         * Round counters for `init`: `decodeRoundA` is reset from `decodeRoundB` on every loop
         * pass and `decodeRoundB` once after the loop, both kept below 128 by the modulo.
         */
        private var decodeRoundA = 0

        private var decodeRoundB = 1

        private var recordByte2 = 0

        private var recordAsInterface = 1

        /**
         * `longKey`, `intKey` and `charKey` are each XORed with `KEY_MASK` inside `init` and
         * folded into every output char.
         */
        private var longKey = 6220312023816099381L

        private var intKey = -784348877

        private var charKey = '\uc933'

        /**
         * Supplies the name argument to the superclass. `init` writes its string into the one-slot
         * `out` array, and `intern` returns the pooled instance so equal names share one object.
         */
        private fun referenceName(): String {
            val increment = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val key = charArrayOf()
            val table = charArrayOf()
            val mask = ((ViewConfiguration.getTapTimeout() shr 16) + 5353).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            init(increment, key, table, mask, data, out)
            return (out[0] as String).intern()
        }

        /**
         * Follows the same path as `referenceName` with a different `increment` and `mask`,
         * producing the signature argument for the superclass.
         */
        fun byteName(): String {
            val increment = 1696744167 - TextUtils.getTrimmedLength("")
            val key = charArrayOf()
            val table = charArrayOf()
            val mask = Color.green(0).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            init(increment, key, table, mask, data, out)
            return (out[0] as String).intern()
        }

        // Deciphers data with the given key and table and stores the resulting string in out[0].
        private fun init(
            increment: Int,
            key: CharArray,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            val ignored = 2 % 2
            // `state` carries the loop index into the reflective calls, which take it as an
            // argument; `state.result` is read back after them.
            val state = CipherState()
            val keyLength = key.size
            // Working copies let the loop overwrite key and table entries without changing the
            // caller's arrays.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char and the third table char change before the loop: `mask` is
            // XORed in and the low 16 bits of `increment` are added.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + increment.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char, with `state.index` serving as both loop
            // counter and array position.
            while (state.index < dataLength) {
                val round = decodeRoundB + 59
                decodeRoundA = round % 128
                val parity = round % 2
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    // Each reflective step first asks `MethodCache.lookup` for its id and computes
                    // the `load` arguments only when that returns null.
                    var firstMethod: Any? = MethodCache.lookup(1954374505)
                    if (firstMethod == null) {
                        firstMethod = MethodCache.load(
                            (41584 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 40,
                            TextUtils.getOffsetBefore("", 0) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    // `first` indexes `tableCopy` and `second` indexes both `keyCopy` and
                    // `tableCopy`, so the returned ints must lie inside those arrays or the reads
                    // below throw.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod: Any? = MethodCache.lookup(852409275)
                    if (secondMethod == null) {
                        val keyChar = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        val start = 82 - Color.argb(0, 0, 0, 0)
                        val count = KeyEvent.getModifierMetaStateMask().toByte() + 6
                        val base: Byte = 0
                        val shift: Byte = base
                        secondMethod = MethodCache.load(
                            keyChar,
                            start,
                            count,
                            29714770,
                            false,
                            decodeName(base.toInt(), shift.toInt(), shift),
                            arrayOf<Class<*>?>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // `Method.invoke` wraps a thrown error in `InvocationTargetException`;
                    // rethrowing its cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                // The key is read cyclically through `index % 4`; for example, index 6 reads
                // `keyCopy[2]`.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyProduct
                    args[0] = state
                    // This call takes `state`, `keyProduct` and the table char and its return is
                    // ignored, so its effect can reach the loop only through `state`.
                    var method: Any? = MethodCache.lookup(-1895476707)
                    if (method == null) {
                        val keyChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val start = 94 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val count = 5 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val base: Byte = 0
                        val shift = (base + 1).toByte()
                        method = MethodCache.load(
                            keyChar,
                            start,
                            count,
                            -1139900172,
                            false,
                            decodeName(base.toInt(), shift.toInt(), (shift - 1).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondProduct
                    // Combines `secondProduct` with the table char into the char that replaces
                    // `tableCopy[second]`.
                    var method: Any? = MethodCache.lookup(-2005756997)
                    if (method == null) {
                        val keyChar = (38522 - KeyEvent.normalizeMetaState(0)).toChar()
                        val start = android.os.Process.getGidForName("") + 199
                        val count = -16777211 - Color.rgb(0, 0, 0)
                        val base: Byte = 0
                        val shift = (base + 3).toByte()
                        method = MethodCache.load(
                            keyChar,
                            start,
                            count,
                            -1149681326,
                            false,
                            decodeName(base.toInt(), shift.toInt(), (shift - 3).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both working arrays lets later positions depend on the rounds
                // before them.
                tableCopy[second] = mixed
                keyCopy[second] = state.result
                val position = state.index
                val dataChar = data[state.index]
                // XORs the updated key char, the data char and the three unmasked keys;
                // `toInt().toChar()` keeps the low 16 bits.
                result[position] = (keyCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val decoded = String(result)
            val round = decodeRoundA + 33
            decodeRoundB = round % 128
            if (round % 2 == 0) {
                throw NullPointerException()
            }
            // The string leaves through `out[0]`, which both callers cast to `String`.
            out[0] = decoded
        }

        /**
         * Builds `1 - 4 * scale` bytes. The first byte is `106 - base`, and each later byte
         * subtracts the next table entry, starting at index `4 - 3 * start` because `tableIndex`
         * is incremented before each read.
         */
        private fun decodeName(scale: Int, base: Int, start: Byte): String {
            val doubled = scale * 4
            var value = 106 - base
            val table = clazz
            var tableIndex = 3 - start * 3
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                value = last + -tableIndex
                position = 0
            } else {
                position = 0
            }
            // Each pass stores one byte and returns once `position` equals `last`; ISO-8859-1 maps
            // every byte to exactly one char.
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                tableIndex++
                value += -table[tableIndex]
                position = next
            }
        }
    }
}
