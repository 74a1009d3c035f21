/*
 * Hosts the shipping-cost screen. On creation it has the view model run the items flow, sending a
 * successful response to loadShippingFees and a failure to resetShippingState. It then renders
 * ShippingCostScreen from the view model's state. Picking a country calls checkShippingFee, and
 * back finishes the activity. The base activity gets the view model, the session checker and a
 * fixed screen name.
 */
package net.dravonix.ssmarket.feature.some.shippingcost.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.network.Inject
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ShippingCostBaseActivity
import app.network.ShippingCostScreen
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeShippingCostActivity() : ShippingCostBaseActivity<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker : SessionChecker

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes.
     */
    private val viewModel: SomeShippingCostViewModel by viewModels()

    /**
     * Hands the same instance to the base class, typed as BaseViewModel.
     */
    override val vm: BaseViewModel get() = viewModel

    override val screenCode: String? get() = null

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenName: String get() {
        return "글로벌_장바구니_보관배송_예상배송비확인"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onApiResultInViewModelScope(
            flow = viewModel.itemsFlowProvider.itemsFlow,
            onSuccess = { viewModel.loadShippingFees(it) },
            onFailure = { viewModel.resetShippingState() }
        )
    }

    @Composable
    override fun ComposeContent() {
        // Recomposes the screen whenever the state flow emits a new value.
        val state by viewModel.state.collectAsState()
        ShippingCostScreen(
            state = state,
            onCountrySelected = { viewModel.checkShippingFee(it) },
            onBack = { finish() }
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(base: Context) = super.attachBaseContext(base)
}
