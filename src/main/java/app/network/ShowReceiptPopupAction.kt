/*
 * Shows a receipt popup from the talk list fragment when the view model says an alert is due, and
 * handles the popup's buttons and dismissal. The invoke path takes the fragment's popupMutex, may
 * reload alert data, sets isPopupVisible, shows a MembershipAlertDialog wired to
 * ReceiptPopupListener and dispatches an exposure event. The listener stores the user's flag
 * choice, checks login and member type before launching LoginLauncher2, and clears isPopupVisible
 * on dismiss so a later invoke can show the popup again. The member type it compares against comes
 * from the companion's decode, which builds a string through reflectively resolved methods.
 */
package app.network

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import net.dravonix.designsystem.component.ButtonSemiMediumLambda11
import net.dravonix.ssmarket.core.ui.alert.ComposeViewAlertDialog
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.AlertDateLoader
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.AlertFlagSetter

/**
 * Used as a suspend lambda taking a CoroutineScope; refresh decides whether alert data is reloaded
 * and awaited before the shouldShowAlert check.
 */
class ShowReceiptPopupAction(
    private val fragment: SinsangTalkListFragment,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    // Shows the receipt popup at most once at a time, guarded by the fragment's mutex.
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.popupMutex.withLock {
            // A popup already on screen ends the locked block without showing another; the flag is
            // only cleared in onDismiss.
            if (fragment.isPopupVisible) {
                return@withLock
            }
            if (refresh) {
                // Called directly rather than launched, so this suspends until the loader finishes
                // and shouldShowAlert sees the reloaded data.
                AlertDateLoader(fragment.viewModel).invoke(scope)
            }
            if (fragment.viewModel.shouldShowAlert()) {
                // Set while still holding the lock, so a concurrent invoke waiting on the mutex
                // sees it and returns.
                fragment.isPopupVisible = true
                val model = fragment.viewModel
                // Unlike the refresh path, this load runs in the view model's own scope and is not
                // awaited before the dialog shows.
                model.viewModelScope.launch(block = AlertDateLoader(model))
                val activity = fragment.requireActivity()
                MembershipAlertDialog(activity, ReceiptPopupListener(fragment), true).show()
                // Slot 0 holds the logger instance and slot 1 the event params handed to dispatch.
                val args = arrayOfNulls<Any>(2)
                args[0] = AnalyticsLogger.instance
                val eventParams = EventParams()
                args[1] = eventParams
                eventParams.put("event", "exposure_component")
                eventParams.put("subEvent", "rmbsReceiptPopup")
                val token = ButtonSemiMediumLambda11.asInterface()
                val token1 = ButtonSemiMediumLambda11.asInterface()
                val token2 = ButtonSemiMediumLambda11.asInterface()
                AnalyticsLogger.dispatch(
                    -699097842, token1, token,
                    ButtonSemiMediumLambda11.asInterface(), 699097843, args, token2
                )
            }
        }
    }

    class ReceiptPopupListener(private val fragment: SinsangTalkListFragment) : DialogListener() {
        override fun onCancel(alertDialog: MembershipAlertDialog, confirmed: Boolean) {
            // A true confirmed flag stores the choice through AlertFlagSetter in the view model
            // scope before the dialog closes; false only closes it.
            if (confirmed) {
                val model = fragment.viewModel
                model.viewModelScope.launch(block = AlertFlagSetter(model))
            }
            alertDialog.dismiss()
        }

        override fun onConfirm(alertDialog: MembershipAlertDialog, confirmed: Boolean) {
            if (confirmed) {
                val model = fragment.viewModel
                model.viewModelScope.launch(block = AlertFlagSetter(model))
            }
            alertDialog.dismiss()
            // Login is checked after dismissing, so a logged-out user sees the snackbar with the
            // dialog already gone.
            if (!UserSession.isLoggedIn()) {
                fragment.viewModel.emitSnackBar(ResourceIds2.StringIds.loc_text_1254)
                return
            }
            val rawCode = UserSession.memberType()
            // seed, offset and length are computed from platform calls at runtime and decide which
            // encoded characters decode reads and how it mixes them.
            val seed = (Process.getGidForName("") + 5846).toChar()
            val offset = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val length = 4 - TextUtils.getOffsetBefore("", 0)
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, offset, length, decoded)
            // Any member type other than the decoded string gets a different snackbar and no login
            // launch.
            if (rawCode != (decoded[0] as String).intern()) {
                fragment.viewModel.emitSnackBar(ResourceIds2.StringIds.loc_retailmembership_176)
                return
            }
            val args = arrayOf<Any?>(AnalyticsLogger.instance, "joinRmbs", null, null, null, 14)
            val token = ButtonSemiMediumLambda11.asInterface()
            val token1 = ButtonSemiMediumLambda11.asInterface()
            val token2 = ButtonSemiMediumLambda11.asInterface()
            AnalyticsLogger.dispatch(
                995536125, token1, token,
                ButtonSemiMediumLambda11.asInterface(), -995536122, args, token2
            )
            // Reached only for a logged-in user whose member type matches the decoded string,
            // after the event dispatch.
            LoginLauncher2.launch(fragment.requireActivity())
        }

        override fun onDismiss(dialog: ComposeViewAlertDialog) {
            // Cleared first, so the next invoke can show the popup again even if the logging below
            // throws.
            fragment.isPopupVisible = false
            // The cast throws ClassCastException for any dialog that is not a
            // MembershipAlertDialog.
            val alertDialog = dialog as MembershipAlertDialog
            val args = arrayOfNulls<Any>(2)
            args[0] = AnalyticsLogger.instance
            val eventParams = EventParams()
            args[1] = eventParams
            eventParams.put("event", "click_component")
            eventParams.put("subEvent", "swipeContent")
            val conditionParams = EventParams()
            // maxIndex is zero-based here, so a maxIndex of 2 is reported as contentIndex "3".
            conditionParams.put("contentIndex", (alertDialog.maxIndex + 1).toString())
            // The conditions are nested as the string form of a second EventParams rather than as
            // an object.
            eventParams.put("conditions", conditionParams.toString())
            val token = ButtonSemiMediumLambda11.asInterface()
            val token1 = ButtonSemiMediumLambda11.asInterface()
            val token2 = ButtonSemiMediumLambda11.asInterface()
            AnalyticsLogger.dispatch(
                -699097842, token1, token,
                ButtonSemiMediumLambda11.asInterface(), 699097843, args, token2
            )
        }
    }

    companion object {
        /**
         * Four encoded characters; decode reads from index offset onward, so offset plus length
         * must not exceed 4 or the read throws ArrayIndexOutOfBoundsException.
         */
        private val encodedChars = charArrayOf('\u8a70', '\ua6fa', '\ud352', '\u0fa2')
        /**
         * Passed unchanged to the mixing method for every character, together with the position
         * and seed.
         */
        private const val decodeKey = -1158305981391130516L

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
        private fun decode(seed: Char, offset: Int, length: Int, result: Array<Any?>) {
            try {
                val holder = IndexHolder()
                // One Long per output character, filled by the first loop and narrowed to chars by
                // the second.
                val values = LongArray(length)
                holder.index = 0
                // The body never increments index itself; the loop ends only because the advance
                // method called at its end moves holder.index forward.
                while (holder.index < length) {
                    val index = holder.index
                    val encodedChar = encodedChars[offset + index]

                    // Each step is looked up in ReflectionCache first; only when that returns null
                    // is it resolved from the arguments below and then used.
                    var charStep = ReflectionCache.cached(1068011353)
                    if (charStep == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val maxVolume = AudioTrack.getMaxVolume()
                        charStep = ReflectionCache.resolve(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            212032944,
                            false,
                            "A",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // Turns the character's code into a Long that the mix step then combines with
                    // the position.
                    val mixed = (charStep as Method).invoke(null, encodedChar.code) as Long

                    var mixStep = ReflectionCache.cached(-1811229657)
                    if (mixStep == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        mixStep = ReflectionCache.resolve(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            533 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                            -1493104946,
                            false,
                            "C",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    // Mixes in index, decodeKey and seed, so the same encoded character can yield
                    // different values at different positions.
                    values[index] = (mixStep as Method).invoke(
                        null, mixed, index.toLong(), decodeKey, seed.code
                    ) as Long

                    var advanceStep = ReflectionCache.cached(1756743286)
                    if (advanceStep == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        advanceStep = ReflectionCache.resolve(
                            (TextUtils.getOffsetBefore("", 0) + 62663).toChar(),
                            10 - (Process.getThreadPriority(0) + 20 shr 6),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                            1539183775,
                            false,
                            "H",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceStep as Method).invoke(null, holder, holder)
                }
                // The second pass reuses holder and its advance method, so index is reset to 0
                // before it starts.
                val cs = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // toInt then toChar keeps only the low 16 bits of each mixed value.
                    cs[holder.index] = values[holder.index].toInt().toChar()
                    // Same cached advance method as the first loop, resolved again here only if
                    // the cache has nothing.
                    var advanceStep = ReflectionCache.cached(1756743286)
                    if (advanceStep == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advanceStep = ReflectionCache.resolve(
                            (View.combineMeasuredStates(0, 0) + 62663).toChar(),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 10,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            1539183775,
                            false,
                            "H",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceStep as Method).invoke(null, holder, holder)
                }
                // The result is returned through result[0] rather than a return value; callers
                // read and cast that slot.
                result[0] = String(cs)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown when present and the caught throwable otherwise.
                throw e.cause ?: e
            }
        }
    }
}
