package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.network.DialogHelper
import app.network.InjectedManageActivityBase
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import x.ServerConfig

/**
 * The buyer's cash manage screen (SinsangCashManageNavigator opens it by route): the balance, its
 * charge and refund, and the menu to the cash histories. The view model's events open the other
 * screens (EventCollector); a charge's and a refund's results come back here and reload the balance.
 */
@AndroidEntryPoint
class SomeSinsangCashManageActivity : InjectedManageActivityBase<SomeSinsangCashManageViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    val viewModel: SomeSinsangCashManageViewModel by ViewModelLazy(
        SomeSinsangCashManageViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ExtrasProducer(this),
    )

    override val vm: SomeSinsangCashManageViewModel get() = viewModel
    override val screenName: String get() = "소매_신상캐시_관리"
    override val screenCode: String? get() = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /** A charge that went through starts the result's countdown; the balance reloads either way. */
    val chargeCallback: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) viewModel.startRefreshCountdown()
            viewModel.refresh()
        }

    /** A refund that went through shows its toast and reloads the balance. */
    val refundLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ToastUtil.show(getString(R.string.loc_text_1809))
                viewModel.refresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { EventFlowCollectorLambda(this@SomeSinsangCashManageActivity).invoke(this) }
        }
        viewModel.refresh()
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.uiState.collectAsState()
        val refreshing by viewModel.ldIsRefreshing.observeAsState(false)
        SomeSinsangCashManageScreen(
            state = state,
            refreshing = refreshing,
            onBackClick = FinishActivityRef(this),
            onGuideClick = TopBarInfoClickRef(this),
            onChargeClick = { viewModel.viewModelScope.launch(block = GoToCharge(viewModel)) },
            onRefundClick = viewModel::onRefundClick,
            onMenuClick = viewModel::onMenuClick,
            onRetryClick = viewModel::refresh,
            onResultClose = BottomSheetClickRef(this),
        )
    }

    /** The charge result's close: its countdown stops. */
    fun onClickBottomSheet() {
        viewModel.setCountdownActive(false)
    }

    /** The top bar's guide: the cash use page on the web. */
    fun onClickTopBarInfo() {
        DialogHelper.openWebPage(this, null, "${ServerConfig.webBaseUrl()}/sinsang-cash-use")
    }
}
