/*
 * Hosts a Compose form with depositor name, birth date, account number and bank selection, whose
 * state and loading flag come from the view model, with each screen callback routed to a view
 * model method. onCreate starts collecting the view model's event flow while the activity is at
 * least STARTED, then calls init. An EVENT_FINISH event closes the activity with RESULT_OK. The
 * base class gets the view model through vm and the injected checker through
 * provideSessionChecker.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.add

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.DomeAccountAddBaseActivity
import app.network.DomeAccountAddScreen
import app.network.OverlayFeature as ReadHelper
import app.network.SessionChecker as NetSessionChecker

class DomeAccountAddActivity : DomeAccountAddBaseActivity<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: NetSessionChecker

    /**
     * Created lazily and kept across configuration changes, so vm, the event collector and the
     * composed state all use one instance.
     */
    private val viewModel: DomeAccountAddViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override fun provideSessionChecker(): ReadHelper {
        return sessionChecker
    }

    override val screenName: String = "\ub3c4\ub9e4_\uc0c1\uac00_\uacc4\uc88c\ub4f1\ub85d"

    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window stops padding content for the system bars, so content can draw behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted when it
            // returns, so events are handled only while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when(event.type) {
                        "EVENT_FINISH" -> {
                            // The result is set before finish so the caller receives RESULT_OK.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        viewModel.init()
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

    @Composable
    override fun ComposeContent() {
        // Recomposes on each state emission; the refreshing flag reads false until the LiveData
        // delivers a value.
        val uiState by viewModel.state.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        DomeAccountAddScreen(
            state = uiState,
            isLoading = isRefreshing,
            onSelectBankClick = viewModel::clearDialogType,
            onDismiss = viewModel::clearMessage,
            onDepositorChange = viewModel::onNameChanged,
            onBirthDateChange = viewModel::onBirthChanged,
            onAccountNumberChange = viewModel::onAccountNumberChanged,
            onConfirm = viewModel::onSubmit,
            onFieldHelp = viewModel::onBankSelectClicked,
            onBankSelected = viewModel::onBankSelected,
            onSheetDismiss = viewModel::registerAccount
        )
    }

}
