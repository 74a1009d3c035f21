/*
 * Provides a test web screen on top of BaseWebViewScreen. It supplies the binding type, the
 * address and title from intent extras, and the handling of actions the page sends back. Only a
 * PASS_AUTH_RESULT action is consumed here, and its result is written as text into tvResult.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityPassAuthTestWebviewBinding
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

/**
 * 패스 인증 테스트 엑티비티
 */

class PassAuthTestActivity : BaseWebViewScreen<ActivityPassAuthTestWebviewBinding, CommonWebViewViewModel>() {

    override val vm: CommonWebViewViewModel by viewModels<CommonWebViewViewModel>()

    override val screenName: String? = null
    override val screenCode: String? = null

    /**
     * Fixed text; getPageTitle does not use it and falls back to defaultScreenTitle instead.
     */
    val title: String
        get() = "패스인증 테스트"
    val defaultScreenTitle: String
        get() = PassAuthTestConfig.defaultScreenTitle
    /**
     * The binding is created from this reference, which the cast in handleAction relies on.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityPassAuthTestWebviewBinding
        get() = ActivityPassAuthTestWebviewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the base screen's setup is already done.
        setInternalConnectionCallback()
    }

    // The page opened is the one the caller names (KEY_URL, as CommonWebViewActivity reads it); the title is KEY_TITLE's, else the default one.
    override fun getUrl(): String = intent.getStringExtra("KEY_URL") ?: ""

    override fun getPageTitle(): String? = intent?.getStringExtra("KEY_TITLE") ?: defaultScreenTitle

    /**
     * Returns true only for "PASS_AUTH_RESULT" after showing result.toResultText(); every other
     * action returns false and is left unhandled here.
     */
    override fun handleAction(action: String, result: ResponseData): Boolean {
        return when (action) {
            "PASS_AUTH_RESULT" -> {
                (this.binding as ActivityPassAuthTestWebviewBinding).tvResult.text = result.toResultText()
                true
            }
            else -> false
        }
    }

}
