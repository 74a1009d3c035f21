/*
 * Shows the payment-service cancellation screen with a titled action bar and pull-to-refresh
 * turned off. Tapping the delete text opens the password-check screen, marked as coming from the
 * withdraw flow. The analytics screen name depends on pay-user status and member part, and the
 * lifecycle overrides only call super.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.network.AppUtils
import app.network.SessionChecker
import app.network.UserSession
import javax.inject.Inject
import x.AppSettings
import app.network.SinsangPayDeleteUserBaseActivity
import app.network.SinsangPayPasswordCheckNavigator
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ActivityCommonSinsangpayDeleteUserBinding

class SinsangPayDeleteUserActivity: SinsangPayDeleteUserBaseActivity<ActivityCommonSinsangpayDeleteUserBinding, BaseViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivityCommonSinsangpayDeleteUserBinding
        get() = ActivityCommonSinsangpayDeleteUserBinding::inflate

    override val vm: BaseViewModel by viewModels()

    @Inject
    lateinit var sessionChecker: SessionChecker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // action bar
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "서비스 해지", false)

        // The refresh indicator is styled with primary01 and 500 before swiping is disabled, so
        // the user cannot start a refresh by pulling.
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, null)
        // 손스크롤 비활성
        binding.swipeRefreshLayout.isEnabled = false

        // 서비스 해지 하기
        AppUtils.setOnSingleClickListener(binding.tvDelete, 500L) {
            val activity = requireActivity()
            val intent = SinsangPayPasswordCheckNavigator.createIntent(activity)
            // Tags the intent with KEY_FROM set to "withdraw" so the opened password-check screen
            // can tell which flow launched it.
            intent.putExtra("KEY_FROM", "withdraw")
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    override val screenName: String?
        get() {
            // Users who are not pay users get null instead of a name.
            if(!AppSettings.isSinsangPayUser()) { return null }

            // Only a member part of exactly "W" picks the 도매 name; any other value falls through
            // to the 소매 name.
            return if(UserSession.memberPart() == "W") {
                "도매_신상페이_서비스해지"
            } else {
                "소매_신상페이_서비스해지"
            }
        }

    /**
     * Typed Nothing?, so null is the only value this can hold.
     */
    override val screenCode: Nothing? = null

    /**
     * These lifecycle overrides add nothing beyond calling super.
     */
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
