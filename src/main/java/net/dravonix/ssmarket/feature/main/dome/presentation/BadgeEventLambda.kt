/*
 * Pushes the counts of a BadgeState into the model's badge counter and then emits the set-badge
 * event. The list names badges to leave alone: "order" skips the three order badges, and a second
 * name built at runtime by decryptChars skips the filtered badge, while flag turns on the optional
 * badges. decryptChars resolves helper methods through ReflectionCache, maps character pairs
 * through an alphabet laid out as a grid, and XORs every char. decodeString supplies the method
 * names passed to ReflectionCache.load.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeState
import app.network.CipherState
import app.network.ReflectionCache
import app.network.StringCipher
import app.network.StringDecoder7
import app.network.ViewEvent

/**
 * Обновляет счётчики бейджей по [BadgeState] и отправляет событие установки бейджа.
 */
internal class BadgeEventLambda(
    private val list: ArrayList<String>?,
    private val model: DomeMainViewModel,
    private val flag: Boolean
) {
    /**
     * The toast comes first and the counters next, and the event is emitted only after every
     * setter chosen by the flags has run.
     */
    suspend fun invokeSuspend(state: BadgeState) {
        var contains = false
        var containsOther = false
        // A null or empty list leaves both flags false, so every order badge and the filtered
        // badge are updated.
        if (!list.isNullOrEmpty()) {
            contains = list.contains("order")
            // The sign of the max volume maps to 1, 0 or -1, so the requested length is 4, 3 or 2.
            // Any scroll bar fade duration below 65536 shifts to 0, which gives an offset of 93.
            val maxVolume = AudioTrack.getMaxVolume()
            val out = arrayOfNulls<Any>(1)
            decryptChars(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                charArrayOf(),
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 93).toByte(),
                out
            )
            // The name comes back through out[0], because decryptChars returns nothing.
            containsOther = list.contains((out[0] as String).intern())
        }
        if (StringCipher.isToastEnabled()) {
            model.emitToast(StringDecoder7.format(state.counts()))
        }
        // Each count is converted with toInt before adding, so a base of 3 and an extra of 2 set a
        // total of 5.
        val total: Int = state.counts().baseCount().toInt() + state.counts().extraCount().toInt()
        model.badgeCounter.setTotalBadge(total)
        model.badgeCounter.setMainBadge(state.counts().mainCount().toInt())
        if (!contains) {
            model.badgeCounter.setOrderBadge(state.counts().orderCount().toInt())
            model.badgeCounter.setOrderSubBadge(state.counts().orderSubCount().toInt())
            model.badgeCounter.setOrderExtraBadge(state.counts().orderExtraCount().toInt())
        }
        if (!containsOther) {
            model.badgeCounter.setFilteredBadge(state.counts().filteredCount().toInt())
        }
        if (flag) {
            model.badgeCounter.setOptionalBadge(state.counts().optionalCount().toInt())
            model.badgeCounter.setOptionalExtraBadge(state.counts().optionalExtraCount().toInt())
        }
        val viewModel: BaseViewModel = model
        viewModel.emitEvent(ViewEvent("DomeMainViewModel_EVENT_SET_BADGE"))
        return
    }

    /**
     * The result is written to out[0]. Input must hold at least length chars, or indexing throws.
     */
    private fun decryptChars(length: Int, input: CharArray, offset: Byte, out: Array<Any?>) {
        val fb = CipherState()
        var alphabet: CharArray? = keyChars
        // A null alphabet skips remapping. Otherwise each char is replaced by the reflected
        // one-int helper's result. Only the local copy changes, and keyChars keeps its value.
        if (alphabet != null) {
            val decoded = CharArray(alphabet.size)
            var index = 0
            while (index < alphabet.size) {
                val source = alphabet[index]
                decoded[index] = try {
                    var method = ReflectionCache.get(38851467)
                    if (method == null) {
                        method = ReflectionCache.load(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 32616).toChar(),
                            127 - MotionEvent.axisFromString(""),
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            828047714,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // The target exception is unwrapped so callers see the helper's own exception,
                    // not the reflection wrapper.
                    throw e.cause ?: e
                }
                index++
            }
            alphabet = decoded
        }
        // This uses the same cache key as the alphabet mapping, so after the first load both share
        // one Method. The code of the returned char is used as the grid's row width.
        val gridSize: Char = try {
            var method = ReflectionCache.get(38851467)
            if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = ReflectionCache.load(
                    (TextUtils.indexOf("", "") + 32616).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 128,
                    6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    828047714,
                    false,
                    decodeString(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairEnd: Int
        // An odd length leaves a lone last char, which only has offset subtracted. For example,
        // length 3 gives pairEnd 2 and result[2] = input[2] minus offset.
        if (length % 2 != 0) {
            pairEnd = length - 1
            result[pairEnd] = (input[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }
        // Pairs are processed only when at least one full pair exists, so lengths 0 and 1 skip
        // straight to the XOR pass.
        if (pairEnd > 1) {
            // fb carries the current pair plus the row, col, dim and shift fields that the
            // branches below read after the lookup calls.
            fb.index = 0
            while (fb.index < pairEnd) {
                fb.first = input[fb.index]
                fb.second = input[fb.index + 1]
                // A pair of equal chars bypasses the grid, and both chars are just shifted down by
                // offset.
                if (fb.first == fb.second) {
                    result[fb.index] = (fb.first.code - offset).toChar()
                    result[fb.index + 1] = (fb.second.code - offset).toChar()
                } else {
                    val lookup: Int = try {
                        var method = ReflectionCache.get(-1224004776)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                215 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ExpandableListView.getPackedPositionType(0L) + 5,
                                -2080310863,
                                false,
                                decodeString(0, 0, 3),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(
                            null,
                            fb, fb, gridSize.code, fb, fb, gridSize.code, fb,
                            fb, gridSize.code, fb, fb, gridSize.code, fb
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // There are three cases: lookup matching col takes a helper-computed position,
                    // equal row and dim step both columns back, and anything else swaps columns
                    // across the two rows.
                    if (lookup == fb.col) {
                        val position: Int = try {
                            var method = ReflectionCache.get(-863649263)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                    (android.os.Process.myPid() shr 22) + 255,
                                    View.getDefaultSize(0, 0) + 5,
                                    -7466760,
                                    false,
                                    decodeString(0, 0, 2),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                fb, fb, gridSize.code, gridSize.code, fb, fb,
                                gridSize.code, gridSize.code, fb, gridSize.code, fb
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The second char's index is row-major. With a grid of 5, dim 1 and col 2,
                        // the index is 7.
                        val i6 = fb.dim * gridSize.code + fb.col
                        result[fb.index] = alphabet!![position]
                        result[fb.index + 1] = alphabet[i6]
                    } else if (fb.row == fb.dim) {
                        // Adding gridSize-1 instead of subtracting 1 keeps the value non-negative.
                        // With a grid of 5 and shift 0, (0+4)%5 gives 4, wrapping to the last
                        // column.
                        fb.shift = (fb.shift + gridSize.code - 1) % gridSize.code
                        fb.col = (fb.col + gridSize.code - 1) % gridSize.code
                        val i7 = fb.row * gridSize.code + fb.shift
                        val i8 = fb.dim * gridSize.code + fb.col
                        result[fb.index] = alphabet!![i7]
                        result[fb.index + 1] = alphabet[i8]
                    } else {
                        // The columns are swapped between the two rows. With a grid of 5, row 1
                        // and col 2, the first index is 7.
                        val i7 = fb.row * gridSize.code + fb.col
                        val i8 = fb.dim * gridSize.code + fb.shift
                        result[fb.index] = alphabet!![i7]
                        result[fb.index + 1] = alphabet[i8]
                    }
                }
                fb.index += 2
            }
        }
        var pos = 0
        while (pos < length) {
            // Every char, including an odd tail, is XORed with the same constant, and applying XOR
            // twice restores the value.
            result[pos] = (result[pos].code xor 13722).toChar()
            ++pos
        }
        out[0] = String(result)
    }

    /**
     * The tables here are shared by every instance. keyChars and keyChar are vars, so any change
     * affects all later decryptions.
     */
    internal companion object {
        /** Байты, из которых собираются имена методов для рефлексии. */
        private val ENCODED_BYTES = kotlin.byteArrayOf()

        /** Алфавит для расшифровки пар символов. */
        private var keyChars: CharArray? = CharArray(0)

        /** Символ, из которого получается размер сетки алфавита. */
        private var keyChar: Char = '\u1078'

        /**
         * Создает строку из диапазона encoded bytes.
         */
        private fun decodeString(s: Short, b1: Byte, b2: Byte): String {
            // Bytes start at 115 minus b2, and each next byte adds the following bs entry to the
            // running value. The length is 1 - b1*3, so b1 must be zero or negative.
            val bs = ENCODED_BYTES
            var pos = 3 - s * 4
            var value = 115 - b2
            val count = b1 * 3
            // With b1 = 0, as in every call here, there is one slot, index 0 equals last, and the
            // loop returns after its first write without reading bs. A b1 of -1 gives four bytes.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Каждый байт становится символом с нулевым старшим байтом.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // pos is pre-incremented, so the first read is bs[4 - s*4].
                pos++
                index++
                value += bs[pos]
            }
        }
    }
}
