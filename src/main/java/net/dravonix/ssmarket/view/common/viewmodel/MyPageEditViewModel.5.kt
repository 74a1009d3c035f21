/*
 * Runs three server requests and a countdown for an edit screen, all sharing one loading flag.
 * Each request method returns early with a toast while that flag is set. Otherwise it sets the
 * flag, builds a repository from RemoteActionCompatParcelizer and sends its parameters, and both
 * callback branches clear the flag again. A successful write branch of getViewModelStore restarts
 * the countdown in onCreatePanelMenu. The coroutine is kept in timerJob so each restart cancels
 * the loop before it. IconCompatParcelizer fetches data and copies its fields into the model only
 * when asked.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import kotlinx.coroutines.CancellationException
import o.FO
import o.bCJ
import o.bCK
import o.bDT
import o.bWw
import o.bYG
import o.bYP
import o.bYh
import o.buB
import o.buU
import o.byB
import o.byD
import o.bzX
import o.cbe
import o.ccm
import o.cdg
import o.ctW
import o.ctm
import o.ctp
import o.m

class MyPageEditViewModel : bDT() {

    /**
     * Handle of the countdown coroutine, so a restart or stopTimer can cancel the running loop.
     */
    private var timerJob: buU? = null

    /**
     * Nullable so clearCertificationResult can store null, a third "no result" state beside true
     * and false.
     */
    private val certificationResult: FO<Boolean> = FO()
    private val remainingTime: FO<Long> = FO()
    private val remainingTimeText: FO<String> = FO()

    fun AudioAttributesCompatParcelizer() {
        // If the loading flag is set, a request is already in flight, so the user gets a loading
        // toast and no second request is sent.
        if (ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_default_loading))
            return
        }

        if (removeOnTrimMemoryListener() == true) return

        // A value of zero or below stops here without any message, unlike the empty-input case
        // below, which shows a prompt.
        if (onMultiWindowModeChanged() <= 0L) {
            return
        }

        if (removeMenuProvider().isEmpty()) {
            ctW.RemoteActionCompatParcelizer(com.yalantis.ucrop.R.string.signin_findPassword_inputAuthNumber)
            return
        }

        val authTarget = AudioAttributesImplBaseParcelizer()
        val authNumber = removeMenuProvider()
        val authId = onNewIntent()
        bCK.RemoteActionCompatParcelizer()
        val param = bWw(
            authTarget,
            authNumber,
            authId,
            bCK.`MediaBrowserCompat$CustomActionResultReceiver`(),
        )

        // Set only after every early return has passed, so a rejected call never leaves the flag
        // stuck; both callback branches clear it.
        IconCompatParcelizer.IconCompatParcelizer(true)
        val repository: ccm = cdg(RemoteActionCompatParcelizer)
        // The two branches set the two flags and the text field to opposite states. read sets both
        // flags false and shows a string from the response. write first calls a helper, sets both
        // flags true, empties the text and passes on a value.
        val callback = object : byD<bYh>() {
            override fun read(it: bYh) {
                AudioAttributesCompatParcelizer(this@MyPageEditViewModel, false)
                RemoteActionCompatParcelizer(this@MyPageEditViewModel, false)
                IconCompatParcelizer(this@MyPageEditViewModel, it.RemoteActionCompatParcelizer.MediaMetadataCompat)
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
            }

            override fun write(it: bYh) {
                `MediaSessionCompat$ResultReceiverWrapper`(this@MyPageEditViewModel)
                AudioAttributesCompatParcelizer(this@MyPageEditViewModel, true)
                RemoteActionCompatParcelizer(this@MyPageEditViewModel, true)
                IconCompatParcelizer(this@MyPageEditViewModel, "")
                this@MyPageEditViewModel.IconCompatParcelizer(
                    this@MyPageEditViewModel.AudioAttributesImplBaseParcelizer()
                )
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
            }
        }
        // The call built from the repository and param is wrapped with the callback and the bYh
        // response class, then handed to read.
        read.AudioAttributesCompatParcelizer(
            ctp.RemoteActionCompatParcelizer(
                bzX.IconCompatParcelizer(repository.read).RemoteActionCompatParcelizer(param),
                byB(repository.read, false, callback, bYh::class.java)
            )
        )
    }


    fun getViewModelStore() {
        if (ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_default_loading))
            return
        }

        if (!onConfigurationChanged()) return

        // The stored result is cleared before sending, so the screen does not keep the outcome of
        // an earlier attempt while this one runs.
        clearCertificationResult(this)
        initViewTreeOwners(this)

        IconCompatParcelizer.IconCompatParcelizer(true)
        val repository: ccm = cdg(RemoteActionCompatParcelizer)
        val authTarget = AudioAttributesImplBaseParcelizer()
        bCK.RemoteActionCompatParcelizer()
        val flag = bCK.`MediaBrowserCompat$CustomActionResultReceiver`()
        bCK.RemoteActionCompatParcelizer()
        val token = bCJ.`MediaSessionCompat$Token`()
        // Unlike the submit request, the two middle slots are null here and a token is passed as a
        // fifth argument.
        val param = bWw(
            authTarget,
            null,
            null,
            flag,
            token,
        )

        val callback = object : byD<bYG>() {
            override fun read(it: bYG) {
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
            }

            // The countdown is restarted through onCreatePanelMenu, which cancels any running loop
            // first, and a toast follows. The loading flag is cleared last.
            override fun write(it: bYG) {
                this@MyPageEditViewModel.write(it.AudioAttributesCompatParcelizer.IconCompatParcelizer)
                RemoteActionCompatParcelizer(this@MyPageEditViewModel, false)
                `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(this@MyPageEditViewModel)
                this@MyPageEditViewModel.onCreatePanelMenu()
                ctW.write(
                    ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorVerifyCode2)
                )
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
            }
        }
        read.AudioAttributesCompatParcelizer(
            ctp.RemoteActionCompatParcelizer(
                bzX.IconCompatParcelizer(repository.read).IconCompatParcelizer(param),
                byB(repository.read, true, callback, bYG::class.java)
            )
        )
    }

    fun onCreatePanelMenu() {
        // The old job is cancelled before a new one is launched, so only one loop writes the time
        // text.
        timerJob?.AudioAttributesCompatParcelizer(null as CancellationException?)
        timerJob = m.write(m.IconCompatParcelizer(this), buB.AudioAttributesCompatParcelizer()) {
            // Counts down once a second and shows the remaining time as mm:ss
            while (IconCompatParcelizer(this@MyPageEditViewModel) >= 0L && m.read(this)) {
                val remaining = read(this@MyPageEditViewModel)
                // For example, remaining 125 gives minutes 2 and seconds 5, shown as "02:05".
                // Kotlin division truncates toward zero, so remaining -5 gives minutes 0 and
                // seconds -5, which the clamp below raises to 0, showing "00:00".
                var minutes = remaining / 60L
                if (minutes < 0L) {
                    minutes = 0L
                }
                var seconds = remaining % 60L
                if (seconds < 0L) {
                    seconds = 0L
                }
                val text = String.format("%02d:%02d", minutes, seconds)
                AudioAttributesImplBaseParcelizer(this@MyPageEditViewModel).read(text)
                // At zero or below, the loop publishes null to one holder and a time-over message
                // to another. It then breaks, which ends the coroutine without the one-second
                // pause.
                if (remaining <= 0L) {
                    `MediaBrowserCompat$CustomActionResultReceiver`(this@MyPageEditViewModel).read(null)
                    AudioAttributesImplApi26Parcelizer(this@MyPageEditViewModel).read(
                        ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_errorMessage_certTimeOver)
                    )
                    break
                }
                // Pauses one second between ticks. The loop condition is checked again after each
                // pause, so a cancelled job ends it without another update.
                m.IconCompatParcelizer(1000L)
            }
        }
    }

    /**
     * Clears both holders before cancelling. Setting the handle to null means a later
     * onCreatePanelMenu finds nothing to cancel.
     */
    private fun stopTimer() {
        remainingTime.IconCompatParcelizer(0L)
        remainingTimeText.IconCompatParcelizer("")
        timerJob?.AudioAttributesCompatParcelizer(null as CancellationException?)
        timerJob = null
    }

    private fun clearCertificationResult(model: MyPageEditViewModel) {
        // Goes through setCertificationResult so that a null write reaches the holder.
        model.setCertificationResult(null)
    }

    private fun setCertificationResult(value: Boolean?) {
        certificationResult.IconCompatParcelizer(value)
    }

    /**
     * updateFields only decides whether response fields are copied into the model. The loading
     * flag and the read(true/false) result are set either way.
     */
    fun IconCompatParcelizer(updateFields: Boolean) {
        if (ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_default_loading))
            return
        }

        IconCompatParcelizer.IconCompatParcelizer(true)
        val repository: ccm = cdg(RemoteActionCompatParcelizer)
        val callback = object : byD<cbe>() {
            override fun read(it: cbe) {
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                // read(false) here and read(true) in the write branch tell the model which branch
                // ran.
                this@MyPageEditViewModel.read(false)
            }

            override fun write(it: cbe) {
                val model = this@MyPageEditViewModel
                model.IconCompatParcelizer.IconCompatParcelizer(false)
                model.read(true)

                val data = it.write

                // The whole response object is passed on even when updateFields is false.
                AudioAttributesCompatParcelizer(model, data)
                if (updateFields) {
                    write(model, data.AudioAttributesImplApi26Parcelizer())
                    model.AudioAttributesImplApi26Parcelizer(data.`MediaBrowserCompat$ItemReceiver`())
                    RemoteActionCompatParcelizer(model, data.AudioAttributesImplBaseParcelizer())
                    model.read(data.IconCompatParcelizer())
                    RemoteActionCompatParcelizer(model, data.AudioAttributesCompatParcelizer())
                    // This field is copied only when the response flag is true, so a false flag
                    // leaves the earlier value in place.
                    if (data.AudioAttributesCompatParcelizer()) {
                        model.IconCompatParcelizer(data.IconCompatParcelizer())
                    }
                    model.AudioAttributesImplApi26Parcelizer(data.write())
                    model.AudioAttributesImplApi21Parcelizer(data.`MediaBrowserCompat$CustomActionResultReceiver`())
                    model.AudioAttributesCompatParcelizer(data.AudioAttributesImplApi21Parcelizer())
                    // Built from two response fields, with the other slots null and 0L.
                    model.AudioAttributesCompatParcelizer(
                        bYP.d(
                            null,
                            data.read(),
                            data.RemoteActionCompatParcelizer(),
                            null,
                            0L,
                        )
                    )
                }
            }
        }
        read.AudioAttributesCompatParcelizer(
            ctp.RemoteActionCompatParcelizer(
                bzX.IconCompatParcelizer(repository.read).write(),
                byB(repository.read, false, callback, cbe::class.java)
            )
        )
    }
}
