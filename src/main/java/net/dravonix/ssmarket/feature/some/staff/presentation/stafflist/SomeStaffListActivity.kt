package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.network.CartContainerNavigator
import app.network.ComponentBaseActivity3
import app.network.OpenUnsubscribeEventUiModel
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.StaffPaymentNavigator
import app.network.StaffUnsubscribeNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R as DesignR
import net.dravonix.designsystem.component.Icon24
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The buyer's staff list screen, written from its callers: SomeStaffActivityRegisterer and
 * StaffListNavigator2 (which open it by name), ComponentBaseActivity3 with ComponentInjector2 and
 * SessionCheckerInjector17 (its one injected member), and the actions and collectors beside it
 * (FinishAction, GoToCartAction, GoToStaffSubscribeAction, GoToRePaymentAction, EventFlowCollectLambda
 * with EventCollector's openUnsubscribe, BooleanCollector's onUnsubscribeResult). It shows the built
 * [SomeStaffListViewModel]'s staff rows; subscribing and paying again go to the staff payment screen
 * (StaffPaymentNavigator), cancelling to the unsubscribe screen, and a done payment or cancel reads
 * the list again. Its content is a stand-in for the tree's StaffListScreen (out); its title and the
 * "[무료 구독]" / "[다시 결제하기]" button texts are the tree's own (StaffListScreenContent,
 * SelectiveBenefitChangeAlertCompose, RePaymentAlertKt); which flag shows which button is a guess.
 */
class SomeStaffListActivity : ComponentBaseActivity3<SomeStaffListViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    val viewModel: SomeStaffListViewModel by ViewModelLazy(
        SomeStaffListViewModel::class,
        ViewModelStoreProvider(this),
        { defaultViewModelProviderFactory },
        CreationExtrasProvider(this),
    )

    override val vm: SomeStaffListViewModel get() = viewModel

    override val screenName: String? get() = null

    override val screenCode: String? get() = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    // A finished staff payment changes the subscriptions, so the list is read again.
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.refresh()
        }

    private val unsubscribeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onUnsubscribeResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = EventFlowCollectLambda(this))
        viewModel.refresh()
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()
        Column(modifier = Modifier.fillMaxSize()) {
            DravonixTopBar(
                title = "직원 관리 및 구독",
                onBackClick = FinishAction(this@SomeStaffListActivity),
                rightContent = { Icon24(imageId = DesignR.drawable.ic_cart, onClick = GoToCartAction(this@SomeStaffListActivity)) },
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                if (state.canSubscribe) Action("무료 구독", GoToStaffSubscribeAction(this@SomeStaffListActivity))
                if (state.notice) Action("다시 결제하기", GoToRePaymentAction(this@SomeStaffListActivity))
            }
            Text(text = state.count.toString(), modifier = Modifier.padding(horizontal = 16.dp))
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.items) { staff ->
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(text = staff.title)
                        Text(text = staff.userId)
                        Text(text = staff.phone)
                        Text(text = staff.status.name)
                    }
                }
            }
        }
    }

    @Composable
    private fun Action(text: String, onClick: () -> Unit) {
        Text(text = text, modifier = Modifier.clickable(onClick = onClick).padding(16.dp))
    }

    fun goToCart() {
        CartContainerNavigator.open(this)
    }

    fun goToStaffSubscribe() {
        StaffPaymentNavigator.open(this, launcher = paymentLauncher)
    }

    fun goToRePayment() {
        StaffPaymentNavigator.open(this, true, paymentLauncher)
    }

    fun openUnsubscribe(event: OpenUnsubscribeEventUiModel) {
        StaffUnsubscribeNavigator.open(this, unsubscribeLauncher, event.id, event.startDate, event.endDate, event.isRefundable)
    }

    /** A staff subscription was cancelled: the list is read again. */
    fun onUnsubscribeResult() {
        viewModel.refresh()
    }
}
