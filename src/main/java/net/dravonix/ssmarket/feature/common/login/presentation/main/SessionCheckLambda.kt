/*
 * Sets the same isMismatched flag by comparing a value carried in the geo response with a decoded
 * string. decode passes the encoded chars and key to DecodeState6.prepare. It then rewrites each
 * char from position 4 onward by xoring it with one of the first four chars and handing the
 * result, a running offset and KEY to a reflectively resolved method. A second reflective call at
 * each step receives the shared state. The first four chars are dropped from the output. Both
 * methods come from ReflectionCache by id, and buildName is only called on a cache miss.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.DecodeState6
import app.network.GeoInfoResponse
import app.network.ReflectionCache
import java.lang.reflect.Method

/**
 * Suspending callback for a GeoInfoResponse. Unlike the country check, it reads the response.
 */
internal class SessionCheckLambda(private var model: LoginViewModel) : suspend (GeoInfoResponse) -> Unit {

    override suspend fun invoke(response: GeoInfoResponse) {
        val data = this.model.isMismatched
        // The nested response value is what gets compared: the flag is true when it differs from
        // the decoded string.
        val value = response.data().value()
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1 - View.getDefaultSize(0, 0), out)
        data.setValue(value != (out[0] as String).intern())
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BASE: Int = 65
        private const val KEY: Long = -9030033665302615995L

        // Decodes an encoded string; the helper methods it needs are resolved reflectively
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState6()
            // The first four chars of the buffer that prepare returns act as a repeating xor mask
            // for the rest and are left out of the result.
            val decoded: CharArray = DecodeState6.prepare(KEY xor 0xd76f80549a1406a4uL.toLong(), chars, key)
            state.position = 4
            // state.position is not advanced in this loop itself, so progress depends on the
            // second call that receives state.
            while (state.position < decoded.size) {
                // offset counts from zero at the first char after the mask, so position 6 gives
                // offset 2.
                state.offset = state.position - 4
                val position = state.position
                // position % 4 cycles through the mask chars; for example, position 9 pairs with
                // decoded[1].
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = KEY
                // The helper's Char result replaces the char at the position captured before the
                // calls.
                decoded[position] = try {
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val nameSeed: Byte = 0
                        val nameOffset: Byte = nameSeed
                        method = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            KeyEvent.keyCodeFromString("") + 158,
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            -855445826,
                            false, buildName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt()), arrayOf(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (th: Throwable) {
                    // The cause of the wrapped exception from Method.invoke is rethrown when
                    // present.
                    throw th.cause ?: th
                }
                try {
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val nameSeed = (NAME_BASE and 7).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        method = ReflectionCache.resolve(
                            AndroidCharacter.getMirror('0') - 48,
                            78 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 5,
                            -594522482,
                            false, buildName(nameSeed.toInt(), nameOffset.toInt(), nameOffset.toInt()), arrayOf(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
            }
            // Starting at index 4 skips the mask chars, so the string holds decoded.size - 4
            // chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a lookup name from the name table
        private fun buildName(seed: Int, offset: Int, size: Int): String {
            // The running value starts at seed*4+97, and table bytes are added from index 4 -
            // offset*4. The buffer length is 1 - size*3, which is one byte for the size 0 used by
            // both lookups. For example, seed 1 gives a single byte of 101 without reading the
            // table.
            var value = seed * 4 + 97
            var index = 4 - offset * 4
            val bytes = nameBytes
            val count = size * 3
            val result = ByteArray(1 - count)
            val last = 0 - count
            var pos = 0
            if (bytes == null) {
                value += index
                index++
            }
            while (true) {
                result[pos] = value.toByte()
                val next = pos + 1
                // The loop returns right after writing position last, and the bytes are mapped to
                // chars as ISO-8859-1.
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
                pos = next
            }
        }
    }
}
