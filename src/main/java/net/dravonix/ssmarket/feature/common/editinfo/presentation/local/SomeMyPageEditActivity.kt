/*
 * An activity that shows a Compose edit screen for user information, backed by
 * MyPageEditViewModel. Each composition observes 21 LiveData values from the view model as state
 * and passes them, with callbacks into the view model and activity, to SomeMyPageEditScreen.
 * onCreate disables screenshots, binds the activity, starts collecting the view model's event flow
 * and then asks for a load. onResume forwards to the view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CustomerServiceLauncher
import app.network.FragmentLifecycleBinder
import app.network.Inject
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.SomeMyPageEditBase
import app.network.TermsNavigator
import app.SomeMyPageEditScreen

class SomeMyPageEditActivity : SomeMyPageEditBase<BaseViewModel>() {

    /**
     * lateinit, so it must be injected before the base class calls provideSessionChecker, or
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * ViewModelLazy creates or fetches the instance from this activity's ViewModelStore on first
     * access, so it outlives configuration changes.
     */
    internal val viewModel: MyPageEditViewModel by ViewModelLazy(
        MyPageEditViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        CreationExtrasProducer(this),
    )

    /**
     * The base class sees the same instance as the typed viewModel property, so both act on one
     * shared state.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenCode: String? = null
    /**
     * Fixed label handed to the base class; screenCode stays null.
     */
    override val screenName: String = "\uc18c\ub9e4_\ub0b4\uc815\ubcf4_\uad00\ub9ac"

    @Composable
    override fun ComposeContent() {
        // Initial values apply until each LiveData emits. isVisible starts true, and observers
        // given no default start as null.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val isVisible by viewModel.isSuccessNetworkData.observeAsState(true)
        val certEmail by viewModel.userIdData.observeAsState("")
        val email by viewModel.passwordData.observeAsState("")
        val nickname by viewModel.pwErrorMessageData.observeAsState()
        val name by viewModel.rePasswordData().observeAsState("")
        val birthday by viewModel.rePwErrorMessageData.observeAsState()
        val memberPhone by viewModel.phoneData().observeAsState("")
        val address by viewModel.counterData.observeAsState("")
        val zipCode by viewModel.emailData().observeAsState("")
        val gender by viewModel.certEmailValueData.observeAsState("")
        val marketingPush by viewModel.emailCertTimerData.observeAsState()
        val marketingAgreed by viewModel.emailCertificationData.observeAsState(false)
        val examPassed by viewModel.emailCertCheckerData.observeAsState()
        val submitEnabled by viewModel.emailCertErrorData.observeAsState()
        val isMarketingChecked by viewModel.marketingUsageData.observeAsState(false)
        val showDialog by viewModel.marketingReceiveData.observeAsState(false)
        val showProgress by viewModel.appPushVisibleData.observeAsState(false)
        val isRegistered by viewModel.smsMarketingData.observeAsState(false)
        val isVerified by viewModel.emailMarketingData.observeAsState(false)
        val isRefreshEnabled by viewModel.appPushMarketingData.observeAsState(false)
        // Arguments are positional and must follow the screen's parameter order. Swapping two
        // values of the same type, such as the trailing booleans, still compiles but sends the
        // wrong state to the UI.
        SomeMyPageEditScreen(
            isRefreshing,
            isVisible,
            certEmail,
            email,
            nickname,
            name,
            birthday,
            memberPhone,
            address,
            zipCode,
            gender,
            marketingPush,
            marketingAgreed,
            examPassed,
            submitEnabled,
            ::onRefresh,
            ViewModelActionRefH(viewModel),
            ViewModelActionRefK(viewModel),
            ViewModelActionRefO(viewModel),
            ViewModelActionRefL(viewModel),
            ViewModelActionRefM(viewModel),
            ViewModelActionRefN(viewModel),
            ViewModelActionRefS(viewModel),
            ViewModelActionRefP(viewModel),
            viewModel::setCertEmail,
            ::getPhoneNumber,
            isMarketingChecked,
            viewModel::toggleAllMarketing,
            viewModel::onMarketingUsagePolicyClicked,
            showDialog,
            ViewModelActionRefI(viewModel),
            showProgress,
            ViewModelActionRefJ(viewModel),
            isRegistered,
            ToggleRef(viewModel),
            isVerified,
            isRefreshEnabled,
            ExamStateRef(viewModel),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableScreenShot()

        FragmentLifecycleBinder.bindActivity(this)

        // The collector runs in the lifecycle scope and is registered before loadUserInfo is
        // called.
        viewModel.eventFlow.onEachInLifecycleScope(EventFlowCollector(this))

        // A fresh start (no saved state) triggers the initial load
        viewModel.loadUserInfo(savedInstanceState == null)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one after onCreate.
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    private fun onRefresh() {
        // Always passes true, so a user refresh reloads even when the activity was restored from
        // saved state.
        viewModel.loadUserInfo(true)
    }

    private fun getPhoneNumber() {
        // Passed to the screen as the phone-number callback. It hands the host activity to the
        // view model's onViewCreated.
        viewModel.onViewCreated(requireActivity())
    }

    private fun openCustomerService() {
        CustomerServiceLauncher.launch(requireActivity())
    }

    /** Opens the marketing-use policy page (the privacy policy). */
    fun goToMarketingUsagePolicy() {
        TermsNavigator.openPolicy(requireActivity())
    }
}
