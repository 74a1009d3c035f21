package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity
import x.ActivityNavigator
import x.AdPointPaybackNavigator
import app.network.BaseComposeActivity
import x.FaqNavigator
import x.LifecycleCallbackRegistry
import x.MbsEntryPoint
import x.MbsFlowNavigator
import x.MbsPlanNavigator
import x.MbsSession
import x.MyMbsScreen
import x.MyMbsUiState
import x.MyMbsUiState.Loaded.ServiceInfo.ServiceType
import x.PayMethodNavigator
import x.PremiumHomeSettingNavigator
import app.network.SessionChecker
import x.SessionCheckerImpl
import x.VideoUploadNavigator
import x.WebViewNavigator
import x.bMS
import x.bMf

class DomeMyMbsActivity : BaseComposeActivity() {

    @bMf
    lateinit var sessionChecker: SessionCheckerImpl

    private val viewModel by viewModels<DomeMyMbsViewModel>()

    override val screenCode: Nothing? = null

    override val screenName = "도매_멤버십_마이멤버십"

    override val screenTypeId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LifecycleCallbackRegistry.register(lifecycle) { viewModel.loadMyMembership() }
        collectEvents()
        viewModel.loadMyMembership()
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val showDialog by viewModel.showDialog.collectAsState()

        MyMbsScreen(
            uiState,
            isRefreshing,
            showDialog,
            viewModel.eventFlow,
            remember(viewModel) { ViewModelConnectionSuspendedFunction(viewModel) },
            remember(viewModel) { ViewModelOnTransactFunction(viewModel) },
            remember(this) { MoveToMbsGuideScreenFunction(this) },
            remember(this) { MoveToPlanSelectScreenFunction(this) },
            remember(this) { MoveToPlanChangeScreenFunction(this) },
            remember(this) { MoveToUpdateNoticeScreenFunction(this) },
            remember(this) { MoveToServiceScreenFunction(this) },
            remember(this) { MoveToPaymentInfoScreenFunction(this) },
            remember(this) { MoveToChangePayMethodScreenFunction(this) },
            remember(viewModel) { ConnectionSuspendedFunction(viewModel) },
            remember(this) { MoveToFaqScreenFunction(this) },
            remember(viewModel) { ViewModelAsInterfaceFunction(viewModel) },
            remember(viewModel) { ViewModelAsBinderFunction(viewModel) },
            remember(this) { FinishActivityFunction(this) },
        )
    }

    override fun provideSessionChecker(): SessionChecker = sessionChecker

    override val vm: BaseViewModel get() = viewModel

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

    private fun collectEvents() {
        bMS.asInterface(lifecycleScope, null, null, RepeatOnLifecycleCoroutine(this), 3)
    }

    internal fun moveToMbsGuideScreen() {
        MbsFlowNavigator.setEntryPoint(MbsEntryPoint.MyMbs)
        MbsFlowNavigator.openGuide(requireActivity())
    }

    internal fun moveToPlanSelectScreen() {
        KinesisDravonixActions.uploadAction("click_ws_mymbs_mbsrejoinpromotion")
        MbsFlowNavigator.setEntryPoint(MbsEntryPoint.MyMbs)
        MbsPlanNavigator.start(this, false)
    }

    internal fun moveToPlanChangeScreen() {
        MbsPlanNavigator.start(this, true)
    }

    internal fun moveToUpdateNoticeScreen() {
        WebViewNavigator.start(this, "업데이트 소식", "", "도매_멤버십_이용안내")
    }

    internal fun moveToPaymentInfoScreen() {
        DomeMbsPayInfoActivity.start(this)
    }

    internal fun moveToFaqScreen() {
        FaqNavigator.start(this, FaqNavigator.Category.MAIN)
    }

    internal fun moveToChangePayMethodScreen() {
        val state = viewModel.uiState.value
        if (state is MyMbsUiState.Loaded) {
            val isTrial = state.membership.plan.planType == MyMbsUiState.Loaded.PlanInfo.PlanType.TRIAL
            val isTerminated = state.membership.status == MyMbsUiState.Loaded.StatusInfo.StatusType.TERMINATED
            // Only a running trial opens the screen in trial mode
            PayMethodNavigator.start(requireActivity(), isTrial && !isTerminated)
        }
    }

    internal fun moveToServiceScreen(service: ServiceType) {
        when (service) {
            ServiceType.UPLOAD_DETAIL_CUT ->
                ActivityNavigator.start(this, DomeDetailCutHomeActivity::class.java, null)

            ServiceType.BOOK_GOODS_REGISTRATION -> {
                val target: Class<*> = when (MbsSession.status()) {
                    MbsStatus.ACTIVE -> DomeMembershipReservationHomeActivity::class.java
                    else -> DomeMembershipReservationTemporaryActivity::class.java
                }
                ActivityNavigator.start(this, target, null)
            }

            ServiceType.PREMIUM_DOME_HOME_SETTING -> PremiumHomeSettingNavigator.start(requireActivity())

            ServiceType.BOOK_GOODS_UP ->
                ActivityNavigator.start(this, DomeMembershipGoodsUpHomeActivity::class.java, null)

            ServiceType.AD_POINT_PAY_BACK -> AdPointPaybackNavigator.start(requireActivity())

            ServiceType.UPLOAD_VIDEO -> VideoUploadNavigator.start(requireActivity())

            ServiceType.QR_OF_MY_STORE ->
                ActivityNavigator.start(this, DomeMembershipQrActivity::class.java, null)

            else -> Unit
        }
    }
}
