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
import app.SomeMyPageEditScreen

class SomeMyPageEditActivity : SomeMyPageEditBase() {

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * The view model is resolved lazily from this activity's store and factory, so it survives
     * configuration changes and is shared with anything using the same owner.
     */
    private val viewModel: MyPageEditViewModel by ViewModelLazy(
        MyPageEditViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        CreationExtrasProducer(this),
    )

    override val vm: BaseViewModel
        get() = viewModel

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    /**
     * A null screen code with a fixed screen name is what the base class receives for this screen.
     */
    override val screenCode: String? = null
    override val screenName: String = "\uc18c\ub9e4_\ub0b4\uc815\ubcf4_\uad00\ub9ac"

    @Composable
    override fun ComposeContent() {
        // The defaults here are only shown before the first emission; they are not written back to
        // the view model.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val isVisible by viewModel.ldIsVisible.observeAsState(true)
        val certEmail by viewModel.ldCertEmail.observeAsState("")
        val email by viewModel.ldEmail.observeAsState("")
        // Observers without an initial value yield null until the LiveData first emits, so the
        // screen must handle null nickname, birthday, marketing push, exam state and submit flag.
        val nickname by viewModel.ldNickname.observeAsState()
        val name by viewModel.ldName.observeAsState("")
        val birthday by viewModel.ldBirthday.observeAsState()
        val memberPhone by viewModel.ldMemberPhone.observeAsState("")
        val address by viewModel.ldAddress.observeAsState("")
        val zipCode by viewModel.ldZipCode.observeAsState("")
        val gender by viewModel.ldGender.observeAsState("")
        val marketingPush by viewModel.ldMarketingPush.observeAsState()
        val marketingAgreed by viewModel.ldMarketingAgreed.observeAsState(false)
        val examPassed by viewModel.ldExamPassed.observeAsState()
        val submitEnabled by viewModel.ldSubmitEnabled.observeAsState()
        val isMarketingChecked by viewModel.ldIsMarketingChecked.observeAsState(false)
        val showDialog by viewModel.ldShowDialog.observeAsState(false)
        val showProgress by viewModel.ldShowProgress.observeAsState(false)
        val isRegistered by viewModel.ldIsRegistered.observeAsState(false)
        val isVerified by viewModel.ldIsVerified.observeAsState(false)
        val isRefreshEnabled by viewModel.ldIsRefreshEnabled.observeAsState(false)
        // Arguments are positional, so their order must match the parameter order of
        // SomeMyPageEditScreen exactly; swapping two of the same type still compiles but wires the
        // wrong state or action.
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
            viewModel::setCertEmailValue,
            ::getPhoneNumber,
            isMarketingChecked,
            viewModel::updateMarketingUsageAndReceiveAgreement,
            viewModel::goToMarketingUsagePolicy,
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
        // Called right after super.onCreate so screenshots are blocked before any composed content
        // appears.
        disableScreenShot()

        FragmentLifecycleBinder.bind(this)

        // Events are collected only while the lifecycle scope is active, so one-off events are
        // handled by this activity instance alone.
        onEachInLifecycleScope(viewModel.eventFlow, EventFlowCollector(this))

        // A fresh start (no saved state) triggers the initial load
        viewModel.load(savedInstanceState == null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first start.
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

    /**
     * Pull-to-refresh always forces a full load, unlike onCreate, which skips it when restoring
     * saved state.
     */
    private fun onRefresh() {
        viewModel.load(true)
    }

    private fun getPhoneNumber() {
        viewModel.onPhoneNumberRequested(requireActivity())
    }

    private fun openCustomerService() {
        CustomerServiceLauncher.launch(requireActivity())
    }
}
