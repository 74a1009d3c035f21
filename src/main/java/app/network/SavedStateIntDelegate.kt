/*
 * Backs an Int property with a SavedStateHandle entry, read back with a default when absent. The
 * default key is built at construction by decodeKey. It fills a char array from a source array
 * plus an offset, then passes each char with a fixed constant through a reflectively resolved
 * method. Afterwards it optionally rotates and reverses the array. The init block seeds the handle
 * only when the key is missing, so a restored value survives.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import app.network.DecodeState as DecodeCursor
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class SavedStateIntDelegate(
    private val handle: SavedStateHandle,
    private val key: String = decodeKey(
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2,
        259 - (ViewConfiguration.getTapTimeout() shr 16),
        true,
        5 - TextUtils.getOffsetBefore("", 0),
        charArrayOf()
    ).intern(),
    private val defaultValue: Int = 0
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // A missing key yields null, which falls back to defaultValue.
        return handle.get<Int>(key) ?: defaultValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        handle.set(key, value)
    }

    init {
        // Checking contains first keeps a value restored into the handle from being overwritten by
        // the default.
        if (!handle.contains(key)) handle.set(key, defaultValue)
    }

    private companion object {
        // Key mixed into every decoded character
        private const val DECODE_KEY: Int = 30751490
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private fun decodeKey(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray
        ): String {
            // The cursor carries the loop index, current char and shift, and the second reflective
            // call receives it.
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each char starts as the source code plus offset, so offset 2 turns code 65 into
                // 67, before the reflective step replaces it.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val c = chars[index]
                val key = DECODE_KEY
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is looked up by a fixed id and resolved only on a miss. It is
                    // invoked statically with the char code and DECODE_KEY and must return a Char.
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4,
                            4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown instead.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    // Nothing else in this loop increments cursor.index, so this call is what
                    // advances it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        method = MethodCache.resolve(
                            View.MeasureSpec.getSize(0).toChar(),
                            158 - View.getDefaultSize(0, 0),
                            5 - ((Process.getThreadPriority(0) + 20) shr 6),
                            -102610170,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: length 5 with shift 2 turns ABCDE into CDEAB. A shift above
            // length makes arraycopy throw.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                // Reversal turns CDEAB into BAEDC, and again the index advances only through the
                // reflective call.
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 158,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                                -102610170,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Writes 1 - 4 * lengthSeed bytes. Each byte is a running sum starting from 99 - 2 *
         * valueSeed, plus NAME_BYTES entries read from index 4 - 3 * indexSeed.
         */
        private fun decodeName(indexSeed: Short, valueSeed: Int, lengthSeed: Int): String {
            val bytes = NAME_BYTES
            var index = 4 - indexSeed * 3
            var value = 99 - valueSeed * 2
            val count = lengthSeed * 4
            val out = ByteArray(1 - count)
            val last = 0 - count
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                // The check comes before any table read. With all seeds 0, as both callers pass,
                // one byte is written and NAME_BYTES is never indexed.
                if (pos == last) {
                    // high byte 0: every byte becomes the char of its unsigned value
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += bytes[index]
                index++
                pos = next
            }
        }
    }
}
