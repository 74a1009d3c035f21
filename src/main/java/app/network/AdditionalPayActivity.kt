package app.network

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import app.SessionInfo
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation
import net.dravonix.ssmarket.feature.payment.additionalpay.databinding.ActivityAdditionalPayBinding
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel

/**
 * The extra (partial) payment web screen of an order, written from its callers (HiltWebViewActivity2,
 * FinishOnRightClickListener, ResultCallbackA/B, ViewModelLambda, AdditionalPayActivityRegisterer) and its
 * web sibling ExchangeReturnPaymentActivity. It opens the page address it is given (KEY_URL, as
 * SomeCsReturnList/DetailActivity build "$baseUrl/partialPaymentOfOrder") for the order in
 * AdditionalPayViewModel (KEY_OSAID, KEY_GRMID). Guess: the query names osaId / grmId and the osaId in
 * the PAYMENT_USER_INFO answer.
 */
class AdditionalPayActivity : HiltWebViewActivity2<ActivityAdditionalPayBinding, AdditionalPayViewModel>() {

    private val viewModel: AdditionalPayViewModel by ViewModelLazy(
        AdditionalPayViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        ViewModelCreationExtrasProvider(this),
    )

    override val vm: AdditionalPayViewModel get() = viewModel

    /** The screen's log name is not told by any caller. */
    override val screenName: String? = null

    override val screenCode: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivityAdditionalPayBinding get() = AdditionalPayBindingInflater

    override fun getUrl(): String {
        val page = intent?.getStringExtra("KEY_URL") ?: return ""
        return "$page?osaId=${vm.osaId}&grmId=${vm.grmId}"
    }

    /** The payment page asks who pays, as on the exchange/return payment screen. */
    override fun handleAction(action: String, data: ResponseData): Boolean {
        if (action != "PAYMENT_USER_INFO") return false
        sendMessageToWeb(
            "PAYMENT_USER_INFO",
            StringDecoder7.toJson(
                ClientParams(
                    osaId = vm.osaId.toString(),
                    refreshToken = SessionInfo.refreshToken(),
                    accessToken = SessionInfo.accessToken(),
                    appVersionName = SystemInformation.getAppVersionName(this),
                    userId = SessionInfo.appId().toString(),
                    locale = LanguageUtil.getLanguage(),
                ), false, true,
            ),
        )
        return true
    }

    companion object {
        /**
         * The hidden dispatch the compiled screen's callbacks go through (ResultCallbackA/B,
         * ViewModelLambda, with encoded keys). No dispatch table is held, so every call ends here.
         */
        @JvmStatic
        fun dispatch(seed: Int, second: Int, first: Int, key: Int, args: Array<Any?>, third: Int, keyEnd: Int): Any? =
            throw UnsupportedOperationException("AdditionalPayActivity.dispatch: no method table")
    }
}
