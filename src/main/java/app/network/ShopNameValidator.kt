/*
 * Checks a shop name before handing it on: a non-empty value must contain a match for a regular
 * expression built at call time, otherwise a toast message is shown and the callback is skipped.
 * The companion object builds that pattern text by processing encoded characters two at a time
 * through sixteen rounds. Each half of a pair is mixed by a static method fetched from
 * MethodCache, which is resolved on a cache miss. The companion keeps counters and a byte table
 * that its decoding helpers share.
 */
package app.network

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implements the (String) -> Unit function type, so an instance can be passed wherever a plain
 * string callback is expected.
 */
internal class ShopNameValidator(
    private val onValidName: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        val value = text

        // Empty input skips the pattern check entirely and reaches onValidName unchanged.
        if (value.isNotEmpty()) {
            // pattern a shop name has to contain
            val out = arrayOfNulls<Any>(1)
            // The result comes back through out[0] rather than a return value; View.resolveSize(0,
            // 0) yields 0 for an unspecified spec, so the requested length is 61.
            decodeChars(charArrayOf(), View.resolveSize(0, 0) + 61, out)
            // The Regex is rebuilt on every call, since nothing caches the decoded pattern.
            val regex = Regex((out[0] as String).intern())
            // containsMatchIn accepts a match anywhere in the text, not only one covering the
            // whole name.
            if (!regex.containsMatchIn(value)) {
                ToastUtil.show(ToastUtil.shared, StringResources2.getString(net.dravonix.ssmarket.R.string.validation_en_shop_name_2))
                // Returning here keeps the callback from firing for a rejected name.
                return
            }
        }
        onValidName(value)
    }

    private companion object {
        private var stateIndex = 0
        private var nextState = 1
        private val DECODE_TABLE: ByteArray? = byteArrayOf()
        private val keyA = 0x4092.toChar()
        private val keyB = 0xfb22.toChar()
        private val keyC = 0x985a.toChar()
        private val keyD = 0xa84c.toChar()

        // Each char pair goes through 16 rounds, each half mixed by a reflectively resolved method.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The while loop never advances state.index itself; it relies on the step method
            // invoked after each pair to move it forward.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            nextState = (stateIndex + 97) % 128
            val parity = nextState % 2
            // Reads index and index + 1 together, so the encoded array is consumed in pairs.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes with a different value.
                var sum = 58224
                repeat(16) {
                    nextState = (stateIndex + 111) % 128
                    val roundParity = nextState % 2
                    val second = pair[1]
                    val first = pair[0]
                    // Combines the first half plus sum with the first half shifted left by 4, plus
                    // a char taken from keyC XORed with a 64-bit mask.
                    val mixed = (first.code + sum) xor ((first.code shl 4) + (keyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val result: Char = try {
                        val args = arrayOf<Any?>(second.code, mixed, shifted, keyD.code)
                        // The id is looked up first, and MethodCache.resolve runs only when no
                        // method is cached; both halves use the same id.
                        var method: Any? = MethodCache.lookup(-962983028)
                        if (method == null) {
                            val key: Char = (7540 - View.MeasureSpec.getSize(0)).toChar()
                            val timeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.resolve(key, 68 - timeout.sign, TextUtils.indexOf("", '0') + 6, -174991003, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause, so callers see the invoked method's own
                        // exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    // The second half is replaced before the first is mixed, so the second mix
                    // uses the new value.
                    pair[1] = result
                    val low = pair[0]
                    val mixed2 = (result.code + sum) xor ((result.code shl 4) + (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted2 = result.code ushr 5
                    val key2 = keyB
                    val result2: Char = try {
                        val args = arrayOf<Any?>(low.code, mixed2, shifted2, key2.code)
                        var sign: Any? = MethodCache.lookup(-962983028)
                        if (sign == null) {
                            val key: Char = (7540 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val packedPositionChild = ExpandableListView.getPackedPositionChild(0L)
                            val count = 66 - packedPositionChild
                            val offsetAfter = TextUtils.getOffsetAfter("", 0)
                            val size = offsetAfter + 5
                            sign = MethodCache.resolve(key, count, size, -174991003, false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (sign as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = result2
                    sum -= 40503
                }
                // Only the final values after all 16 rounds are stored in the output.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var step: Any? = MethodCache.lookup(-895938823)
                    if (step == null) {
                        val key: Char = (TextUtils.indexOf("", '0') + 1).toChar()
                        val timeout = ViewConfiguration.getJumpTapTimeout()
                        val count = 245 - (timeout shr 16)
                        val timeout1 = ViewConfiguration.getZoomControlsTimeout()
                        val size = 6 - timeout1.sign
                        // decodeText(0, 0, 0) has last equal to 0, so it writes one byte and
                        // returns before reading the table.
                        step = MethodCache.resolve(key, count, size, -107815920, false, decodeText(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (step as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies only the first length chars, which drops any trailing decoded chars beyond
            // that count.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds last + 1 bytes from a running value that decreases by each table entry in turn;
         * ISO-8859-1 maps each byte to exactly one char.
         */
        private fun decodeText(length: Int, offset: Int, seed: Int): String {
            var position = 3 - offset * 3
            val last = length * 3
            val table = DECODE_TABLE
            var current = seed * 3 + 120
            val bytes = ByteArray(last + 1)
            val index0 = 0
            var index = index0
            // When the table is null, the start value becomes position minus current.
            if (table == null) {
                current = position + -current
            }
            while (true) {
                bytes[index] = current.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                current += -table!![position]
            }
        }
    }
}
