/*
 * Hosts a Compose screen for re-registering a bank account, passing the view model's state to the
 * screen and binding every screen callback to a view model method. The view model is exposed to
 * the base class through vm, and the injected session checker through provideSessionChecker. While
 * the activity is at least STARTED, it listens to the view model's events and closes with
 * RESULT_OK when the finish event arrives.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.readd

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.DomeAccountReAddActivityBase
import app.network.DomeAccountReAddScreen
import app.network.OverlayFeature
import app.network.SessionChecker

class DomeAccountReAddActivity : DomeAccountReAddActivityBase<BaseViewModel>() {
    /**
     * viewModels() creates the instance lazily on first access and keeps it scoped to this
     * activity, so the same one survives configuration changes.
     */
    private val viewModel: DomeAccountReAddViewModel by viewModels()

    override val vm: BaseViewModel get() = viewModel
    private val emptyValue: Nothing? = null
    /**
     * Returns the lateinit field injected below, so calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    @Composable
    override fun ComposeContent() {
        // collectAsState makes this composable recompose each time the state flow emits a new
        // value.
        val state = viewModel.state.collectAsState().value
        val isRefreshing = viewModel.isRefreshing

        DomeAccountReAddScreen(
            args = state,
            isFormEnabled = !isRefreshing,
            onDismiss = viewModel::dismissSheet,
            onCloseClick = viewModel::clearSettlementAccount,
            onDepositorChange = viewModel::onHolderChanged,
            onBirthDateChange = viewModel::onBirthChanged,
            onAccountNumberChange = viewModel::onAccountNumberChanged,
            onNextClick = viewModel::submit,
            onSelectBankClick = viewModel::openBankSheet,
            onBankSearchChange = viewModel::onBankNameChanged
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is laid out behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Back finishes without calling setResult, so the caller receives the default
        // RESULT_CANCELED.
        setOnBackPressedCallBack {
            finish()
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so events are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    // Only the finish key is handled; any other event key is ignored.
                    when (it.key) {
                        "EVENT_FINISH" -> {
                            // The result must be set before finish() so the caller sees RESULT_OK.
                            setResult(RESULT_OK)
                            finish()
                        }
                        else -> {}
                    }
                }
            }
        }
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

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * These are fixed values for properties declared by the base class; screenCode is null for
     * this screen.
     */
    override val screenName: String
        get() = "도매_신상배송_계좌재등록"
    override val screenCode: String?
        get() = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
