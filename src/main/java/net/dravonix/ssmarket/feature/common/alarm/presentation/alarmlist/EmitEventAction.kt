/*
 * Turns a ranking result into one view-model call. When the result has no items it shows a snack
 * bar; otherwise it emits an event with a keyed request that pairs a decoded key with the
 * constructor's text. Both strings come from decode, which transforms a char array with keyBits.
 * It then rewrites each char after a four-char header through two reflectively resolved methods
 * that share one DecodeState6.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState6
import app.network.KeyedRequest
import app.network.RankingResult
import app.network.ReflectionCache
import java.lang.reflect.Method

internal class EmitEventAction(
    private val model: AlarmSubViewModel,
    private val text: String,
) : suspend (RankingResult) -> Unit {

    override suspend fun invoke(result: RankingResult) {
        // Only content.items is checked, so any non-empty list emits exactly one request and no
        // snack bar.
        if (result.content.items.isEmpty()) {
            model.emitSnackBar(decode(charArrayOf(), TextUtils.indexOf("", "")).intern())
        } else {
            // intern returns the pooled String instance, so equal keys share one object.
            val request = KeyedRequest(decode(charArrayOf(), Color.green(0)).intern(), text)
            model.emitEvent(request)
        }
    }

    private companion object {
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * keyBits is read but never reassigned here; it is XORed with a constant for the transform
         * and passed unchanged to each per-char call.
         */
        private var keyBits: Long = 6464062359752774700L

        /** Decodes an encoded string literal. */
        private fun decode(chars: CharArray, offset: Int): String {
            val state = DecodeState6()
            val decoded = DecodeState6.transform(keyBits xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            // Positions 0 to 3 form a header that the loop never rewrites and that is dropped from
            // the returned string.
            state.position = 4
            while (state.position < decoded.size) {
                state.index = state.position - 4
                val position = state.position
                // Each char is XORed with header char position % 4 before the call, so position 9
                // mixes with header char 1.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = keyBits
                val value = try {
                    // The cached method is used when present; resolve runs only on a cache miss.
                    var method = ReflectionCache.cached(-32949161)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            View.resolveSize(0, 0).toChar(),
                            158 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            TextUtils.getCapsMode("", 0, 0) + 5,
                            -855445826,
                            false,
                            lookupName(-1, 0, 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    }
                    (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective failure when there is one, otherwise
                    // the throwable itself.
                    throw e.cause ?: e
                }
                decoded[position] = value
                try {
                    var method = ReflectionCache.cached(-275014553)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            77 - Color.green(0),
                            5 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            -594522482,
                            false,
                            lookupName(-1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        /** Builds a short method name from the name table. */
        private fun lookupName(first: Int, second: Int, third: Int): String {
            // With second = 0 the array holds one byte and last is 0, so the loop stores 101 -
            // third * 4 (97 for third = 1) and returns before reading nameTable.
            var value = 101 - third * 4
            var tableIndex = first + 4
            val scaled = second * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                tableIndex++
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                value += nameTable[tableIndex]
            }
        }
    }
}
