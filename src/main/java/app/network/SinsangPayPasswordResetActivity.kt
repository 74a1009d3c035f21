package app.network

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewModel
import x.ServerConfig

/**
 * 신상페이 비밀번호 초기화 화면 — `/sinsangPay/reset` 으로 웹뷰를 띄운다.
 *
 * 호스트는 도매/소매 여부에 따라 달라진다.
 */
class SinsangPayPasswordResetActivity : BaseInjectActivity3() {

    /**
     * The view model is created on first access to value, after the activity is attached. The
     * providers read the activity's store, factory and extras at that point.
     */
    private val viewModel: Lazy<SinsangPayPasswordResetWebViewModel> =
        ViewModelLazy(
            SinsangPayPasswordResetWebViewModel::class,
            ViewModelStoreProvider(this), ViewModelFactoryProvider(this), CreationExtrasProvider(this)
        )

    fun getWebViewModel(): CommonWebViewViewModel = viewModel.value

    override val vm: CommonWebViewViewModel get() = viewModel.value
    /**
     * Returns an empty name while AppServiceType is not ready, so no screen name is reported before the
     * service type is known.
     */
    override val screenName: String get() =
        if (AppServiceType.isReady()) {
            if (AppServiceType.isDome())
                "도매_신상페이_비번초기화웹뷰"
            else
                "소매_신상페이_비번초기화웹뷰"
        } else ""
    override fun getPageTitle(): String = "비밀번호 초기화"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentLifecycleBinder.bindActivity(this)
    }

    override fun getUrl(): String {
        // Both services' hosts are the web base URL here. The reset path is appended to it.
        val host = if (AppServiceType.isDome())
            ServerConfig.webBaseUrl()
        else
            ServerConfig.webBaseUrl()
        return "$host/sinsangPay/reset"
    }

    fun onPageReady() {
        loadUrl()
    }

    /**
     * Only FINISH_VIEW is consumed. It returns true even when data is not a success, but the
     * screen stays open in that case. All other events return false.
     */
    override fun handleAction(event: String, data: ResponseData): Boolean {
        when (event) {
            "FINISH_VIEW" -> {
                if (data.success) {
                    // The result is set before finish() so the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return true
            }
        }
        return false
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

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
