/*
 * Hosts the Compose unsubscribe screen for its view model and returns a result code to the caller.
 * Each composition reads the screen state and the refreshing flag from the view model. The button
 * callbacks either finish with a result code or hand the action to the view model or customer
 * service. A completion event from the view model also finishes with RESULT_OK.
 */
package app.network

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeViewModel

class SomeStaffUnsubscribeActivity : BaseHiltActivity5<SomeStaffUnsubscribeViewModel>() {

    private val viewModel by viewModels<SomeStaffUnsubscribeViewModel>()

    override val vm: SomeStaffUnsubscribeViewModel get() = viewModel
    override val screenName = "소매_직원구독_해지하기"
    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
        val state = viewModel.state.collectAsState()
        // Starts at false, so the first composition has a value before the LiveData emits.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(initial = false)

        UnsubscribeScreen(
            uiState = state.value,
            isRefreshing = isRefreshing,
            onClickKeepSubscribe = ::onClickKeepButton,
            onClickSubmit = viewModel::showUnsubscribeDialog,
            onClickFaq = ::showMoreFAQ,
            onClickTopBackButton = ::setResultCanceledFinish
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled when it
            // drops below that, so events that arrive before the screen starts are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect { event ->
                    when (event.type) {
                        "EVENT_UNSUBSCRIBE_COMPLETED" -> finishOnUnsubscribed()
                    }
                }
            }
        }
    }

    private fun onClickKeepButton() {
        // This is the same RESULT_OK that a completed unsubscribe returns, so the caller cannot
        // tell keeping from unsubscribing by result code alone.
        setResult(RESULT_OK)
        finish()
    }

    private fun setResultCanceledFinish() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun finishOnUnsubscribed() {
        setResult(RESULT_OK)
        finish()
    }

    private fun showMoreFAQ() {
        CustomerServiceLauncher.openSome(requireActivity())
    }
}
