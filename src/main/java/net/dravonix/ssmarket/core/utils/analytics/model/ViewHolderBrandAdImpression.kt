/*
 * Wraps a list of brand items as a value whose equality and hash depend only on that list, and
 * whose text form is the list framed by a prefix and suffix built at call time. toString passes
 * each char array and a key to decryptText, which transforms every char through a reflectively
 * resolved method, masks it and steps a shared CharState through advance. decodeName supplies a
 * name argument for one of those resolutions.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import x.BrandList
import x.CharState
import x.MethodResolver

data class ViewHolderBrandAdImpression(val brandItems: ArrayList<BrandList.BrandItem>) {
    override fun toString(): String {
        val brandItems = this.brandItems
        val prefixChars = CharArray(0)
        val prefixKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14621
        // decryptText returns through this one-slot array, so slot 0 is cast to String after the
        // call.
        val prefixResult = arrayOfNulls<Any>(1)
        decryptText(prefixChars, prefixKey, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(brandItems)
        val suffixChars = charArrayOf('\u9eef')
        val suffixKey = 60412 - TextUtils.indexOf("", '0', 0)
        val suffixResult = arrayOfNulls<Any>(1)
        decryptText(suffixChars, suffixKey, suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewHolderBrandAdImpression) return false

        // ArrayList equality compares elements in order, so separate list instances holding the
        // same items in the same order make equal impressions.
        return brandItems == other.brandItems
    }

    override fun hashCode(): Int {
        return brandItems.hashCode()
    }
    private companion object {

        // Decodes an obfuscated string using helper methods resolved through reflection.
        private fun decryptText(chars: CharArray, seed: Int, results: Array<Any?>) {
            // This one CharState is passed to both the per-char transform and advance, and its key
            // starts at seed.
            val state = CharState()
            state.key = seed
            val length = chars.size
            val longs = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only if the
            // method invoked by advance moves the index forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is taken from MethodResolver's cache by id and resolved only on a
                    // miss; the invoke arguments are the char code and the state twice, matching
                    // the Int, Any, Any parameter types.
                    var method = MethodResolver.getCached(-1010235412)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            5 - TextUtils.indexOf("", "", 0),
                            (Process.getGidForName("") + 1).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 221, -387630644, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown when
                    // present; otherwise the caught throwable itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each returned long is masked with SEED xor KEY, the only place either constant
                // is used.
                longs[index] = value xor (SEED xor KEY)
                advance(
                    state,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    250 - View.resolveSize(0, 0)
                )
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Converting through toInt and then toChar keeps only the low 16 bits of each
                // masked long.
                result[state.index] = longs[state.index].toInt().toChar()
                advance(
                    state,
                    5 - (ViewConfiguration.getTouchSlop() shr 8),
                    TextUtils.indexOf("", "", 0).toChar(),
                    249 - KeyEvent.getModifierMetaStateMask().toByte()
                )
            }
            results[0] = (String(result))
        }

        // Moves the decoding state on to the next character.
        private fun advance(state: CharState, first: Int, second: Char, third: Int) {
            try {
                val args = arrayOf<Any?>(state, state)
                // Same cache-then-resolve pattern as the transform, under a different id and with
                // two Any parameters.
                var method = MethodResolver.getCached(-820638263)
                if (method == null) {
                    val b: Byte = 0
                    val b1: Byte = b
                    method = MethodResolver.resolve(
                        first, second, third, -465947671, false, decodeName(b, b1, b1),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun decodeName(b: Byte, b1: Byte, b2: Byte): String {
            // With the all-zero arguments that advance passes, last is 0, so the loop writes one
            // byte and returns before source is ever indexed, and the empty NAME_BYTES is never
            // read.
            var index = 4 - b * 2
            val last = b2 * 4
            val source: ByteArray? = NAME_BYTES
            var value = 68 - b1 * 2
            val out = ByteArray(last + 1)
            var count = 0
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                out[count] = value.toByte()
                if (count == last) {
                    return String(out, 0, out.size, Charsets.ISO_8859_1)
                }
                val next = source!![index]
                count++
                value += next
                index++
            }
        }

        private val NAME_BYTES = byteArrayOf()
        private val KEY = 0xd3dd6232363b7730uL.toLong()
        private val SEED = 3864907146839976438L
    }
}
