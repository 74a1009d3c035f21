package net.dravonix.ssmarket.view.some.main.mypage.customerservice

import android.content.Intent
import android.os.Bundle
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ActivityClassResolver
import app.network.CommonWebViewActivity
import app.network.ResponseData
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import x.ServerConfig

class SomeCustomerServiceActivity : CommonWebViewActivity() {

    override fun getUrl(): String {
        // The language from LanguageUtil and a fixed ANDROID platform are sent as query parameters so
        // the page can adapt its content.
        return ServerConfig.webBaseUrl() + "/csCenter?lang=${LanguageUtil.getCurrentLanguage()}&platform=ANDROID"
    }

    override fun getPageTitle(): String {
        return getString(R.string.myPage_customerCenter)
    }

    override val screenCode: String? = null

    override val screenName: String get() = "소매_고객센터"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInternalConnectionCallback()
    }

    /** The customer-center page's bridge messages. */
    override fun handleAction(action: String, data: ResponseData): Boolean {
        // Only "NEXT_VIEW" messages are handled; every other type is left to the base.
        if (action != "NEXT_VIEW")
            return false

        // The payload's view string picks the screen to open, and unknown values do nothing.
        when (data.view) {
            "withdrawal" -> {
                // The withdrawal screen is started before the enter animation runs on this activity.
                val intent = Intent(this, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity"))
                startActivity(intent)
                ActivityAnimation.activityAnimateEnter(this)
            }
        }
        return true
    }
}
