package net.dravonix.ssmarket.feature.membership.global.presentation.management

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import app.network.ChinaMembershipGuideActivity
import app.network.ChinaMembershipManagementScreen
import app.network.CustomerServiceLauncher
import app.network.EventNavigator
import app.network.GlobalSubscriptionPaymentActivity
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ViewModelActivity3
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity

/**
 * The overseas buyer's membership management (opened by ChinaMembershipNavigator): the membership
 * and the questions from ChinaMembershipManagementViewModel, with the guide, payment, payment
 * history, coupons and the contact alert.
 */
class ChinaMembershipManagementActivity : ViewModelActivity3<BaseViewModel>() {

    @Inject lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: ChinaMembershipManagementViewModel by viewModels()

    override val vm: BaseViewModel get() = viewModel

    override val screenName: String? get() = null
    override val screenCode: String? get() = null

    private var popupVisible by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed logout leaves the screen as a successful one does.
        viewModel.eventFlow.onEach { if (it.key == "EVENT_LOGOUT") finish() }.launchIn(lifecycleScope)
        viewModel.start()
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()
        ChinaMembershipManagementScreen(
            binderHolder = state,
            isAlertVisible = popupVisible,
            onBackClick = remember(this) { BackPressAction(onBackPressedDispatcher) },
            onGuideClick = remember(this) { MoveToGuideAction(this) },
            onContactClick = { popupVisible = true },
            onSupportClick = remember(this) { CouponAction(this) },
            onFaqItemClick = { viewModel.toggleItem(it) },
            onPolicyClick = { viewModel.toggleExpanded() },
            onChatClick = remember(this) { ChannelTalkAction(this) },
            onEmailClick = remember(this) { HidePopupAction(this) },
            onCallClick = remember(this) { HidePopupAction2(this) },
            onRetryClick = { viewModel.start() },
            onTopClick = remember(this) { MoveToPaymentAction(this) },
            onFooterClick = remember(this) { MoveToPaymentHistoryAction(this) },
        )
    }

    fun moveToGuide() = startActivity(Intent(this, ChinaMembershipGuideActivity::class.java))

    fun moveToPayment() = startActivity(Intent(this, GlobalSubscriptionPaymentActivity::class.java))

    fun moveToPaymentHistory() = startActivity(Intent(this, ChinaMembershipPaymentHistoryActivity::class.java))

    fun goToCoupon() = EventNavigator.start(this)

    fun goToChannelTalk() = CustomerServiceLauncher.openCustomerCenter(this)

    fun hidePopup() {
        popupVisible = false
    }
}
