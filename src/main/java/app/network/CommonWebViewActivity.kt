/*
 * Hosts a web view popup whose page address and analytics screen name come from intent extras. Its
 * view model is created on first access to vm or commonViewModel, kept in this activity's
 * ViewModelStore, and built by the default factory with the default creation extras.
 */
package app.network

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityDefaultWebviewBinding
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

    open class CommonWebViewActivity: HiltWebViewActivity<ActivityDefaultWebviewBinding, CommonWebViewViewModel>(){
        private val viewModel: CommonWebViewViewModel by ViewModelLazy(CommonWebViewViewModel::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this), ViewModelCreationExtrasProvider(this))
        override val vm: CommonWebViewViewModel get() = commonViewModel
        val commonViewModel: CommonWebViewViewModel get() = viewModel
        /**
         * An absent or empty KEY_SCREEN_NAME extra falls back to one of two fixed labels, which
         * TwoProductTabChecker picks again on each read.
         */
        override val screenName: String get() { return (intent.getStringExtra("KEY_SCREEN_NAME") ?: "").ifEmpty { if(TwoProductTabChecker.invoke()) "도매_웹뷰팝업" else "소매_웹뷰팝업" } }
        override val screenCode: String? = null
        /**
         * A URL that starts with the network-config key goes through WebViewHelper.normalize, any
         * other URL is used unchanged, and a missing extra gives an empty string.
         */
        override fun getUrl(): String = intent.getStringExtra("KEY_URL")?.let { if(it.startsWith(NetworkConfigKeys.KEY_USE_NETWORK_CONFIG)) WebViewHelper.normalize(it) else it } ?: ""
        override val bindingInflater: (LayoutInflater) -> ActivityDefaultWebviewBinding get() = ActivityBindingInflater
        override fun attachBaseContext(newBase: Context) = super.attachBaseContext(newBase)
        override fun onCreate(savedInstanceState: Bundle?){
            super.onCreate(savedInstanceState)
            this.setInternalConnectionCallback()
            // The URL is logged only when the caller set this extra to true; a missing extra
            // counts as false.
            if(intent != null && intent.getBooleanExtra("KEY_SEND_EVENT_OPEN_WEB_VIEW_POPUP", false)) AnalyticsLogger.logEvent(getUrl())
        }
        override fun onStart() = super.onStart()
        override fun onResume() = super.onResume()
        override fun onPause() = super.onPause()
    }
