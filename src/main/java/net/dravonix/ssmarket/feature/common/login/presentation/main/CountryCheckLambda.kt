/*
 * Sets the login view model's isMismatched flag when a geo lookup finishes, by comparing the
 * model's locale country with a string decoded at call time. The decode helper walks the encoded
 * chars twice and shares one DecodeState5 across both passes. The first pass turns each char into
 * a long through a reflectively fetched method. The second pass turns each long back into a char.
 * Each reflective method is looked up by a numeric id in ReflectionCache and is only resolved,
 * with a name from buildName, when the cache has none.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState5
import app.network.GeoInfoResponse
import app.network.ReflectionCache
import java.lang.reflect.Method

/**
 * Acts as a suspending callback that takes a GeoInfoResponse and holds the view model whose flag
 * it updates.
 */
internal class CountryCheckLambda(private val model: LoginViewModel) : suspend (GeoInfoResponse) -> Unit {

    override suspend fun invoke(response: GeoInfoResponse) {
        // The response argument is never read here. The flag becomes true when the country differs
        // from the decoded string and false when they match.
        val data = this.model.isMismatched
        val country = this.model.locale().country
        val out = arrayOfNulls<Any>(1)
        // decode returns Unit and writes its string into the single slot of out, which is then
        // cast and compared.
        decode(charArrayOf('\ucb9d', '\u4d93'), 34327 - TextUtils.indexOf("", "", 0), out)
        data.setValue(country != (out[0] as String).intern())
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BASE: Int = 231
        private const val KEY: Long = -8791506717528962098L

        // Decodes an encoded string; the helper methods it needs are resolved reflectively
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // A fresh state for each call carries the key and the loop index that the reflective
            // helpers receive.
            val state = DecodeState5()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index directly, so the loop ends only if a call
            // that receives state moves it forward.
            while (state.index < chars.size) {
                // The index is captured before the calls because they may change state.index
                // before values[i] is stored.
                val i = state.index
                val ch = chars[state.index]
                val value = try {
                    // The cache is tried first by id, and building a name and resolving the method
                    // happen only on a miss.
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val seed: Byte = 0
                        val offset: Byte = seed
                        method = ReflectionCache.resolve(
                            (21694 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            178 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.indexOf("", '0', 0) + 6,
                            -710321961,
                            false, buildName(seed, offset.toShort(), offset.toInt()), arrayOf(
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (th: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown
                    // when there is one.
                    throw th.cause ?: th
                }
                // Each long from the helper is xored with KEY combined with a fixed constant
                // before it is stored.
                values[i] = value xor (KEY xor 0x89740e5633840018uL.toLong())
                try {
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val seed = (NAME_BASE and 1).toByte()
                        val offset = (seed - 1).toByte()
                        method = ReflectionCache.resolve(
                            (View.resolveSizeAndState(0, 0, 0) + 48806).toChar(),
                            View.MeasureSpec.getMode(0) + 240,
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            -65531303,
                            false, buildName(seed, offset.toShort(), offset.toInt()), arrayOf(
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
            // In the second pass, the low 16 bits of each stored long become a char, and the same
            // stepping method as in the first pass, with the same id, moves state.index.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val seed = (NAME_BASE and 1).toByte()
                        val offset = (seed - 1).toByte()
                        method = ReflectionCache.resolve(
                            (48805 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            240 - ExpandableListView.getPackedPositionGroup(0L),
                            5 - View.MeasureSpec.getSize(0),
                            -65531303,
                            false, buildName(seed, offset.toShort(), offset.toInt()), arrayOf(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th3: Throwable) {
                    throw th3.cause ?: th3
                }
            }
            out[0] = String(result)
        }

        // Builds a lookup name from the name table
        private fun buildName(seed: Byte, offset: Short, size: Int): String {
            // The result has size*3+1 bytes. The first byte is the start value, and each later
            // byte subtracts the next table entry from the running value, read from index 4 -
            // offset*3 upward. For example, seed 1 with offset and size 0, as in the second
            // lookup, gives last 0 and a single byte of 116 - 2 = 114, without reading the table.
            var index = 3 - offset * 3
            var value = 116 - seed * 2
            val bytes = nameBytes
            val last = size * 3
            val result = ByteArray(last + 1)
            var pos = 0
            if (bytes == null) {
                value = -value + last
            }
            while (true) {
                result[pos] = value.toByte()
                val next = pos + 1
                // The loop exits right after writing position last, so the table is read exactly
                // last times.
                if (pos == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value = -bytes[index] + value
                pos = next
            }
        }
    }
}
