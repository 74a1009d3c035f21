/*
 * Handles the buttons of a membership alert dialog shown from the chat screen. On confirm, a
 * logged-out user, or a user whose type differs from a string built by the companion's decode
 * routine, gets a snackbar through the activity's view model. Only a matching user has the click
 * dispatched to AnalyticsLogger before MembershipLauncher runs. Dismissal logs a swipe event with
 * a 1-based content index. The companion holds counters shared by every instance, plus decode,
 * which resolves its helper methods by reflection through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import app.network.AnalyticsLogger
import app.network.DecodeState
import app.network.EventParams
import app.network.MembershipAlertDialog
import common.MembershipLauncher
import app.network.ReflectionCache
import app.ResourceIds
import common.UserSession
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import java.lang.reflect.Method

class SwipeDialogListener internal constructor(
    private val activity: ChatActivity,
) : MembershipAlertDialog.DialogListener() {
    /**
     * Checks run in a fixed order, login first and user type second, and the method returns at the
     * first failure. Analytics and the launch happen only for a logged-in user of the expected
     * type.
     */
    override fun onConfirm(
        dialog: MembershipAlertDialog,
        actionCheck: Boolean,
    ) {
        val zero = 2 % 2
        dialog.dismiss()

        // A logged-out user sees snackbar loc_text_1254, and nothing is logged or launched.
        if (!UserSession.isLoggedIn()) {
            val step = listenerCounter + 43
            listenerCheck = step % 128
            val parity = step % 2
            activity.viewModel.emitSnackBar(ResourceIds.string.loc_text_1254)
            return
        }

        // The expected user type is not a literal: decode fills decoded[0] from the encoded bytes
        // and the computed offset. The cast to String assumes decode wrote that slot.
        val userType = UserSession.getUserType()
        val encoded = byteArrayOf()
        val offset = 127 - Gravity.getAbsoluteGravity(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decode(encoded, null, null, offset, decoded)
        // Kotlin's != compares by equals, so any user type whose text differs from the decoded
        // value gets snackbar loc_retailmembership_176 and the method stops.
        if (userType != (decoded[0] as String).intern()) {
            val step = listenerCheck + 27
            listenerCounter = step % 128
            val parity = step % 2
            activity.viewModel.emitSnackBar(ResourceIds.string.loc_retailmembership_176)
            return
        }

        // Logs the click through the analytics dispatcher before launching
        val args = arrayOf<Any?>(AnalyticsLogger.instance, "", null, null, null, 14)
        val first = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
        val second = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
        val third = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
        AnalyticsLogger.dispatch(
            995536125,
            second,
            first,
            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
            -995536122,
            args,
            third,
        )

        MembershipLauncher.launch(activity.requireActivity())
    }

    override fun onCancel(
        dialog: MembershipAlertDialog,
        actionCheck: Boolean,
    ) {
        val zero = 2 % 2
        val step = listenerCheck + 43
        listenerCounter = step % 128
        val parity = step % 2
        // Cancelling only dismisses the dialog and steps the shared counters; nothing is logged or
        // launched.
        dialog.dismiss()
        val next = listenerCheck + 123
        listenerCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a two-slot argument array for AnalyticsLogger.dispatch: the logger instance first,
     * then an EventParams map with event click_component and subEvent swipeContent.
     */
    override fun onDismiss(dialog: ComposeViewAlertDialog) {
        val zero = 2 % 2
        val swipeDialog = dialog as MembershipAlertDialog
        val args = arrayOfNulls<Any>(2)
        args[0] = AnalyticsLogger.instance
        val eventParam = EventParams()
        args[1] = eventParam
        eventParam.put("event", "click_component")
        eventParam.put("subEvent", "swipeContent")
        val conditions = EventParams()
        // contentIndex is logged 1-based: a contentIndex of 0 is sent as the string "1", and 2 as
        // "3".
        conditions.put("contentIndex", (swipeDialog.contentIndex + 1).toString())
        eventParam.put("conditions", conditions.toString())

        val first = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
        val second = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
        val third = `ChipSmallKt$$ExternalSyntheticLambda23`.next()
        AnalyticsLogger.dispatch(
            -699097842,
            second,
            first,
            `ChipSmallKt$$ExternalSyntheticLambda23`.next(),
            699097843,
            args,
            third,
        )
        val step = listenerCounter + 83
        listenerCheck = step % 128
        val parity = step % 2
    }

    /**
     * Companion state belongs to the class, so counters and decode settings are shared by all
     * listeners and carry over between dialogs.
     */
    companion object {
        /**
         * Source array walked by buildName from a computed position. buildName indexes it
         * directly, so its length bounds how many bytes can be read.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameSeed = 75
        private var decodeCounter = 0
        private var decodeCheck = 1
        /**
         * The handlers step listenerCounter and listenerCheck alternately; each writes the other's
         * value plus a constant, taken modulo 128.
         */
        private var listenerCounter = 0
        private var listenerCheck = 1
        /**
         * Lookup table for decode. When it is non-null, decode maps each character through a
         * reflectively loaded Int-to-Char method into a fresh copy, leaving this array unchanged.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Key passed once per decode call to a reflectively loaded Int-returning method. In the
         * byte and char branches, the result is subtracted from each looked-up character.
         */
        private var charOffset = 1991763810
        /**
         * The flags pick decode's input: bytes when useByteInput is set, else chars when
         * useCharInput is set, else ints. The byte branch is checked first, and the chosen array
         * is force-unwrapped, so the caller must supply it.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an encoded string and stores the result in out[0]
        private fun decode(
            bytes: ByteArray?,
            ints: IntArray?,
            chars: CharArray?,
            offset: Int,
            out: Array<Any?>,
        ) {
            val zero = 2 % 2
            // index and length live in a DecodeState rather than in locals because the reflective
            // step method receives that object. That call is what moves each loop forward.
            val state = DecodeState()
            var table = alphabet
            // Remaps the alphabet into a new array so the companion's table is never changed; each
            // character's code goes through the cached method, and its Char result takes the same
            // slot.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val source = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.get(382460861)
                        if (method == null) {
                            val first = ((ViewConfiguration.getScrollBarSize() shr 8) + 21694).toChar()
                            val second = 178 - TextUtils.indexOf("", "", 0, 0)
                            val third = TextUtils.lastIndexOf("", '0', 0) + 6
                            val zeroByte: Byte = 0
                            val sameByte: Byte = zeroByte
                            method = ReflectionCache.load(
                                first,
                                second,
                                third,
                                633352532,
                                false,
                                buildName(zeroByte, sameByte.toShort(), sameByte),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target method, so the cause is
                        // rethrown when present and callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }

            val key = charOffset
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                val method = ReflectionCache.get(1069620067)
                (
                    (
                        if (method == null) {
                            ReflectionCache.load(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 6,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                214616458,
                                false,
                                "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            )
                        } else {
                            method
                        }
                        ) as Method
                    ).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte branch: output position i reads the input from the end, so with three bytes,
            // index 0 reads bytes[2] and index 2 reads bytes[0], reversing the order.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop never increments state.index itself; it ends only because the
                // reflective call below receives state and advances it.
                while (state.index < state.length) {
                    // The signed byte plus offset picks the table entry, and that entry's code
                    // minus keyValue becomes the output character.
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.get(563878649)
                        if (method == null) {
                            val scale = TypedValue.complexToFloat(0)
                            val first = (20486 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toChar()
                            val second = 72 - (ViewConfiguration.getTouchSlop() shr 8)
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = ReflectionCache.load(
                                first,
                                second,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The text reaches the caller only through out[0], which is how onConfirm reads
                // it. The method returns before the other branches are considered.
                val text = String(result)
                val step = decodeCounter + 77
                decodeCheck = step % 128
                val parity = step % 2
                out[0] = text
                return
            }

            // The char branch mirrors the byte branch with the same reversal, but it subtracts
            // offset from the character code instead of adding it to a byte.
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCheck + 59
                    decodeCounter = step % 128
                    val parity = step % 2
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.get(563878649)
                        if (method == null) {
                            val first = (20486 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = ReflectionCache.load(
                                first,
                                73 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                4 - android.os.Process.getGidForName(""),
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Int branch, taken when neither flag is set. Its index advances through next, and on
            // the path that moves forward it reads ints in reverse after subtracting offset.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                val step = decodeCounter + 45
                decodeCheck = step % 128
                if (step % 2 == 0) {
                    result[state.index] =
                        (table!![ints[(state.length shl 1) - state.index] % offset].code + keyValue).toChar()
                    next = state.index / 0
                    continue
                }
                result[state.index] =
                    (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                next = state.index + 1
            }
            val text = String(result)
            val step = decodeCheck + 31
            decodeCounter = step % 128
            val parity = step % 2
            out[0] = text
        }

        // Builds the reflective method name from the seed bytes
        private fun buildName(
            first: Byte,
            second: Short,
            third: Byte,
        ): String {
            // The running value starts at 117 - first*4 and adds source bytes from position 4 -
            // third*2 onward; each intermediate total is written as one output byte.
            val source = nameBytes
            var value = 117 - first * 4
            val scaled = second * 4
            var position = 4 - third * 2
            // Output length is 1 - second*4 and the last index is -second*4, so second must be
            // zero or negative. A second of -2 gives nine bytes, indices 0 through 8.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                index = 0
                value += last
                position++
            } else {
                index = 0
            }
            while (true) {
                // Each byte is written before the end check, so last + 1 bytes are written while
                // only last source bytes are read. With second 0, the single byte is the starting
                // value and source is not read.
                result[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the
                    // char with those low 8 bits, giving one char per byte without a charset.
                    return java.lang.String(result, 0).toString()
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
