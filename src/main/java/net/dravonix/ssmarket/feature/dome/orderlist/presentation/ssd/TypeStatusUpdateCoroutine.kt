/*
 * Suspending block that finds the order item with the given ossId in the fragment's adapter,
 * rewrites its status fields and redraws it. An unread item first makes the fragment's resource
 * closer close. The new typeStatus text is built at runtime by decodeString. It walks an encoded
 * character array one position at a time, mixing each character with a key table and a rolling
 * state through four helper methods. Each helper is found by reflection and cached under an
 * integer key in ReflectionLookup. buildName derives the name argument for one of those lookups
 * from NAME_BYTES.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.adapter.DomeOrderListSSDRecyclerAdapter
import app.network.IndexHolder
import app.network.OrderList5 as OrderListResponse
import x.ReflectionLookup
import x.ResourceCloser

/**
 * itemId selects the adapter entry by ossId, and the fragment supplies both the adapter and the
 * resource closer.
 */
internal class TypeStatusUpdateCoroutine(
    private val itemId: Long,
    private val fragment: DomeOrderListSSDFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(param1: CoroutineScope) {
        val adapter = fragment.findAdapter<DomeOrderListSSDRecyclerAdapter>()
        for (item in adapter.dataOfItems) {
            val obj = item.obj
            if (obj !is OrderListResponse.OrderItem) {
                continue
            } else if (obj.ossId != itemId) {
                continue
            } else {
                // The closer runs only for items not yet read. isRead is set to true further down
                // in either case, so a later run for the same item skips this step.
                if (!obj.isRead) {
                    (fragment.resourceCloser() as ResourceCloser).close()
                }

                // offset is the sign of the minimum AudioTrack volume, giving -1, 0 or 1. Both
                // seedXor and offset feed decodeString and change its output.
                val seedXor = (MotionEvent.axisFromString("") + 18200).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val offset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), charArrayOf(), seedXor, charArrayOf(), offset, out)
                // decodeString returns nothing and writes its string into out[0]. intern then
                // gives the pooled canonical instance of that string.
                val typeStatus = (out[0] as String).intern()
                obj.typeStatus = typeStatus
                // All three fields are set before updateItem is called, so the redrawn row
                // reflects the new status text, typeStatusNew of 2 and the read flag together.
                obj.typeStatusNew = 2L
                obj.isRead = true
                val adapter2 = fragment.findAdapter<DomeOrderListSSDRecyclerAdapter>()
                adapter2.updateItem(item)

                // Only the first matching item is updated.
                break
            }
        }
    }

    /**
     * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same mask and folded into every
     * decoded character. NAME_BYTES supplies the byte deltas read by buildName.
     */
    private companion object {
        private const val KEY_LONG = 8914159042419601934L
        private const val KEY_INT = 2059514382
        private const val KEY_CHAR = '\uf067'
        private val NAME_BYTES = byteArrayOf()

        // Rebuilds a string from the given character tables through reflectively resolved helpers;
        // the result is stored in out[0].
        private fun decodeString(
            keyChars: CharArray,
            seedChars: CharArray,
            seedXor: Char,
            encoded: CharArray,
            offset: Int,
            out: Array<Any?>
        ) {
            // holder carries the shared loop position in index and a value left by the helper
            // calls. That value is copied back into state on every step.
            val holder = IndexHolder()
            val length = seedChars.size
            val state = CharArray(length)
            val tableLength = keyChars.size
            val table = CharArray(tableLength)
            // Both input tables are copied first, so the caller's arrays stay unchanged while
            // state and table are rewritten during decoding.
            System.arraycopy(seedChars, 0, state, 0, length)
            System.arraycopy(keyChars, 0, table, 0, tableLength)
            // Only state[0] is XORed with seedXor and only table[2] is shifted by offset. As a
            // result, the same tables decode differently for different seeds and offsets.
            state[0] = (state[0].code xor seedXor.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            holder.index = 0
            // Each loop step produces one decoded character at holder.index. The helpers receive
            // holder itself, so they can read and change that position and value.
            while (holder.index < encodedLength) {
                val first: Int
                val second: Int
                try {
                    // Each helper is taken from the ReflectionLookup cache and resolved only when
                    // the cache returns null. The resolve arguments are built from runtime sign
                    // checks on system values.
                    var firstMethod = ReflectionLookup.getCached(-781917535)
                    if (firstMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        firstMethod = ReflectionLookup.resolve(
                            (9658 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            61 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            -1325701941,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first and second are indices returned by the first two helpers. first picks
                    // the table entry that is read, and second picks the state and table slots
                    // that are rewritten below.
                    first = (firstMethod as Method).invoke(null, holder) as Int
                    var secondMethod = ReflectionLookup.getCached(-827996903)
                    if (secondMethod == null) {
                        val lookupChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val lookupLength = 6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val lookupOffset = AndroidCharacter.getMirror('0').code + 118
                        val nameStart: Byte = 0
                        val nameSeed: Byte = nameStart
                        secondMethod = ReflectionLookup.resolve(
                            lookupChar,
                            lookupLength,
                            lookupOffset,
                            -1355136141,
                            false,
                            buildName(nameStart.toShort(), nameSeed.toInt(), nameSeed),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, holder) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException, so
                    // the cause is rethrown when present and callers see the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                // state is read cyclically through holder.index % 4, so step 6 reads state[2]. The
                // product with 32718 goes, together with table[first], to the third helper.
                val mixed = state[holder.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    // The third helper's return value is discarded. Of its arguments, only holder
                    // can carry a result back, since the two ints are passed by value.
                    var method = ReflectionLookup.getCached(-983559579)
                    if (method == null) {
                        val lookupChar = (ExpandableListView.getPackedPositionGroup(0L) + 41207).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = ReflectionLookup.resolve(
                            lookupChar,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 5,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 502,
                            -1526754289,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The same multiplier is applied to state[second], and the fourth helper combines
                // it with table[first] to produce the replacement character for table[second].
                val mixed2 = state[second].code * 32718
                val tableChar2 = table[first]
                val charValue: Char
                try {
                    var method = ReflectionLookup.getCached(-205911930)
                    if (method == null) {
                        val lookupChar = (TextUtils.getCapsMode("", 0, 0) + 51792).toChar()
                        val lookupLength = 5 - KeyEvent.getDeadChar(0, 0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionLookup.resolve(
                            lookupChar,
                            lookupLength,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19,
                            -1843032340,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, mixed2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and state makes each step depend on all earlier ones, so
                // characters must be decoded strictly in order from index 0.
                table[second] = charValue
                // The value the helpers left in holder becomes the new state entry, and the XOR
                // below reads it straight back.
                state[second] = holder.value.toChar()
                val position = holder.index
                val encodedChar = encoded[holder.index]
                // Each output character is state[second] XOR the encoded character XOR the three
                // key constants. Each constant is first XORed with the same mask and narrowed to
                // Long, Int and Char width respectively.
                decoded[position] = (state[second].code.toLong() xor
                        encodedChar.code.toLong() xor
                        (KEY_LONG xor 0x7bb5746b7ac1b20eL) xor
                        (KEY_INT.toLong() xor 0x7bb5746b7ac1b20eL).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor 0x7bb5746b7ac1b20eL).toInt().toChar().code.toLong()).toInt().toChar()
                holder.index++
            }
            // The decoded length always equals encoded.size, one character per loop step.
            out[0] = String(decoded)
        }

        /**
         * Builds a byte string of length 1 - 2 * count, decoded as ISO-8859-1. It starts from seed
         * * 4 + 114 and subtracts successive NAME_BYTES entries read from offset * 4 + 4. With
         * count 0, last is 0, so the loop stores one byte and returns before reading NAME_BYTES.
         */
        private fun buildName(offset: Short, count: Int, seed: Byte): String {
            val doubled = count * 2
            var position = offset * 4 + 4
            val bytes: ByteArray? = NAME_BYTES
            var value = seed * 4 + 114
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // A null array would shift the start value and read position first. NAME_BYTES is
            // declared non-null, so the else branch is the one taken here.
            if (bytes == null) {
                index = 0
                value += -last
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The end check runs before the next read, so the final byte is stored without
                // consuming another NAME_BYTES entry.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -bytes!![position]
                position++
            }
        }
    }
}
