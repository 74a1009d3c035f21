/*
 * Shows a two-tab list of expiring cash, with paid entries on tab 0 and free entries on tab 1,
 * each backed by its own view model while a third model holds the selected tab. ComposeContent
 * collects all three states and passes callbacks to the screen. Tab changes, fetches and
 * pull-to-refresh route back to the paid or free model according to the current tab index. The
 * refresh indicator shows while either model reports refreshing.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.withHeaderBulletOnly
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel
import app.network.MarketType
import app.network.OverlayFeature
import app.network.PaidExpireInfo
import app.network.SessionChecker
import app.network.SinsangCashBaseActivity
import app.network.SinsangCashExpireScreen

@AndroidEntryPoint
class SinsangCashExpireActivity : SinsangCashBaseActivity<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    private val expireVm by viewModels<SinsangCashExpireViewModel>()
    private val paidVm by viewModels<SinsangCashExpirePaidViewModel>()
    private val freeVm by viewModels<SinsangCashExpireFreeViewModel>()

    /**
     * The injected checker serves as the overlay feature; it is a lateinit field filled by Hilt,
     * so reading it before injection throws.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenCode: String? get() = null

    override val screenName: String get() = if (MarketType.isDome()) "도매_신상캐시_소멸예정내역" else "소매_신상캐시_소멸예정내역"

    /**
     * The base class receives only the tab-state model, while the paid and free models are driven
     * solely from the callbacks here.
     */
    override val vm: BaseViewModel get() = expireVm

    @Composable
    override fun ComposeContent() {
        val tabState by expireVm.tabState.collectAsState()
        val paidState by paidVm.uiState.collectAsState()
        // The default of false means a LiveData that has not emitted yet counts as not refreshing.
        val paidIsRefreshing by paidVm.getLdIsRefreshing().observeAsState(false)
        val freeState by freeVm.state.collectAsState()
        val freeIsRefreshing by freeVm.getLdIsRefreshing().observeAsState(false)
        SinsangCashExpireScreen(
            state = tabState,
            refreshing = paidIsRefreshing || freeIsRefreshing,
            paid = paidState,
            free = freeState,
            onTabChange = ::onChangeTab,
            onBackClick = ::finish,
            onPaidFetch = ::onPaidFetch,
            onFreeFetch = ::onFreeFetch,
            onRefresh = ::onRefresh
        )
    }

    private fun onChangeTab(tabIndex: Int) {
        // The tab state is updated before any load, so the screen switches tabs even when no fetch
        // follows; indices other than 0 and 1 only change the state.
        expireVm._tabState.update { it.copy(tabIndex = tabIndex) }
        // Load the selected tab only when it has no entries yet
        when (tabIndex) {
            0 -> {
                if (paidVm.getCurrentItems().filterIsInstance<PaidExpireInfo>().isEmpty()) {
                    paidVm.loadPaid()
                }
            }
            1 -> {
                if (freeVm.getCurrentItems().filterIsInstance<PaidExpireInfo>().isEmpty()) {
                    freeVm.loadExpiry()
                }
            }
        }
    }

    private fun onPaidFetch() {
        paidVm.loadPaid()
    }

    private fun onFreeFetch() {
        freeVm.loadExpiry()
    }

    /**
     * Refresh acts only on the visible tab and is skipped while that tab is loading, so repeated
     * pulls do not start overlapping loads; the current items are rewritten by a transform before
     * the reload starts.
     */
    private fun onRefresh() {
        when (expireVm.tabState.value.tabIndex) {
            0 -> {
                if (!paidVm.isLoading()) {
                    paidVm.applyTransform(SinsangCashExpirePaidViewModel::filterBulletItems)
                    paidVm.loadPaid()
                }
            }
            1 -> {
                if (!freeVm.isLoading()) {
                    freeVm.applyTransform(::withHeaderBulletOnly)
                    freeVm.loadExpiry()
                }
            }
        }
    }
}
