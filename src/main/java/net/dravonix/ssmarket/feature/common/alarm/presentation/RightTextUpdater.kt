/*
 * Sets the action bar's right-side text to match an alarm state, running as a suspend function
 * that takes a coroutine scope. For ENABLE and DISABLE it makes the text visible, passes a
 * resource string and a string built by decodeText, then turns enablement on or off. Any other
 * state, including null, hides the text. decodeText gets a length and a start position from
 * methods fetched through ReflectionCache. It then builds each character from the previous one
 * plus a masked, offset and xor-combined element of encodedBytes or encodedShorts. The companion's
 * keys and arrays are shared by every call.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon

import app.network.AppUtils
import app.network.DecodeState as DecodeState3
import app.network.ReflectionCache
import app.network.ResourceIds2

/** Updates the action bar's right text for the given alarm state. */
internal class RightTextUpdater(
    private val activity: AlarmActivity,
    private val state: AlarmViewModel.AlarmState?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast requires activity.actionBarHelper to be an ActionBarHelperRightTextAndIcon;
     * otherwise it throws ClassCastException before any change is made.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val iconHelper = activity.actionBarHelper as ActionBarHelperRightTextAndIcon

        // The when compares state against enum constants, so a null state falls into else and the
        // text is hidden.
        when (state) {
            AlarmViewModel.AlarmState.ENABLE -> {
                iconHelper.setRightTextVisibility(true)
                iconHelper.setRightText(
                    AppUtils.getString(ResourceIds2.StringIds.loc_text_2443),
                    decodeText(
                        (-50 - SystemClock.uptimeMillis().sign).toByte(),
                        -46 - (Process.myPid() shr 22),
                        MotionEvent.axisFromString("") + 410826077,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                        MotionEvent.axisFromString("") - 1194774594
                    ).intern(),
                    15f
                )
                // Enablement is set only after the text, so ENABLE leaves the right text both
                // visible and enabled.
                iconHelper.setRightTextEnable(true)
            }
            AlarmViewModel.AlarmState.DISABLE -> {
                iconHelper.setRightTextVisibility(true)
                val text = AppUtils.getString(ResourceIds2.StringIds.loc_text_2443)
                val minVolume = AudioTrack.getMinVolume()
                // The sign of the minimum volume, mapped to -1, 0 or 1, is added to 46 to form the
                // xor key; for example, a sign of 0 gives 46.
                val xorKey = ((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 46).toByte()
                val maxVolume = AudioTrack.getMaxVolume()
                // Likewise, the sign of the maximum volume is subtracted from -45, so a positive
                // maximum gives -46.
                val lengthSeed = -45 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
                iconHelper.setRightText(
                    text,
                    decodeText(
                        xorKey,
                        lengthSeed,
                        410826124 - AndroidCharacter.getMirror('0').code,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1194774601
                    ).intern(),
                    15f
                )
                // DISABLE shows the same text as ENABLE but turns enablement off.
                iconHelper.setRightTextEnable(false)
            }
            else -> iconHelper.setRightTextVisibility(false)
        }
    }

    /**
     * All instances share this state; decodeText reads the keys and arrays here, and the shown
     * code never reassigns them.
     */
    companion object {
        /** Same bits as 0x9dfbff10ce834aeb. */
        private const val KEY_MASK = -0x620400ef317cb515L

        /**
         * Supplies the step values that decodeLookupName adds, read from index 4 - offset*4
         * onward.
         */
        private val lookupBytes = byteArrayOf()
        /**
         * indexKey and lengthKey are xor-ed with KEY_MASK before use, while seedKey is passed as
         * is to the reflected builder method.
         */
        private var indexKey = -1984587102
        private var lengthKey = -830256418
        private var seedKey = 687865900
        /**
         * decodeText reads from encodedBytes when it is non-null; encodedShorts is read only when
         * encodedBytes is null.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        /** Decodes an obfuscated text from its seed values. */
        private fun decodeText(xorKey: Byte, lengthSeed: Int, startSeed: Int, offset: Short, indexSeed: Int): String {
            // state carries the position, count and current and previous chars between decodeText
            // and the reflected builder method.
            val state = DecodeState3()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                // The length comes from a two-int method cached under a fixed id; on a cache miss,
                // ReflectionCache.load supplies it.
                val method = ReflectionCache.lookup(-1118253316)
                    ?: ReflectionCache.load(
                        (38522 - (Process.myPid() shr 22)).toChar(),
                        198 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        5 - Color.blue(0),
                        -1907155947,
                        false,
                        decodeLookupName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the underlying error; a Throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the encoded arrays; flag then
            // also shifts the start position up by one.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte goes through a one-int reflected method into a new array.
                    // encodedBytes itself is not modified, and the copy only decides which branch
                    // follows.
                    val transformed = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        transformed[i] = try {
                            val method = ReflectionCache.lookup(983226167)
                                ?: ReflectionCache.load(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 559,
                                    SystemClock.elapsedRealtime().sign + 4,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                // With bytes present, the same two-int method, fed indexSeed and indexKey, gives a
                // position. The unmasked byte stored there plus the unmasked lengthKey, wrapped to
                // a byte, becomes the length.
                length = if (bytes != null) {
                    val stored = encodedBytes
                    val storedIndexKey = indexKey
                    val position = try {
                        val method = ReflectionCache.lookup(-1118253316)
                            ?: ReflectionCache.load(
                                (38522 - View.MeasureSpec.getMode(0)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 198,
                                4 - TextUtils.lastIndexOf("", '0', 0),
                                -1907155947,
                                false,
                                decodeLookupName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        (method as Method).invoke(null, indexSeed, storedIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((stored!![position].toLong() xor KEY_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![indexSeed + (indexKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, so an empty string is returned.
            if (length > 0) {
                // Decoding walks backward, so position starts at indexSeed + length - 2 + unmasked
                // indexKey + flag; for example, 10, 4, 0 and 0 give 12.
                state.position = indexSeed + length - 2 + (indexKey.toLong() xor KEY_MASK).toInt() + flag
                val seedValue = seedKey
                // The four-argument method receives state, startSeed, seedKey and builder, and its
                // result must be a StringBuilder or the cast below throws.
                val result = try {
                    val method = ReflectionCache.lookup(472781643)
                        ?: ReflectionCache.load(
                            (48806 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            240 - KeyEvent.normalizeMetaState(0),
                            5 - KeyEvent.getDeadChar(0, 0),
                            791003554,
                            false,
                            decodeLookupName(0, 1, 0),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    (method as Method).invoke(null, state, startSeed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var bytes = encodedBytes
                if (bytes != null) {
                    // This masked copy only decides between the two arrays; the loop below unmasks
                    // elements of encodedBytes itself.
                    val masked = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        masked[i] = (bytes[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = masked
                }
                val useBytes = bytes != null
                // count starts at 1 because the first char is already appended, so exactly length
                // chars are produced in total.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each step reads one element, moves position down by one, adds offset,
                        // wraps to a byte and xors with xorKey, then adds the previous char code.
                        // For example, 'A' (65) with value 2, offset 0 and xorKey 1 gives 65 + 3 =
                        // 68.
                        val value = (encodedBytes!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((value + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // This is the same step using shorts, with the sum wrapped to a short.
                        val value = (encodedShorts!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    // previousChar advances every step because each char is computed relative to
                    // the one before it.
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds length*3+1 chars: the first has code start*5+104, and each next one is the
         * previous value plus the next byte of lookupBytes. Storing a value keeps only its low 8
         * bits.
         */
        private fun decodeLookupName(length: Byte, start: Short, offset: Int): String {
            val source = lookupBytes
            var value = start * 5 + 104
            val last = length * 3
            var sourceIndex = 4 - offset * 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                // The check comes after the store, so out is filled up to and including index
                // last.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[sourceIndex++]
                index++
            }
        }
    }
}
