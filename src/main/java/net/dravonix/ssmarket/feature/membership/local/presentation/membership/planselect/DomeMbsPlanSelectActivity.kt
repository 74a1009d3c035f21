/*
 * Runs the membership plan screen in either select or change mode, as the view model's
 * isChangePlan decides. It reloads plans on every resume and draws a Compose screen from the view
 * model's state flow and refreshing flag. Taps go to the view model, which answers through
 * eventFlow. The activity turns those events into a confirmation dialog or a payment web launch.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import app.MembershipStore
import app.network.CustomerServiceLauncher
import app.network.DomeMbsPayWebLauncher
import app.network.DomeMbsPlanSelectScreen
import app.network.Inject
import app.network.InjectedPlanSelectActivity
import app.network.MembershipStatus
import app.network.MembershipPlans
import app.network.MyMbsEvents
import app.network.OverlayFeature
import app.network.SessionChecker

class DomeMbsPlanSelectActivity : InjectedPlanSelectActivity<BaseViewModel>() {
    private val placeholder: Nothing? = null
    override val screenCode: String? get() = null

    /**
     * Being lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var sessionChecker: SessionChecker
    private val viewModel: DomeMbsPlanSelectViewModel by viewModels()

    override val vm: BaseViewModel get() = viewModel

    /**
     * The injected session checker is handed out as the OverlayFeature.
     */
    override fun provideSessionChecker(): OverlayFeature {
        return sessionChecker
    }

    /**
     * Chosen on every read, so the name follows whatever isChangePlan returns at that moment.
     */
    override val screenName: String get() = if (viewModel.isChangePlan()) "도매_멤버십_플랜변경" else "도매_멤버십_플랜선택"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 플랜 선택 화면에서는 멤버십이 활성 상태가 아니면 상태를 갱신
        if (!viewModel.isChangePlan()) {
            val cached = MembershipStore.status
            // Any status other than ACTIVE asks for a refresh, null included; change mode skips
            // this check.
            if (cached != MembershipStatus.ACTIVE) {
                MyMbsEvents.requestRefresh()
            }
        }

        // 이벤트 처리: 변경 알럿, 결제
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == "DomeMbsPlanSelectViewModel.EVENT_MBS_CHANGE_ALERT") {
                // Events are matched by literal key strings, and a key matching neither branch is
                // ignored. The payment branch casts its payload to MembershipPlans.Plan unchecked.
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    true,
                    false,
                    "멤버십 플랜 변경",
                    "멤버십 플랜 변경이 예약되었습니다. 이번달 이용 기간 종료 후 해당 플랜이 적용됩니다.",
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        // Only the right button refreshes membership and closes the screen; other
                        // dismissals leave it open.
                        override fun onRightButtonClicked() {
                            // 플랜 변경 알림 후 화면 종료
                            MyMbsEvents.requestRefresh()
                            finish()
                        }
                    }
                )
            } else if (event.key == "DomeMbsPlanSelectViewModel.EVENT_MBS_PLAN_PAYMENT") {
                // 결제 화면 실행
                DomeMbsPayWebLauncher.launch(
                    requireActivity(),
                    event.payload as MembershipPlans.Plan,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches plans whenever the activity returns to the foreground, including right after
        // onCreate.
        viewModel.loadPlans()
    }

    @Composable
    override fun ComposeContent() {
        val bundleState by viewModel.state.collectAsState()
        // Shows false until the live data emits; pull-to-refresh calls loadPlans again.
        val loadMoreLoading by viewModel.ldIsRefreshing.observeAsState(false)

        val bundle = bundleState

        DomeMbsPlanSelectScreen(
            state = bundle,
            isRefreshing = loadMoreLoading,
            onRefresh = { viewModel.loadPlans() },
            onPlanSelect = { plan -> viewModel.selectPlan(plan) },
            onStartClick = { viewModel.onSelectPlan() },
            onFaqMoreClick = {
                CustomerServiceLauncher.openDome(requireActivity())
            },
        )
    }
}
