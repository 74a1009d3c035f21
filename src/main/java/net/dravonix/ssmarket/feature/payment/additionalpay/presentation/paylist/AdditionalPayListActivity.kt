package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import javax.inject.Inject
import app.network.AdditionalPayListScreen
import app.network.ComponentInjectedActivity
import app.network.OverlayFeature
import app.network.SessionChecker
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity

/** 추가결제 내역: the member's extra payments; a paid or cancelled row opens its detail (AdditionalPayDetailActivity). */
class AdditionalPayListActivity : ComponentInjectedActivity<BaseViewModel>() {

    @Inject lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: AdditionalPayListViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel
    override val screenName: String? = null
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetch()
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.state.collectAsState()
        AdditionalPayListScreen(
            state = state,
            usageSummary = viewModel.filterState,
            onRefresh = { viewModel.fetch() },
            onFilterGroupSelected = {},
            onClearFilter = {},
            onBackClick = { finish() },
            onItemSelected = { pay ->
                startActivity(Intent(this, AdditionalPayDetailActivity::class.java).putExtra("KEY_OSAID", pay.item))
            },
            // An unpaid row's pay button: no file tells the pay page's address, so it opens nothing.
            onPriceChanged = {},
        )
    }
}
