/*
 * Supplies the seven store states that a Compose store preview is rendered with. The values getter
 * first decodes five trade-status strings with decodeString, then lists Params that step through
 * the membership badge, inactive-store and inaccessible combinations. decodeString rebuilds text
 * one character at a time through two methods it takes from ReflectionCache or resolves by a name
 * built in methodName. Every member shares mutable counters in the companion object, and count,
 * getDisplayName and values each advance them and throw NullPointerException on one parity, so the
 * result of a call depends on the calls made before it.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.store

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.network.DecodeState6
import app.network.ReflectionCache
import java.lang.reflect.Method

internal class StorePreviewParameterProvider : PreviewParameterProvider<StorePreviewParameterProvider.Param> {

    /**
     * One preview state; values never passes imageUrl, so every preview uses its default, and rank
     * is given as empty in all seven entries.
     */
    class Param(
        val imageUrl: String = "",
        val tradeStatus: String,
        val rank: String,
        val showMembershipBadge: Boolean,
        val isInactiveStore: Boolean,
        val isInaccessible: Boolean,
    )

    override val count: Int
        get() {
            // For example, providerCounter 0 gives step 85, which is odd, so the count is
            // returned, while providerCounter 1 gives 86, which is even, so the getter throws.
            val step = providerCounter + 85
            providerStep = step % 128
            if (step % 2 == 0) {
                // super.count counts the values sequence, so the values getter and its own counter
                // update run before the throw.
                super.count
                throw NullPointerException()
            }
            return super.count
        }

    // ui-tooling-preview 1.9 has no getDisplayName to override; the later library's default answers null.
    fun getDisplayName(index: Int): String? {
        // This first result is overwritten before anyone reads it, so only providerStep+83 decides
        // the outcome: with providerStep 1 the sum is 84, which is even, and null is returned.
        val first = providerStep + 41
        providerCounter = first % 128
        val displayName: String? = null
        val second = providerStep + 83
        providerCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return displayName
    }

    override val values: Sequence<Param>
        get() {
            // Each status is decoded with an offset computed from platform calls and then
            // interned, so equal strings share one instance.
            val firstStatus = decodeString(charArrayOf(), 1 - View.getDefaultSize(0, 0)).intern()
            val secondStatus = decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 1).intern()
            val thirdStatus =
                decodeString(charArrayOf(), 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
            val fourthStatus =
                decodeString(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()
            val fifthStatus = decodeString(charArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()
            // All five decodes finish before the sequence exists, so a failing decode fails the
            // whole getter; the entries go default, three statuses with the badge on, on, then
            // off, inactive, inactive with a status, and finally inactive plus inaccessible.
            val sequence = sequenceOf(
                Param(
                    tradeStatus = "",
                    rank = "",
                    showMembershipBadge = true,
                    isInactiveStore = false,
                    isInaccessible = false,
                ),
            Param(
                tradeStatus = firstStatus,
                rank = "",
                showMembershipBadge = true,
                isInactiveStore = false,
                isInaccessible = false,
            ),
                Param(
                    tradeStatus = secondStatus,
                    rank = "",
                    showMembershipBadge = true,
                    isInactiveStore = false,
                    isInaccessible = false,
                ),
                Param(
                    tradeStatus = thirdStatus,
                    rank = "",
                    showMembershipBadge = false,
                    isInactiveStore = false,
                    isInaccessible = false,
                ),
                Param(
                    tradeStatus = "",
                    rank = "",
                    showMembershipBadge = true,
                    isInactiveStore = true,
                    isInaccessible = false,
                ),
                Param(
                    tradeStatus = fourthStatus,
                    rank = "",
                    showMembershipBadge = false,
                    isInactiveStore = true,
                    isInaccessible = false,
                ),
                Param(
                    tradeStatus = fifthStatus,
                    rank = "",
                    showMembershipBadge = false,
                    isInactiveStore = true,
                    isInaccessible = true,
                )
            )
            // The parity check runs after the sequence is built; with providerCounter 0 the step
            // is 59, which is odd, and the sequence is returned.
            val step = providerCounter + 59
            providerStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return sequence
        }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 179
        private var decodeStep = 0
        /**
         * decodeStep and decodeCounter are advanced once per decoded character, and each one only
         * feeds the other.
         */
        private var decodeCounter = 1
        /**
         * These two counters live in the companion, so all provider instances share them.
         */
        private var providerCounter = 0
        private var providerStep = 1
        /**
         * decodeKey goes into prepare xored with a constant and is also the third argument of
         * every per-character call.
         */
        private var decodeKey = -5995891675062783899L

        // Decodes an encoded string; the leading four characters are not part of the result.
        private fun decodeString(chars: CharArray, offset: Int): String {
            // The state carries the loop index and the output offset, and it is handed to the
            // second reflective call.
            val state = DecodeState6()
            val result = DecodeState6.prepare(decodeKey xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            // The first four chars of the prepared array are a repeating mask, so decoding starts
            // at index 4; an array of exactly four chars yields an empty string, and fewer makes
            // the final String constructor throw.
            state.index = 4
            decodeStep = (decodeCounter + 109) % 128
            while (state.index < result.size) {
                state.offset = state.index - 4
                val index = state.index
                // For example, index 6 is mixed with the mask char at 2 and sent with position 2.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The per-character method is fetched from ReflectionCache by id; when there
                    // is none, it is resolved from platform-derived arguments, a name from
                    // methodName and a signature of three longs, and it returns the decoded Char.
                    var method: Any? = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.resolve(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            MotionEvent.axisFromString("") + 159,
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -855445826,
                            false,
                            methodName(b, b1.toInt(), b1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                // The decoded char replaces the encoded one in place, and because index is at
                // least 4 the mask is never overwritten.
                result[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Nothing in this loop increments state.index, so the loop ends only if this
                    // call, which takes the state twice, changes it; its return value is ignored.
                    var method: Any? = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            77 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            -594522482,
                            false,
                            methodName(b, b1.toInt(), (b1 + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Unwraps the reflective failure the same way as the first call.
                    throw e.cause ?: e
                }
                decodeCounter = (decodeStep + 43) % 128
            }
            // Drops the four mask chars and returns the decoded remainder.
            return String(result, 4, result.size - 4)
        }

        // Builds the name of a reflectively resolved method from nameBytes.
        private fun methodName(start: Byte, lengthSeed: Int, valueSeed: Byte): String {
            // The first byte is valueSeed*4+97, each further byte adds the next nameBytes entry,
            // and length is 1-2*lengthSeed; both calls here pass lengthSeed 0, so length is 1, one
            // byte (97 or 101) is written, and the function returns before reading nameBytes.
            var value = valueSeed * 4 + 97
            var index = start + 4
            val length = 1 - lengthSeed * 2
            val source = nameBytes
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to one char of the same value, so the name has
                    // exactly length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = source[index]
                position = next
                value += delta
            }
        }
    }
}
