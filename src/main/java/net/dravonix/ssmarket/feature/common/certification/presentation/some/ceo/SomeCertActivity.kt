/*
 * Handles one UI event for an activity: when the event's type matches a string built at run time,
 * it shows a toast, clears the files in the cache directory and finishes the activity. The
 * expected string comes from decodeChars, which runs two passes over a char array. Each pass
 * reaches its per-character steps through reflective methods that MethodResolver returns from a
 * numeric id or builds from platform-derived arguments. lookupName supplies one of those arguments
 * from lookupBytes. Companion counters are updated modulo 128 along the way, and their parity
 * picks which code path runs.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.app.Activity
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import x.CharState
import x.MethodResolver
import app.network.KeyedRequest as PayListUiEvent
import net.dravonix.ssmarket.R as StringResources

class SomeCertActivity : Activity() {
    /**
     * Inner, so cacheDir and finish() below act on the enclosing SomeCertActivity instance.
     */
    inner class ClearCacheAction {

        /**
         * An operator invoke lets callers apply an instance directly to a PayListUiEvent.
         */
        suspend operator fun invoke(
            uiEvent: PayListUiEvent
        ) {
            val eventData: String = uiEvent.type
            // complexToFraction with base and pbase of 0 yields 0.0f, so its sign adds 0 and uniq
            // comes to 14221.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val uniq =
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 14221
            // A one-slot array acts as an out parameter: decodeChars writes its result into index
            // 0.
            val resultSet: Array<Any?> = arrayOfNulls(1)
            decodeChars(charArrayOf(), uniq, resultSet)
            // Only when the event type equals the decoded string does the cache get cleared; any
            // other type falls through to the counter update below.
            if (eventData == (resultSet[0] as String).intern()) {
                branchState = (branchSeed + 1) % 128
                Toast.customToastShow(StringResources.string.loc_text_3274)
                // The toast is queued before the activity closes, and the files are cleared before
                // finish() is called.
                SSMFileUtil.clearDeleteOnTerminateFiles(cacheDir)
                finish()
                branchState = (branchSeed + 41) % 128
            }
            val step = branchSeed + 25
            branchState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * Source bytes that lookupName adds to its running value; each byte is read only when the
         * requested size is above 1.
         */
        private val lookupBytes: ByteArray = byteArrayOf()
        private val lookupSeed = 34
        private var decodeState = 0
        private var decodeStep = 1
        /**
         * branchState and branchSeed follow the same modulo-128 pattern as decodeState and
         * decodeStep, but belong to ClearCacheAction.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Mixed with each long returned by the first reflective call, by multiplication in one
         * branch and by xor in the other.
         */
        private var decodeKey = -2669386626406911146L

        /**
         * Decodes [text] with [offset] as key and stores the resulting string in [resultSet] at index 0.
         * Every step is carried out through methods resolved by reflection.
         */
        private fun decodeChars(
            text: CharArray,
            offset: Int,
            resultSet: Array<Any?>
        ) {
            val state = CharState()
            state.key = offset
            val length = text.size
            // Holds one long per input character between the two passes, so the second pass can
            // convert them all at once.
            val result = LongArray(length)
            state.index = 0
            // The loop never advances state.index itself, so it moves forward only through the
            // second reflective call, which receives state.
            while (state.index < text.size) {
                val hash = decodeStep + 67
                decodeState = hash % 128
                val idx = state.index
                val raw = text[state.index]
                // The parity of decodeStep + 67 chooses between two branches that use the same
                // method ids but derive their resolve arguments from different platform calls.
                if (hash % 2 != 0) {
                    val obtained = try {
                        val args = arrayOf<Any?>(raw.code, state, state)
                        var method = MethodResolver.lookup(-1010235412)
                        if (method == null) {
                            // Any scroll delay below 65536 shifts to 0, giving 5; likewise a
                            // positive CPU time gives a char of 0, and thread priorities of -20 to
                            // 19 give 0 to 39, which shift to 0, so the third argument is 220.
                            val first = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = MethodResolver.resolve(
                                first,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                220 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                -387630644,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (ex: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause hands callers the
                        // original exception.
                        throw ex.cause ?: ex
                    }
                    result[idx] = obtained * (decodeKey or -0x2c229dcdc9c488d0L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.lookup(-820638263)
                        if (method == null) {
                            // TextUtils.indexOf on an empty string returns -1, so first becomes 5
                            // and third becomes 250.
                            val first = 4 - TextUtils.indexOf("", '0', 0)
                            val second = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val third = 249 - TextUtils.indexOf("", '0', 0)
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                first, second, third, -465947671, false,
                                lookupName(zero.toInt(), zero.toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                } else {
                    val obtained = try {
                        val args = arrayOf<Any?>(raw.code, state, state)
                        var method = MethodResolver.lookup(-1010235412)
                        if (method == null) {
                            // Under typical platform values these arguments match the other
                            // branch: a pid below 4194304 gives 5, normalizeMetaState(0) gives 0,
                            // and the packed position of group 0 is 0, so the third argument is
                            // 220.
                            val first = (android.os.Process.myPid() shr 22) + 5
                            val second = KeyEvent.normalizeMetaState(0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodResolver.resolve(
                                first,
                                second,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 220,
                                -387630644,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                    // Same slot as in the other branch, but the key is combined by xor, so the
                    // branch taken changes the stored value.
                    result[idx] = obtained xor (decodeKey xor -0x2c229dcdc9c488d0L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.lookup(-820638263)
                        if (method == null) {
                            // An empty string has no match, so lastIndexOf returns -1 and first
                            // becomes 5; the zero fraction gives a char of 0, and a pid below
                            // 4194304 gives 250.
                            val first = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val second =
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            val third = 250 - (android.os.Process.myPid() shr 22)
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                first, second, third, -465947671, false,
                                lookupName(zero.toInt(), zero.toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
            }
            val chars = CharArray(length)
            // The second pass reuses the same state object and resets its index, so it depends on
            // the same advancing call as the first pass.
            state.index = 0
            while (state.index < text.size) {
                val hash = decodeStep + 11
                decodeState = hash % 128
                // toInt().toChar() keeps only the low 16 bits of each long as the character code.
                chars[state.index] = result[state.index].toInt().toChar()
                if (hash % 2 != 0) {
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.lookup(-820638263)
                        if (method == null) {
                            val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                            val second = (android.os.Process.myTid() shr 22).toChar()
                            // ImageFormat 0 is UNKNOWN, for which getBitsPerPixel returns -1,
                            // giving 250 as in the other calls for this id.
                            val third = ImageFormat.getBitsPerPixel(0) + 251
                            val zero: Byte = 0
                            method = MethodResolver.resolve(
                                first, second, third, -465947671, false,
                                lookupName(zero.toInt(), zero.toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                    throw NullPointerException()
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.lookup(-820638263)
                    if (method == null) {
                        val first = (KeyEvent.getMaxKeyCode() shr 16) + 5
                        val now = SystemClock.elapsedRealtimeNanos()
                        // A positive elapsed time gives 1 - 1, a char of 0; AudioTrack's maximum
                        // volume is 1.0, so the third argument is 250.
                        val second = ((if (now < 0L) -1 else if (now == 0L) 0 else 1) - 1).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val third = 251 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            first, second, third, -465947671, false,
                            lookupName(zero.toInt(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }
            val decoded = String(chars)
            val rem = decodeStep + 73
            decodeState = rem % 128
            if (rem % 2 != 0) {
                val failed = 10 / 0
                resultSet[0] = decoded
                return
            }
            // The caller reads this slot back and casts it to String.
            resultSet[0] = decoded
        }

        // Builds the name of a method to resolve from the lookup bytes.
        private fun lookupName(first: Int, second: Short, third: Byte): String {
            // With all arguments 0, as every call here passes, position is 3 and size is 1.
            var position = 3 - third * 2
            var value = 68 - second * 3
            val size = 1 - first * 3
            val source = lookupBytes
            // The buffer length comes from size, so a nonzero first argument makes size 0 or
            // negative.
            val out = ByteArray(size)
            var index: Int
            if (source == null) {
                value = size + position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                // The first byte written is the start value itself; later bytes are the running
                // sum.
                out[index] = value.toByte()
                if (next == size) {
                    // With size 1 this returns right after the first byte, before source is
                    // indexed at all. The hibyte constructor puts 0 in the high byte of each char.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the previous value plus the next source byte, taken after
                // position has already moved forward.
                value += source[position]
                index = next
            }
        }
    }
}
