package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.AppUtils
import app.network.BaseSomeWithdrawalActivity
import app.network.LoginLauncher2
import app.network.OverlayFeature
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.WithdrawalScreen
import app.network.WithdrawalType
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's account-deletion screen: the checklist of [SomeWithdrawalViewModel] drawn by WithdrawalScreen,
 * the deletion on confirm, and the sign-in screen once the completion sheet is closed. Written from its callers
 * (BaseSomeWithdrawalActivity, SomeWithdrawalInjector/MembersInjector, WithdrawalActivityRegisterer, the name
 * SomeCustomerServiceActivity opens) and the references beside it (SomeBackPressedRef, SomeAsInterfaceRef = loadCheckList,
 * SomeOnTransactRef = toggleItem, SomeViewModelCallback = submit) and DomeWithdrawalActivity; the screen name and going
 * to sign-in on closing the completion sheet are guesses.
 */
class SomeWithdrawalActivity : BaseSomeWithdrawalActivity<BaseViewModel>() {
    val viewModel: SomeWithdrawalViewModel by viewModels()

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenName: String get() = SCREEN_NAME
    override val screenCode: String? get() = null
    override val vm: BaseViewModel get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == "EVENT_NETWORK_FAIL_GO_BACK_VIEW") finish()
        }
        viewModel.loadCheckList()
    }

    /** Closing the completion sheet leaves the deleted account for the sign-in screen. */
    private fun onDismiss() {
        if (viewModel.isCompleted.value == true) {
            LoginLauncher2.launch(this)
            finish()
        }
    }

    @Composable
    override fun ComposeContent() {
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(initial = false)
        val type by viewModel.withdrawalType.observeAsState(initial = WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK)
        val items by viewModel.checkList.observeAsState(initial = emptyList())
        val isChecked by viewModel.isEnabled.observeAsState(initial = false)

        WithdrawalScreen(
            isRefreshing = isRefreshing,
            message = AppUtils.getString(ResourceIds2.StringIds.loc_text_449),
            onRefresh = onBackPressedDispatcher::onBackPressed,
            type = type,
            items = items,
            isChecked = isChecked,
            onItemClick = viewModel::toggleItem,
            onConfirm = viewModel::submit,
            onDismiss = ::onDismiss,
        )
    }

    companion object {
        const val SCREEN_NAME = "소매_탈퇴신청"
    }
}
