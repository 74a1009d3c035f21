/*
 * Builds and shows a developer settings dialog: dismissCallback inflates MydialogBinding,
 * pre-selects its radio groups and switches from values read through StringCipher and related
 * helpers, wires each control to a handler, shows the dialog, then clears a window flag after a
 * short delay. The handlers live in the companion object. Some are called directly; others are
 * reached through dispatch, which turns seven integers into a case number and passes an argument
 * array to the matching entry function. Most handlers write the changed setting back through a
 * StringCipher setter and refresh the labels that depend on it, and several also store a string
 * produced by decode under KeyValueStoreHolder with the value true. The companion fields
 * flowCounter and flowState are shared mutable counters that many functions advance modulo 128.
 */
package app.network

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.RadioGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lokalise.sdk.Lokalise
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.lokalisehelper.LokaliseHelper
import net.dravonix.ssmarket.dev.engineermodedialog.EngineerDialogViewModel
import net.dravonix.ssmarket.dev.engineermodedialog.databinding.MydialogBinding

/**
 * Implements ActionCallback by building the whole dialog inside dismissCallback. The activity
 * passed in must also be a ComponentActivity and a LifecycleOwner, or the casts in viewModel and
 * dismissCallback fail with ClassCastException. The injected KeyValueStore is used only by
 * runStoreAction, which calls its execute().
 */
@Suppress("UNCHECKED_CAST")
class EngineerModeDialog @Inject constructor(private val activity: Activity, private val store: KeyValueStore) : ActionCallback {

    /**
     * Obtains EngineerDialogViewModel from a ViewModelProvider scoped to the activity, so repeated
     * dialogs on the same activity get the same instance. The lazy block runs once per
     * EngineerModeDialog. Only viewModelEntry reads this property; everything else gets the model
     * back through dispatch.
     */
    private val viewModel: EngineerDialogViewModel by lazy {
        val model = ViewModelProvider(activity as ComponentActivity)[EngineerDialogViewModel::class.java]
        // Because the block runs only on first access, this counter update happens once per dialog
        // instance.
        val step = flowState + 45
        flowCounter = step % 128
        if (step % 2 != 0) {
            68 / 0
        }
        model
    }

    /**
     * Builds a new binding and a new Dialog on each call, so no view state carries over between
     * openings; current values are always re-read from StringCipher and the other helpers. The
     * callback is captured both by the dismiss listener and by the close button handler.
     */
    override fun dismissCallback(callback: Function0<Unit>) {
        // The inflater comes from the activity itself, so the inflated layout is styled with the
        // activity's theme.
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = MydialogBinding.inflate(layoutInflater)

        val dialog = Dialog(activity)

        // Gets the view model through dispatch with this dialog as the only argument. The cast
        // succeeds only if the chosen handler returns a view model; viewModelEntry is the only
        // entry handler that returns a non-null value.
        val modelArgs = arrayOf<Any?>(this)
        val modelFirstSeed = DispatchSeed.value()
        val modelSecondSeed = DispatchSeed.value()
        val changeEvent = (dispatch(DispatchSeed.value(), modelSecondSeed, 848813841, DispatchSeed.value(), -848813826, modelFirstSeed, modelArgs) as EngineerDialogViewModel).changeEvent
        // Each call of dismissCallback registers another observer with the activity as owner.
        // Every change event runs onChangeObserved, which passes the activity to ChangeHandler.
        changeEvent.observe(activity as LifecycleOwner, Observer { onChangeObserved(this) })

        // Every dismissal routes here, including the dialog.dismiss() issued by the close button.
        // onDialogDismiss then invokes the callback and stores a decoded key.
        dialog.setOnDismissListener { onDialogDismiss(callback) }

        // Maps the stored server mode to a radio id. serverCheckedEntry uses the inverse mapping:
        // rbLive 0, rbDev 1, rbStage 2, rbQA 3. Here a mode of 1 always selects rbDev, and the
        // other modes are sorted by the nested branch below.
        val serverMode = StringCipher.serverMode()
        val serverId: Int
        if (serverMode != 1) {
            val step = flowState + 101
            var state = step % 128
            flowCounter = state
            if (if (step % 2 != 0) serverMode != 3 else serverMode != 2) {
                if (serverMode != 3) {
                    state += 45
                    flowState = state % 128
                    if (state % 2 == 0) {
                        throw NullPointerException()
                    }
                    serverId = DecodeIds.rbLive
                } else {
                    serverId = DecodeIds.rbQA
                }
            } else {
                serverId = DecodeIds.rbStage
            }
        } else {
            serverId = DecodeIds.rbDev
        }
        // No listener is attached to the group yet, so check() does not fire a change and nothing
        // is written back during pre-selection.
        binding.rbGroupServer.check(serverId)

        // Reads the current web server value through an argument-free StringCipher.dispatch call.
        // 1 selects rbWebServer2, 2 selects rbWebServer3, and any other value selects
        // rbWebServer1. onWebServerChecked writes 0 for rbWebServer1 and 2 for rbWebServer3.
        val webServerArgs = arrayOfNulls<Any>(0)
        val webServerFirstKey = FacebookServiceException.b.asInterface()
        val webServerSecondKey = FacebookServiceException.b.asInterface()
        val webServer = StringCipher.dispatch(2053645439, -2053645438, webServerArgs,
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
            webServerFirstKey, webServerSecondKey) as Int
        val webServerId: Int
        if (webServer != 1) {
            if (webServer != 2) {
                webServerId = DecodeIds.rbWebServer1
                val step = flowState + 19
                flowCounter = step % 128
            } else {
                webServerId = DecodeIds.rbWebServer3
            }
        } else {
            webServerId = DecodeIds.rbWebServer2
        }
        binding.rbGroupWebServer.check(webServerId)

        // Only the value 1 selects rbSinsangAd2. 0 and every other value fall back to
        // rbSinsangAd1, the button that changeSinsangAdServer(0) is called for.
        val sinsangAdServer = StringCipher.sinsangAdServer()
        val sinsangAdServerId: Int
        if (sinsangAdServer != 0 && sinsangAdServer == 1) {
            sinsangAdServerId = DecodeIds.rbSinsangAd2
            val step = flowCounter + 19
            flowState = step % 128
        } else {
            sinsangAdServerId = DecodeIds.rbSinsangAd1
        }
        binding.rbGroupSinsangAdServer.check(sinsangAdServerId)

        // Any nonzero value selects rbImageResizerServer2. imageResizerCheckedEntry writes back 0
        // or 1 for the two buttons.
        val imageResizerServer = StringCipher.imageResizerServer()
        val imageResizerServerId: Int
        if (imageResizerServer != 0) {
            val step = flowState + 57
            flowCounter = step % 128
            imageResizerServerId = DecodeIds.rbImageResizerServer2
        } else {
            imageResizerServerId = DecodeIds.rbImageResizerServer1
        }
        binding.rbGroupImageResizerServer.check(imageResizerServerId)

        // Server changes go through dispatch with args (dialog, binding, binding, group,
        // checkedId). This is the layout serverCheckedEntry unpacks: the first binding receives
        // the visibility update and the second has its three labels refreshed.
        binding.rbGroupServer.setOnCheckedChangeListener { group, checkedId ->
            val step = flowCounter + 119
            flowState = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(this, binding, binding, group, checkedId)
            val firstSeed = DispatchSeed.value()
            if (parity == 0) {
                val secondSeed = DispatchSeed.value()
                dispatch(DispatchSeed.value(), secondSeed, 1967039773, DispatchSeed.value(), -1967039770, firstSeed, args)
                throw NullPointerException()
            }
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1967039773, DispatchSeed.value(), -1967039770, firstSeed, args)
        }

        // Web server and ad server selections call the public listener functions directly instead
        // of going through dispatch.
        binding.rbGroupWebServer.setOnCheckedChangeListener { group, checkedId -> webServerListener(this, binding, group, checkedId) }

        binding.rbGroupSinsangAdServer.setOnCheckedChangeListener { group, checkedId -> sinsangAdServerListener(this, binding, group, checkedId) }

        // The label is filled before the listener is attached, so it shows the stored value.
        // imageResizerCheckedEntry refreshes it from the same DeviceInfo3 source after each
        // change.
        binding.tvImageResizerServer.text = DeviceInfo3.imageResizerServerText()

        // Passes (binding, group, checkedId), the layout imageResizerCheckedEntry reads from args.
        binding.rbGroupImageResizerServer.setOnCheckedChangeListener { group, checkedId ->
            val step = flowState + 29
            flowCounter = step % 128
            if (step % 2 == 0) {
                val args = arrayOf<Any?>(binding, group, checkedId)
                val firstSeed = DispatchSeed.value()
                val secondSeed = DispatchSeed.value()
                dispatch(DispatchSeed.value(), secondSeed, 532119172, DispatchSeed.value(), -532119160, firstSeed, args)
                val next = flowCounter + 75
                flowState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return@setOnCheckedChangeListener
            }
            val args = arrayOf<Any?>(binding, group, checkedId)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 532119172, DispatchSeed.value(), -532119160, firstSeed, args)
            throw NullPointerException()
        }

        // Shows or hides the web and ad server rows according to
        // StringCipher.isServerOptionsVisible(). changeServer calls this again after every server
        // switch, so the rows follow the chosen mode.
        updateServerRowsVisibility(binding, StringCipher.isServerOptionsVisible())

        // serverCheckedEntry refreshes these three labels together. The web and ad server labels
        // are also refreshed by their own handlers.
        binding.tvGroupServer.text = DecodeKeys.displayText()
        binding.tvWebServer.text = StringDecoder3.displayText()
        binding.tvSinsangAdServer.text = StringLookup.displayText()

        // The text is captured once here, so a click copies exactly what is displayed even if
        // StringCipher would return something else later.
        val infoText = StringCipher.infoText()
        binding.tvInfoText.text = infoText
        binding.tvInfoText.setOnClickListener { onInfoTextClick(this, infoText) }

        // A click copies the device id and also sends it to the view model through copyDeviceId.
        binding.tvDeviceId.text = DeviceInfo.getDeviceId()
        binding.tvDeviceId.setOnClickListener { onDeviceIdClick(this) }

        // The five decode keys are computed from platform getters and passed to decode. The
        // resulting string is interned and shown in tvStaticText, and clicking that text copies
        // the device id with a toast.
        val textXorKey = (98 - TextUtils.indexOf("", '0', 0, 0)).toByte()
        val textLengthKey = 4 - TextUtils.indexOf("", "", 0, 0)
        val textBuilderKey = -1760689186 - TextUtils.getTrimmedLength("")
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val textShift = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toShort()
        val textTableKey = KeyEvent.getModifierMetaStateMask().toByte() - 1064600789
        val decodedText = arrayOfNulls<Any>(1)
        decode(textXorKey, textLengthKey, textBuilderKey, textShift, textTableKey, decodedText)
        binding.tvStaticText.text = (decodedText[0] as String).intern()
        binding.tvStaticText.setOnClickListener { onStaticTextClick(this) }

        // Switch states are set before any listener is attached to them, so assigning isChecked
        // here triggers no write-back. swEight's state comes from an argument-free
        // StringCipher.dispatch call, and onWebSocketChanged writes it back.
        val webSocketArgs = arrayOfNulls<Any>(0)
        val webSocketFirstKey = FacebookServiceException.b.asInterface()
        val webSocketSecondKey = FacebookServiceException.b.asInterface()
        binding.swEight.isChecked = StringCipher.dispatch(-1197903908, 1197903914, webSocketArgs,
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
            webSocketFirstKey, webSocketSecondKey) as Boolean

        // swNine shows whether the token key is blank; onTokenKeyBlankChanged writes the same flag
        // back.
        binding.swNine.isChecked = StringCipher.isTokenKeyBlank()

        // swThree's initial state also comes from an argument-free StringCipher.dispatch call. Its
        // change path ends in onPushOnlyChanged, which calls StringCipher.setPushOnly.
        val pushOnlyArgs = arrayOfNulls<Any>(0)
        val pushOnlyFirstKey = FacebookServiceException.b.asInterface()
        val pushOnlySecondKey = FacebookServiceException.b.asInterface()
        binding.swThree.isChecked = StringCipher.dispatch(296273635, -296273635, pushOnlyArgs,
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
            pushOnlyFirstKey, pushOnlySecondKey) as Boolean

        // Each of these switches has a matching StringCipher setter, called from its listener
        // below either directly or through dispatch.
        binding.swSixteen.isChecked = StringCipher.isCesPercent()
        binding.swSeventeen.isChecked = StringCipher.isCesWifiDriveServer()
        binding.swEighteen.isChecked = StringCipher.isCesVirtualShowroomServer()
        binding.swInsuranceMode.isChecked = StringCipher.isInsuranceMode()
        binding.swPreReleaseMode.isChecked = StringCipher.isPreReleaseMode()
        binding.swBeta20.isChecked = StringCipher.isBeta20Mode()
        binding.swLab.isChecked = StringCipher.isLabMode()

        // betaAppreview's state is read through StringCipher.dispatch as well;
        // onBetaAppReviewChanged writes it with setBetaAppReview.
        val betaAppReviewArgs = arrayOfNulls<Any>(0)
        val betaAppReviewFirstKey = FacebookServiceException.b.asInterface()
        val betaAppReviewSecondKey = FacebookServiceException.b.asInterface()
        binding.betaAppreview.isChecked = StringCipher.dispatch(-601693207, 601693209, betaAppReviewArgs,
            FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
            betaAppReviewFirstKey, betaAppReviewSecondKey) as Boolean

        binding.betatearMode.isChecked = StringCipher.isBetaTearMode()
        binding.betamarketingstatusMode.isChecked = StringCipher.isBetaMarketingStatusMode()
        // testingProtocolMode() has three states: null means the mode is off, and a Boolean holds
        // the test-URL sub-option. Example: null leaves both switches unchecked and hides the
        // sub-switch; false checks only the main switch and shows the sub-switch unchecked; true
        // checks both.
        binding.producttestingprotocolMode.isChecked = StringCipher.testingProtocolMode() != null

        var testUrlsVisibility = View.VISIBLE
        if (StringCipher.testingProtocolMode() != null) {
            val state = flowState
            val step = state + 115
            flowCounter = step % 128
            val next = state + 21
            flowCounter = next % 128
        } else {
            testUrlsVisibility = View.GONE
        }
        binding.producttestingprotocolModeTestURLs.visibility = testUrlsVisibility
        binding.producttestingprotocolModeTestURLs.isChecked = StringCipher.testingProtocolMode() == true

        // The main switch handler toggles the sub-switch's visibility and writes the whole mode.
        // The sub-switch handler writes only the Boolean.
        binding.producttestingprotocolMode.setOnCheckedChangeListener { button, isChecked ->
            val step = flowCounter + 67
            flowState = step % 128
            val parity = step % 2
            onTestingProtocolModeChanged(binding, button, isChecked)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        binding.producttestingprotocolModeTestURLs.setOnCheckedChangeListener { button, isChecked ->
            val step = flowCounter + 51
            flowState = step % 128
            onTestUrlsChanged(button, isChecked)
            val next = flowCounter + 89
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Each switch listener from here on passes the new state to its handler, and updates the
        // shared companion counters before and after the call.
        binding.swEight.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 11
            flowCounter = step % 128
            onWebSocketChanged(button, isChecked)
            val next = flowCounter + 49
            flowState = next % 128
            if (next % 2 == 0) {
                47 / 0
            }
        }

        binding.swNine.setOnCheckedChangeListener { button, isChecked ->
            val step = flowCounter + 95
            flowState = step % 128
            onTokenKeyBlankChanged(button, isChecked)
            val next = flowState + 21
            flowCounter = next % 128
            if (next % 2 != 0) {
                99 / 0
            }
        }

        // swThree and swBeta20 go through the public toggle functions, which pack (button,
        // isChecked) and call dispatch again.
        binding.swThree.setOnCheckedChangeListener { button, isChecked -> onPushOnlyToggle(button, isChecked) }

        // soexecutionMode is never given an initial isChecked value here, so it starts in the
        // layout's default state until the user toggles it.
        binding.soexecutionMode.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 111
            flowCounter = step % 128
            val parity = step % 2
            onSoExecutionChanged(button, isChecked)
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowState + 105
            flowCounter = next % 128
            if (next % 2 != 0) {
                44 / 0
            }
        }

        // swSixteen and swSeventeen reach their setters through dispatch with (button, isChecked),
        // the layout that cesPercentEntry and cesWifiDriveEntry unpack.
        binding.swSixteen.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 9
            flowCounter = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            if (parity != 0) {
                val secondSeed = DispatchSeed.value()
                dispatch(DispatchSeed.value(), secondSeed, 126028220, DispatchSeed.value(), -126028206, firstSeed, args)
                throw NullPointerException()
            }
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 126028220, DispatchSeed.value(), -126028206, firstSeed, args)
        }

        binding.swSeventeen.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 113
            flowCounter = step % 128
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 466650025, DispatchSeed.value(), -466650023, firstSeed, args)
            val next = flowCounter + 89
            flowState = next % 128
            if (next % 2 == 0) {
                13 / 0
            }
        }

        binding.swEighteen.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 5
            flowCounter = step % 128
            val parity = step % 2
            onCesVirtualShowroomChanged(button, isChecked)
            if (parity != 0) {
                73 / 0
            }
            val next = flowCounter + 79
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        binding.swInsuranceMode.setOnCheckedChangeListener { button, isChecked ->
            val step = flowCounter + 51
            flowState = step % 128
            onInsuranceModeChanged(button, isChecked)
            val next = flowCounter + 125
            flowState = next % 128
        }

        binding.swPreReleaseMode.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 73
            flowCounter = step % 128
            onPreReleaseModeChanged(button, isChecked)
            val next = flowCounter + 11
            flowState = next % 128
        }

        binding.swBeta20.setOnCheckedChangeListener { button, isChecked -> onBeta20Toggle(button, isChecked) }

        binding.swLab.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 37
            flowCounter = step % 128
            val parity = step % 2
            onLabModeChanged(button, isChecked)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        binding.betaAppreview.setOnCheckedChangeListener { button, isChecked ->
            val step = flowCounter + 43
            flowState = step % 128
            onBetaAppReviewChanged(button, isChecked)
            val next = flowCounter + 13
            flowState = next % 128
        }

        binding.betatearMode.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 75
            flowCounter = step % 128
            val parity = step % 2
            onBetaTearModeChanged(button, isChecked)
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowCounter + 57
            flowState = next % 128
            if (next % 2 == 0) {
                92 / 0
            }
        }

        // Uses the same (button, isChecked) dispatch layout that betaMarketingStatusEntry reads.
        binding.betamarketingstatusMode.setOnCheckedChangeListener { button, isChecked ->
            val step = flowState + 99
            flowCounter = step % 128
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -2064910827, DispatchSeed.value(), 2064910828, firstSeed, args)
            val next = flowState + 41
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // The listener classes receive this dialog so they can reach it later. DeviceToken and
        // RegistrationID call companion functions that take no dialog.
        binding.FetcherActivityTest.setOnClickListener(FetcherActivityTestClickListener(this))
        binding.FcmToken.setOnClickListener(FcmTokenClickListener(this))
        binding.DeviceToken.setOnClickListener { onFlagClick() }
        binding.RegistrationID.setOnClickListener { onDevActionClick() }
        binding.decodeHotelToken.setOnClickListener(DecodeHotelTokenClickListener(this))
        binding.btnExtraFirst.setOnClickListener(ExtraFirstClickListener(this))
        binding.btnExtraSecond.setOnClickListener(ExtraSecondClickListener(this))
        binding.btnExtraThird.setOnClickListener(ExtraThirdClickListener(this))
        binding.btnExtraFourth.setOnClickListener(ExtraFourthClickListener(this))
        binding.btnExtraFifth.setOnClickListener(ExtraFifthClickListener(this))

        // The close handler receives both the callback and the dialog, because onCloseClicked
        // invokes the callback itself before it dismisses.
        binding.btnClose.setOnClickListener { onCloseClick(callback, dialog) }

        // The content view must be set before show(); otherwise the dialog appears without this
        // layout.
        dialog.setContentView(binding.rootLayout)
        dialog.show()

        // A second view-model lookup provides the viewModelScope in which the delayed flag clear
        // is launched, so that work is tied to the view model rather than to the dialog.
        val launchArgs = arrayOf<Any?>(this)
        val launchFirstSeed = DispatchSeed.value()
        val launchSecondSeed = DispatchSeed.value()
        // Clears FLAG_SECURE (8192) from the activity window shortly after the dialog is shown.
        val clearSecureFlag: suspend (Any?) -> Unit = {
            Delays.delay(300L)
            activityOf(this).window.clearFlags(8192)
        }
        CoroutineLaunch.launch((dispatch(DispatchSeed.value(), launchSecondSeed, 848813841, DispatchSeed.value(), -848813826, launchFirstSeed, launchArgs) as EngineerDialogViewModel).viewModelScope,
            null, null, clearSecureFlag as Function2<Any?, Any?, Any?>, 3)
    }

    private fun dispatchedViewModel(): EngineerDialogViewModel {
        val args = arrayOf<Any?>(this)
        val firstSeed = DispatchSeed.value()
        val secondSeed = DispatchSeed.value()
        return dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, args) as EngineerDialogViewModel
    }

    /**
     * Holds all handlers and the mutable state they share. Because these fields sit in a companion
     * object, every dialog instance and every call use the same counters and decode tables.
     */
    companion object {
        /**
         * Mask applied with xor to table entries and to tableOffset and valueBias before decode
         * uses them as values or indices.
         */
        private const val XOR_KEY = -0x620400EF317CB515L
        private const val NAME_SEED = 146

        /**
         * decode reads this only when no byte table is present, taking both the length and the
         * characters from it.
         */
        private var charTable: ShortArray? = null
        /**
         * Source bytes for methodName; each step of its loop adds the next entry to a running
         * value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Counters that decode advances in the same modulo-128 way as flowCounter and flowState.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * Shared step counters. Handlers add a constant, keep the remainder modulo 128 and store
         * it in one of the two fields. Several branches in the handlers are chosen by the parity
         * of such a step, so the result of one call can depend on which handlers ran before it.
         */
        private var flowCounter = 0
        private var flowState = 1
        /**
         * Keys mixed in by decode: tableOffset and valueBias are xored with XOR_KEY first, and
         * builderSeed is passed unchanged to the reflective builder method.
         */
        private var tableOffset = -235417718
        private var valueBias = -830256433
        private var builderSeed = -1502431635
        /**
         * When non-null, decode converts a copy of this table reflectively, reads the length from
         * it and reads characters from it. When null, charTable is used instead.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Routes a call to one of the handlers below; the handler is chosen by selector + offset.
        @JvmStatic
        fun dispatch(mixFirst: Int, mixSecond: Int, selector: Int, mixThird: Int, offset: Int, mixFourth: Int, args: Array<Any?>): Any? {
            // The case number is derived from all seven integers with wrapping Int arithmetic. The
            // bitwise terms combine selector, offset and mixFourth, and the squared mix and
            // squared hash make the result depend on every argument, including the DispatchSeed
            // values that callers pass.
            val notSelector = selector.inv()
            val notOffset = offset.inv()
            val termA = (mixFourth.inv() or notOffset).inv() or notSelector
            val termB = selector or notOffset
            val termC = (mixFourth or (notSelector or notOffset)).inv() or (offset or selector).inv()
            // Int multiplication overflows silently with two's-complement wraparound in Kotlin, so
            // for given inputs the value is deterministic and never throws.
            val mixed = offset + selector + mixSecond + 2049387148 * mixFirst + -609071723 * mixThird
            val mixedSquare = mixed * mixed
            val hash = offset * 335895516 - 1139737737 + selector * 335898315 + termA * 933 + termB * -1866 + termC * 933 + mixSecond * 335896449 +
                mixFirst * -616405876 + mixThird * 126640917 + mixedSquare * 2020605952
            // Cases 1 to 15 run a handler, and any other value runs infoTextEntry, which expects
            // (dialog, text). Each handler casts args itself, so a caller must build args in the
            // layout of the handler it reaches; a mismatch fails with ClassCastException or an
            // index error.
            return when (1483459036 * offset - 1284505600 + 2005429323 * selector + termA * 1605645861 + 1083675574 * termB + 1605645861 * termC +
                -1205862400 * mixSecond + -243269632 * mixFirst + -895483904 * mixThird + -1334837248 * mixedSquare + hash * hash * -544210944) {
                1 -> betaMarketingStatusEntry(args)
                2 -> cesWifiDriveEntry(args)
                3 -> serverCheckedEntry(args)
                4 -> charlieEntry(args)
                // Expects the dialog as the only argument and runs ActivityActions with its
                // activity.
                5 -> {
                    val dialog = args[0] as EngineerModeDialog
                    val step = flowCounter + 79
                    flowState = step % 128
                    ActivityActions.run(dialog.activity)
                    val next = flowCounter + 51
                    flowState = next % 128
                    null
                }
                6 -> pushOnlyEntry(args)
                // Expects (button, isChecked) and passes them on to onBeta20ModeChanged.
                7 -> {
                    val button = args[0] as CompoundButton
                    val isChecked = args[1] as Boolean
                    val step = flowState + 35
                    flowCounter = step % 128
                    onBeta20ModeChanged(button, isChecked)
                    val next = flowState + 69
                    flowCounter = next % 128
                    null
                }
                // Expects one number in args. Passes StringCipher and that number on to
                // StringCipher.dispatch, the same shape that setWebServer and onWebServerChecked
                // use when they build their single-int args.
                8 -> {
                    val forwarded = arrayOfNulls<Any>(2)
                    val server = (args[0] as Number).toInt()
                    val step = flowCounter + 27
                    flowState = step % 128
                    forwarded[0] = StringCipher
                    forwarded[1] = server
                    val firstKey = FacebookServiceException.b.asInterface()
                    val secondKey = FacebookServiceException.b.asInterface()
                    StringCipher.dispatch(1321848832, -1321848825, forwarded, FacebookServiceException.b.asInterface(),
                        FacebookServiceException.b.asInterface(), firstKey, secondKey)
                    val next = flowCounter + 7
                    flowState = next % 128
                    null
                }
                // Expects the dialog first. Looks the view model up through a nested dispatch,
                // then launches AlphaJob in its viewModelScope.
                9 -> {
                    val modelArgs = arrayOf<Any?>(args[0] as EngineerModeDialog)
                    val firstSeed = DispatchSeed.value()
                    val secondSeed = DispatchSeed.value()
                    val model = dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, modelArgs) as EngineerDialogViewModel
                    CoroutineLaunch.launch(model.viewModelScope, null, null,
                        EngineerDialogViewModel.AlphaJob(model, null) as Function2<Any?, Any?, Any?>, 3)
                    val step = flowCounter + 91
                    flowState = step % 128
                    null
                }
                10 -> indiaEntry(args)
                11 -> devActionEntry(args)
                12 -> imageResizerCheckedEntry(args)
                13 -> testWebEntry(args)
                14 -> cesPercentEntry(args)
                15 -> viewModelEntry(args)
                else -> infoTextEntry(args)
            }
        }

        /**
         * Gives companion code and the delayed lambda in dismissCallback access to the private
         * activity; that lambda uses it to reach the window.
         */
        @JvmStatic
        fun activityOf(dialog: EngineerModeDialog): Activity {
            val counter = flowCounter
            val step = counter + 121
            flowState = step % 128
            val activity = dialog.activity
            val next = counter + 3
            flowState = next % 128
            return activity
        }

        /**
         * Reading dialog.viewModel runs the lazy initializer on first use. This is the only entry
         * handler that returns a non-null value, which the view-model casts after dispatch rely
         * on.
         */
        private fun viewModelEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as EngineerModeDialog
            val step = flowState + 27
            flowCounter = step % 128
            val value = dialog.viewModel
            val next = flowCounter + 15
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Passes the activity to ChangeHandler.handle, with the ChangeHandler object itself as the
         * first argument.
         */
        private fun handleChange(dialog: EngineerModeDialog) {
            val step = flowState + 67
            flowCounter = step % 128
            ChangeHandler.handle(ChangeHandler, dialog.activity)
            val next = flowState + 9
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs on every dismissal. The caller's callback runs first, then a key produced by decode
         * is stored with true.
         */
        private fun onDismiss(callback: Function0<Unit>) {
            val step = flowCounter + 59
            flowState = step % 128
            callback.invoke()
            // The decode keys below come from platform getters. decode is shared with the other
            // flag writers, each of which uses its own set of keys.
            val maxVolume = AudioTrack.getMaxVolume()
            val xorKey = (-8 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val lengthKey = 7 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val builderKey = -1760689217 - TextUtils.indexOf("", "", 0)
            val shift = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
            val tableKey = -1064600930 - ImageFormat.getBitsPerPixel(0)
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthKey, builderKey, shift, tableKey, out)
            KeyValueStoreHolder.put((out[0] as String).intern(), true)
            val next = flowCounter + 29
            flowState = next % 128
        }

        /**
         * Unpacks (dialog, binding, labelBinding, group, checkedId). Writes the mode for the
         * checked radio through changeServer, then refreshes the three labels on labelBinding; the
         * server listener passes the same binding in both slots.
         */
        private fun serverCheckedEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as EngineerModeDialog
            val binding = args[1] as MydialogBinding
            val labelBinding = args[2] as MydialogBinding
            val group = args[3] as RadioGroup
            val checkedId = (args[4] as Number).toInt()
            val step = flowState + 49
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Radio ids map to modes 0 live, 1 dev, 2 stage and 3 QA. An id that matches none of
            // them writes nothing, but the labels are still refreshed.
            if (checkedId == DecodeIds.rbLive) {
                val next = flowCounter + 115
                flowState = next % 128
                changeServer(binding, 0)
            } else if (checkedId == DecodeIds.rbDev) {
                changeServer(binding, 1)
            } else if (checkedId == DecodeIds.rbStage) {
                val next = flowCounter + 109
                flowState = next % 128
                changeServer(binding, 2)
                val after = flowState + 1
                flowCounter = after % 128
            } else if (checkedId == DecodeIds.rbQA) {
                changeServer(binding, 3)
                val next = flowCounter + 1
                flowState = next % 128
            }
            labelBinding.tvGroupServer.text = DecodeKeys.displayText()
            labelBinding.tvWebServer.text = StringDecoder3.displayText()
            labelBinding.tvSinsangAdServer.text = StringLookup.displayText()
            return null
        }

        /**
         * rbWebServer1 writes 0 and rbWebServer3 writes 2 through the same dispatch pair as
         * setWebServer. The web server label is refreshed afterwards whatever was checked.
         */
        private fun onWebServerChecked(binding: MydialogBinding, group: RadioGroup, checkedId: Int) {
            val step = flowCounter + 101
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (checkedId == DecodeIds.rbWebServer1) {
                val args = arrayOf<Any?>(0)
                val firstSeed = DispatchSeed.value()
                val secondSeed = DispatchSeed.value()
                dispatch(DispatchSeed.value(), secondSeed, 104294543, DispatchSeed.value(), -104294535, firstSeed, args)
            } else if (checkedId == DecodeIds.rbWebServer2) {
                val next = flowState + 93
                flowCounter = next % 128
                if (next % 2 != 0) {
                    val args = arrayOf<Any?>(0)
                    val firstSeed = DispatchSeed.value()
                    val secondSeed = DispatchSeed.value()
                    dispatch(DispatchSeed.value(), secondSeed, 104294543, DispatchSeed.value(), -104294535, firstSeed, args)
                } else {
                    val args = arrayOf<Any?>(1)
                    val firstSeed = DispatchSeed.value()
                    val secondSeed = DispatchSeed.value()
                    dispatch(DispatchSeed.value(), secondSeed, 104294543, DispatchSeed.value(), -104294535, firstSeed, args)
                }
            } else if (checkedId == DecodeIds.rbWebServer3) {
                val next = flowState + 77
                flowCounter = next % 128
                val args = arrayOf<Any?>(2)
                val firstSeed = DispatchSeed.value()
                val secondSeed = DispatchSeed.value()
                dispatch(DispatchSeed.value(), secondSeed, 104294543, DispatchSeed.value(), -104294535, firstSeed, args)
                val after = flowCounter + 41
                flowState = after % 128
            }
            binding.tvWebServer.text = StringDecoder3.displayText()
        }

        /**
         * rbSinsangAd1 writes 0 through changeSinsangAdServer. The ad server label is refreshed
         * afterwards for any checked id.
         */
        private fun onSinsangAdServerChecked(binding: MydialogBinding, group: RadioGroup, checkedId: Int) {
            val step = flowCounter + 57
            flowState = step % 128
            if (step % 2 == 0) {
                28 / 0
            }
            if (checkedId == DecodeIds.rbSinsangAd1) {
                changeSinsangAdServer(0)
            } else if (checkedId == DecodeIds.rbSinsangAd2) {
                val next = flowState + 43
                flowCounter = next % 128
                if (next % 2 != 0) {
                    changeSinsangAdServer(0)
                } else {
                    changeSinsangAdServer(1)
                }
            }
            binding.tvSinsangAdServer.text = StringLookup.displayText()
            val next = flowState + 25
            flowCounter = next % 128
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(xorKey: Byte, lengthKey: Int, builderKey: Int, shift: Short, tableKey: Int, out: Array<Any?>) {
            // Fills out[0] with a string built one character at a time. A reflective call first
            // gives the length, then each character is the previous one plus a table value
            // adjusted by shift and xorKey. The cursor carries the index, position and the
            // previous and current characters between steps.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val bias = valueBias
            // ReflectCache.lookup returns a cached Method for the id, or null. On a miss the
            // method is resolved from the numeric name parts and methodName, then invoked
            // statically with lengthKey and valueBias to give the character count.
            var count: Int = try {
                var method = ReflectCache.lookup(-1118253316)
                if (method == null) {
                    val nameChar = (38522 - Color.argb(0, 0, 0, 0)).toChar()
                    val nameOffset = 198 - Gravity.getAbsoluteGravity(0, 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val nameLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4
                    method = ReflectCache.resolve(nameChar, nameOffset, nameLength, -1907155947, false, methodName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, lengthKey, bias) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so that the exception thrown by the invoked
                // method itself propagates. If there is no cause, the wrapper is rethrown.
                throw e.cause ?: e
            }
            // A count of -1 means the length must be read from a table instead. found is then 0
            // and missing becomes 1, and missing later moves the start index up by one.
            val found = if (count == -1) 0 else 1
            val missing = found xor 1
            if (found == 0) {
                val step = decodeCounter + 7
                var state = step % 128
                decodeState = state
                var table = byteTable
                if (step % 2 == 0) {
                    72 / 0
                }
                // Each byte of the copy is converted through another reflectively resolved method.
                // Only the local reference is replaced; byteTable itself stays unchanged.
                if (table != null) {
                    state += 7
                    decodeCounter = state % 128
                    val size = table.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = table[i]
                        val converted = try {
                            var method = ReflectCache.lookup(983226167)
                            if (method == null) {
                                val nameChar = Color.alpha(0).toChar()
                                val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = ReflectCache.resolve(nameChar,
                                    559 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1),
                                    6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), 160499166, false,
                                    "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = converted
                    }
                    table = copy
                }
                // With a byte table, the length is read from the unconverted byteTable at an index
                // returned by the reflective call with tableKey and tableOffset. That entry is
                // xored with XOR_KEY, narrowed to a byte, biased by the masked valueBias and
                // narrowed again.
                if (table != null) {
                    val original = byteTable
                    val offsetKey = tableOffset
                    val index = try {
                        var method = ReflectCache.lookup(-1118253316)
                        if (method == null) {
                            val nameChar = (38522 - TextUtils.getOffsetBefore("", 0)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val nameOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 197
                            val maxVolume = AudioTrack.getMaxVolume()
                            val nameLength = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            method = ReflectCache.resolve(nameChar, nameOffset, nameLength, -1907155947, false, methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, tableKey, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((original!![index].toLong() xor XOR_KEY).toInt().toByte() + (valueBias.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from charTable at tableKey plus the
                    // masked tableOffset, and is handled as a short instead of a byte.
                    count = ((charTable!![tableKey + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (valueBias.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    val next = decodeCounter + 37
                    decodeState = next % 128
                }
            }
            // A count of zero or less skips all building, so out[0] is set to the empty builder's
            // string.
            if (count > 0) {
                // Characters are read downwards from this start index, one entry lower for each
                // character, starting from wherever the builder call leaves cursor.index.
                cursor.index = tableKey + count - 2 + (tableOffset.toLong() xor XOR_KEY).toInt() + missing
                val seedValue = builderSeed
                // The first character comes from the reflective builder method. It receives the
                // cursor, builderKey, builderSeed and the StringBuilder and returns the builder;
                // cursor.current is then appended to it.
                val result = try {
                    var method = ReflectCache.lookup(472781643)
                    if (method == null) {
                        val nameChar = (Process.getGidForName("") + 48807).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val nameOffset = 241 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                        method = ReflectCache.resolve(nameChar, nameOffset, nameLength, 791003554, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, builderKey, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                // This xored copy only decides hasTable below. The loop reads byteTable directly.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val step = decodeCounter + 49
                        decodeState = step % 128
                        copy[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = copy
                }
                val hasTable = if (table != null) 1 else 0
                // position starts at 1 because one character is already appended, so count
                // characters are produced in total. For example, a count of 3 gives one builder
                // character plus two loop characters.
                cursor.position = 1
                while (cursor.position < count) {
                    val step = decodeCounter + 35
                    var state = step % 128
                    decodeState = state
                    // Each step adds ((table value + shift) xor xorKey) to the previous
                    // character's code, narrowing to short or byte to match the table type. Every
                    // character therefore depends on all the ones before it.
                    if ((hasTable xor 1) != 0) {
                        val value = (charTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        state += 11
                        decodeCounter = state % 128
                        val value = (byteTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Unpacks (binding, group, checkedId) and writes 0 or 1 for the two image resizer buttons.
         * The label is always refreshed, even for an unknown id.
         */
        private fun imageResizerCheckedEntry(args: Array<Any?>): Any? {
            val binding = args[0] as MydialogBinding
            val group = args[1] as RadioGroup
            val checkedId = (args[2] as Number).toInt()
            val step = flowCounter + 19
            flowState = step % 128
            if (checkedId == DecodeIds.rbImageResizerServer1) {
                val next = flowCounter + 125
                flowState = next % 128
                StringCipher.setImageResizerServer(0)
            } else if (checkedId == DecodeIds.rbImageResizerServer2) {
                val next = flowState + 21
                flowCounter = next % 128
                StringCipher.setImageResizerServer(1)
            }
            binding.tvImageResizerServer.text = DeviceInfo3.imageResizerServerText()
            return null
        }

        /**
         * Copies the text with the activity as context, then shows a message built by
         * StringDecoder.getString from loc_text_2901 with the text as its argument.
         */
        private fun copyText(dialog: EngineerModeDialog, text: String) {
            val step = flowState + 3
            flowCounter = step % 128
            DecodeState.copy(dialog.activity, text)
            ErrorReporter.show(StringDecoder.getString(ResourceIds.loc_text_2901, text), true)
            val next = flowCounter + 81
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Copies the device id and also sends it to the view model's sendDeviceId.
         * DeviceInfo.getDeviceId() is called once for each of the two uses.
         */
        private fun copyDeviceId(dialog: EngineerModeDialog) {
            val step = flowCounter + 107
            flowState = step % 128
            DecodeState.copy(dialog.activity, DeviceInfo.getDeviceId())
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            val model = dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, args) as EngineerDialogViewModel
            model.sendDeviceId(DeviceInfo.getDeviceId())
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Copies the device id like copyDeviceId but does not send it. Instead it shows
         * loc_text_2901 formatted with a decoded string, not with the id.
         */
        private fun copyDeviceIdWithToast(dialog: EngineerModeDialog) {
            val step = flowState + 15
            flowCounter = step % 128
            DecodeState.copy(dialog.activity, DeviceInfo.getDeviceId())
            val locText = ResourceIds.loc_text_2901
            val xorKey = (TextUtils.getOffsetBefore("", 0) + 99).toByte()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val lengthKey = 3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val builderKey = -1760689185 + KeyEvent.getModifierMetaStateMask().toByte()
            val shift = ExpandableListView.getPackedPositionType(0L).toShort()
            val tableKey = TextUtils.indexOf("", "", 0) - 1064600790
            val formatArgs = arrayOfNulls<Any>(1)
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthKey, builderKey, shift, tableKey, out)
            formatArgs[0] = (out[0] as String).intern()
            ErrorReporter.show(StringDecoder.getStringArgs(locText, formatArgs), true)
            val next = flowCounter + 51
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Unchecking stores null, which turns the mode off and hides the sub-switch. Checking
         * stores the sub-switch's current state, so turning the mode back on keeps the last
         * test-URL choice; for example, checking while the sub-switch is unchecked stores false.
         */
        private fun onTestingProtocolModeChanged(binding: MydialogBinding, button: CompoundButton, isChecked: Boolean) {
            val visibility: Int
            if (isChecked) {
                val step = flowCounter + 83
                val state = step % 128
                flowState = state
                val next = state + 67
                flowCounter = next % 128
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            binding.producttestingprotocolModeTestURLs.visibility = visibility
            StringCipher.setTestingProtocolMode(if (isChecked) binding.producttestingprotocolModeTestURLs.isChecked else null)
            val xorKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 105).toByte()
            val lengthKey = TextUtils.indexOf("", "") + 18
            val builderKey = TextUtils.indexOf("", "") - 1760689217
            val shift = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort()
            val tableKey = -1064600888 - Color.alpha(0)
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthKey, builderKey, shift, tableKey, out)
            KeyValueStoreHolder.put((out[0] as String).intern(), true)
        }

        /**
         * The sub-switch can be clicked only while it is visible, which is while the main switch
         * is on. This handler therefore replaces the non-null mode with the new Boolean.
         */
        private fun onTestUrlsChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowState + 105
            flowCounter = step % 128
            StringCipher.setTestingProtocolMode(isChecked)
            val xorKey = (TextUtils.indexOf("", "", 0, 0) - 105).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            val lengthKey = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17
            val builderKey = -1760689217 + (ViewConfiguration.getPressedStateDuration() shr 16)
            val shift = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
            val tableKey = -1064600889 - KeyEvent.getModifierMetaStateMask().toByte()
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthKey, builderKey, shift, tableKey, out)
            KeyValueStoreHolder.put((out[0] as String).intern(), true)
            val next = flowCounter + 61
            flowState = next % 128
        }

        /**
         * Writes the flag and sets SearchResultClickListener's enabled state to the same value, so
         * the two stay in step.
         */
        private fun onWebSocketChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowCounter + 67
            flowState = step % 128
            StringCipher.setWebSocket(isChecked)
            SearchResultClickListener.setEnabled(isChecked)
            val next = flowState + 7
            flowCounter = next % 128
        }

        /**
         * Writes the token-key-blank flag that swNine was initialised from.
         */
        private fun onTokenKeyBlankChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowState + 109
            flowCounter = step % 128
            StringCipher.setTokenKeyBlank(isChecked)
            if (step % 2 != 0) {
                33 / 0
            }
            val next = flowCounter + 19
            flowState = next % 128
        }

        /**
         * Writes the push-only flag; pushOnlyEntry calls this with the unpacked (button,
         * isChecked).
         */
        private fun onPushOnlyChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowState + 97
            flowCounter = step % 128
            StringCipher.setPushOnly(isChecked)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Checked passes 1 and unchecked passes 1000 to ExecutionModeConfig.setValue; no other
         * value is ever passed.
         */
        private fun onSoExecutionChanged(button: CompoundButton, isChecked: Boolean) {
            val value: Int
            if (isChecked) {
                val state = flowState
                val step = state + 105
                flowCounter = step % 128
                val next = state + 55
                flowCounter = next % 128
                value = 1
            } else {
                value = 1000
            }
            ExecutionModeConfig.setValue(value)
        }

        /**
         * Unpacks (button, isChecked) and writes the percent flag. It returns null, like every
         * entry handler except viewModelEntry.
         */
        private fun cesPercentEntry(args: Array<Any?>): Any? {
            val button = args[0] as CompoundButton
            val isChecked = args[1] as Boolean
            val step = flowState + 73
            flowCounter = step % 128
            StringCipher.setCesPercent(isChecked)
            val next = flowState + 79
            flowCounter = next % 128
            return null
        }

        /**
         * Unpacks (button, isChecked) and writes the Wi-Fi drive server flag.
         */
        private fun cesWifiDriveEntry(args: Array<Any?>): Any? {
            val button = args[0] as CompoundButton
            val isChecked = args[1] as Boolean
            val step = flowCounter + 53
            flowState = step % 128
            StringCipher.setCesWifiDriveServer(isChecked)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Called directly from swEighteen's listener to write the virtual showroom server flag.
         */
        private fun onCesVirtualShowroomChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowCounter + 93
            flowState = step % 128
            StringCipher.setCesVirtualShowroomServer(isChecked)
            val next = flowCounter + 77
            flowState = next % 128
        }

        /**
         * Called directly from swInsuranceMode's listener to write the insurance flag.
         */
        private fun onInsuranceModeChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowCounter + 1
            flowState = step % 128
            StringCipher.setInsuranceMode(isChecked)
            if (step % 2 != 0) {
                val next = flowCounter + 71
                flowState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            throw NullPointerException()
        }

        /**
         * Sets the pre-release flag in both LokaliseHelper and StringCipher, then posts SSM_LOGOUT
         * through KeyValueStoreHolder. The message shown begins with the value Lokalise now
         * reports, followed by a fixed text, so it reflects Lokalise's state rather than
         * isChecked.
         */
        private fun onPreReleaseModeChanged(button: CompoundButton, isChecked: Boolean) {
            LokaliseHelper.setIsPreRelease(isChecked)
            StringCipher.setPreReleaseMode(isChecked)
            KeyValueStoreHolder.post("SSM_LOGOUT")
            val preRelease = Lokalise.isPreRelease()
            ErrorReporter.showMessage(ErrorReporter,
                StringBuilder("").append(preRelease)
                    .append("\ub85c \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \ub85c\uadf8\uc778\ud574\uc8fc\uc138\uc694.")
                    .toString())
            val step = flowCounter + 95
            flowState = step % 128
        }

        /**
         * Writes the Beta20 flag through StringCipher.setBeta20Mode; dispatch case 7 calls this.
         */
        private fun onBeta20ModeChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowCounter + 27
            flowState = step % 128
            StringCipher.setBeta20Mode(isChecked)
            if (step % 2 == 0) {
                17 / 0
            }
            val next = flowState + 115
            flowCounter = next % 128
            if (next % 2 != 0) {
                10 / 0
            }
        }

        /**
         * Called directly from swLab's listener to write the lab flag.
         */
        private fun onLabModeChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowCounter + 5
            flowState = step % 128
            StringCipher.setLabMode(isChecked)
            val next = flowState + 51
            flowCounter = next % 128
        }

        private fun onBetaAppReviewChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowState + 19
            flowCounter = step % 128
            StringCipher.setBetaAppReview(isChecked)
            val next = flowState + 115
            flowCounter = next % 128
        }

        private fun onBetaTearModeChanged(button: CompoundButton, isChecked: Boolean) {
            val step = flowState + 65
            flowCounter = step % 128
            StringCipher.setBetaTearMode(isChecked)
            val next = flowState + 35
            flowCounter = next % 128
        }

        /**
         * Unpacks (button, isChecked). Both branches write the same flag before doing anything
         * else.
         */
        private fun betaMarketingStatusEntry(args: Array<Any?>): Any? {
            val button = args[0] as CompoundButton
            val isChecked = args[1] as Boolean
            val step = flowState + 5
            flowCounter = step % 128
            if (step % 2 != 0) {
                StringCipher.setBetaMarketingStatusMode(isChecked)
                throw NullPointerException()
            }
            StringCipher.setBetaMarketingStatusMode(isChecked)
            val next = flowCounter + 123
            flowState = next % 128
            return null
        }

        /**
         * Resolves the activity class by name through ClassLookup at click time, so the dialog
         * holds no compile-time reference to it. The intent is started from the activity, so it
         * needs no new-task flag.
         */
        private fun openTestWebInterface(dialog: EngineerModeDialog) {
            val context: Context = dialog.activity
            val activityClass = ClassLookup.forName("net.dravonix.ssmarket.feature.some.cart.presentation.testweb.TestWebInterfaceActivity")
            val intent = Intent(context, activityClass)
            dialog.activity.startActivity(intent)
            val step = flowCounter + 115
            flowState = step % 128
        }

        /**
         * Stores a decoded key with true; the DeviceToken button reaches this through onFlagClick.
         */
        private fun storeFlag() {
            val step = flowCounter + 13
            flowState = step % 128
            val xorKey = (-47 - AndroidCharacter.getMirror('0').code).toByte()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val lengthKey = 9 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val builderKey = -1760689216 + TextUtils.indexOf("", '0', 0, 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val shift = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toShort()
            val tableKey = TextUtils.indexOf("", "", 0, 0) - 1064600835
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthKey, builderKey, shift, tableKey, out)
            KeyValueStoreHolder.put((out[0] as String).intern(), true)
            val next = flowState + 107
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Runs DevActions.run() and ignores args; onDevActionClick passes an empty array.
         */
        private fun devActionEntry(args: Array<Any?>): Any? {
            val step = flowCounter + 5
            flowState = step % 128
            DevActions.run()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Calls execute() on the KeyValueStore injected into this dialog.
         */
        private fun runStoreAction(dialog: EngineerModeDialog) {
            val step = flowState + 49
            flowCounter = step % 128
            val parity = step % 2
            dialog.store.execute()
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowCounter + 103
            flowState = next % 128
            if (next % 2 == 0) {
                66 / 0
            }
        }

        /**
         * Each launch function gets the view model through dispatch and starts one job in its
         * viewModelScope. Each job is created with the model and a null second argument, and runs
         * only as long as that scope is active.
         */
        private fun launchCharlie(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            val model = dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, args) as EngineerDialogViewModel
            CoroutineLaunch.launch(model.viewModelScope, null, null,
                EngineerDialogViewModel.CharlieJob(model, null) as Function2<Any?, Any?, Any?>, 3)
            val step = flowState + 93
            flowCounter = step % 128
        }

        /**
         * Same pattern as launchCharlie, starting BravoJob.
         */
        private fun launchBravo(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            val model = dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, args) as EngineerDialogViewModel
            CoroutineLaunch.launch(model.viewModelScope, null, null,
                EngineerDialogViewModel.BravoJob(model, null) as Function2<Any?, Any?, Any?>, 3)
            val step = flowCounter + 81
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Same pattern as launchCharlie, starting EchoJob.
         */
        private fun launchEcho(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            val model = dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, args) as EngineerDialogViewModel
            CoroutineLaunch.launch(model.viewModelScope, null, null,
                EngineerDialogViewModel.EchoJob(model, null) as Function2<Any?, Any?, Any?>, 3)
            val step = flowCounter + 49
            flowState = step % 128
        }

        /**
         * Same pattern as launchCharlie, starting IndiaJob.
         */
        private fun launchIndia(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            val model = dispatch(DispatchSeed.value(), secondSeed, 848813841, DispatchSeed.value(), -848813826, firstSeed, args) as EngineerDialogViewModel
            CoroutineLaunch.launch(model.viewModelScope, null, null,
                EngineerDialogViewModel.IndiaJob(model, null) as Function2<Any?, Any?, Any?>, 3)
            val step = flowCounter + 117
            flowState = step % 128
        }

        /**
         * Invokes the callback, stores a decoded key, then dismisses. dismiss() fires the listener
         * set in dismissCallback, so onDismiss runs next, invokes the callback a second time and
         * stores its own key.
         */
        private fun onCloseClicked(callback: Function0<Unit>, dialog: Dialog) {
            val step = flowState + 29
            flowCounter = step % 128
            callback.invoke()
            val xorKey = (TextUtils.indexOf("", "", 0) - 9).toByte()
            val lengthKey = (ViewConfiguration.getPressedStateDuration() shr 16) + 6
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val builderKey = -1760689216 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val shift = (ViewConfiguration.getTapTimeout() shr 16).toShort()
            val tableKey = -1064600929 + (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(xorKey, lengthKey, builderKey, shift, tableKey, out)
            KeyValueStoreHolder.put((out[0] as String).intern(), true)
            dialog.dismiss()
            val next = flowState + 27
            flowCounter = next % 128
        }

        /**
         * When visible is false, both titles and both radio groups become GONE. When it is true,
         * the two titles and the ad server group become VISIBLE.
         */
        private fun updateServerRowsVisibility(binding: MydialogBinding, visible: Boolean) {
            val step = flowState + 63
            flowCounter = step % 128
            binding.tvWebServerTitle.visibility = if (visible) View.VISIBLE else View.GONE
            val webServerVisibility: Int
            if (visible) {
                var state = flowState
                val next = state + 47
                flowCounter = next % 128
                webServerVisibility = if (next % 2 != 0) 1 else 0
                state += 45
                flowCounter = state % 128
            } else {
                webServerVisibility = View.GONE
            }
            binding.rbGroupWebServer.visibility = webServerVisibility
            binding.tvSinsangAdServerTitle.visibility = if (visible) View.VISIBLE else View.GONE
            var sinsangAdVisibility = View.VISIBLE
            if (visible) {
                val next = flowState + 45
                flowCounter = next % 128
            } else {
                sinsangAdVisibility = View.GONE
            }
            binding.rbGroupSinsangAdServer.visibility = sinsangAdVisibility
            val last = flowCounter + 119
            flowState = last % 128
        }

        /**
         * The mode is written first, then ServerActions.dispatch runs with no arguments, and only
         * after that is row visibility recomputed from StringCipher.isServerOptionsVisible().
         */
        private fun changeServer(binding: MydialogBinding, mode: Int) {
            val step = flowState + 57
            flowCounter = step % 128
            StringCipher.setServerMode(mode)
            val noArgs = arrayOfNulls<Any>(0)
            val firstKey = ServerActionSeed.value()
            ServerActions.dispatch(-283196951, noArgs, ServerActionSeed.value(), firstKey, ServerActionSeed.value(), 283196953, ServerActionSeed.value())
            updateServerRowsVisibility(binding, StringCipher.isServerOptionsVisible())
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes 0 or 1, as chosen by onSinsangAdServerChecked.
         */
        private fun changeSinsangAdServer(server: Int) {
            val step = flowCounter + 37
            flowState = step % 128
            val parity = step % 2
            StringCipher.setSinsangAdServer(server)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry that launches BravoJob through launchBravo.
         */
        @JvmStatic
        fun onBravoClick(dialog: EngineerModeDialog) {
            val step = flowCounter + 67
            flowState = step % 128
            val parity = step % 2
            launchBravo(dialog)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = flowState + 55
            flowCounter = next % 128
        }

        /**
         * Sends the dialog as the only argument, the layout testWebEntry reads.
         */
        @JvmStatic
        fun onTestWebClick(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -952386504, DispatchSeed.value(), 952386517, firstSeed, args)
        }

        /**
         * Packs (button, isChecked) into args for dispatch.
         */
        @JvmStatic
        fun onPushOnlyToggle(button: CompoundButton, isChecked: Boolean) {
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -1228386233, DispatchSeed.value(), 1228386239, firstSeed, args)
        }

        /**
         * Close-button target; delegates to onCloseClicked.
         */
        @JvmStatic
        fun onCloseClick(callback: Function0<Unit>, dialog: Dialog) {
            val step = flowCounter + 19
            flowState = step % 128
            onCloseClicked(callback, dialog)
            val next = flowCounter + 93
            flowState = next % 128
            if (next % 2 == 0) {
                2 / 0
            }
        }

        /**
         * Dismiss-listener target; delegates to onDismiss, which invokes the callback.
         */
        @JvmStatic
        fun onDialogDismiss(callback: Function0<Unit>) {
            val step = flowCounter + 57
            flowState = step % 128
            onDismiss(callback)
            val next = flowState + 99
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Passes only the dialog to dispatch, the layout that case 5 reads before it runs
         * ActivityActions.
         */
        @JvmStatic
        fun onActivityActionClick(dialog: EngineerModeDialog) {
            val step = flowCounter + 123
            flowState = step % 128
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1108885514, DispatchSeed.value(), -1108885509, firstSeed, args)
            val next = flowCounter + 51
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Device-id click target; delegates to copyDeviceId.
         */
        @JvmStatic
        fun onDeviceIdClick(dialog: EngineerModeDialog) {
            val step = flowState + 67
            flowCounter = step % 128
            val parity = step % 2
            copyDeviceId(dialog)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Static-text click target; delegates to copyDeviceIdWithToast.
         */
        @JvmStatic
        fun onStaticTextClick(dialog: EngineerModeDialog) {
            val step = flowCounter + 49
            flowState = step % 128
            copyDeviceIdWithToast(dialog)
            val next = flowState + 43
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sends the dialog as the only argument, the layout charlieEntry reads.
         */
        @JvmStatic
        fun onCharlieClick(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1861706111, DispatchSeed.value(), -1861706107, firstSeed, args)
        }

        /**
         * Packs (dialog, text), the layout infoTextEntry unpacks.
         */
        @JvmStatic
        fun onInfoTextClick(dialog: EngineerModeDialog, text: String) {
            val args = arrayOf<Any?>(dialog, text)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -1061305984, DispatchSeed.value(), 1061305984, firstSeed, args)
        }

        /**
         * Change-event target; delegates to handleChange with the dialog.
         */
        @JvmStatic
        fun onChangeObserved(dialog: EngineerModeDialog) {
            val step = flowState + 101
            flowCounter = step % 128
            handleChange(dialog)
            val next = flowCounter + 11
            flowState = next % 128
        }

        /**
         * DeviceToken click target; delegates to storeFlag.
         */
        @JvmStatic
        fun onFlagClick() {
            val step = flowCounter + 49
            flowState = step % 128
            storeFlag()
            val next = flowState + 11
            flowCounter = next % 128
            if (next % 2 != 0) {
                40 / 0
            }
        }

        /**
         * Public entry that delegates to runStoreAction.
         */
        @JvmStatic
        fun onStoreActionClick(dialog: EngineerModeDialog) {
            val step = flowCounter + 95
            flowState = step % 128
            val parity = step % 2
            runStoreAction(dialog)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards binding, group and checkedId to onWebServerChecked.
         */
        @JvmStatic
        fun webServerListener(dialog: EngineerModeDialog, binding: MydialogBinding, group: RadioGroup, checkedId: Int) {
            val step = flowCounter + 21
            flowState = step % 128
            val parity = step % 2
            onWebServerChecked(binding, group, checkedId)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onEchoClick(dialog: EngineerModeDialog) {
            val step = flowState + 41
            flowCounter = step % 128
            val parity = step % 2
            launchEcho(dialog)
            if (parity != 0) {
                44 / 0
            }
            val next = flowState + 91
            flowCounter = next % 128
        }

        /**
         * Forwards binding, group and checkedId to onSinsangAdServerChecked.
         */
        @JvmStatic
        fun sinsangAdServerListener(dialog: EngineerModeDialog, binding: MydialogBinding, group: RadioGroup, checkedId: Int) {
            val step = flowCounter + 39
            flowState = step % 128
            onSinsangAdServerChecked(binding, group, checkedId)
            val next = flowCounter + 15
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatches with an empty args array, so the handler it reaches must not read args, as
         * devActionEntry does not.
         */
        @JvmStatic
        fun onDevActionClick() {
            val step = flowState + 39
            flowCounter = step % 128
            val args = arrayOfNulls<Any>(0)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1927740070, DispatchSeed.value(), -1927740059, firstSeed, args)
            val next = flowState + 95
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sends the dialog as the only argument, the layout indiaEntry reads.
         */
        @JvmStatic
        fun onIndiaClick(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -306093494, DispatchSeed.value(), 306093504, firstSeed, args)
        }

        /**
         * Sends the dialog as the only argument, the layout case 9 reads before it launches
         * AlphaJob.
         */
        @JvmStatic
        fun onAlphaClick(dialog: EngineerModeDialog) {
            val step = flowState + 9
            flowCounter = step % 128
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1234837606, DispatchSeed.value(), -1234837597, firstSeed, args)
            val next = flowCounter + 19
            flowState = next % 128
        }

        /**
         * Packs (button, isChecked), the layout case 7 reads.
         */
        @JvmStatic
        fun onBeta20Toggle(button: CompoundButton, isChecked: Boolean) {
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -1799260108, DispatchSeed.value(), 1799260115, firstSeed, args)
        }

        private fun setWebServer(server: Int) {
            val args = arrayOf<Any?>(server)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 104294543, DispatchSeed.value(), -104294535, firstSeed, args)
        }

        private fun cesPercentToggle(button: CompoundButton, isChecked: Boolean) {
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 126028220, DispatchSeed.value(), -126028206, firstSeed, args)
        }

        private fun cesWifiDriveToggle(button: CompoundButton, isChecked: Boolean) {
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 466650025, DispatchSeed.value(), -466650023, firstSeed, args)
        }

        private fun serverToggle(dialog: EngineerModeDialog, binding: MydialogBinding, labelBinding: MydialogBinding, group: RadioGroup, checkedId: Int) {
            val args = arrayOf<Any?>(dialog, binding, labelBinding, group, checkedId)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1967039773, DispatchSeed.value(), -1967039770, firstSeed, args)
        }

        private fun betaMarketingStatusToggle(button: CompoundButton, isChecked: Boolean) {
            val args = arrayOf<Any?>(button, isChecked)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, -2064910827, DispatchSeed.value(), 2064910828, firstSeed, args)
        }

        private fun activityActionDispatch(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1108885514, DispatchSeed.value(), -1108885509, firstSeed, args)
        }

        private fun devActionDispatch() {
            val args = arrayOfNulls<Any>(0)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1927740070, DispatchSeed.value(), -1927740059, firstSeed, args)
        }

        private fun alphaDispatch(dialog: EngineerModeDialog) {
            val args = arrayOf<Any?>(dialog)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 1234837606, DispatchSeed.value(), -1234837597, firstSeed, args)
        }

        private fun imageResizerToggle(binding: MydialogBinding, group: RadioGroup, checkedId: Int) {
            val args = arrayOf<Any?>(binding, group, checkedId)
            val firstSeed = DispatchSeed.value()
            val secondSeed = DispatchSeed.value()
            dispatch(DispatchSeed.value(), secondSeed, 532119172, DispatchSeed.value(), -532119160, firstSeed, args)
        }

        /**
         * Default branch of dispatch. Unpacks (dialog, text) and copies the text with a message.
         */
        private fun infoTextEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as EngineerModeDialog
            val text = args[1] as String
            val step = flowState + 67
            flowCounter = step % 128
            val parity = step % 2
            copyText(dialog, text)
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowState + 9
            flowCounter = next % 128
            return null
        }

        /**
         * Unpacks the dialog and launches CharlieJob through launchCharlie.
         */
        private fun charlieEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as EngineerModeDialog
            val step = flowState + 79
            flowCounter = step % 128
            val parity = step % 2
            launchCharlie(dialog)
            if (parity != 0) {
                49 / 0
            }
            val next = flowCounter + 65
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Unpacks (button, isChecked) and writes the push-only flag through onPushOnlyChanged.
         */
        private fun pushOnlyEntry(args: Array<Any?>): Any? {
            val button = args[0] as CompoundButton
            val isChecked = args[1] as Boolean
            val step = flowCounter + 49
            flowState = step % 128
            val parity = step % 2
            onPushOnlyChanged(button, isChecked)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Unpacks the dialog and launches IndiaJob through launchIndia.
         */
        private fun indiaEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as EngineerModeDialog
            val step = flowCounter + 29
            flowState = step % 128
            val parity = step % 2
            launchIndia(dialog)
            if (parity == 0) {
                50 / 0
            }
            return null
        }

        /**
         * Unpacks the dialog and opens the test web activity.
         */
        private fun testWebEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as EngineerModeDialog
            val step = flowState + 43
            flowCounter = step % 128
            val parity = step % 2
            openTestWebInterface(dialog)
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Builds the name of a reflectively resolved method from nameBytes.
        private fun methodName(start: Short, length: Short, seed: Short): String {
            // Builds a string one byte per step: value starts from seed, each step stores it and
            // then adds the next nameBytes entry. Both call sites pass length 0, so count and last
            // are 0, the result has one byte, and the loop returns right after writing it. Each
            // byte becomes a char through its unsigned value.
            var index = 3 - start * 2
            val source = nameBytes
            val count = length * 3
            var value = 109 - seed * 5
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (source == null) {
                value = index + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source!![index]
            }
        }
    }
}
