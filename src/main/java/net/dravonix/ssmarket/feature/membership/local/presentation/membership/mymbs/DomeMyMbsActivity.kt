/*
 * Hosts the membership status screen by handing the view model's state streams and a set of
 * callback objects to MyMbsScreen, and sends the user's taps on to other activities. The view
 * model is refreshed once in onCreate and again on each later ON_START, so coming back from
 * another screen reloads the data. Event collection runs in a coroutine tied to the activity's
 * lifecycle, launched in onCreate. The navigation methods are internal, so code elsewhere in the
 * module can reach them.
 */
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.ActivityClassResolver
import app.network.ActivityLauncher as ActivityNavigator
import app.network.CustomerServiceLauncher
import app.network.DomePremiumHomeSettingNavigator
import app.network.MbsIntroNavigator
import app.network.MyMbsActivityBase
import app.network.MyMbsScreen
import app.network.MyMbsUiState
import app.network.MyMbsUiState.Success.Service.ServiceType
import app.network.OverlayFeature
import app.network.PayMethodManageNavigator
import app.network.SessionChecker
import app.network.UserSession
import x.MbsPlanNavigator
import x.WebViewLauncher

/**
 * The base class is typed to BaseViewModel, and vm hands it the DomeMyMbsViewModel.
 */
class DomeMyMbsActivity : MyMbsActivityBase<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity, so it survives configuration changes.
     */
    internal val viewModel by viewModels<DomeMyMbsViewModel>()

    /**
     * Typed Nothing?, so null is the only value this override can take.
     */
    override val screenCode: Nothing? = null

    override val screenName = "도매_멤버십_마이멤버십"

    val screenTypeId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reloads each time the screen comes back into view (after the plan, payment or unsubscribe screens).
        var started = false
        // The first ON_START comes right after onCreate, which has already called refresh, so the
        // flag skips that one. For example, on open, onCreate refreshes and ON_START only sets
        // started; after returning from the plan screen, ON_START refreshes.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) { if (started) viewModel.refresh() else started = true }
        })
        collectEvents()
        viewModel.refresh()
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        // The false default covers the time before the LiveData holds a value, so the screen first
        // draws as not refreshing.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val showDialog by viewModel.showAutoRenewal.collectAsState()

        // Each callback object is remembered against the view model or activity, so recompositions
        // pass the same instances unless that key changes.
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

    /**
     * sessionChecker is lateinit and filled by injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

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
        // lifecycleScope cancels this job when the activity is destroyed.
        lifecycleScope.launch(block = RepeatOnLifecycleCoroutine(this))
    }

    internal fun moveToMbsGuideScreen() {
        MbsIntroNavigator.open(requireActivity())
    }

    internal fun moveToPlanSelectScreen() {
        // The analytics action is sent before the plan screen opens, so it is logged even if the
        // plan screen does not open.
        KinesisDravonixActions.uploadAction("click_ws_mymbs_mbsrejoinpromotion")
        // The select and change flows differ only in this flag: false here, true in
        // moveToPlanChangeScreen.
        MbsPlanNavigator.start(this, false)
    }

    internal fun moveToPlanChangeScreen() {
        MbsPlanNavigator.start(this, true)
    }

    internal fun moveToUpdateNoticeScreen() {
        WebViewLauncher.openWebView(this, "업데이트 소식", "", "도매_멤버십_이용안내")
    }

    internal fun moveToPaymentInfoScreen() {
        DomeMbsPayInfoActivity.start(this)
    }

    internal fun moveToFaqScreen() {
        // The seller's customer service, where the membership's questions are answered.
        CustomerServiceLauncher.openDome(this)
    }

    internal fun moveToChangePayMethodScreen() {
        // The state is read once at tap time, and the pay method page opens only while it is
        // Success; in any other state the tap does nothing.
        val state = viewModel.uiState.value
        if (state is MyMbsUiState.Success) {
            // The membership's pay method page, opened from the main flow.
            PayMethodManageNavigator.open(requireActivity(), PayMethodManageNavigator.EntrySource.MAIN)
        }
    }

    /**
     * Service types not listed below fall to else and do nothing.
     */
    internal fun moveToServiceScreen(service: ServiceType) {
        when (service) {
            ServiceType.UPLOAD_DETAIL_CUT ->
                ActivityNavigator.start(this, DomeDetailCutHomeActivity::class.java, null)

            ServiceType.BOOK_GOODS_REGISTRATION -> {
                // Membership status is read from UserSession at tap time: ACTIVE opens the
                // reservation home, and every other status opens the temporary reservation
                // activity, looked up by class name.
                val target: Class<*> = when (UserSession.mbsStatus()) {
                    MbsStatus.ACTIVE -> DomeMembershipReservationHomeActivity::class.java
                    else -> ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity")
                }
                ActivityNavigator.start(this, target, null)
            }

            ServiceType.PREMIUM_DOME_HOME_SETTING -> DomePremiumHomeSettingNavigator.navigate(requireActivity())

            ServiceType.BOOK_GOODS_UP ->
                ActivityNavigator.start(this, DomeMembershipGoodsUpHomeActivity::class.java, null)

            // The video activity class is looked up at run time from its fully qualified name
            // rather than referenced directly.
            ServiceType.UPLOAD_VIDEO -> ActivityNavigator.start(
                this,
                ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeActivity"),
                null
            )

            ServiceType.QR_OF_MY_STORE ->
                ActivityNavigator.start(this, DomeMembershipQrActivity::class.java, null)

            else -> Unit
        }
    }
}
