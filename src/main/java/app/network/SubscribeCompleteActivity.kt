package app.network

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel

/**
 * 신상플러스 멤버십 가입완료 (SomeMbsSubscribeCompleteActivity's route): the paid period, the chosen
 * benefit and its change, and the payment; the payment page hands it its PaymentCompletedData.
 */
class SubscribeCompleteActivity : ViewModelComponentActivity<SomeMbsSubscribeCompleteViewModel>() {

    private val viewModel: SomeMbsSubscribeCompleteViewModel by viewModels()

    override val vm: SomeMbsSubscribeCompleteViewModel
        get() = viewModel

    override val screenCode: String? get() = null

    override val screenName: String get() = "소매_멤버십_가입완료"

    @Composable
    override fun ComposeContent() {
        val state by vm.uiState.collectAsState()
        val isRefreshing by vm.ldIsRefreshing.observeAsState(false)
        SomeMbsSubscribeCompleteScreen(
            uiState = state,
            isRefreshing = isRefreshing,
            onBackClick = { finish() },
            onGuideClick = { goToGuide() },
            onMyMembershipClick = { goToMembership() },
            onBenefitSelect = { goToFreeStaff() },
            onBenefitChange = { vm.changeBenefitType() },
            onBenefitDetailClick = { goToCoupon() },
        )
    }

    /** The membership's benefit guide. */
    fun goToGuide() {
        MembershipInfoNavigator.start(requireActivity(), false)
    }

    /** My membership, closing this screen. */
    fun goToMembership() {
        startActivity(Intent(this, SomeMbsSubscribeManagementActivity::class.java))
        ActivityAnimation.activityAnimateEnter(this)
        finish()
    }

    /** The staff list, where the free staff benefit is used. */
    fun goToFreeStaff() {
        BenefitNavigator.start(requireActivity())
    }

    /** The member's coupons, where the delivery coupon benefit is used. */
    fun goToCoupon() {
        EventNavigator.start(requireActivity())
    }
}
