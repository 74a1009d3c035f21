/*
 * When the completion step is confirmed, a button click is sent to KinesisDravonixActions and an
 * empty string is then emitted through pages. The two labels sent with the click are built at
 * runtime by decodeString. It walks a slice of charBuffer and passes each char, with its index,
 * seed and a key char, through helper methods found by reflection. Those methods are stored in
 * ReflectionCache.methodCache under fixed integer keys, so each is looked up only on a cache miss.
 * decodeName builds their names.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.IndexHolder
import app.network.ReflectionCache
import x.TJ
import x.TN
import x.ViewModelParams
import x.blP

class GlobalJoinStepCompleteViewModel @blP constructor(
    viewModelParams: ViewModelParams,
) : BaseViewModel(viewModelParams) {

    /**
     * Both fields refer to the same object; values are written only through _pages.
     */
    private val _pages = TN<String>()
    val pages: TJ<String> = _pages

    fun onCompleteClicked() {
        // Each decodeString argument is computed from platform getters, and intern() returns the
        // pooled String for each label.
        KinesisDravonixActions.clickButton(
            decodeString(
                (7839 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                ViewConfiguration.getKeyRepeatDelay() shr 16,
                27 - (Process.myTid() shr 22),
            ).intern(),
            decodeString(
                (6126 - View.combineMeasuredStates(0, 0)).toChar(),
                27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15,
            ).intern(),
        )
        // This runs after the click is recorded, so observers of pages see the value only once the
        // event has been sent.
        _pages.value = ""
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private const val keyMask = 0xFF
        /**
         * Holds the encoded chars that decodeString reads from offset up to offset + length - 1.
         */
        private var charBuffer = CharArray(0)
        /**
         * Passed unchanged to the mixing helper for every character.
         */
        private var seed = -4095440856086521130L

        // Decodes a string from charBuffer through reflectively resolved helper methods.
        private fun decodeString(key: Char, offset: Int, length: Int): String {
            // The index lives in an IndexHolder so the helper cached under 748743824 can advance
            // it. Neither loop increments holder.index itself.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The index is captured before the helpers run, so the result is stored at the
                // slot it was computed for even after holder.index moves.
                val position = holder.index
                val ch = charBuffer[offset + holder.index]
                val code = try {
                    // On a cache miss the class is resolved, the method is found by name with one
                    // Int parameter, and it is stored under the same key for later characters.
                    var method = ReflectionCache.methodCache.get(-1368199036)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.resolveClass(
                            (45199 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            -16777211 - Color.rgb(0, 0, 0),
                            Color.alpha(0) + 70,
                        ) as Class<*>
                        // With keyMask 0xFF, flag is 2 and count is 0, so decodeName receives (2,
                        // 0, 0).
                        val flag = (keyMask and 2).toByte()
                        val count = (flag - 2).toByte()
                        method = type.getMethod(
                            decodeName(flag.toShort(), count.toShort(), count.toInt()),
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1368199036, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val seedValue = seed
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-714502691)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val first = (28269 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val second = 5 - ExpandableListView.getPackedPositionType(0L)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.resolveClass(
                            first,
                            second,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 268,
                        ) as Class<*>
                        // A zero flag passes (0, 0, 0) to decodeName, which gives a one-character
                        // name.
                        val flag: Byte = 0
                        method = type.getMethod(
                            decodeName(flag.toShort(), flag.toShort(), flag.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-714502691, method)
                    }
                    (method as Method).invoke(null, code, index, seedValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The whole Long is kept here, but only its low 16 bits survive the later
                // toInt().toChar().
                values[position] = mixed
                try {
                    // This helper is called with holder twice and is what moves holder.index
                    // forward, so the loop's exit depends on it.
                    var method = ReflectionCache.methodCache.get(748743824)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (View.resolveSizeAndState(0, 0, 0) + 5801).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 5,
                            218 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ) as Class<*>
                        val flag = (keyMask and 1).toByte()
                        val count = (flag - 1).toByte()
                        method = type.getMethod(
                            decodeName(flag.toShort(), count.toShort(), count.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(748743824, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns the stored values into chars and resets the index first, because
            // the first pass left it at length.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // This shares key 748743824 with the first loop, so the method resolved there
                    // is reused.
                    var method = ReflectionCache.methodCache.get(748743824)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (KeyEvent.getDeadChar(0, 0) + 5801).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            217 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>
                        val flag = (keyMask and 1).toByte()
                        val count = (flag - 1).toByte()
                        method = type.getMethod(
                            decodeName(flag.toShort(), count.toShort(), count.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(748743824, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With length 0 both loops are skipped and an empty string is returned.
            return String(chars)
        }

        // Builds a helper method name from keyBytes.
        private fun decodeName(first: Short, half: Short, shift: Int): String {
            val source: ByteArray? = keyBytes
            // The output holds half * 2 + 1 bytes, and last is its final index.
            val last = half * 2
            // Every call here passes shift 0, so reading starts at source index 4.
            var position = 4 - shift * 3
            // The first byte is 115 - first. For example, (2, 0, 0) gives 113. Each later byte is
            // the previous value minus the next source byte.
            var value = 115 - first
            val out = ByteArray(last + 1)
            var i: Int
            if (source == null) {
                val start = position
                position++
                value = -value + start
                i = 0
            } else {
                i = 0
            }
            // The byte is written before i == last is checked, so at least one byte is always
            // produced. When half is 0, source is never read.
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char in the range 0 to 255.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                val b = source!![position]
                position++
                value = -b + value
            }
        }
    }
}
