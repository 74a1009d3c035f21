/*
 * Hosts the wholesale "my info management" screen and ties its view model to a Compose UI. On
 * creation it blocks screenshots, binds the activity through FragmentLifecycleBinder, routes the
 * view model's event flow to a MyPageEditEventHandler and loads user info. ComposeContent turns
 * the view model's LiveData into Compose state and passes those values, with view model method
 * references as callbacks, to MyPageEditScreen, so each emission recomposes the screen.
 * Pull-to-refresh and the phone-number action call back into the view model through private
 * methods.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CustomerServiceLauncher
import app.network.DispatchKey
import app.network.DomeMyPageEditBase
import app.network.FragmentLifecycleBinder
import app.network.Inject
import app.SomeMyPageEditScreen as MyPageEditScreen
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.TermsNavigator

/**
 * 도매 - 내정보관리 Activity
 */
class DomeMyPageEditActivity : DomeMyPageEditBase<BaseViewModel>() {

    /**
     * Set by injection; provideSessionChecker reads it, and reading a lateinit property before it
     * is set throws.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes, so state survives rotation.
     */
    private val viewModel: MyPageEditViewModel by viewModels()
    /**
     * Hands the typed view model to the base class under its BaseViewModel type.
     */
    override val vm: BaseViewModel? get() = viewModel
    /**
     * Supplies the injected SessionChecker where the base class expects an OverlayFeature.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    override val screenName: String?
        get() = "도매_내정보_관리"
    override val screenCode: String?
        get() = null

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content is shown, so the screen is protected from its first frame.
        disableScreenShot()
        FragmentLifecycleBinder.bindActivity(this)

        // The handler receives this activity, so events emitted by the view model act on this
        // screen while the lifecycle scope is active.
        viewModel.eventFlow.onEachInLifecycleScope(MyPageEditEventHandler(this))

        // savedInstanceState is null only on a fresh start, so this passes true then and false
        // when the activity is recreated from saved state.
        viewModel.loadUserInfo(savedInstanceState == null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Indirect call through the view model's dispatcher
        val key = DispatchKey.next()
        // Runs on every resume, so this dispatched call repeats each time the screen returns to
        // the foreground, with new keys drawn from DispatchKey each time.
        val key1 = DispatchKey.next()
        MyPageEditViewModel.dispatch(835009862, DispatchKey.next(), arrayOf<Any?>(viewModel), -835009850, key1, DispatchKey.next(), key)
    }

    override fun onPause() {
        super.onPause()
    }

    @Composable
    override fun ComposeContent() {
        // Initial values apply until the LiveData first emits: not refreshing, and enabled.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val isEnabled by viewModel.isSuccessNetworkData.observeAsState(true)

        val subTitleKey = DispatchKey.next()
        val subTitleKey1 = DispatchKey.next()
        // The dispatch result, taken with the view model as its only argument, is cast to
        // LiveData<String> and shows "" until it emits.
        val subTitle by (MyPageEditViewModel.dispatch(754495014, DispatchKey.next(), arrayOf<Any?>(viewModel), -754495008, subTitleKey1, DispatchKey.next(), subTitleKey) as LiveData<String>).observeAsState("")
        val description by viewModel.passwordData.observeAsState("")
        // With no initial value, this and the other states observed without one are null until
        // their LiveData emits.
        val userName by viewModel.pwErrorMessageData.observeAsState()
        val groupName by viewModel.rePasswordData().observeAsState("")
        val accountType by viewModel.rePwErrorMessageData.observeAsState()

        val accountStatusKey = DispatchKey.next()
        val accountStatusKey1 = DispatchKey.next()
        // Same dispatch pattern as the subtitle, with its own pair of keys; "" until the first
        // emission.
        val accountStatus by (MyPageEditViewModel.dispatch(-1043510603, DispatchKey.next(), arrayOf<Any?>(viewModel), 1043510620, accountStatusKey1, DispatchKey.next(), accountStatusKey) as LiveData<String>).observeAsState("")

        val banner by viewModel.counterData.observeAsState("")
        val phone by viewModel.emailData().observeAsState("")
        val email by viewModel.certEmailValueData.observeAsState("")
        val certEmail by viewModel.emailCertTimerData.observeAsState()
        val isCertified by viewModel.emailCertificationData.observeAsState(false)
        val isEmailCertified by viewModel.emailCertCheckerData.observeAsState()
        val certMessage by viewModel.emailCertErrorData.observeAsState()

        // These marketing flags all start as false before the view model emits.
        val isNeedRePw by viewModel.marketingUsageData.observeAsState(false)
        val isMarketingUsageAgreed by viewModel.marketingReceiveData.observeAsState(false)
        val isMarketingUpdateNeeds by viewModel.appPushVisibleData.observeAsState(false)

        val smsKey = DispatchKey.next()
        val smsKey1 = DispatchKey.next()
        // Both consent flags come through the dispatcher as LiveData<Boolean> and start false.
        val isSmsAgreed by (MyPageEditViewModel.dispatch(-923612020, DispatchKey.next(), arrayOf<Any?>(viewModel), 923612035, smsKey1, DispatchKey.next(), smsKey) as LiveData<Boolean>).observeAsState(false)
        val emailKey = DispatchKey.next()
        val emailKey1 = DispatchKey.next()
        val isEmailAgreed by (MyPageEditViewModel.dispatch(1940883474, DispatchKey.next(), arrayOf<Any?>(viewModel), -1940883473, emailKey1, DispatchKey.next(), emailKey) as LiveData<Boolean>).observeAsState(false)
        val isPushAgreed by viewModel.appPushMarketingData.observeAsState(false)

        // Every value read above is passed in here, so any LiveData change recomposes this call
        // with the new state.
        MyPageEditScreen(
            isRefreshing = isRefreshing,
            isEnabled = isEnabled,
            subTitle = subTitle,
            description = description,
            userName = userName,
            groupName = groupName,
            accountType = accountType,
            userTypeAccountDetail = accountStatus,
            banner = banner,
            phone = phone,
            email = email,
            certEmail = certEmail,
            isCertified = isCertified,
            isEmailCertified = isEmailCertified,
            certMessage = certMessage,
            onRefresh = this::onRefresh,
            onFullVerifyButtonClick = viewModel::onSaveClicked,
            certifyEmailCodeAction = viewModel::verifyEmailCertification,
            sendEmailCodeAction = viewModel::requestEmailCertification,
            onBtnCheckPwClick = viewModel::checkPassword,
            onBtnCheckPwConfirmClick = viewModel::checkRePassword,
            onBtnSetPwClick = viewModel::setPassword,
            onBtnSetReInputPwClick = viewModel::setRePassword,
            onBtnSetEmailClick = viewModel::setEmail,
            onValueChanged = viewModel::setCertEmail,
            onPhoneNumberClick = this::getPhoneNumber,
            isNeedRePw = isNeedRePw,
            onNeedHideRePw = viewModel::toggleAllMarketing,
            onPrivacyClick = viewModel::onMarketingUsagePolicyClicked,
            isMarketingUsageAgreed = isMarketingUsageAgreed,
            onClickMarketUsageAgree = viewModel::toggleAllMarketing,
            isMarketingUpdateNeeds = isMarketingUpdateNeeds,
            onOpenSmsAgreeClick = viewModel::toggleSmsMarketing,
            isSMSMarketingAgreed = isSmsAgreed,
            onOpenEmailAgreeClick = viewModel::toggleEmailMarketing,
            isEmailMarketingAgreed = isEmailAgreed,
            isPushAgreed = isPushAgreed,
            onPushAgreeClick = viewModel::toggleAppPushMarketing
        )
    }

    /**
     * Bound as onPhoneNumberClick; passes the hosting activity to the view model's onViewCreated.
     */
    private fun getPhoneNumber() {
        viewModel.onViewCreated(requireActivity())
    }

    /**
     * Passes the activity to CustomerServiceLauncher as the launch context.
     */
    fun openCustomerService() {
        CustomerServiceLauncher.launch(requireActivity())
    }

    /** Opens the marketing-use policy page (the privacy policy). */
    fun openMarketingUsagePolicy() {
        TermsNavigator.openPolicy(requireActivity())
    }

    /**
     * Bound as onRefresh; it always passes true, unlike onCreate, which passes false after
     * recreation.
     */
    private fun onRefresh() {
        viewModel.loadUserInfo(true)
    }
}
