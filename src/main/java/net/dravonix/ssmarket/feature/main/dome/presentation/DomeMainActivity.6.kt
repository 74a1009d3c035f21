/*
 * Decides at startup whether to show a push-notification consent popup and then a number-setting
 * dialog, and reports completion through onPushCheckFinished. showSystemPushDialog captures and
 * clears the first-loading and version-change flags, then either goes straight to
 * showNotSettingNumDialog or shows a two-button alert whose buttons both end in dispatchAction.
 * showNotSettingNumDialog shows a second, non-cancelable alert only when SwipeSettings requires a
 * number setting, and otherwise finishes at once. The nested codec object holds counters written
 * by that dialog's listener, and it rebuilds at runtime the string that the right button compares
 * with SwipeSettings.getStatus() before opening NotificationGuide.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import common.CommonResources
import common.DecodeState3
import app.network.DeviceIds
import app.network.DomeMainActivityBase
import common.DomeResources
import common.DurationCalculator
import app.network.IntSource
import app.network.Logger
import common.MainPreferences
import common.MainRouter
import common.MainScreenState
import common.MainTab
import common.MainTracker
import app.network.NotificationGuide
import common.PushSettingsLauncher
import app.network.ReflectionCache
import common.StringResources
import common.SwipeSettings
import java.lang.reflect.Method
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment

class DomeMainActivity : DomeMainActivityBase() {
    /**
     * Static counters shared by every instance of the activity; each write takes a sibling counter
     * plus a constant modulo 128, so the written value stays within 0..127 as long as the sibling
     * is not negative.
     */
    companion object {
        private var dispatchSeed: Int = 0

        private var dispatchState: Int = 0

        private var branchState: Int = 0

        private var branchSeed: Int = 0

        private var branchStep: Int = 0
    }

    private var screenState: MainScreenState? = null
    private var tracker: MainTracker? = null
    private var router: MainRouter? = null
    private var homeFragment: DomeHomeFragment? = null
    private var launchResult: Void? = null
    private var preferences: MainPreferences? = null
    private var restoreResult: Void? = null
    private val viewModelLazy: Lazy<*>
    private val tabs: List<MainTab>

    private fun showSystemPushDialog() {
        val parity = 2 % 2
        val step = branchSeed + 21
        branchState = step % 128
        val stepParity = step % 2
        // The first-loading and version-change flags are read into locals before resetVersionState
        // and updateLoadingState(false) run, so every decision below uses the values as they were
        // on entry.
        val isPush = DeviceIds.isFirstLoading()
        val isNeedVersionCheckFlag = DeviceIds.isMustUpdateVersionChanged()
        DeviceIds.resetVersionState()
        DeviceIds.updateLoadingState(false)
        val pushMode = SwipeSettings.isPushMode()
        // Checks the system-level notification permission, which is separate from the in-app
        // pushMode setting; the popup logic below needs both values.
        val systemPushEnabled = DurationCalculator.isSystemPushEnabled(requireActivity())
        Logger.debug(TAG, "Push Info : firstLoading : $isPush")
        Logger.debug(TAG, "Push Info : isMustUpdateVersionChanged : $isNeedVersionCheckFlag")
        Logger.debug(TAG, "Push Info : pushMode : $pushMode")
        Logger.debug(TAG, "Push Info : systemPushEnabled : $systemPushEnabled")

        // Neither the first launch nor a forced version change: skip the push popup
        if (!isPush) {
            val notFirstStep = branchSeed + 25
            branchState = notFirstStep % 128
            val notFirstParity = notFirstStep % 2
            // Worked case: isPush false and isNeedVersionCheckFlag true does not return here, so a
            // forced version change still goes on to the pushMode check.
            if (!isNeedVersionCheckFlag) {
                showNotSettingNumDialog()
                return
            }
        }

        // Push mode is on and the system allows notifications: skip the push popup
        if (pushMode) {
            val pushModeStep = branchSeed + 37
            branchState = pushModeStep % 128
            if (pushModeStep % 2 != 0) {
                throw NullPointerException()
            }
            // Worked case: pushMode true but systemPushEnabled false still reaches the popup, so
            // the user is asked to turn notifications on at the system level.
            if (systemPushEnabled) {
                showNotSettingNumDialog()
                return
            }
        }

        // Reached only on a first launch or a version change, and only when pushMode and
        // systemPushEnabled are not both true; the alert receives two boolean options followed by
        // four localized strings for its text and buttons.
        val osVersion = CommonAlertDialogFragment.Companion
        val activity: FragmentManager = supportFragmentManager
        osVersion.showForCustomTextButton(
            activity,
            false,
            false,
            StringResources.getString(CommonResources.string.loc_text_1720),
            StringResources.getString(DomeResources.string.dome_popup_push_alarm_info),
            StringResources.getString(CommonResources.string.loc_text_3044),
            StringResources.getString(CommonResources.string.loc_text_3043),
            object : CommonAlertDialogFragment.CommonAlertDialogListener {
                // The left button changes no settings; it only forwards the activity to
                // dispatchAction together with fresh IntSource values.
                override fun onLeftButtonClicked() {
                    val args = arrayOf<Any?>(this@DomeMainActivity)
                    val firstValue = IntSource.next()
                    val secondValue = IntSource.next()
                    dispatchAction(
                        -1710095061, firstValue, IntSource.next(), 1710095073, IntSource.next(),
                        secondValue, args
                    )
                }

                override fun onRightButtonClicked() {
                    val wasPushMode = pushMode
                    // Three cases: pushMode off and system off records consent and opens the
                    // system settings; pushMode off and system on only records consent; the else
                    // branch can only mean pushMode on with the system off, because pushMode on
                    // with the system on returned before the popup, so it only opens the settings.
                    if (!wasPushMode && !systemPushEnabled) {
                        Logger.debug(TAG, "")
                        onPushAgreed(this@DomeMainActivity)
                        PushSettingsLauncher.open(requireActivity())
                    } else if (!wasPushMode && systemPushEnabled) {
                        Logger.debug(TAG, "")
                        onPushAgreed(this@DomeMainActivity)
                    } else {
                        Logger.debug(TAG, "")
                        PushSettingsLauncher.open(requireActivity())
                    }
                    // Both buttons make the same dispatchAction call after their own side effects,
                    // so the popup ends the same way whichever button is pressed.
                    val args = arrayOf<Any?>(this@DomeMainActivity)
                    val firstValue = IntSource.next()
                    val secondValue = IntSource.next()
                    dispatchAction(
                        -1710095061, firstValue, IntSource.next(), 1710095073, IntSource.next(),
                        secondValue, args
                    )
                }
            })
    }

    /**
     * Every normal exit finishes the push check: either a dialog whose two buttons each call
     * onPushCheckFinished after dismissing it, or a direct call when no number setting is
     * required.
     */
    private fun showNotSettingNumDialog() {
        val parity = 2 % 2
        val step = branchSeed + 107
        branchState = step % 128
        val stepParity = step % 2
        if (SwipeSettings.isNumberSettingRequired()) {
            AlertDialog.DoubleButtonAlertBuilder(requireActivity() as AppCompatActivity)
                .setTitle(StringResources.getString(CommonResources.string.loc_text_1889))
                .setMessage(StringResources.getString(DomeResources.string.not_setting_num))
                .setButtonText(
                    StringResources.getString(CommonResources.string.loc_text_641),
                    StringResources.getString(CommonResources.string.loc_text_3085)
                )
                .setAlertListener(object : AlertDialog.DoubleButtonAlertListener {
                    // Dismisses the dialog and finishes the push check, with no other effect.
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        val clickParity = 2 % 2
                        val clickStep = NotSettingDialogCodec.clickSeed + 93
                        NotSettingDialogCodec.clickState = clickStep % 128
                        if (clickStep % 2 == 0) {
                            dialog.dismiss()
                            onPushCheckFinished()
                            val crash = 92 / 0
                        } else {
                            dialog.dismiss()
                            onPushCheckFinished()
                        }
                    }

                    // Finishes the push check first, then opens NotificationGuide only when the
                    // current status equals the string that NotSettingDialogCodec.decode produces.
                    override fun onRightButtonClick(dialog: AlertDialog) {
                        val clickParity = 2 % 2
                        val clickStep = NotSettingDialogCodec.clickState + 95
                        NotSettingDialogCodec.clickSeed = clickStep % 128
                        val clickStepParity = clickStep % 2
                        dialog.dismiss()
                        onPushCheckFinished()
                        val serializableExtra = SwipeSettings.getStatus()
                        // Each decode argument comes from a platform call with a fixed result in
                        // practice: a positive scroll friction gives first = -24, and a pid below
                        // 4194304 shifted right by 22 gives 0, so second = 63192835.
                        val mask = (TextUtils.indexOf("", '0', 0) + 1).toByte()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val first = -23 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val second = 63192835 - (android.os.Process.myPid() shr 22)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // A positive elapsedRealtime maps to 1, which makes shift 11.
                        val shift =
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 10).toShort()
                        val position = TextUtils.indexOf("", '0') - 1825965041
                        val result = arrayOfNulls<Any>(1)
                        NotSettingDialogCodec.decode(mask, first, second, shift, position, result)
                        // The decoded string comes back through result[0] and is compared by
                        // content with ==, so interning does not change the outcome.
                        if (serializableExtra == (result[0] as String).intern()) {
                            NotificationGuide.open(requireActivity())
                            val matchStep = NotSettingDialogCodec.clickSeed + 25
                            NotSettingDialogCodec.clickState = matchStep % 128
                            val matchParity = matchStep % 2
                        }
                    }
                })
                .setCancelable(false)
                .build()
                .show()
            // Returning here leaves onPushCheckFinished to the dialog buttons, so it is not called
            // twice.
            return
        }
        // No number setting is required, so the push check finishes immediately without any
        // dialog.
        onPushCheckFinished()
        val endStep = branchSeed + 49
        branchState = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Shared state of the not-setting dialog listener and the decoder of its string constant
    private object NotSettingDialogCodec {
        /**
         * Every table entry and key field is XORed with this 64-bit value and then truncated to
         * Int, Short or Byte before use.
         */
        private val xorKey = 0x9dfbff10ce834aebuL.toLong()
        /**
         * Read only when encodedBytes is null; it holds 16-bit entries in place of the byte table.
         */
        private var encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 52
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        /**
         * Written in turns by the dialog listener, with each click storing the other counter plus
         * a constant, modulo 128.
         */
        var clickSeed: Int = 0
        var clickState: Int = 1
        private var keyOffset: Int = -1571469031
        private var keyBase: Int = -830256393
        private var keyStep: Int = 850955178
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Builds a string into out[0]: it first gets a length, then produces one character from a
         * reflected helper, and then derives each further character from the one before it while
         * walking the table index downward.
         */
        fun decode(mask: Byte, first: Int, second: Int, shift: Short, position: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState3()
            val builder = StringBuilder()
            val base = keyBase
            // The length comes from a reflected static helper that takes two ints (first and
            // keyBase); a return of -1 means the length must be read from the encoded table.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = first
                // A cached Method is looked up by a numeric key; on a miss it is resolved and then
                // invoked with a null receiver, so it must be static.
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val keyChar = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 38522).toChar()
                    val nameOffset = 198 - Color.red(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val nameCount = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val seedByte: Byte = 0
                    val countByte: Byte = seedByte
                    method = ReflectionCache.resolve(
                        keyChar, nameOffset, nameCount, -1907155947, false,
                        decodeName(seedByte.toInt(), countByte.toShort(), (countByte - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // rethrowing the cause lets the helper's own exception reach the caller.
                throw e.cause ?: e
            }
            val flag: Int
            // flag records whether the length came from the table (1) or straight from the helper
            // (0), and it later sets the start adjustment.
            if (length == -1) {
                flag = 1
            } else {
                val step = decodeSeed + 11
                decodeState = step % 128
                val stepParity = step % 2
                flag = 0
            }
            if (flag == 1) {
                // Maps each byte through a one-int reflected helper into a new array, so
                // encodedBytes itself is never changed.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeState + 47
                    decodeSeed = step % 128
                    val size: Int
                    val copy: ByteArray
                    if (step % 2 != 0) {
                        size = bytes.size
                        copy = ByteArray(size)
                    } else {
                        size = bytes.size
                        copy = ByteArray(size)
                    }
                    for (i in 0 until size) {
                        val current = bytes[i]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    559 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    TextUtils.indexOf("", "", 0) + 5, 160499166, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = byteValue
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offset = keyOffset
                    // The helper maps position and keyOffset to the index of the length entry.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = position
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val keyChar = (38522 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val nameOffset = TextUtils.indexOf("", "") + 198
                            val nameCount = Color.red(0) + 5
                            val seedByte: Byte = 0
                            val countByte: Byte = seedByte
                            method = ReflectionCache.resolve(
                                keyChar, nameOffset, nameCount, -1907155947, false,
                                decodeName(seedByte.toInt(), countByte.toShort(), (countByte - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table entry XOR the key, truncated to a byte, plus the
                    // decoded keyBase, and the sum is truncated to a byte again, so it always lies
                    // in -128..127.
                    length = ((table!![tableIndex].toLong() xor xorKey).toInt().toByte() +
                            (keyBase.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    // Short-table path: the index is position plus the decoded keyOffset, and the
                    // result is truncated to a short.
                    length = ((encodedShorts!![position + (keyOffset.toLong() xor xorKey).toInt()].toLong() xor xorKey)
                        .toInt().toShort() + (keyBase.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all character work, leaving out[0] as an empty
            // string.
            if (length > 0) {
                val step = decodeState + 103
                decodeSeed = step % 128
                val start: Int
                val adjust: Int
                // The starting index depends on the parity of step; in both branches adjust ends
                // up equal to flag, so for example flag 1 shifts the start by one.
                if (step % 2 != 0) {
                    start = ((position % length) ushr 4) * (keyOffset.toLong() xor xorKey).toInt()
                    adjust = if ((flag xor 1) != 0) 0 else 1
                } else {
                    start = position + length - 2 + (keyOffset.toLong() xor xorKey).toInt()
                    adjust = if ((flag xor 1) == 1) 0 else 1
                }
                state.index = start + adjust
                val stepKey = keyStep
                // A four-argument reflected helper receives the state, second, keyStep and the
                // builder; its result is cast to StringBuilder, and state.current is appended as
                // the first character.
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stepKey
                    args[1] = second
                    args[0] = state
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val keyChar = (TextUtils.indexOf("", "") + 48806).toChar()
                        val nameOffset = TextUtils.lastIndexOf("", '0') + 241
                        val nameCount = 5 - Color.green(0)
                        val seedByte: Byte = 1
                        val countByte: Byte = (seedByte - 1).toByte()
                        method = ReflectionCache.resolve(
                            keyChar, nameOffset, nameCount, 791003554, false,
                            decodeName(seedByte.toInt(), countByte.toShort(), (countByte - 1).toByte().toShort()),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // The first character seeds the recurrence, because each later character is
                // computed from previous.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val copyStep = decodeState + 91
                        decodeSeed = copyStep % 128
                        if (copyStep % 2 != 0) {
                            copy[i] = (bytes[i] * -7062771142951220501L).toInt().toByte()
                        } else {
                            copy[i] = (bytes[i].toLong() xor xorKey).toInt().toByte()
                        }
                    }
                    bytes = copy
                }
                // hasBytes selects the byte table or the short table for the whole loop.
                val hasBytes = if (bytes != null) 1 else 0
                state.count = 1
                // count starts at 1 because one character has already been appended, so the loop
                // adds length - 1 more and the result holds length characters.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        // Post-decrement reads the current index and then moves one entry back
                        // through the table.
                        val value = (encodedBytes!![state.index--].toLong() xor xorKey).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        val loopStep = decodeState + 31
                        decodeSeed = loopStep % 128
                        val loopParity = loopStep % 2
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor xorKey).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always written, even when the length check skipped the loop.
            out[0] = builder.toString()
        }

        /**
         * Builds a byte array of count * 4 + 1 entries that starts at seed * 5 + 104 and lowers
         * each following byte by the next nameBytes entry; each caller here passes count 0, so
         * last is 0 and the loop returns after the first byte without reading nameBytes.
         */
        private fun decodeName(seed: Int, count: Short, start: Short): String {
            var value = seed * 5 + 104
            val last = count * 4
            var cursor = start + 4
            val source = nameBytes
            val result = ByteArray(last + 1)
            var i: Int
            // A null source lowers the starting value by last instead, which matters only when
            // last is not zero.
            if (source == null) {
                i = 0
                value += -last
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into
                    // the char with the same low 8 bits.
                    return java.lang.String(result, 0).toString()
                }
                i++
                cursor++
                value += -source!![cursor]
            }
        }
    }
}
