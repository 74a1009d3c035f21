/*
 * Hosts a refund screen in an activity: a Compose screen draws the content, and a view model holds
 * the state. On creation it sets the action bar title and closes itself once the view model
 * reports that the refund is finished. It also starts four flow collectors inside the view model's
 * scope, each fed from a view model or use case flow.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import android.os.Bundle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.R
import app.network.BaseActivity
import app.network.OverlayFeature as BaseSessionChecker
import app.network.SessionChecker
import x.SomeSinsangCashJapanRefundScreen

class SomeSinsangCashJapanRefundActivity : BaseActivity<BaseViewModel>() {

    var unusedValue: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val viewModel: SomeSinsangCashJapanRefundViewModel by viewModels()

    private val trackingScreenName = "\uc18c\ub9e4_\uc2e0\uc0c1\uce90\uc2dc_\ud658\ubd88\uc694\uccad_\uc77c\ubcf8"

    override val screenName: String get() = trackingScreenName

    override val screenCode: String? get() = null

    /**
     * Returns the injected checker as the base class's session type; it is lateinit, so reading it
     * before injection throws.
     */
    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    /**
     * Gives the base class the same view model instance that the Compose screen receives.
     */
    override val vm: BaseViewModel get() = viewModel

    @Composable
    override fun ComposeContent() {
        SomeSinsangCashJapanRefundScreen(viewModel = viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarHelper.create(
            this,
            supportActionBar,
            getCommonString(R.string.loc_text_1805),
            false
        )

        // Observes for the activity's lifecycle; a false value does nothing, and true posts a
        // refresh event before finishing.
        viewModel.refundFinished.observe(this, { finished ->
            if (finished) {
                RxBus.sendEvent("RXBUS_KEY_REFRESH")
                finish()
            }
        })

        // Collect the view model's state flows in its own scope
        val vm = viewModel

        // These collectors run in the view model's scope, so they stop only when that view model
        // is cleared, not when this activity stops.
        vm.cashPointFlow()
            .onEach(CashPointCollector(vm))
            .launchIn(vm.viewModelScope)

        vm.refundUseCase.myPageFlow()
            .onEach(MyPageCollector(vm))
            .launchIn(vm.viewModelScope)

        vm.refundUseCase.refundStateFlow()
            .onEach(RefundStateCollector(vm))
            .launchIn(vm.viewModelScope)

        vm.settingsUseCase.sinsangCashStateFlow()
            .onEach(SinsangCashStateCollector(vm))
            .launchIn(vm.viewModelScope)
    }
}
