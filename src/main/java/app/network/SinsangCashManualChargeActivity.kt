/*
 * Hosts the manual charge screen and wires it to its view model. It collects the view model's
 * state flow and its refresh LiveData into Compose state, then maps each screen callback to a view
 * model method or to finishing the activity.
 */
package app.network

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeViewModel

class SinsangCashManualChargeActivity : InjectedActivityBase<SomeSinsangCashManualChargeViewModel>() {
    private val viewModel by viewModels<SomeSinsangCashManualChargeViewModel>()
    /**
     * The base class reads vm, so it is pointed at the same lazily created instance the activity
     * uses.
     */
    override val vm: SomeSinsangCashManualChargeViewModel get() = viewModel

    override val screenCode: String? = null
    override val screenName: String = "소매_신상캐시_수동충전"

    @Composable
    override fun ComposeContent() {
        val request = viewModel.state.collectAsState()
        // Until the LiveData emits, the screen sees false instead of null.
        val isRefreshing = viewModel.ldIsRefreshing.observeAsState(false)

        ManualChargeScreen(
            amountState = request.value,
            isRefreshing = isRefreshing.value,
            onRefresh = remember(viewModel) { viewModel::reload },
            onBack = remember(this) { this::finish },
            onEvent = remember(viewModel) { viewModel::onAmountOption },
            onConfirm = remember(viewModel) { viewModel::submit })
    }
}
