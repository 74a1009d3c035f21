/*
 * Customer-service screen built on the shared web view base. It builds its page URL from the
 * server base URL and the current language. Of the actions the page sends back, it handles only
 * NEXT_VIEW.
 */
package net.dravonix.ssmarket.view.dome.main.mypage.customerservice

import android.content.Intent
import android.os.Bundle
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ActivityClassResolver
import app.network.CommonWebViewActivity
import app.network.ResponseData
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import x.ServerConfig

class DomeCustomerServiceActivity : CommonWebViewActivity() {

    override val screenName: String get() {
        return "도매_고객센터"
    }
    override fun getUrl(): String {
        val lang = LanguageUtil.getCurrentLanguage()
        // For a language code of "ko", this gives the base URL followed by
        // /csCenter?user=w&lang=ko&platform=ANDROID.
        return ServerConfig.webBaseUrl() + "/csCenter?user=w&lang=$lang&platform=ANDROID"
    }

    override fun getPageTitle(): String {
        return getString(R.string.myPage_customerCenter)
    }

    override val screenCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base class is set up before the internal connection
        // callback is registered.
        setInternalConnectionCallback()
    }

    /**
     * Returning true marks the action as consumed, even when the NEXT_VIEW target is ignored.
     * Returning false leaves any other action unhandled.
     */
    override fun handleAction(action: String, data: ResponseData): Boolean {
        when (action) {
            "NEXT_VIEW" -> {
                // Only the "withdrawal" target is acted on; every other NEXT_VIEW target is ignored.
                if (data.view == "withdrawal") {
                    // The withdrawal screen class is looked up by its name at runtime. The enter
                    // animation is applied after startActivity.
                    val intent = Intent(this, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity"))
                    startActivity(intent)
                    ActivityAnimation.activityAnimateEnter(this)
                }
                return true
            }
            else -> return false
        }
    }
}
