/*
 * Hosts the refund request screen. SomeSinsangCashGlobalRefundViewModel holds the state, and a
 * Compose RefundScreen renders it. onCreate starts two API calls through the view model.
 * ComposeContent observes the view model's refreshing LiveData and region state and hands its
 * callbacks to RefundScreen. Bank choice goes to RefundBankSearchActivity through
 * bankSearchLauncher, and an OK result flows back into updateBank. finish always reports RESULT_OK
 * to the caller.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.InjectingActivity2
import app.network.OverlayFeature
import javax.inject.Inject
import x.AppSettings
import app.network.RefundBankSearchActivity
import app.network.RefundScreen
import app.network.SessionChecker
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

class SomeSinsangCashGlobalRefundActivity : InjectingActivity2<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * sessionChecker is lateinit, so calling this before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    /**
     * viewModels() creates the view model lazily and scopes it to this activity. vm exposes the
     * same instance as a BaseViewModel.
     */
    private val viewModel: SomeSinsangCashGlobalRefundViewModel by viewModels()
    override val vm: BaseViewModel
        get() = viewModel
    override val screenCode: String? = null
    /**
     * The label is fixed once, when the activity is built. AppSettings.isJapan() returning true
     * selects the Japan label, and any other result selects the other-countries label.
     */
    override val screenName: String =
        if (AppSettings.isJapan()) "소매_신상캐시_환불요청_일본" else "소매_신상캐시_환불요청_그외국가"

    /** 은행 검색 결과를 수신하는 ActivityResult 런처 */
    private val bankSearchLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            handleBankSearchResult(this@SomeSinsangCashGlobalRefundActivity, result)
        }

    /** 은행 검색 결과 수신 처리 */
    fun handleBankSearchResult(
        activity: SomeSinsangCashGlobalRefundActivity,
        result: ActivityResult,
    ) {
        // Only an OK result changes the bank, so a cancelled search keeps the earlier choice. A
        // missing extra becomes an empty string. For example, an OK result without KEY_BIC calls
        // updateBank(name, "").
        if (result.resultCode == Activity.RESULT_OK) {
            val bankName = result.data?.getStringExtra("KEY_BANK_NAME") ?: ""
            val bic = result.data?.getStringExtra("KEY_BIC") ?: ""
            activity.viewModel.updateBank(bankName, bic)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The time call is started first and the refund info call second. Each call passes a use
        // case result and three lambda objects bound to the same view model.
        viewModel.onApiResultInViewModelScope(
            viewModel.timeUseCase(),
            ShowRefreshingLambda(viewModel),
            PollTimeLambda(viewModel),
            ResetStateLambda(viewModel),
        )

        viewModel.onApiResultInViewModelScope(
            viewModel.refundInfoUseCase(),
            StartRefreshingLambda(viewModel),
            UpdateStateLambda(viewModel),
            StopRefreshingLambda(viewModel),
        )
    }

    @Composable
    override fun ComposeContent() {
        // 새로고침 상태 관찰
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // ViewModel의 UI 상태 관찰
        val uiState by viewModel.region.collectAsState()

        // The arguments are positional, so their order must match RefundScreen's parameter list.
        // Swapping two callbacks of the same type still compiles but connects the wrong handler.
        RefundScreen(
            isRefreshing,
            uiState,
            ::onBack,
            MediaBrowserItemFunction(viewModel),
            ConnectionCallbackFunction(viewModel),
            WriteStringFunction(viewModel),
            RemoteActionStringFunction(viewModel),
            BinderStringFunction(viewModel),
            InterfaceStringFunction(viewModel),
            ReadStringFunction(viewModel),
            TransactStringFunction(viewModel),
            viewModel::validateBankCode,
            viewModel::lookupBank,
            viewModel::validateAddress,
            viewModel::validateAccountNumber,
            ConnectionFailedFunction(viewModel),
            GoToBankSearchFunction(this),
            viewModel::validateRefundOption,
            MediaSessionQueueFunction(viewModel),
            FinishActivityFunction(this),
        )
    }

    /** 은행 검색 화면으로 이동 */
    fun goToBankSearch(activity: SomeSinsangCashGlobalRefundActivity) {
        // The intent's context and the animation's target both come from requireActivity on the
        // passed activity.
        val intent = Intent(activity.requireActivity(), RefundBankSearchActivity::class.java)
        val launcher = activity.bankSearchLauncher
        val hostActivity = activity.requireActivity()
        launcher.launch(intent)
        // The enter animation runs right after launch, so the new screen opens with the custom
        // transition.
        ActivityAnimation.activityAnimateEnter(hostActivity)
    }

    /** 뒤로가기 */
    private fun onBack() {
        // Back first closes the remittance notice where it shows and only closes the activity once
        // none shows.
        if (viewModel.region.value.contact.verified) {
            viewModel.clearContact()
        } else {
            finish()
        }
    }

    override fun finish() {
        // Every finish, including the one from onBack, sets RESULT_OK before closing.
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * These lifecycle and context overrides only delegate to super and add no behaviour.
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
