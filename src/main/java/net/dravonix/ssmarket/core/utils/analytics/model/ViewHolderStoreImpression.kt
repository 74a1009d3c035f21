/*
 * Holds a list of brand items and renders it in toString as a prefix, the list's own text and a
 * suffix, where the prefix and suffix are built at run time rather than written as literals. For
 * each part, toString picks a length, a start offset and a key from system values, and decrypt
 * turns that slice of encodedChars into a String placed in a one-slot array. decrypt passes every
 * character through two static methods fetched through MethodResolver and steps a shared
 * IndexHolder with a third, whose name decodeName supplies.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.BrandList
import app.network.IndexHolder
import x.MethodResolver

data class ViewHolderStoreImpression(
    val storeItems: ArrayList<BrandList.BrandItem>
) {
    override fun toString(): String {
        val items = storeItems
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Only the sign of the thread CPU time matters here: any value of 0 or above subtracts 1,
        // giving a prefix length of 37, while -1 gives 38 and anything lower gives 39.
        val prefixLength = 38 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val prefixOffset = Color.green(0)
        val friction = ViewConfiguration.getScrollFriction()
        // The key is 8374 moved by the sign of the scroll friction, so a positive friction gives
        // char code 8375, zero gives 8374 and a negative friction gives 8373.
        val prefixKey = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 8374).toChar()
        val prefix = arrayOfNulls<Any>(1)
        decrypt(prefixLength, prefixOffset, prefixKey, prefix)
        // The prefix slot is cast straight to String, so decrypt has to fill output[0] before it
        // returns.
        val builder = StringBuilder((prefix[0] as String).intern()).append(items)
        // Shifting right drops the low bits of each system value; for example, any scroll bar size
        // below 256 gives length 1, and any tap timeout below 65536 gives offset 37.
        val suffixLength = (ViewConfiguration.getScrollBarSize() shr 8) + 1
        val suffixOffset = (ViewConfiguration.getTapTimeout() shr 16) + 37
        val suffixKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val suffix = arrayOfNulls<Any>(1)
        decrypt(suffixLength, suffixOffset, suffixKey, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val nameBytes = byteArrayOf()

        private val encodedChars = charArrayOf()

        private val decodeKey: Long = -6501769292401374864L

        // Builds the name of the reflectively resolved helper method from the byte table.
        private fun decodeName(seed: Byte, start: Int, size: Short): String {
            val source: ByteArray? = nameBytes
            // With size 0, which every call here passes, bytes has one slot and last is 0, so the
            // loop stores the starting value once and returns a one-character string without
            // reading nameBytes.
            val doubled = size * 2
            var sourceIndex = 3 - start * 3
            var current = 116 - seed * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var outIndex: Int
            // When the table is null, the starting value is taken from sourceIndex minus last
            // instead of from seed.
            if (source == null) {
                outIndex = 0
                current = sourceIndex + -last
            } else {
                outIndex = 0
            }
            while (true) {
                bytes[outIndex] = current.toByte()
                if (outIndex == last) {
                    // Each byte is masked with 0xff, so it becomes a character code from 0 to 255
                    // instead of a negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                outIndex++
                sourceIndex++
                current += -source!![sourceIndex]
            }
        }

        // Decodes `length` characters of the encoded table starting at `offset` into output[0].
        private fun decrypt(length: Int, offset: Int, key: Char, output: Array<Any?>) {
            // The loop condition reads position, and the reflective call also receives it; the
            // loop can only end because that call changes position.index, since nothing else in
            // the loop does.
            val position = IndexHolder()
            val values = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val index = position.index
                val encoded = encodedChars[offset + index]
                val expanded: Long = try {
                    // The Method is first looked up by its id, and resolve runs only when that
                    // returns null, with parameter types that match the arguments invoke passes
                    // below.
                    var method = MethodResolver.cached(1040871752)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 559,
                            354832232, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (throwable: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so rethrowing the cause passes the original
                    // exception to the caller.
                    throw throwable.cause ?: throwable
                }
                val mixed: Long = try {
                    var method = MethodResolver.cached(1068164021)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = MethodResolver.resolve(
                            TextUtils.getOffsetBefore("", 0) + 5,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1074).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 230,
                            344382869, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, expanded, index.toLong(), decodeKey, key.code) as Long
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                values[index] = mixed
                // Advances the position holder.
                try {
                    var method = MethodResolver.cached(1460246398)
                    if (method == null) {
                        val seed: Byte = 0
                        val start: Byte = seed
                        method = MethodResolver.resolve(
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            157 - Process.getGidForName(""),
                            2082842974, false, decodeName(seed, start.toInt(), start.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            val result = CharArray(length)
            // Resetting to 0 makes the second pass walk the same indices from the start.
            position.index = 0
            while (position.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value as the output
                // character.
                result[position.index] = values[position.index].toInt().toChar()
                // Advances the position holder.
                try {
                    var method = MethodResolver.cached(1460246398)
                    if (method == null) {
                        val seed: Byte = 0
                        val start: Byte = seed
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 158,
                            2082842974, false, decodeName(seed, start.toInt(), start.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, position, position)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // The method returns nothing, so the result goes into output[0], where toString reads
            // it back.
            output[0] = String(result)
        }
    }
}
