/*
 * Shows the membership sign-up web page in the shared web-view screen. The page URL is built from
 * the current language and membership status. Back walks the web history before closing the
 * screen. When the connection-callback hook runs for an intent flagged as subscription complete,
 * it may open the MY membership screen, then resets MbsIntroNavigator and closes itself instead of
 * doing the inherited callback setup.
 */
package app.network

import android.content.Intent
import android.content.Context
import android.os.Bundle
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityDefaultWebviewBinding

class MembershipJoinActivity : MembershipBaseActivity() {

    companion object {
        private const val SUB_PRE_LP_URL = "/membership/introduce/v2"
    }

    override val screenName: String
        get() = "도매_멤버십_가입하기"

    val prefix: String
        get() = ""

    /**
     * The URL is the base URL, then the locale segment, the fixed path and the query. For example,
     * locale "ko" and status ACTIVE give baseUrl +
     * "/ko/membership/introduce/v2?user=w&platform=ANDROID&membershipStatus=ACTIVE".
     */
    override fun getUrl(): String {
        val locale = LanguageUtil.getLanguage()
        val status = UserSession.mbsStatus()
        val popupParams = "user=w&platform=ANDROID&membershipStatus=${status}"

        return AlarmLinks.baseUrl() + "/$locale$SUB_PRE_LP_URL?$popupParams"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is routed through goBackOrFinish, so web history is consumed before the activity
        // closes.
        setOnBackPressedCallBack { goBackOrFinish(this) }
    }

    override fun setInternalConnectionCallback() {
        // Both extras default to false when absent, so a plain launch takes the inherited path.
        val subscribeComplete = intent.getBooleanExtra("KEY_SUBSCRIBE_COMPLETE", false)
        if (subscribeComplete) {
            val isMoveToMyMbs = intent.getBooleanExtra("KEY_IS_MOVE_MY_MBS", false)
            if (isMoveToMyMbs) {
                // MY 멤버십 페이지로 이동
                val intent = Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity"))
                // CLEAR_TOP with NEW_TASK reuses an existing MY membership activity in the task
                // and drops the activities stacked above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            // A guess: after a subscription the intro navigator's failure flag goes back to Success.
            MbsIntroNavigator.reset()
            // The activity always finishes on the subscription-complete path, whether or not the
            // MY screen was opened.
            finish()
        } else {
            super.setInternalConnectionCallback()
        }
    }

    private fun goBackOrFinish(activity: MembershipJoinActivity) {
        // The cast assumes the inherited binding is the default web-view layout; any other binding
        // type throws ClassCastException here.
        if ((activity.binding as ActivityDefaultWebviewBinding).webView.canGoBack()) {
            (activity.binding as ActivityDefaultWebviewBinding).webView.goBack()
        } else {
            activity.finish()
        }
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

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
