/*
 * Shows the Chinese-region membership payment history in a Compose screen, backed by a view model
 * that survives recreation. onCreate starts the first load, the screen asks for further loads
 * through loadPayments, and refresh clears the view model before loading again.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BaseInjectedActivity3
import app.network.OverlayFeature
import app.network.ChinaMembershipPaymentHistoryScreen
import app.network.SessionChecker

class ChinaMembershipPaymentHistoryActivity() :
    BaseInjectedActivity3<BaseViewModel>() {

    /**
     * lateinit, so provideSessionChecker throws if it is called before injection sets this field.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: ChinaMembershipPaymentHistoryViewModel by viewModels()
    /**
     * Hands the base class the same instance as viewModel, typed as BaseViewModel.
     */
    override val vm: BaseViewModel get() = viewModel

    override val screenName = "소매_중화권_멤버십_결제내역"
    override val screenCode: String? get() = null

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches only while the view model holds no rows: after recreation such as rotation the
        // retained view model already holds its pages, while after process death it starts empty
        // and loads again. Later loads come through onFetch and refresh.
        if (viewModel.getCurrentItems().isEmpty()) {
            viewModel.loadPayments()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Recomposes the screen each time the view model emits a new state.
        val state by viewModel.state.collectAsState()
        ChinaMembershipPaymentHistoryScreen(
            state = state,
            onRefresh = { refresh() },
            onLoadMore = { viewModel.loadPayments() },
            onBack = { onBackPressedDispatcher.onBackPressed() },
            onEmptyAction = { }
        )
    }

    private fun refresh() {
        // A refresh during a running load is ignored, so no second load starts and the current
        // rows are not reset mid-load.
        if (!viewModel.isLoading()) {
            viewModel.reset()
            viewModel.loadPayments()
        }
    }
}
