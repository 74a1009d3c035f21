/*
 * Shows a subscription payment web page inside the base membership web activity and handles the
 * actions the page sends back. When payment completes, it returns RESULT_OK with an update flag to
 * the caller. A coupon request opens a coupon picker, and the chosen coupon is posted back to the
 * page as COUPON_INFO. The back press walks back through the web history before the activity
 * closes.
 */
package app.network

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

class GlobalSubscriptionPaymentActivity : BaseMembershipActivity() {

    private val viewModel: CommonWebViewViewModel by viewModels()

    val webViewModel get() = viewModel

    /**
     * The URL is the shared base URL plus a fixed path, with platform=ANDROID added as the query.
     */
    override fun getUrl(): String =
        "${AlarmLinks.baseUrl()}/globalSubscribePayment?platform=ANDROID"

    override fun getPageTitle(): String = AppUtils.getString(StringIds.loc_zaijian_50)

    override val screenName: String
        get() = "소매_중화권_멤버십_구독결제"

    override val vm: CommonWebViewViewModel get() = viewModel

    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back first steps through the web history, so the activity closes only once the web view
        // has no earlier page.
        setOnBackPressedCallBack {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun setupActionBar() {
        super.setupActionBar()
        actionBarHelper.setUseBackPressAction(true)
    }

    /**
     * Returns true when the action is handled here. Only NEXT_VIEW with view
     * MEMBERSHIP_PAYMENT_COMPLETED or MEMBERSHIP_COUPON is handled; every other action, and every
     * other NEXT_VIEW view, goes to the base handler.
     */
    override fun handleAction(action: String, data: ResponseData): Boolean {
        return when (action) {
            "NEXT_VIEW" -> {
                when (data.view) {
                    "MEMBERSHIP_PAYMENT_COMPLETED" -> {
                        // 결제 완료: 갱신 플래그를 담아 결과를 돌려주고 종료
                        val intent = Intent().apply {
                            // The caller must read this exact key string to learn that the
                            // membership data needs refreshing.
                            putExtra("ChinaMembershipManagementIHelper.KEY_SHOULD_UPDATE", true)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                        return true
                    }

                    "MEMBERSHIP_COUPON" -> {
                        // A missing value becomes an empty JSON object, so the coupon screen
                        // always gets a string.
                        navigateCoupon(data.value ?: "{}")
                        return true
                    }
                }
                super.handleAction(action, data)
            }
            else -> super.handleAction(action, data)
        }
    }

    private fun navigateCoupon(params: String) {
        // The coupon launcher is registered in a property initializer, so it exists before the
        // activity starts, as the Activity Result API requires.
        CouponNavigator.open(
            requireActivity(),
            params,
            true,
            couponLauncher
        )
    }

    /** 쿠폰 선택 화면 런처 */
    private val couponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an OK result with a non-null coupon string is forwarded to the page; a cancel sends
        // nothing.
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringExtra("KEY_SELECTED_COUPON_INFO")?.let { couponInfo ->
                sendMessageToWeb("COUPON_INFO", couponInfo)
            }
        }
    }
}
