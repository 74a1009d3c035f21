/*
 * Checks text input before passing it on. An empty string, or one containing a match for a pattern
 * decoded from companion data, is forwarded to onValueChange. Any other string shows a toast and
 * is dropped. The pattern comes from decodeString, which runs 16 rounds over pairs of characters
 * through static helpers reached by reflection, keyed by four mutable companion chars. decodeBytes
 * builds the name string handed to one of those resolutions by summing bytes into a running total.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.Unit
import kotlin.text.Regex
import app.ResourceIds as StringResources

/**
 * Implements (String) -> Unit, so it can be passed directly wherever a text-change callback is
 * expected.
 */
internal class RegexValidatingCallback2(private val onValueChange: (String) -> Unit) : (String) -> Unit {
    // Non-empty input must match the decoded pattern; otherwise a validation message is shown instead.
    private fun validate(s: String) {
        if (s.isNotEmpty()) {
            // Only the sign of complexToFloat(0) matters: it is folded to -1, 0 or 1 and
            // subtracted from 22 to give the number of decoded characters kept.
            val complexToFloat = TypedValue.complexToFloat(0)
            val pattern =
                decodeString(
                    charArrayOf(),
                    22 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                ).intern()
            // containsMatchIn accepts a match anywhere in the input, so the whole input is
            // constrained only if the pattern is anchored. The Regex is compiled again on every
            // call.
            if (!Regex(pattern).containsMatchIn(s)) {
                // The message text comes from the validation_ceo_name_3 resource through
                // StringResources2 and is shown through the shared ToastUtil instance.
                ToastUtil.show(ToastUtil.instance, StringResources2.getString(StringResources.CommonStrings.validation_ceo_name_3))
                // Returning here means a rejected value is never forwarded to onValueChange.
                return
            }
        }
        // Empty input skips the pattern check entirely, so a field can still be cleared.
        onValueChange(s)
    }

    override fun invoke(p1: String) {
        validate(p1)
    }

    companion object {
        /**
         * Byte source that decodeBytes indexes from its starting position.
         */
        private val emptyBytes: ByteArray = byteArrayOf()

        /**
         * These four key chars are mixed into every round: keyA and keyD enter the masked sums,
         * while keyC and keyB go to the helper as its fourth argument.
         */
        private var keyD: Char = '\u84d3'
        private var keyB: Char = '\u6d9f'
        private var keyA: Char = '\u4bf8'
        private var keyC: Char = '\u8e9d'

        // Decodes pairs of characters in 16 rounds through reflectively resolved helper methods.
        private fun decodeString(
            cs: CharArray,
            i: Int,
        ): String {
            // ctx.index is the pair cursor; only the reflective call at the end of each pair
            // advances it, so the outer loop ends only if that call moves it forward.
            val ctx = DecodeState()
            val out = CharArray(cs.size)

            ctx.index = 0

            // Two-element working pair: both lanes are transformed together and written back to
            // the same two positions in out. Reading cs[index + 1] requires cs to have even
            // length.
            val lanes = CharArray(2)
            while (ctx.index < cs.size) {
                lanes[0] = cs[ctx.index]
                lanes[1] = cs[ctx.index + 1]

                // This per-round counter drops by 40503 after each of the 16 rounds, so every
                // round adds a different value to the masked sums.
                var counter = 58224
                var round = 0

                while (round < 16) {
                    val second = lanes[1]
                    val first = lanes[0]
                    // The Long xor is narrowed by toInt().toChar(), so only its low 16 bits reach
                    // the sum.
                    val masked =
                        (first.code + counter) xor
                            ((first.code shl 4) + (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val alt = keyC
                    // The helper gets lane 1, the masked and shifted values taken from lane 0, and
                    // keyC; its Char result replaces lane 1.
                    val insertAt =
                        try {
                            var method = ReflectionCache.lookup(-962983028)
                            if (method == null) {
                                method =
                                    ReflectionCache.resolve(
                                        (TextUtils.lastIndexOf("", '0') + 7541).toChar(),
                                        Color.argb(0, 0, 0, 0) + 67,
                                        4 - TextUtils.indexOf("", '0', 0, 0),
                                        -174991003,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                        ),
                                    )
                            }
                            (method as Method).invoke(
                                null,
                                second.code,
                                masked,
                                shifted,
                                alt.code,
                            ) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    // Lane 1 must be updated first, because masked2 and shifted2 in the next step
                    // are derived from its new value.
                    lanes[1] = insertAt

                    val first2 = lanes[0]
                    val masked2 =
                        (insertAt.code + counter) xor
                            ((insertAt.code shl 4) + (keyD.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted2 = insertAt.code ushr 5
                    val keyIndex = keyB
                    // Mirror step: lane 0 is replaced using values taken from the new lane 1, keyD
                    // and keyB.
                    val replacement =
                        try {
                            var method = ReflectionCache.lookup(-962983028)
                            if (method == null) {
                                method =
                                    ReflectionCache.resolve(
                                        (7540 - Color.green(0)).toChar(),
                                        TextUtils.indexOf("", "", 0) + 67,
                                        4 - MotionEvent.axisFromString(""),
                                        -174991003,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                        ),
                                    )
                            }
                            (method as Method).invoke(
                                null,
                                first2.code,
                                masked2,
                                shifted2,
                                keyIndex.code,
                            ) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    lanes[0] = replacement

                    counter -= 40503
                    round++
                }

                // After all 16 rounds the pair is stored at index and index + 1 in out.
                out[ctx.index] = lanes[0]
                out[ctx.index + 1] = lanes[1]

                try {
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val keyChar = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val second = 245 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val third = 5 - Color.red(0)
                        val zero: Byte = 0
                        // Unlike the other resolutions, this one passes a name string built by
                        // decodeBytes.
                        method =
                            ReflectionCache.resolve(
                                keyChar,
                                second,
                                third,
                                -107815920,
                                false,
                                decodeBytes(zero, zero.toShort(), zero.toInt()),
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                    }
                    (method as Method).invoke(
                        null,
                        ctx,
                        ctx,
                    )
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }

            // Only the first i characters of out are returned, so i must not exceed cs.size; any
            // decoded characters past i are discarded.
            return String(out, 0, i)
        }

        // Builds a string from the running sum of the encoded bytes, one Latin-1 char per byte.
        private fun decodeBytes(
            initial: Byte,
            textLength: Short,
            key: Int,
        ): String {
            // len is three times key. The buffer holds 1 - len bytes and last equals -len, which
            // is buffer.size - 1, so the loop fills every slot before returning.
            val len = key * 3
            val encoded = emptyBytes
            // hash is a running sum: it starts at textLength * 3 + 120, each later slot adds the
            // next encoded byte, and each slot keeps only the low 8 bits.
            var hash = textLength * 3 + 120
            // Reading from encoded starts at index 4 - 3 * initial.
            var index = 4 - initial * 3
            val buffer = ByteArray(1 - len)
            val last = 0 - len
            var out: Int

            if (encoded == null) {
                val step = index
                out = 0
                index++
                hash += step
            } else {
                out = 0
            }

            while (true) {
                buffer[out] = hash.toByte()
                if (out == last) {
                    // Each byte is masked with 0xFF before it becomes a char, so negative bytes
                    // map to 128..255 instead of being sign-extended.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                }
                // This byte is added to hash after out advances, so slot out + 1 holds the sum up
                // to and including this byte.
                val next = encoded[index]
                out++
                index++
                hash += next
            }
        }
    }
}
