/*
 * Runs a verification-code step for editing account details and loads a country list through the
 * repository. A submit method checks preconditions, then sends the entered code with a callback
 * that updates the result, requested flag and message state. The countdown method starts a
 * repeating job that turns a deadline in epoch milliseconds into "mm:ss" text each second and
 * posts a timeout message when time runs out. Small helpers set, clear or stop this state. The
 * companion holds shared helpers, including a string decoder that depends on shared fields in aUT.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import o.FO
import o.aUT
import o.bCM
import o.bDT
import o.bYP
import o.bYh
import o.buB
import o.buU
import o.byD
import o.ccD
import o.ctE
import o.ctW
import o.ctm
import o.m

class MyPageEditViewModel : bDT() {
    /**
     * Handle to the running countdown job; it is cancelled before a restart and in stopCountdown
     * so only one loop writes countdownText.
     */
    private var countdownJob: buU? = null
    private val repository: ccD
    private val textStateA: FO<String>
    private val textStateB: FO<String>
    private val timeStateA: FO<Long>
    private val flagStateA: FO<Boolean>
    private val flagStateB: FO<Boolean>
    private val textStateC: FO<String>
    private val timeStateB: FO<Long>
    private val flagStateC: FO<Boolean>
    private val codeRequested: FO<Boolean>
    private val countdownText: FO<String>
    private val codeResult: FO<Boolean?>
    private val codeMessage: FO<String?>
    /**
     * Deadline in epoch milliseconds; stopCountdown sets it to 0, and resetCountdownDeadline sets
     * it to five minutes from now.
     */
    private val countdownDeadline: FO<Long>
    private var indexState: FO<Int>
    private var flagStateD: FO<Boolean>

    /**
     * Sends the entered code only when none of the early checks returns.
     */
    fun RemoteActionCompatParcelizer() {
        // When this check passes, a loading toast is shown instead, so no second request is sent.
        if (ctm.IconCompatParcelizer(IconCompatParcelizer)) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_default_loading))
            return
        }

        if (removeOnPictureInPictureModeChangedListener() == true) {
            return
        }

        // Integer division makes a deadline 500 ms away count as 0 seconds, so it already returns
        // here.
        if (remainingSeconds() <= 0L) {
            return
        }

        // An empty input shows a prompt to enter the number and sends nothing.
        if (removeOnConfigurationChangedListener().isEmpty()) {
            ctW.RemoteActionCompatParcelizer(com.yalantis.ucrop.R.string.signin_findPassword_inputAuthNumber)
            return
        }

        // The busy flag set here is cleared to false in both callbacks.
        IconCompatParcelizer.IconCompatParcelizer(true)

        // The request object is handed to read.AudioAttributesCompatParcelizer; the literals "R"
        // and "InfoChange" are passed unchanged.
        read.AudioAttributesCompatParcelizer(
            repository.AudioAttributesCompatParcelizer(
                removeOnMultiWindowModeChangedListener(),
                "R",
                "InfoChange",
                removeOnConfigurationChangedListener(),
                onActivityResult().IconCompatParcelizer,
                object : byD<bYh> {
                    // On this path the result becomes false and the message shown comes from the
                    // response.
                    override fun read(result: bYh) {
                        MyPageEditViewModel.RemoteActionCompatParcelizer(this@MyPageEditViewModel, false as Boolean?)
                        MyPageEditViewModel.write(this@MyPageEditViewModel, false)
                        MyPageEditViewModel.read(this@MyPageEditViewModel, result.RemoteActionCompatParcelizer.MediaMetadataCompat)
                        this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                    }

                    // On this path the result becomes true and the message becomes an empty
                    // string, not null.
                    override fun write(result: bYh) {
                        MyPageEditViewModel.`MediaSessionCompat$Token`(this@MyPageEditViewModel)
                        MyPageEditViewModel.RemoteActionCompatParcelizer(this@MyPageEditViewModel, true as Boolean?)
                        MyPageEditViewModel.write(this@MyPageEditViewModel, true)
                        MyPageEditViewModel.read(this@MyPageEditViewModel, "")
                        this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                    }
                }
            )
        )
    }

    // Restarts the once-per-second countdown and shows the remaining time as mm:ss
    fun onMenuItemSelected() {
        // Cancelling first keeps an older loop from writing text alongside the new one.
        countdownJob?.AudioAttributesCompatParcelizer(null)

        countdownJob = m.write(m.IconCompatParcelizer(this), buB.AudioAttributesCompatParcelizer()) {
            while (MyPageEditViewModel.write(this@MyPageEditViewModel) >= 0L && m.read(this)) {
                val remaining = MyPageEditViewModel.AudioAttributesCompatParcelizer(this@MyPageEditViewModel)
                // For 125 seconds left, minutes is 2 and seconds is 5, giving "02:05".
                var minutes = remaining / 60L
                // Negative values clamp to zero; for -7, the division gives 0 and the remainder -7
                // becomes 0, so the text reads "00:00".
                if (minutes < 0L) {
                    minutes = 0L
                }
                var seconds = remaining % 60L
                if (seconds < 0L) {
                    seconds = 0L
                }
                val text = String.format("%02d:%02d", minutes, seconds)
                MyPageEditViewModel.MediaMetadataCompat(this@MyPageEditViewModel).read(text)
                // At zero or below, the nullable state is cleared, the time-over message is posted
                // and the loop ends.
                if (remaining <= 0L) {
                    MyPageEditViewModel.`MediaBrowserCompat$ItemReceiver`(this@MyPageEditViewModel).read(null)
                    MyPageEditViewModel.MediaDescriptionCompat(this@MyPageEditViewModel)
                        .read(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_errorMessage_certTimeOver))
                    break
                }
                // Waits 1000 ms between updates, so the text changes about once per second.
                m.IconCompatParcelizer(1000L)
            }
        }
    }

    /**
     * Leaves the result and message null and the requested flag false.
     */
    private fun resetCodeState() {
        clearCodeResult(this)
        setCodeRequested(false)
        clearCodeMessage(this)
    }

    /**
     * Clears both the deadline and the shown time before cancelling the job.
     */
    private fun stopCountdown() {
        countdownDeadline.IconCompatParcelizer(0L)
        countdownText.IconCompatParcelizer("")
        countdownJob?.AudioAttributesCompatParcelizer(null)
        countdownJob = null
    }

    private fun setCodeResult(value: Boolean?) {
        codeResult.IconCompatParcelizer(value)
    }

    private fun setCodeRequested(value: Boolean) {
        codeRequested.IconCompatParcelizer(value)
    }

    private fun resetCountdownDeadline() {
        // Five minutes is 5 * 60 * 1000 = 300000 ms after the current time.
        countdownDeadline.IconCompatParcelizer(System.currentTimeMillis() + 5 * 60 * 1_000L)
    }

    private fun setCodeMessage(value: String?) {
        codeMessage.IconCompatParcelizer(value)
    }

    /**
     * Division truncates toward zero, so 59999 ms left gives 59 seconds.
     */
    private fun remainingSeconds(): Long {
        val now = System.currentTimeMillis()
        return (onPanelClosed() - now) / 1000L
    }

    /**
     * Same calculation as remainingSeconds, but against the value from
     * onPictureInPictureModeChanged.
     */
    private fun remainingExpirySeconds(): Long {
        val now = System.currentTimeMillis()
        return (onPictureInPictureModeChanged() - now) / 1000L
    }

    /**
     * Loads the country list; the busy flag is cleared in both callbacks.
     */
    fun AudioAttributesImplApi26Parcelizer() {
        IconCompatParcelizer.IconCompatParcelizer(true)

        read.AudioAttributesCompatParcelizer(repository.AudioAttributesCompatParcelizer(object : byD<bYP> {
            // On this path the result is still posted, write(true) runs, and a load-failure toast
            // is shown.
            override fun read(result: bYP) {
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                MyPageEditViewModel.`MediaBrowserCompat$MediaItem`(this@MyPageEditViewModel).IconCompatParcelizer(result)
                this@MyPageEditViewModel.write(true)
                ctW.RemoteActionCompatParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_failLoadInfo)
            }

            override fun write(result: bYP) {
                this@MyPageEditViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                // When bCM.`MediaBrowserCompat$ItemReceiver`() returns 3 or 1, three entries go to
                // positions 0, 1 and 2, each with "82" and the values 999, 998 and 997.
                if (bCM.`MediaBrowserCompat$ItemReceiver`() == 3 || bCM.`MediaBrowserCompat$ItemReceiver`() == 1) {
                    // 테스트용 국가 항목을 목록 앞에 추가
                    result.read.add(0, bYP.d(ctE.KOREA.getSimpleName(), "82", "한국(테스트용)", "Korea(Test)", 999L))
                    result.read.add(1, bYP.d(ctE.JAPAN.getSimpleName(), "82", "일본(테스트용)", "Japan(Test)", 998L))
                    result.read.add(2, bYP.d(ctE.CHINA.getSimpleName(), "82", "중국(테스트용)", "China(Test)", 997L))
                }

                MyPageEditViewModel.`MediaBrowserCompat$MediaItem`(this@MyPageEditViewModel).IconCompatParcelizer(result)
                // indexOf gives -1 when the current selection is not in the list.
                MyPageEditViewModel.RatingCompat(this@MyPageEditViewModel).IconCompatParcelizer(
                    this@MyPageEditViewModel.getLifecycle().read.indexOf(this@MyPageEditViewModel.onActivityResult())
                )
                this@MyPageEditViewModel.write(true)
            }
        }))
    }

    companion object {
        /**
         * Key XORed into every decoded character; it is a var, so a change would alter every later
         * decode.
         */
        private var stringKey = 5117912205527143990L

        private fun clearCodeResult(model: MyPageEditViewModel) {
            model.setCodeResult(null)
        }

        private fun clearCodeMessage(model: MyPageEditViewModel) {
            model.setCodeMessage(null)
        }

        // Decodes an encoded string literal and stores it in out[0]
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val result: String
            // The lock guards aUT.read and the shared index counter, which every call overwrites.
            synchronized(aUT.write) {
                aUT.read = seed
                val decoded = CharArray(encoded.size)
                aUT.RemoteActionCompatParcelizer = 0
                while (aUT.RemoteActionCompatParcelizer < encoded.size) {
                    // Each character is the code XOR (index * seed), widened to Long, XOR
                    // stringKey, then cut to Int and to Char, which keeps its low 16 bits.
                    decoded[aUT.RemoteActionCompatParcelizer] =
                        ((encoded[aUT.RemoteActionCompatParcelizer].code xor (aUT.RemoteActionCompatParcelizer * aUT.read)).toLong()
                            xor stringKey).toInt().toChar()
                    aUT.RemoteActionCompatParcelizer++
                }
                result = String(decoded)
            }
            // The result is stored in out[0] after the lock is released.
            out[0] = result
        }
    }
}
