package x

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.network.AlarmLinks
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySinsangpayServicePolicyWebviewBinding

/**
 * One 신상페이 policy (the list's "POLICY_TYPE" title) in a web view. No file tells a page or a
 * version for each policy: every policy shows the terms page the pay main screen opens
 * ({web base}/sinsangpay/terms).
 */
class SinsangPayServicePolicyDetailActivity : BaseActivity<ActivitySinsangpayServicePolicyWebviewBinding, BaseViewModel>() {

    private val viewModel: BaseViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySinsangpayServicePolicyWebviewBinding =
        ActivitySinsangpayServicePolicyWebviewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.text = intent.getStringExtra("POLICY_TYPE").orEmpty()
        binding.webView.loadUrl(AlarmLinks.baseUrl() + "/sinsangpay/terms")
    }
}
