/*
 * Turns each keyed request from the main screen's event flow into navigation. An open-activity
 * event picks a destination screen, launcher or web page by its extraA parameter, and a separate
 * event opens a chat inquiry. Every branch uses the host activity as the context. The join and
 * enroll flows also get a result launcher that is looked up through the activity, so their outcome
 * returns to it. Keys or parameters that are not listed are ignored and nothing happens.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.network.CustomerServiceLauncher
import app.network.AlarmLinks
import app.network.DialogHelper as DialogHelper3
import app.network.DomeSinsangCashHistoryLauncher
import app.network.DispatchSeed as ExtraBox
import app.network.KeyedRequest
import app.network.SettingsNavigator
import app.network.SinsangCashChargeLauncher
import app.network.SinsangCashExpireLauncher
import app.network.SinsangCashRefundLauncher
import app.network.SinsangCashTransferHistoryLauncher
import app.network.SinsangPayDeleteUserLauncher
import app.network.SinsangPayEnrollNavigator
import app.network.SinsangPayIntroNavigator
import app.network.SinsangPayJoinNavigator
import app.network.SinsangPayPasswordChangeNavigator
import app.network.SinsangPayPasswordResetNavigator
import app.network.SinsangPayPayMethodNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val host: DomeSinsangPayMainActivity,
) : FlowCollector<KeyedRequest> {
    /**
     * The suppression covers the cast of the looked-up object to ActivityResultLauncher<Intent>.
     * Only the raw launcher type is checked at runtime; the Intent type argument is not.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(keyedRequest: KeyedRequest) {
        // Keys are matched as exact strings. The when has no else branch, so an unknown key does
        // nothing.
        when (keyedRequest.key) {
            "EVENT_OPEN_ACTIVITY" -> {
                // extraA names the destination. For example, a request with extraA "PARAM_REFUND"
                // starts the refund screen and passes the argument that refundArg derives from the
                // host.
                when (keyedRequest.extraA) {
                    "PARAM_INTRO" -> SinsangPayIntroNavigator.open(host.requireActivity())
                    "PARAM_JOIN" -> {
                        // Join and enroll call resolveCall with the same fixed arguments and cast
                        // the result to a launcher. If the call returned anything other than an
                        // ActivityResultLauncher, the cast would throw here at runtime.
                        val activity = host.requireActivity()
                        val first = ExtraBox.nextId()
                        val last = ExtraBox.nextId()
                        // the result launcher is looked up through the activity's dispatch table
                        SinsangPayJoinNavigator.launchDefault(
                            activity,
                            DomeSinsangPayMainActivity.resolveCall(
                                first, 2076038616, arrayOf<Any?>(host), ExtraBox.nextId(), -2076038613, ExtraBox.nextId(), last,
                            ) as ActivityResultLauncher<Intent>,
                        )
                    }
                    "PARAM_ENROLL" -> {
                        // This is the same lookup as the join branch, so the enroll flow hands its
                        // result back in the same way.
                        val activity = host.requireActivity()
                        val first = ExtraBox.nextId()
                        val last = ExtraBox.nextId()
                        // the result launcher is looked up through the activity's dispatch table
                        SinsangPayEnrollNavigator.launchDefault(
                            activity,
                            DomeSinsangPayMainActivity.resolveCall(
                                first, 2076038616, arrayOf<Any?>(host), ExtraBox.nextId(), -2076038613, ExtraBox.nextId(), last,
                            ) as ActivityResultLauncher<Intent>,
                        )
                    }
                    "PARAM_PAY_METHOD" -> SinsangPayPayMethodNavigator.open(host.requireActivity())
                    "PARAM_CHARGE" -> SinsangCashChargeLauncher.launch(
                        host.requireActivity(),
                        "charge",
                        launcher = DomeSinsangPayMainActivity.chargeArg(host)
                    )
                    "PARAM_SINSANG_CASH_HISTORY" -> DomeSinsangCashHistoryLauncher.launch(host.requireActivity())
                    "PARAM_TRANSFER_HISTORY" -> SinsangCashTransferHistoryLauncher.launch(host.requireActivity())
                    "PARAM_EXPIRED_HISTORY" -> SinsangCashExpireLauncher.launch(host.requireActivity())
                    "PARAM_REFUND" -> SinsangCashRefundLauncher.launch(host.requireActivity(), DomeSinsangPayMainActivity.refundArg(host))
                    "PARAM_POLICY" -> DialogHelper3.openWebPage(
                        host.requireActivity(),
                        "서비스 약관",
                        AlarmLinks.baseUrl() + "/sinsangpay/terms",
                        "도매_신상페이_약관목록",
                    )
                    "PARAM_PASSWORD_CHANGE" -> SinsangPayPasswordChangeNavigator.open(host.requireActivity())
                    "PARAM_PASSWORD_RESET" -> host.startActivity(SinsangPayPasswordResetNavigator.createIntent(host.requireActivity()))
                    "PARAM_DELETE_USER" -> SinsangPayDeleteUserLauncher.launch(host.requireActivity())
                    "PARAM_FAQ" -> CustomerServiceLauncher.openDome(host.requireActivity())
                }
            }
            "EVENT_KAKAO_INQUIRY" -> {
                // The true flag is passed through unchanged, and SettingsNavigator decides what it
                // means.
                SettingsNavigator.openKakaoTalk(host.requireActivity(), true)
            }
        }
    }
}
