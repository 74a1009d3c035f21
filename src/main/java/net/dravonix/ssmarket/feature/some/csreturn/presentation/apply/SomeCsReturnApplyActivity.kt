package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.BaseInjectedActivity4
import app.network.OverlayFeature
import app.network.SessionChecker

/**
 * The buyer's return or exchange application screen (route
 * ...csreturn.presentation.apply.SomeCsReturnApplyActivity), written from its callers
 * (SomeCsReturnActivityRegisterer, BaseInjectedActivity4, SessionCheckerInjector7, EventFlowCollector,
 * ApplyResultCollector): its view model comes from this activity's store and factory, and the view
 * model's events (EVENT_APPLY_SUCCESS) are handled by EventFlowCollector. The screen composable
 * (SomeCsReturnApplyScreen) is absent from the tree and its compiled pieces stay out, so nothing is
 * drawn.
 */
class SomeCsReturnApplyActivity : BaseInjectedActivity4<SomeCsReturnApplyViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    internal val viewModel by ViewModelLazy(
        SomeCsReturnApplyViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(this),
    )

    override val vm: SomeCsReturnApplyViewModel
        get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenName: String? = null

    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = EventFlowCollector(this))
    }
}
