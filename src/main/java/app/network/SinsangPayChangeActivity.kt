package app.network

import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel

/**
 * 신상페이 비밀번호 변경 웹뷰 — the pay main screens' password-change route
 * (`SinsangPayPasswordChangeNavigator`), on its own view model. It opens the page handed in
 * `KEY_URL`, as every [CommonWebViewActivity] does.
 */
class SinsangPayChangeActivity : PasswordCheckWebViewActivityBase() {
    private val viewModel: Lazy<SinsangPayPasswordChangeWebViewModel> =
        ViewModelLazy(
            SinsangPayPasswordChangeWebViewModel::class,
            ViewModelStoreProvider(this), ViewModelFactoryProvider(this), CreationExtrasProvider(this)
        )

    override val vm: CommonWebViewViewModel get() = viewModel.value
}
