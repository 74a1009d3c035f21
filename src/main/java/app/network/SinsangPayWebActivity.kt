/*
 * Shows a password-entry web page and builds its URL from the view model's mode and the member
 * part. It reacts to events sent from the page through handleAction. A keypad-reset event opens a
 * reset screen through resultLauncher, and a RESULT_OK return sends REFRESH back to the page.
 * Charge-info requests reply with the amount and payId. A successful finish either returns
 * RESULT_OK or, in withdraw mode, clears stored join state and routes to a main screen.
 */
package app.network

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import x.AppSettings
import x.ServerConfig
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckViewModel

class SinsangPayWebActivity : SinsangPayWebViewActivityBase() {

    // region: ViewModel

    private val viewModel by viewModels<SinsangPayPasswordCheckViewModel>()
    /**
     * Exposes the same view model to the base class under the type it expects.
     */
    override val vm: CommonWebViewViewModel get() = viewModel

    // Resolved once when the activity is constructed
    private val screenNameValue: String? =
        if (AppSettings.isSinsangPayEnabled()) {
            // Member part "W" selects the first of two screen names; any other value selects the
            // second.
            if ((UserSession.memberPart() == "W")) "도매_신상페이_비번입력웹뷰"
            else "소매_신상페이_비번입력웹뷰"
        } else null

    private val pageTitle: String = "비밀번호 입력"

    override val screenName: String get() = screenNameValue ?: ""

    // endregion

    // region: Result Launcher

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Canceled or failed returns from the reset screen leave the page untouched.
        if (it.resultCode != RESULT_OK) return@registerForActivityResult
        sendMessageToWeb("REFRESH", WebViewHelper.wrap("keypad"))
    }

    // endregion

    // region: Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentLifecycleBinder.bindActivity(this)
    }


    // endregion

    override fun getUrl(): String {
        // For mode "charge" with payId 7 and amount 5000, args becomes
        // "charge?payId=7&amount=5000". Mode "withdraw" gives "withdraw", and any other mode gives
        // an empty string, so the URL ends at the path.
        val args = when (viewModel.mode) {
            "charge" -> {
                val payId = viewModel.payId
                val amount = viewModel.amount
                "charge?payId=$payId&amount=$amount"
            }
            "withdraw" -> "withdraw"
            else -> ""
        }

        // Both path constants hold the same string, so either branch yields, for example, the web
        // base URL followed by "/sinsangPay/withdraw".
        return if ((UserSession.memberPart() == "W")) {
            "${ServerConfig.webBaseUrl()}$PATH_SINSANGPAY_DOME$args"
        } else {
            "${ServerConfig.webBaseUrl()}$PATH_SINSANGPAY$args"
        }
    }

    override fun getPageTitle(): String = pageTitle

    /**
     * Returns true for events handled here. Any other event, and NEXT_VIEW with a view other than
     * KEYPAD_RESET, reaches the final return false.
     */
    override fun handleAction(event: String, wrappedData: ResponseData): Boolean {
        when (event) {
            "NEXT_VIEW" -> {
                when (wrappedData.view) {
                    "KEYPAD_RESET" -> {
                        SinsangPayPasswordResetNavigator.launch(requireActivity(), viewModel.mode, resultLauncher)
                        return true
                    }
                }
            }
            "SINSANG_CASH_CHARGE_INFO" -> {
                // A zero or negative amount shows a toast and closes the screen instead of
                // replying to the page.
                if (viewModel.amount <= 0L) {
                    ToastUtil.show(ToastUtil.defaultType, "충전 금액이 0원입니다.")
                    finish()
                } else {
                    // Replies under the same event name with the amount and payId passed through
                    // StringDecoder7.decode.
                    sendMessageToWeb(
                        "SINSANG_CASH_CHARGE_INFO",
                        StringDecoder7.decode(PaymentAmount(viewModel.amount, viewModel.payId), false, true)
                    )
                }
                return true
            }
            "FINISH_VIEW" -> {
                // An unsuccessful finish skips both branches and only closes the screen, without
                // setting a result.
                if (wrappedData.success) {
                    // In withdraw mode, the stored join flag and user id are cleared. Every path
                    // then returns without calling setResult or finish, so the screen is left open
                    // behind the new activity.
                    if (viewModel.mode == "withdraw") {
                        // Reset
                        AppSettings.preferences().putBoolean("IS_JOIN_SINSANG_PAY", false)
                        AppSettings.preferences().putString("SINSANG_PAY_USER_ID", "")
                        ToastUtil.show(ToastUtil.defaultType, "신상페이 서비스를 해지했습니다.")
                        // Member part "W" opens the DomeMainNavigator intent; any other value goes
                        // through the dispatch check below.
                        if ((UserSession.memberPart() == "W")) {
                            val activity = requireActivity()
                            activity.startActivity(DomeMainNavigator.createIntent(activity, true))
                            ActivityAnimation.activityAnimateEnter(activity)
                            return true
                        }
                        val args = emptyArray<Any>()
                        val key = DispatchKeys.next()
                        val key1 = DispatchKeys.next()
                        val key2 = DispatchKeys.next()
                        // If the dispatch call yields true, the main intent opens. Otherwise the
                        // member part is recorded through CrashlyticsLogger and no navigation
                        // happens.
                        if (SecurityCheck.dispatch(DispatchKeys.next(), args, 1409194189, key, key2, key1, -1409194187) as Boolean) {
                            val activity = requireActivity()
                            activity.startActivity(MainNavigator.mainIntent(activity, true))
                            ActivityAnimation.activityAnimateEnter(activity)
                            return true
                        }
                        CrashlyticsLogger.instance.record(
                            CrashlyticsLogException("memberPart : ${UserSession.memberPart()} 신상페이 해지")
                        )
                        return true
                    }
                    // Only a successful finish outside withdraw mode reports RESULT_OK to the
                    // caller.
                    setResult(RESULT_OK)
                }
                finish()
                return true
            }
        }

        return false
    }

    companion object {
        /**
         * getUrl appends the mode-specific args directly after the trailing slash.
         */
        private const val PATH_SINSANGPAY = "/sinsangPay/"
        private const val PATH_SINSANGPAY_DOME = "/sinsangPay/"
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
