/*
 * Runs a supplied callback with a ZzimGoodsResponse, then builds a String key through decrypt and
 * emits wgIdx paired with false to LifecycleFlowRegistry under that key. decrypt cuts a slice from
 * a character table, maps and mixes its characters through methods fetched from ReflectionCache,
 * then rotates, reverses and shifts the slice. buildName supplies the names used when those
 * methods are loaded. Each reflective method is looked up by an id first and loaded only when that
 * lookup returns null.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.IndexHolder2
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ZzimGoodsResponse
import java.lang.reflect.Method

internal class DeleteZzimGoodsLambda(
    private val onSuccess: suspend (response: ZzimGoodsResponse) -> Unit,
    private val wgIdx: Long
) {
    /**
     * The callback runs before the key is built, so if decoding throws, onSuccess has already
     * completed and only the emit is skipped.
     */
    operator suspend fun invoke(response: ZzimGoodsResponse) {
        onSuccess(response)
        // decrypt returns nothing and writes its result into out[0], so a one-slot array receives
        // the key.
        val key = arrayOfNulls<Any>(1)
        decrypt(byteArrayOf(), intArrayOf(), true, key)
        // The key is interned, so equal keys share one String instance; the emitted value pairs
        // wgIdx with false.
        LifecycleFlowRegistry.emit((key[0] as String).intern(), wgIdx to false)
    }

    companion object {
        // Source bytes for the reflective method names
        private val nameBytes: ByteArray? = byteArrayOf()

        // Encoded character table the decoded strings are cut from
        private var cipherChars: CharArray? = charArrayOf()

        // Decodes a string from the cipher table and stores it in out[0]
        private fun decrypt(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // holder carries the loop index for the mixing, reversal and shift loops; in the
            // mixing loop it is advanced only by a reflective call.
            val holder = IndexHolder2()
            // params needs at least four entries: slice start, slice length, shift amount and
            // rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherChars
            // Every table character is passed as an int to a one-int reflective method and
            // replaced by the Char it returns, so the whole table is mapped, not just the slice.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val args = arrayOf<Any?>(table[i].code)
                    decoded[i] = try {
                        // The id is checked in the cache first; on null the method is loaded with
                        // a name from buildName and one int parameter type, then invoked
                        // statically with a null receiver.
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.load(
                                (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 194,
                                View.getDefaultSize(0, 0) + 5,
                                686616040, false, buildName(b.toShort(), b1.toShort(), (b1 - 1).toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // cause is rethrown to surface the method's own exception; the caught
                        // exception is rethrown only when it has no cause.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }

            var chars = CharArray(length)
            // Copies length characters starting at offset; if offset plus length runs past the
            // table end, arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)

            // With flags, each character is replaced using its own code and the previous output
            // character, starting from the zero char. A flag of 1 picks one two-int method and any
            // other value picks the other, so flags needs at least length entries.
            if (flags != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (flags[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val current = chars[holder.index]
                        mixed[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = ReflectionCache.load(
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    Color.blue(0) + 225,
                                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 6,
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        mixed[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val b: Byte = 0
                                val b1 = b
                                method = ReflectionCache.load(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    77 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    5 - Gravity.getAbsoluteGravity(0, 0),
                                    -600809404, false, buildName(b.toShort(), b1.toShort(), b1.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the new output before the index moves, because it reads mixed
                    // at the current index; the next character is combined with it.
                    previous = mixed[holder.index]
                    // Advances holder.index
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = ReflectionCache.load(
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 25,
                                (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // Left-rotates by rotation. For "abcde" with rotation 2, split is 3, "ab" moves to the
            // end, and the result is "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the two steps
            // would produce a different string.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }

            // Subtracts the shift from each char code, so 'd' with a shift of 3 becomes 'a'; a
            // zero or negative shift skips this step.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index = holder.index + 1
                }
            }

            out[0] = String(chars)
        }

        // Builds a method name from nameBytes for the reflective lookups
        private fun buildName(s: Short, s1: Short, s2: Short): String {
            // The first output byte is s1*3+107; each later byte is the previous value minus the
            // next nameBytes entry, read from index s2*2+4 onward.
            var value = s1 * 3 + 107
            var position = s2 * 2 + 4
            val source = nameBytes
            // The name has s*2+1 characters; when s is 0, the loop returns after the first byte
            // without reading nameBytes.
            val last = s * 2
            val bytes = ByteArray(last + 1)
            var i = 0
            if (source == null) {
                val start = position
                position++
                value = start + -last
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte is masked to 0-255, so values above 127 map to the matching char
                    // instead of a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                val delta = -source!![position]
                position++
                value += delta
            }
        }
    }
}
