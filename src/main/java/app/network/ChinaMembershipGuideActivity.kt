/*
 * Shows a membership subscription guide inside a web-view screen by overriding the title, URL,
 * binding and view model hooks of a base activity. The URL is built from a base address plus the
 * current language code. Once the activity is created, a Compose button is placed in the layout's
 * bottom slot. Tapping it logs an analytics tap tagged with the user's membership status and then
 * opens the subscription payment screen.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus as MembershipStatus
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.membership.global.databinding.ActivityChinaMembershipGuideWebviewBinding

@AndroidEntryPoint
class ChinaMembershipGuideActivity : ViewBindingViewModelActivity<ActivityChinaMembershipGuideWebviewBinding, CommonWebViewViewModel>() {
    override val screenName: String get() = "소매_중화권_멤버십_구독안내"

    override val screenCode: String?
        get() = null

    // Resolved once when the activity is constructed
    private val screenTitle: String = AppUtils.getString(R.string.loc_zaijian_123)

    override fun getPageTitle(): String = screenTitle

    override val bindingInflater: (LayoutInflater) -> ActivityChinaMembershipGuideWebviewBinding get() {
        return ActivityChinaMembershipGuideWebviewBinding::inflate
    }

    /**
     * The language is read on every call, so a later call picks up a changed language. For
     * example, with "en" the result is the base URL followed by
     * /en/globalSubscribeGuideCN?platform=ANDROID.
     */
    override fun getUrl(): String {
        val lang = LanguageUtil.getLanguage()
        return "${AlarmLinks.baseUrl()}/${lang}/globalSubscribeGuideCN?platform=ANDROID"
    }

    override val vm: CommonWebViewViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bottom button is set up only after super.onCreate returns, because it reads binding
        // from the base class.
        super.onCreate(savedInstanceState)
        initBottomButton()
        setInternalConnectionCallback()
    }

    private fun initBottomButton() {
        val bottomCompose = binding.cvBottomButton
        bottomCompose.setSSMContent {
            // The function reference keeps the click handling in this activity, so the composable
            // knows nothing about membership or navigation.
            BottomButton(onClick = ::moveToSubscribe)
        }
    }

    private fun moveToSubscribe() {
        // Because the when is used as an argument, it must cover every MembershipStatus value, so
        // a new status needs its own code here. WAITING, for example, is logged as "2".
        val status = UserSession.mbsStatus()
        AnalyticsLogger.tap(
            "startSubs",
            when (status) {
                MembershipStatus.INACTIVE -> "0"
                MembershipStatus.ACTIVE -> "1"
                MembershipStatus.WAITING -> "2"
                MembershipStatus.NOT_JOINED -> "3"
            }
        )
        // The tap is logged before the launch, so the event is recorded before the payment screen
        // takes over.
        ActivityLauncher.launch(this, GlobalSubscriptionPaymentActivity::class.java, null)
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
