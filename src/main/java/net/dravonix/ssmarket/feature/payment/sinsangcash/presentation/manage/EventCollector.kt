/*
 * Turns each keyed request from the manage screen's event flow into navigation: the key selects a
 * destination, mostly another screen started from the activity, a KakaoTalk channel or the FAQ.
 * Refund and charge screens are opened with launchers or callbacks held by the activity, so their
 * results come back to it. Keys not listed are ignored, as the when has no else branch.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import app.network.ActivityClassResolver
import app.network.ActivityLauncher
import app.network.CustomerServiceLauncher
import app.network.InvocationKey
import app.network.KeyedRequest
import app.network.CallDispatcher
import app.network.SinsangCashChargeLauncher
import app.network.SinsangCashTransferHistoryLauncher
import app.network.SinsangCashRefundLauncher
import net.dravonix.ssmarket.core.kakao.KakaoTalkChannelType
import net.dravonix.ssmarket.core.kakao.KakaoUtil
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity

internal class EventCollector(
    private val activity: SomeSinsangCashManageActivity
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        // Matching is on exact key text; a key emitted with different spelling falls through
        // silently.
        when (value.key) {
            "EVENT_GO_TO_KAKAO_TALK_CHANNEL" -> KakaoUtil.openKakaoTalkChannel(
                activity.requireActivity(),
                KakaoTalkChannelType.Retail
            )
            "EVENT_GO_TO_CASH_HISTORY" -> ActivityLauncher.start(activity, SomeSinsangCashHistoryActivity::class.java, null)
            "EVENT_GO_TO_CASH_TRANSFER_HISTORY" -> SinsangCashTransferHistoryLauncher.launch(activity)
            "EVENT_GO_TO_CASH_SAVE_HISTORY" -> ActivityLauncher.start(activity, SomeSinsangCashSaveHistoryActivity::class.java, null)
            "EVENT_GO_TO_CASH_EXPECTED_EXPIRE" -> ActivityLauncher.start(activity, SinsangCashExpireActivity::class.java, null)
            "EVENT_GO_TO_REFUND" -> {
                // An empty argument array and the current invocation keys feed the dispatch call
                // below; its result must be a Boolean or the cast throws.
                val args = arrayOfNulls<Any>(0)
                val key = InvocationKey.current()
                val key1 = InvocationKey.current()
                val key2 = InvocationKey.current()
                // Indirect check that selects the global refund screen
                if (CallDispatcher.dispatch(InvocationKey.current(), args, 416788442, key, key2, key1, -416788437) as Boolean) {
                    val hostActivity = activity.requireActivity()
                    val launcher = activity.refundLauncher
                    // Here the refund screen class is looked up by name and started through the
                    // activity's refundLauncher, so its result is delivered there, then the enter
                    // animation runs on the host.
                    val intent = Intent(
                        hostActivity,
                        ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity")
                    )
                    launcher.launch(intent)
                    ActivityAnimation.activityAnimateEnter(hostActivity)
                } else {
                    // Otherwise the refund launcher helper gets the same refundLauncher, so both
                    // paths report results to one place.
                    SinsangCashRefundLauncher.launch(activity.requireActivity(), activity.refundLauncher)
                }
            }
            "EVENT_GO_TO_FAQ" -> CustomerServiceLauncher.openSome(activity.requireActivity())
            "EVENT_GO_TO_CHARGE" -> {
                // The screen's destination (KEY_DESTINATION, empty when none was given) goes on to
                // the charge screen.
                SinsangCashChargeLauncher.launch(activity.requireActivity(), "charge", activity.viewModel.destination, activity.chargeCallback)
            }
        }
    }
}
