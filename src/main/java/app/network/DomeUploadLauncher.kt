/*
 * Starts the dome upload screen in one of three ways: with no extras, with goods and option
 * extras, or through an ActivityResultLauncher so the result comes back to the caller. The target
 * class is resolved by name through ClassFinder, and every start is followed by the enter
 * animation. The option extra's key is built at run time by decodeString. decodeString runs each
 * character through reflective methods fetched from MethodCache, sharing one DecodeState with a
 * step method between characters.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeUploadLauncher {
    // Key handed to the character decoding method.
    private const val CHAR_KEY = 30751739

    /**
     * Cache ids for the per-character decode method and the step method; STEP_LOADER_ID is passed
     * to MethodCache.load when the step method is not cached.
     */
    private const val DECODE_CHAR_METHOD_ID = 1004919567
    private const val STEP_METHOD_ID = -890660369
    private const val STEP_LOADER_ID = -102610170

    /**
     * Seed bytes added one by one to a running value in decodeMethodName.
     */
    private val NAME_BYTES = byteArrayOf()

    /**
     * Passes no extras, so the screen gets none of the goods or option keys that the other launch
     * paths set.
     */
    fun launch(activity: Activity) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity"),
            )
        activity.startActivity(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * The defaults let callers pass only the goods index; every argument goes to launchInternal
     * unchanged.
     */
    fun launch(
        activity: Activity,
        wgIdx: Long,
        optionValue: Long? = null,
        scrollToOptionPrice: Boolean = false,
        modifyTempReservationGoods: Boolean = false,
    ) {
        launchInternal(activity, wgIdx, optionValue, scrollToOptionPrice, modifyTempReservationGoods)
    }

    private fun launchInternal(
        activity: Activity,
        wgIdx: Long,
        optionValue: Long?,
        scrollToOptionPrice: Boolean,
        modifyTempReservationGoods: Boolean,
    ) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity"),
            ).apply {
                putExtra("KEY_WG_IDX", wgIdx)
                // The key is interned, so keys built on separate calls share one String instance.
                // optionValue is cast to Serializable so that putExtra's Serializable overload is
                // chosen and a null option is still stored under the key.
                putExtra(
                    decodeString(
                        6 - Color.red(0),
                        176 - TextUtils.indexOf("", "", 0),
                        true,
                        ImageFormat.getBitsPerPixel(0) + 25,
                        charArrayOf(),
                    ).intern(),
                    optionValue as Serializable?,
                )
                putExtra("KEY_SCROLL_TO_OPTION_PRICE", scrollToOptionPrice)
                putExtra("KEY_MODIFY_TEMP_RESERVATION_GOODS", modifyTempReservationGoods)
            }
        activity.startActivity(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Same extras as launchInternal, but started through the launcher so the caller's registered
     * callback gets the result; modifyTempReservationGoods is always false on this path.
     */
    fun launchForResult(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        wgIdx: Long,
        optionValue: Long?,
        scrollToOptionPrice: Boolean,
    ) {
        launchForResult(activity, launcher, wgIdx, optionValue, scrollToOptionPrice, false)
    }

    private fun launchForResult(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        wgIdx: Long,
        optionValue: Long?,
        scrollToOptionPrice: Boolean,
        modifyTempReservationGoods: Boolean,
    ) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity"),
            ).apply {
                putExtra("KEY_WG_IDX", wgIdx)
                putExtra(
                    decodeString(
                        6 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 176,
                        true,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                        charArrayOf(),
                    ).intern(),
                    optionValue as Serializable?,
                )
                putExtra("KEY_SCROLL_TO_OPTION_PRICE", scrollToOptionPrice)
                putExtra("KEY_MODIFY_TEMP_RESERVATION_GOODS", modifyTempReservationGoods)
            }
        launcher.launch(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    // Reflection failures surface as their underlying cause.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Reflective invoke wraps the target's exceptions in InvocationTargetException, and
            // rethrowing the cause exposes the original. A throwable with no cause, such as a
            // failed cast, is rethrown as is.
            throw e.cause ?: e
        }

    // Runs the cached step method on the state, loading it first when it is not cached yet.
    private fun step(
        state: DecodeState,
        load: () -> Any?,
    ) {
        unwrapping {
            // load runs only on a cache miss. The state is passed as both arguments of the static
            // call, matching the two Object parameter types given to MethodCache.load.
            val method = MethodCache.get(STEP_METHOD_ID) ?: load()
            (method as Method).invoke(null, state, state)
        }
    }

    // Offsets and decodes each source character, then rotates by the shift and optionally reverses the result.
    private fun decodeString(
        shift: Int,
        offset: Int,
        reverse: Boolean,
        length: Int,
        source: CharArray,
    ): String {
        // Shared with the step method: index drives both loops, current holds the source character
        // being handled, and shift is set before rotating.
        val state = DecodeState()
        var chars = CharArray(length)
        state.index = 0
        // Nothing in this loop changes state.index except the step call, so the loop ends only if
        // the step method moves the index forward.
        while (state.index < length) {
            state.current = source[state.index]
            // The character starts as its source code plus offset, then is replaced by what the
            // decode method returns for that value and CHAR_KEY.
            chars[state.index] = (offset + state.current.code).toChar()
            // Captured before step runs, so the decoded character lands in the slot it came from
            // even if step changes state.index.
            val position = state.index
            val decoded =
                unwrapping {
                    val method =
                        MethodCache.get(DECODE_CHAR_METHOD_ID)
                            ?: MethodCache.load(
                                (Process.myTid() shr 22).toChar(),
                                5 - TextUtils.getOffsetBefore("", 0),
                                5 - KeyEvent.normalizeMetaState(0),
                                149817830,
                                false,
                                "",
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            )
                    (method as Method).invoke(null, chars[position].code, CHAR_KEY) as Char
                }
            chars[position] = decoded
            step(state) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                MethodCache.load(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                    ExpandableListView.getPackedPositionForGroup(0).sign + 158,
                    ExpandableListView.getPackedPositionChild(0L) + 6,
                    STEP_LOADER_ID,
                    false,
                    decodeMethodName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java),
                )
            }
        }
        // Rotates left by shift: the first shift characters move to the end and the rest to the
        // front, e.g. length 8, shift 3 turns ABCDEFGH into DEFGHABC. The copy is needed because
        // both arraycopy calls write into chars.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // Fills a new array from the end of chars, so ABC becomes CBA; this loop also depends on
        // step to advance state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                step(state) {
                    MethodCache.load(
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 158,
                        SystemClock.elapsedRealtime().sign + 4,
                        STEP_LOADER_ID,
                        false,
                        decodeMethodName(0, 0, 0),
                        arrayOf(Any::class.java, Any::class.java),
                    )
                }
            }
            chars = reversed
        }
        return String(chars)
    }

    // Builds the name of the step method from the seed bytes.
    private fun decodeMethodName(
        first: Int,
        second: Int,
        third: Int,
    ): String {
        // Each output byte is the running sum of the start value 99 - 3 * third and successive
        // seed bytes from index 4 - 2 * first. toByte keeps the low eight bits, and ISO-8859-1
        // maps each byte to one char.
        val bytes = NAME_BYTES
        val length = second * 4
        var value = 99 - third * 3
        var index = 3 - first * 2
        // Output size is 1 - 4 * second, and the loop returns when position reaches -4 * second.
        // With all arguments zero it writes the start value once and returns at position 0.
        val out = ByteArray(1 - length)
        val last = 0 - length
        var position = 0
        while (true) {
            index++
            out[position] = value.toByte()
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            value += bytes[index]
        }
    }
}
