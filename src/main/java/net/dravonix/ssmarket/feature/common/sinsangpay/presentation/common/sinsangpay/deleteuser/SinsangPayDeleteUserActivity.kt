/*
 * Shows the service-termination screen for the pay feature, with a single button that opens
 * SinsangPayWithdrawActivity. The base activity gets its binding from getBindingInflater, its view
 * model from vm and its session checker from provideSessionChecker. onCreate sets up the action
 * bar and a swipe-refresh layout that stays disabled, then attaches a throttled click handler. The
 * companion's toggleButton starts the withdraw screen with a KEY_FROM extra and applies the enter
 * animation.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.deleteuser

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels

import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivityCommonSinsangpayDeleteUserBinding

import x.AppResources
import app.network.BaseBindingActivity
import app.network.Inject
import app.network.SessionChecker
import app.network.OverlayFeature as SessionChecker2
import x.AppSettings
import x.SinsangPayWithdrawActivity

class SinsangPayDeleteUserActivity: BaseBindingActivity<ActivityCommonSinsangpayDeleteUserBinding, BaseViewModel>() {
    @JvmField
    var noValue: Nothing? = null

    /**
     * This lateinit field must be injected before provideSessionChecker reads it, or the read
     * throws.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel: BaseViewModel by viewModels()
    override fun provideSessionChecker(): SessionChecker2? {
        return sessionChecker
    }

    override val vm: BaseViewModel? get() {
        return viewModel
    }

    /**
     * A logged-in user whose MEMBERPART preference equals "W" gets the first label. Any other
     * value, including the missing-key default "", gets the second label. A logged-out user gets
     * null.
     */
    override val screenName: String? get() {
        return if (AppSettings.isLoggedIn()) {
            if (AppSettings.getPreferenceHolder().preference
                .getString("MEMBERPART", "") == "W"
            ) {
                "도매_신상페이_서비스해지"
            } else {
                "소매_신상페이_서비스해지"
            }
        } else {
            null
        }
    }

    /**
     * The base class calls this function reference to inflate the layout's binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityCommonSinsangpayDeleteUserBinding {
        return ActivityCommonSinsangpayDeleteUserBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setActionBar(this.getSupportActionBar())
        // The false argument is passed through to the action bar helper along with the title.
        getActionBarHelper().create(this, getActionBar(), "서비스 해지", false)

        // swipe refresh not support
        ViewFlowerUtil.initSwipeRefreshLayout(
            getBinding().swipeRefreshLayout,
            AppResources.Colors.primary01,
            500,
            null
        )
        // The layout is styled with a null refresh listener and then disabled, so pulling down
        // does nothing.
        getBinding().swipeRefreshLayout.isEnabled = false

        // The 500 ms window is handed to the throttled click helper so that rapid repeat taps do
        // not open several withdraw screens.
        getBinding().btnDeleteUser.onThrottleFirstClick(500L) {
            toggleButton(this)
        }
    }

    /**
     * Unlike screenName, the screen code is always null.
     */
    override val screenCode: String? get() {
        return null
    }

    private companion object {
        /**
         * The activity is passed in explicitly because the companion has no instance of its own.
         */
        fun toggleButton(activity: SinsangPayDeleteUserActivity) {
            val intent = Intent(
                activity.requireActivity(),
                SinsangPayWithdrawActivity::class.java
            )
            // The "withdrawal" value under KEY_FROM lets SinsangPayWithdrawActivity know it was
            // opened from this screen.
            intent.putExtra("KEY_FROM", "withdrawal")
            activity.startActivity(intent)
            // The enter animation is applied right after startActivity, on this same activity.
            ActivityAnimation.activityAnimateEnter(activity.requireActivity())
        }
    }
}
