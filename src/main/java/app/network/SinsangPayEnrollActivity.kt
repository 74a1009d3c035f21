package app.network

import android.app.Activity
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel

/**
 * 신상페이 계좌 등록 웹뷰 — the enroll route (`SinsangPayEnrollNavigator`, the pay main screens, the
 * cash charge and the order payment), on its own view model. It opens the page handed in `KEY_URL`,
 * as every [CommonWebViewActivity] does. The callers wait for its result: a page that finishes
 * with success closes it with RESULT_OK, and they reload their pay methods.
 */
class SinsangPayEnrollActivity : OnContextBaseActivity() {
    private val viewModel: Lazy<SinsangPayEnrollWebViewModel> =
        ViewModelLazy(
            SinsangPayEnrollWebViewModel::class,
            ViewModelStoreProvider(this), ViewModelFactoryProvider(this), CreationExtrasProvider(this)
        )

    override val vm: CommonWebViewViewModel get() = viewModel.value

    override fun handleAction(event: String, data: ResponseData): Boolean {
        if (event != "FINISH_VIEW") return false
        if (data.success) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        return true
    }
}
