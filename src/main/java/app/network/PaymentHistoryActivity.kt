/*
 * Shows the payment history screen. The activity gets its view model with viewModels() and hands
 * it to the base class as vm. ComposeContent turns the view model's uiState flow and its
 * ldIsRefreshing LiveData into Compose state and passes both to Screen, with reload as the
 * pull-to-refresh action and loadPage as the load-more action.
 */
package app.network

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ActivityRouter
import net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryViewModel

/**
 * 결제 내역 확인
 */
class PaymentHistoryActivity : InjectedViewModelActivity2<BaseViewModel>() {
    private val viewModel: SomeMbsPaymentHistoryViewModel by viewModels()

    /**
     * Returns the same instance as viewModel, so the base class and the composed screen share one
     * view model.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String = "\uc18c\ub9e4_\uba64\ubc84\uc2ed_\uacb0\uc81c\ub0b4\uc5ed"
    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsState()

        // Reads false until the LiveData first emits, so the first frame shows no refresh
        // indicator.
        val refreshing = viewModel.ldIsRefreshing.observeAsState(false).value

        Screen(
            refreshing = refreshing,
            onRefresh = viewModel::reload,
            onLoadMore = viewModel::loadPage,
            tc = uiState.value,
            onBack = ::finish,
            onSubscribe = {
                ActivityRouter.open(this, false)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
