/*
 * Hosts the Compose screen for editing account and marketing settings, driven by
 * MyPageEditViewModel. onCreate blocks screenshots, attaches ActivityHelper, subscribes
 * EventSubscriber to the view model's event flow, then starts loading the page. ComposeContent
 * turns each LiveData into Compose state and hands the values to ScreenRenderer, along with
 * callback objects built around the view model, or around this activity for refresh and
 * phone-number lookup. getPhoneNumber, launch and refreshData are public so those callback objects
 * can reach them.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel
import x.ActivityHelper
import app.network.ActivityLauncher
import x.AppSessionChecker
import app.network.BaseComposeActivity
import x.MyPageInfoState
import x.ScreenRenderer
import app.network.SessionChecker

class DomeMyPageEditActivity : BaseComposeActivity() {
    /**
     * The getter returns viewModel on every read, so the base class and this activity share one
     * view model instance.
     */
    override val vm: BaseViewModel
        get() = viewModel
    private val viewModel: MyPageEditViewModel by viewModels()

    /**
     * Filled by field injection. Because it is lateinit, calling provideSessionChecker before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: AppSessionChecker

    override val screenName: String = "도매_내정보_관리"
    /**
     * The type is Nothing?, so null is the only value this property can ever hold.
     */
    override val screenCode: Nothing? = null

    override fun provideSessionChecker(): SessionChecker = sessionChecker

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content is loaded, so screenshots are blocked from the start of the
        // screen.
        disableScreenShot()
        ActivityHelper.attach(this)
        // The event subscription is registered before loadMyPageInfo is called, so the subscriber
        // is already in place when the load starts.
        onEachInLifecycleScope(viewModel.eventFlow, EventSubscriber(this))
        // Passes true only on a fresh start. After recreation, such as a rotation,
        // savedInstanceState is non-null and the flag is false; refreshData always passes true.
        viewModel.loadMyPageInfo(savedInstanceState == null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, and always before
        // the dispatch call below.
        viewModel.onResume()
        // Invoked through the view model's dispatcher
        MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel), -695719912, 695719920, System.identityHashCode(viewModel))
    }

    override fun onPause() {
        super.onPause()
    }

    @Composable
    override fun ComposeContent() {
        // Each observeAsState value stays at its default until the LiveData emits. For example,
        // selectedEmail is -1 and isEmailVerified is true at first. Values observed without a
        // default start as null.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val myPageInfo by viewModel.myPageInfo.observeAsState(MyPageInfoState())
        val selectedEmail by viewModel.selectedEmailIndex.observeAsState(-1)
        val isEmailVerified by viewModel.ldIsShowEmailIcon.observeAsState(true)
        // Some LiveData sources are resolved through the view model's dispatcher
        val isPhoneVerified by (MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel), 1376197205, -1376197188, System.identityHashCode(viewModel)) as LiveData<String>).observeAsState("")
        val phoneNumberTitle by viewModel.phoneNumberTitle.observeAsState("")
        val phoneNumber by viewModel.value.observeAsState()
        val countryTitle by viewModel.countryTitle.observeAsState("")
        // The cast checks only that the result is a LiveData; the element type is unchecked. Since
        // no default is given, countryName stays null until the source emits, unlike
        // countryDisplay below, which starts as "".
        val countryName by (MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel), 1793939010, -1793938998, System.identityHashCode(viewModel)) as LiveData<String>).observeAsState()
        val countryCode by viewModel.countryCode.observeAsState("")
        val phoneVerification by viewModel.phoneVerification.observeAsState("")
        val phoneVerificationTitle by viewModel.phoneVerificationTitle.observeAsState("")
        val countryDisplay by (MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel), -624319852, 624319871, System.identityHashCode(viewModel)) as LiveData<String>).observeAsState("")
        val isNextWithoutCode by viewModel.nextWithoutCode.observeAsState()
        val isCertEnabled by viewModel.isCertEnabled.observeAsState(false)
        val showVerifyPhoneDialog by viewModel.showVerifyPhoneDialog.observeAsState()
        val showCertFailToast by viewModel.certFailMessage.observeAsState()
        val domeMarketingInfo by viewModel.domeMarketingInfo.observeAsState(MyPageInfoState.Section.Marketing())
        // marketingPolicyUrl is observed without a default, so the renderer gets null until a URL
        // is emitted.
        val marketingPolicyUrl by (MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel), -1282777727, 1282777748, System.identityHashCode(viewModel)) as LiveData<String>).observeAsState()
        val isTransparentMarketing by viewModel.transparentMarketing.observeAsState()
        val marketingErrorMessage by viewModel.marketingErrorMessage.observeAsState()
        val isMarketingLoading by viewModel.isMarketingLoading.observeAsState()
        val marketingPending by viewModel.marketingPendingActionName.observeAsState()
        val isSmsLoading by viewModel.isSmsLoading.observeAsState(false)
        val isAppPushLoading by viewModel.isAppPushLoading.observeAsState(false)
        val isEmailLoading by viewModel.isEmailLoading.observeAsState(false)
        val isPersonalInfoLoading by viewModel.isPersonalInfoLoading.observeAsState(false)
        val isDarkMode by viewModel.isDarkMode.observeAsState(false)
        val isLanguageLoading by viewModel.isLanguageLoading.observeAsState(false)
        // Uses the same unchecked cast as above, here to LiveData<Boolean>, with false until the
        // first value.
        val isLocationAgreementLoading by (MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel), -305698398, 305698402, System.identityHashCode(viewModel)) as LiveData<Boolean>).observeAsState(false)
        val isLocationLoading by viewModel.isLocationLoading.observeAsState(false)
        // Some parameter names differ from the values passed: phoneNumberCategoryDescription gets
        // countryTitle, isAppPushMarketing gets isAppPushLoading, and isLocationAgreement gets
        // isLocationLoading. The callback objects are created again on every recomposition.
        // onRefresh and onPhoneVerificationPressed wrap the activity, and onToggleCertification is
        // a bound reference to sendEmailVerificationCode.
        ScreenRenderer(
            isRefreshing = isRefreshing,
            myPageInfoState = myPageInfo,
            selectedEmail = selectedEmail,
            isEmailVerified = isEmailVerified,
            isMobileVerified = isPhoneVerified,
            phoneNumberTitle = phoneNumberTitle,
            phoneNumber = phoneNumber,
            phoneNumberCategoryDescription = countryTitle,
            selectedCountryName = countryName,
            selectedCountryCode = countryCode,
            phoneVerification = phoneVerification,
            phoneVerificationTitle = phoneVerificationTitle,
            countryDisplay = countryDisplay,
            isNextWithoutCode = isNextWithoutCode,
            isCertEnabled = isCertEnabled,
            showVerifyPhoneDialog = showVerifyPhoneDialog,
            showCertFailToast = showCertFailToast,
            domeMarketingInfo = domeMarketingInfo,
            marketingPolicyUrl = marketingPolicyUrl,
            isTransparentMarketing = isTransparentMarketing,
            marketingErrorMessage = marketingErrorMessage,
            isMarketingLoading = isMarketingLoading,
            marketingPendingActionName = marketingPending,
            isSmsLoading = isSmsLoading,
            isAppPushMarketing = isAppPushLoading,
            onRefresh = RefreshFunction(this),
            onBackPress = ConfirmFunction(viewModel),
            onShowDialog = IsShowBottomSheetFunction(viewModel),
            onToggleEmailSelection = SelectIndexFunction(viewModel),
            onCountrySelected = SelectCountryFunction(viewModel),
            onDialogVisibilityChange = IsShowDialogFunction(viewModel),
            onTogglePhoneVerification = PhoneVerificationFunction(viewModel),
            onToggleEmailVerification = EmailVerificationFunction(viewModel),
            onToggleCertification = viewModel::sendEmailVerificationCode,
            onGoEmailPressed = GotoEmailFunction(viewModel),
            onPasswordChanged = CheckPwFunction(viewModel),
            onPasswordConfirmChanged = CheckPwConfirmFunction(viewModel),
            onSetPw = SetPwFunction(viewModel),
            onSetRePw = SetRePwFunction(viewModel),
            onSetPhone = SetPhoneFunction(viewModel),
            onSetCertPhoneValue = SetCertPhoneValueFunction(viewModel),
            onSetEmail = SetEmailFunction(viewModel),
            onSetCertEmailValue = SetCertEmailValueFunction(viewModel),
            onRequestVerification = SendVerificationCodeFunction(viewModel),
            onRequestCountries = FetchCountriesFunction(viewModel),
            onPhoneVerificationPressed = GetPhoneNumberFunction(this),
            isEmailLoading = isEmailLoading,
            onUpdateMarketingAgreement = MarketingUsageAgreementFunction(viewModel),
            onOpenMarketingUrl = GoToMarketingPolicyFunction(viewModel),
            isPersonalInfoLoading = isPersonalInfoLoading,
            onRetryMarketingInfo = UpdateMarketingUsageRetryFunction(viewModel),
            isDarkMode = isDarkMode,
            onUpdateSmsMarketing = UpdateSmsMarketingFunction(viewModel),
            isLanguageLoading = isLanguageLoading,
            onUpdateEmailMarketing = UpdateEmailMarketingFunction(viewModel),
            isLocationAgreementLoading = isLocationAgreementLoading,
            isLocationAgreement = isLocationLoading,
            onUpdateAppPushMarketing = UpdateAppPushMarketingFunction(viewModel)
        )
    }

    /**
     * Unlike the onResume dispatch, this call's argument array holds both the view model and the
     * result of requireActivity().
     */
    fun getPhoneNumber() {
        // Invoked through the view model's dispatcher with the hosting activity as context
        MyPageEditViewModel.dispatch(arrayOf<Any?>(viewModel, requireActivity()), 2005010381, -2005010379, System.identityHashCode(viewModel))
    }

    fun launch() {
        // Passes the result of requireActivity() to ActivityLauncher; nothing from the view model
        // is involved.
        ActivityLauncher.launch(requireActivity())
    }

    /**
     * Always forces the flag to true, unlike onCreate, where the flag depends on whether state was
     * restored.
     */
    fun refreshData() {
        viewModel.loadMyPageInfo(true)
    }
}
