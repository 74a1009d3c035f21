/*
 * Hosts a Compose screen that lists bank accounts and routes the screen's callbacks either to the
 * view model or to the navigation helpers below. The UI reads the view model's state flow and a
 * refreshing LiveData. The add and re-add screens share one result launcher that reloads the list
 * on success. The memo screen has its own launcher, and it can send the user to a password check
 * and close this activity. onCreate starts a lifecycle collector and then triggers the first load.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ActivityClassResolver
import app.network.BaseInjectedActivity
import app.network.DomeAccountListScreen
import app.network.DomeAccountMemoNavigator
import app.network.OverlayFeature
import app.network.PwCheckIntents
import app.network.SessionChecker

class DomeAccountListActivity : BaseInjectedActivity<BaseViewModel>() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * The view model is created lazily from the store, factory and creation extras that this
     * activity supplies, and vm hands the same instance to the base class.
     */
    internal val viewModel by ViewModelLazy(
        DomeAccountListViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this),
        CreationExtrasSupplier(this),
    )

    /**
     * registerForActivityResult has to run during construction, as it does here, because
     * registering once the activity is started throws. goToAdd and goToReAdd both use this
     * launcher.
     */
    private val accountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onAccountResult(result)
    }

    private val memoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onMemoResult(result)
    }

    override val vm: BaseViewModel
        get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenName: String = "도매_상가_계좌관리"

    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes on each state emission, and isRefreshing reads false until the
        // LiveData holds a value.
        val state by viewModel.state.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)

        // Arguments are positional, so their order must match the screen's parameters, and
        // swapping two callbacks of the same type would still compile.
        DomeAccountListScreen(
            state,
            isRefreshing,
            viewModel::loadAccounts,
            viewModel::prepareReAdd,
            viewModel::refreshAccounts,
            ::goToMemo,
            viewModel::selectAccount,
            viewModel::deleteSelectedAccount,
            ::goToReAdd,
            viewModel::setSettlementAccount,
            viewModel::dismissDialog,
            viewModel::confirmDialog,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = LifecycleCollector(this))
        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.loadAccounts()
    }

    private fun onAccountResult(result: ActivityResult) {
        // Cancelled or other result codes leave the current list as it is.
        if (result.resultCode == RESULT_OK) {
            viewModel.loadAccounts()
        }
    }

    // The memo screen may report that the password has to be re-entered.
    private fun onMemoResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // A missing extra reads as false, so only an explicit true triggers re-authentication.
            if (data != null && data.getBooleanExtra("EXTRA_RESULT_NEED_PASSWORD_REAUTH", false)) {
                val activity = requireActivity()
                val params = PwCheckIntents.PwCheckParams(PwCheckIntents.PwCheckState.PwCheckSkip)
                activity.startActivity(PwCheckIntents.createIntent(activity, params))
                ActivityAnimation.activityAnimateEnter(activity)
                // Finishing means going back from the password check does not return to this list.
                finish()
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    internal fun goToAdd() {
        val activity = requireActivity()
        // For example, accounts where two have isSettlementBank set give a count of 2 and
        // therefore true, and an empty list gives false.
        val hasSettlementAccount =
            viewModel.state.value.accounts.count { it.isSettlementBank } > 0

        accountLauncher.launch(
            Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity",
                ),
            ).apply {
                putExtra("KEY_HAS_SETTLEMENT_ACCOUNT", hasSettlementAccount)
            },
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun goToMemo() {
        DomeAccountMemoNavigator.open(requireActivity(), memoLauncher)
    }

    private fun goToReAdd() {
        // The selected account's fields are copied before prepareReAdd is called, so the extras
        // reflect the selection at the moment of the tap.
        val account = viewModel.state.value.selectedAccount()
        val accountHolder = account.accountHolder
        val accountNumber = account.accountNumber
        val bankName = account.bankName
        val baIdx = account.baIdx

        viewModel.prepareReAdd()
        val activity = requireActivity()
        accountLauncher.launch(
            Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity",
                ),
            ).apply {
                putExtra("KEY_ACCOUNT_HOLDER", accountHolder)
                putExtra("KEY_ACCOUNT_NUMBER", accountNumber)
                putExtra("KEY_BANK_NAME", bankName)
                putExtra("KEY_BAIDX", baIdx)
            },
        )
        // The enter animation is applied right after launch so it overrides the default
        // transition.
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
