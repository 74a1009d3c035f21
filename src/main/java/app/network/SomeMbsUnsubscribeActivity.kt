/*
 * Hosts the membership unsubscribe screen. It renders Compose content from the view model's UI
 * state and refresh flag, and it turns user actions and a completion event into an activity result
 * before finishing. Keeping the membership and a completed unsubscribe both return RESULT_OK,
 * while going back returns RESULT_CANCELED. Events are collected on lifecycleScope from onCreate
 * onward.
 */
package app.network

import android.app.Activity
import android.content.Context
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
import net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.SomeMbsUnsubscribeViewModel

class SomeMbsUnsubscribeActivity : HiltViewModelActivity<BaseViewModel>() {

    private val viewModel by viewModels<SomeMbsUnsubscribeViewModel>()

    /**
     * Exposes the feature view model through the base view model type this activity is declared
     * with.
     */
    override val vm: BaseViewModel get() = viewModel

    override val screenName: String = "\uc18c\ub9e4_\uba64\ubc84\uc2ed_\ud574\uc9c0\ud558\uae30"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // With CREATED, collection stays active from creation until the activity is destroyed,
            // so it does not stop while the activity is only stopped or paused.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the completion key is acted on, and events with any other key are dropped.
                viewModel.eventFlow.collect { event ->
                    when (event.key) {
                        "EVENT_UNSUBSCRIBE_COMPLETED" -> {
                            onUnsubscribeCompleted()
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        // The initial value of false shows no refresh indicator until the LiveData emits.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(initial = false)

        // Unsubscribe only opens the view model's check sheet; the activity finishes later, when
        // the completion event arrives.
        SomeMbsUnsubscribeScreen(
            uiState = uiState,
            isRefreshing = isRefreshing,
            onBackPressed = ::setResultCanceledFinish,
            onCancel = ::onClickKeepButton,
            onUnsubscribe = viewModel::showCheckSheet,
            onShowFaq = ::showMoreFAQ,
        )
    }

    private fun onClickKeepButton() {
        AnalyticsLogger2.trackClick("keep")
        // This is the same result code that is set after a completed unsubscribe, so a caller
        // cannot tell the two apart by the code.
        setResult(Activity.RESULT_OK)
        finish()
    }


    private fun setResultCanceledFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onUnsubscribeCompleted() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showMoreFAQ() {
        // CustomerServiceLauncher has no show(activity, botMode, parentSeq): the buyer's customer service opens.
        CustomerServiceLauncher.openSome(requireActivity())
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
