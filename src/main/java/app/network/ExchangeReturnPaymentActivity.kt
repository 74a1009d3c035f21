/*
 * Hosts a web payment page for an exchange or return claim and passes messages between that page
 * and native screens. The page address is built from a base URL and the view model's grrlId. The
 * page then sends keyed actions, and handleAction answers them either by posting JSON back through
 * sendMessageToWeb or by opening native screens. Those screens are started through three result
 * launchers held as fields, and their results come back to the page as "REFRESH" messages so it
 * can reload the affected data. A completed payment opens a follow-up screen, closes this one and
 * shows a toast chosen by claim type.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation
import app.SessionInfo as StringDecoder
import app.network.AlarmLinks as StringDecoder3
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel

class ExchangeReturnPaymentActivity : InjectableActivity2() {

    override val vm: SomeCsReturnPayWebViewModel by viewModels()

    /**
     * Returns the same view model instance, typed as its CommonWebViewViewModel supertype.
     */
    fun webViewModel(): CommonWebViewViewModel = vm

    override val screenName: String get() {
        return "\uc18c\ub9e4_\uc2e0\uc0c1\ubc30\uc1a1_\uad50\ud658\ubc18\ud488_\ubc30\uc1a1\ube44_\uacb0\uc81c"
    }

    /**
     * Registered during construction, because the Activity Result API needs registration before
     * the activity starts; the enroll and join screens both use this launcher, so both results go
     * to onPayResult.
     */
    private val enrollLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        onPayResult(res)
    }

    private val keypadLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        onKeypadResult(res)
    }

    /**
     * Only RESULT_OK tells the page to refresh its cash data and shows the completion snackbar;
     * any other result does nothing.
     */
    private val cashLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 캐시 관련 데이터 업데이트
            sendMessageToWeb("REFRESH", WebViewHelper.toJson("cash"))
            vm.emitSnackBar(AppUtils.getString(ResourceIds3.StringIds.scash_charge_completed))
        }
    }

    /**
     * Refreshes keypad data only when the screen started through keypadLauncher returns RESULT_OK.
     */
    private fun onKeypadResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            sendMessageToWeb("REFRESH", WebViewHelper.toJson("keypad"))
        }
    }

    /**
     * Unlike the other handlers, this one ignores the result code, so the page is refreshed and
     * the paid state is re-checked even when the enroll or join screen is cancelled.
     */
    private fun onPayResult(it: ActivityResult) {
        sendMessageToWeb("REFRESH", WebViewHelper.toJson("pay"))
        SomeCsReturnPayWebViewModel.checkPaidSilently(vm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setOnBackPressedCallBack { handleBack() }
    }

    /**
     * The page is identified only by vm.grrlId, so that value must be set before the web view asks
     * for this address.
     */
    override fun getUrl(): String {
        return "${StringDecoder3.baseUrl()}/exchangeReturn/payment/mobile?grrlId=${vm.grrlId}"
    }

    /**
     * Returns true when a key is handled here; any other key, and a "NEXT_VIEW" whose view matches
     * none of the cases below, falls through to the base class.
     */
    override fun handleAction(key: String, response: ResponseData): Boolean {
        when (key) {
            "PAYMENT_USER_INFO" -> {
                // Answers the page with the session tokens, app version, user id and current
                // language serialized as JSON.
                sendMessageToWeb("PAYMENT_USER_INFO",
                    StringDecoder7.toJson(
                        ClientParams(
                            refreshToken = StringDecoder.refreshToken(),
                            accessToken = StringDecoder.accessToken(),
                            appVersionName = SystemInformation.getAppVersionName(this@ExchangeReturnPaymentActivity),
                            otp = "A",
                            userId = StringDecoder.appId().toString(),
                            locale = LanguageUtil.getLanguage()
                        ), false, true
                    ))
                return true
            }
            "SINSANG_PAY_USER_INFO" -> {
                // User info is sent only after the view model's paid check reports success; on
                // failure onUserInfoResult shows a toast instead.
                vm.checkPaid { isSuccess ->
                    onUserInfoResult(isSuccess)
                }
                return true
            }
            "NEXT_VIEW" -> {
                val target = response.view
                when (target) {
                    "KEYPAD_RESET" -> {
                        // The same paid check gates the reset screen, and a failure shows a
                        // snackbar instead of opening it.
                        vm.checkPaid { isSuccess ->
                            onKeypadResetResult(isSuccess)
                        }
                        return true
                    }
                    "EXCHANGE_RETURN_PAYMENT_COMPLETED" -> {
                        val returnId = response.id
                        val claimType = ClaimType.fromParam(vm.applyType)
                        LifecycleFlowRegistry.register("KEY_EVENT_CS_RETURN_PAYMENT_COMPLETED")
                        // A null id falls back to 0L, while for example "42" becomes 42L; the
                        // boolean is true for every claim type other than EXCHANGE.
                        val finishIntent = ApplyIntentFactory.create(requireActivity(), claimType != ClaimType.EXCHANGE, returnId?.toLong()?:0L)
                        requireActivity().startActivity(finishIntent)
                        ActivityAnimation.activityAnimateEnter(requireActivity())
                        // This screen finishes right after it starts the next one, so the toast
                        // below is emitted while the activity is already finishing.
                        finish()

                        if(claimType == ClaimType.EXCHANGE) {
                            vm.emitToast(ResourceIds2.StringIds.loc_claim_86)
                        } else {
                            vm.emitToast(ResourceIds2.StringIds.loc_claim_87)
                        }
                        return true
                    }
                    "WEB_ENROLL" -> {
                        // Enroll and join both tag their intent with the "payment" origin and use
                        // enrollLauncher, so their results follow the same path through
                        // onPayResult.
                        enrollLauncher.launch(Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewActivity")).apply {
                            putExtra("KEY_FROM", "payment")
                        })
                        ActivityAnimation.activityAnimateEnter(requireActivity())
                        return true
                    }
                    "WEB_JOIN" -> {
                        enrollLauncher.launch(Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewActivity")).apply {
                            putExtra("KEY_FROM", "payment")
                        })
                        ActivityAnimation.activityAnimateEnter(requireActivity())
                        return true
                    }
                    "SINSANG_CASH_CHARGE" -> {
                        // The result comes back through cashLauncher, which refreshes the page's
                        // cash data on success.
                        SinsangCashChargeLauncher.launch(
                            activity = requireActivity(),
                            from = "payment",
                            launcher = cashLauncher
                        )
                        return true
                    }
                }
            }
        }
        return super.handleAction(key, response)
    }

    /**
     * Success opens the reset flow through keypadLauncher, so its result arrives in
     * onKeypadResult; failure only shows a snackbar.
     */
    private fun onKeypadResetResult(it: Boolean) {
        if (it) {
            SinsangPayPasswordResetNavigator.launch(
                requireActivity(),
                "payment",
                keypadLauncher
            )
        } else {
            vm.emitSnackBar(ResourceIds2.StringIds.loc_text_1899)
        }
    }

    private fun onUserInfoResult(it: Boolean) {
        if (it) {
            // vm.from is set first, so both the stored value and the profile built from it carry
            // "payment".
            vm.from = "payment"
            sendMessageToWeb("SINSANG_PAY_USER_INFO", StringDecoder7.toJson(CommonWebViewViewModel.memberProfile(vm.from), false, true))
        } else {
            ToastUtil.show(ResourceIds2.StringIds.loc_text_1899)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // A null data string becomes empty and fails the prefix test, so such intents reach only
        // the base handler.
        val returnUrl = intent.dataString ?: ""
        if (returnUrl.startsWith("ssmarketpay://")) {
            // Drops the first 17 characters and loads the rest in the existing web view instead of
            // opening a new screen.
            val extractedUrl = returnUrl.substring(17)
            webView.loadUrl(extractedUrl)
        }
        // The base class is called for every intent, after any URL has been loaded.
        super.onNewIntent(intent)
    }

    private fun handleBack() {
        // Back steps through the web view's history first and closes the screen only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    companion object
}
