/*
 * Hosts a bank search step of a refund request by wiring a Compose screen's callbacks to the view
 * model and sending the chosen bank back to the caller. While the activity is at least STARTED, it
 * collects the view model's events. On "EVENT_COMPLETE" it returns the bank name and BIC with
 * RESULT_OK and finishes. Back first clears a selected bank and only closes the screen when none
 * is selected.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AppSettings
import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel

class RefundBankSearchActivity : InjectedComponentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
    private val viewModel: SomeGlobalRefundBankSearchViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Chosen once at construction from AppSettings.isJapan(), so it stays fixed for this instance.
     */
    override val screenName: String = if (AppSettings.isJapan()) {
        "소매_신상캐시_환불요청_은행검색_일본"
    } else {
        "소매_신상캐시_환불요청_은행검색_그외국가"
    }

    override val screenCode: String?
        get() = null

    override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start, so no event is handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 결과 값
                viewModel.eventFlow.collect {
                    when (it.key) {
                        "EVENT_COMPLETE" -> {
                            // apply changes and returns the activity's own launching intent, so
                            // the caller gets back its original extras plus these two keys.
                            val returnIntent: Intent = intent.apply {
                                // extraA and extraB must be non-null Strings here; any other value
                                // makes the cast throw.
                                putExtra("KEY_BANK_NAME", it.extraA as String)
                                putExtra("KEY_BIC", it.extraB as String)
                            }
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // Arguments are positional, so their order must match BankSearchScreen's parameter list;
        // the refreshing flag reads false until the LiveData emits.
        BankSearchScreen(
            viewModel.ldIsRefreshing.observeAsState(false).value,
            viewModel.uiState.collectAsState().value,
            viewModel::updateSearchInput,
            ::onClickBack,
            viewModel::onSearch,
            {
                // Clearing the search field resets the input to an empty value.
                viewModel.updateSearchInput(TextFieldValue(""))
            },
            viewModel::updateSelectedBank,
            viewModel::emitCompleteEvent,
            viewModel::clearSelectedBank,
            viewModel::updateHolderName,
            viewModel::updateBirthDate,
            viewModel::validateHolderName,
            viewModel::onComplete,
            viewModel::updateSelfAccount,
            viewModel::validateBirthDate
        )
    }

    private fun onClickBack() {
        // With a bank selected, back only clears the selection, so two presses are needed to
        // leave.
        if (viewModel.uiState.value.selectedBank != null) {
            viewModel.clearSelectedBank()
        } else {
            finish()
            clearFocus()
        }
    }
}
