/*
 * Runs the login screen. onCreate wires ViewModel observers, loads saved state and routes any
 * launch-intent request, and ComposeContent then renders the form, bottom sheet and alert from the
 * ViewModel's LiveData. A login result from ldLoginResult either goes straight to completeLogin or
 * first passes through a verification activity, whose return re-enters through resultLauncher.
 * Navigation events from loginEventFlow choose the next screen. Intent extra keys, URL fragments,
 * event names and stored values are built at runtime by the companion's decrypt, keyed on package
 * name, target SDK and string resources.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ComposeUiFlags
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.BaseLoginActivity
import app.network.IntroLauncher
import app.network.MainNavigator
import javax.inject.Inject
import x.ActivityHost
import x.CacheClearer
import x.DecodeCursor as CipherCursor
import x.ContactOption
import x.EngineerDialog
import x.HomeNavigator
import x.InstallSourceOverride
import x.KakaoChannelView
import x.LanguageDialog
import x.LanguageSelector
import x.LaunchExtraHandler
import x.LoginAlert
import x.LoginResult
import x.LoginScreen
import x.LoginView
import x.MethodResolver
import x.ServerConfig
import x.SettingsIntentFactory
import x.SignUpIntentFactory
import x.StartScreenStore
import x.ResourceIds as StringResources
import x.UriOpener
import x.UrlConfig
import x.VerificationLauncher
import x.WebViewLauncher

/**
 * Supplies LoginViewModel to the generic base both as the type argument and through the vm
 * override. Touch, finish and lifecycle hooks are layered over the base class.
 */
class LoginActivity : BaseLoginActivity<LoginViewModel>() {

    /**
     * Typed Nothing?, so it can only ever hold null, and screenCode therefore always reports null.
     */
    private val screenCodeValue: Nothing? = null
    /**
     * Assigned in observeViewModel during onCreate. The AndroidX activity-result API requires
     * registration before the activity reaches STARTED, so this must not move to a later callback.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Activity-scoped and lazily created, so the same instance survives configuration changes and
     * keeps the form state.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Computed in a field initializer, before the activity's own context is attached, which is why
     * it reads through appContext() instead of this. The decoded text depends on the package name,
     * target SDK and the given string resource, so changing any of them changes the name reported
     * to the base class.
     */
    private val screenNameValue =
        decrypt(
            (appContext().resources.getString(R.string.tesla_ev_connector_type).substring(1, 5).length + 14155).toChar(),
            appContext().packageName.length - 12,
            appContext().applicationInfo.targetSdkVersion - 36,
        )

    // Touch handler that opens the engineer dialog on its gesture.
    private val activityView =
        LoginView(
            requireActivity(),
            181.dpToPx,
        ) { engineerDialog.show { } }

    /**
     * Read only when LoginView's gesture fires, since the lambda above looks the field up at call
     * time. Injection therefore only has to finish before the first gesture, not before
     * construction.
     */
    @Inject
    lateinit var engineerDialog: EngineerDialog

    override val screenCode: String? get() = screenCodeValue

    override val screenName: String get() = screenNameValue

    /**
     * Hands the activity-scoped instance to the base class, so both sides operate on the same
     * ViewModel.
     */
    override val vm: LoginViewModel get() = viewModel

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns on the semantics-based autofill path for the whole process, which
        // autofillManager.commit() in the login handler uses. It is set ahead of super.onCreate so
        // it is already on when composition starts.
        ComposeUiFlags.isSemanticAutofillEnabled = true
        super.onCreate(savedInstanceState)

        viewModel.initialize()
        // Registers this activity with the shared host before any navigation helper below calls
        // requireActivity().
        ActivityHost.register(this)

        // Observers are attached before initViewModel, so results and events produced by loading
        // or auto-login already have a receiver.
        observeViewModel()
        initViewModel()

        // Launches that ask for a tab skip the startup checks in initViewModel and jump straight
        // to the tab. The extra defaults to -1 when absent. The length argument works out to 40 -
        // (-1) = 41, because indexOf on an empty string returns -1.
        if (viewModel.isTabMoveRequested()) {
            moveToTab(
                intent.getIntExtra(
                    decrypt(
                        (appContext().applicationInfo.targetSdkVersion + 36255).toChar(),
                        40 - TextUtils.indexOf("", '0', 0, 0),
                        appContext().applicationInfo.targetSdkVersion + 1305,
                    ),
                    -1,
                ),
            )
        }
        // The launch-extra and web-page requests are checked independently, so one launch can
        // trigger both, in this order.
        if (viewModel.isLaunchExtraRequested()) handleLaunchExtra()
        if (viewModel.isWebPageRequested()) openWebPage()

        // Runs on every creation, but the pending URL is cleared once it has been opened, so each
        // URL is acted on only once.
        openPendingUrl()
    }

    /**
     * The no-animation transition is applied after super.finish(), so every close of this screen,
     * including those from moveToMain and similar, uses it.
     */
    override fun finish() {
        super.finish()
        ActivityAnimation.activityAnimateNone(this)
    }

    /**
     * LoginView sees every touch first, even ones a child view later consumes. The value returned
     * comes only from takeDispatchTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        activityView.handleTouch(ev)
        return takeDispatchTouchEvent(ev)
    }

    /**
     * This and the three lifecycle overrides below only delegate to the superclass and add no
     * behaviour.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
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

    /**
     * Opened by the back handler when no sheet is visible. The left button only dismisses. The
     * right button starts CacheClearer, and its completion callback then deletes the
     * delete-on-terminate files under cacheDir.
     */
    private fun showCacheClearDialog() {
        // Captured here because inside the anonymous listener below, this refers to the listener
        // and not the activity.
        val activity = this
        AlertDialog
            .DoubleButtonAlertBuilder(this)
            .setTitle(getCommonString(StringResources.string.loc_text_1725))
            .setMessage(getCommonString(StringResources.string.loc_text_1743))
            .setButtonText(
                getCommonString(StringResources.string.loc_text_2844),
                getCommonString(StringResources.string.loc_text_3085),
            ).setAlertListener(
                object : AlertDialog.DoubleButtonAlertListener() {
                    override fun onLeftButtonClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                    override fun onRightButtonClick(dialog: AlertDialog) {
                        // The right button does not dismiss the dialog itself; what happens to it
                        // afterwards is left to CacheClearer.
                        CacheClearer.clear(requireActivity()) {
                            SSMFileUtil.clearDeleteOnTerminateFiles(activity.cacheDir)
                        }
                    }
                },
            ).build()
            .show()
    }

    /**
     * Only a non-empty pending URL containing one of two decoded markers is opened. Any other URL
     * stays in UrlConfig untouched and is checked again on the next creation.
     */
    private fun openPendingUrl() {
        val appUrl = UrlConfig.pendingUrl
        if (appUrl.isNotEmpty() &&
            (
                    appUrl.contains(
                        decrypt(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            appContext().packageName.length + 7,
                            appContext().packageName.length + 556,
                        ),
                    ) ||
                            appUrl.contains(
                                decrypt(
                                    (appContext().packageName.length - 18).toChar(),
                                    appContext().packageName.codePointAt(0) - 92,
                                    appContext().packageName.codePointAt(5) + 498,
                                ),
                            )
                    )
        ) {
            // The URL is parsed before UriOpener sees it, and pendingUrl is reset only after the
            // open call returns, so an exception from the opener leaves it pending.
            val uri = Uri.parse(appUrl)
            UriOpener.open(this, uri)
            UrlConfig.pendingUrl = ""
        }
    }

    private fun observeViewModel() {
        // This callback is the re-entry point after VerificationLauncher. It ignores the returned
        // result and resumes with whatever login result the ViewModel still holds.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // If the LiveData was cleared in the meantime, the callback does nothing and login
                // is not completed.
                val loginResult = viewModel.ldLoginResult?.value ?: return@registerForActivityResult
                viewModel.completeLogin(LoginResult.tokenOf(loginResult.account), loginResult.meta.issuedAt)
            }

        // Null values are skipped so a reset of the LiveData does not restart login.
        // onLoginResultReceived runs before the branch below, for either path.
        viewModel.ldLoginResult.observe(this) { result ->
            if (result == null) return@observe
            viewModel.onLoginResultReceived()
            val token = LoginResult.tokenOf(result.account)
            val issuedAt = result.meta.issuedAt
            val isVerificationRequired = result.account.isVerificationRequired
            // Verification happens only when the server meta enables it and the account needs it.
            // If either flag is false, login completes right away with the token and issue time.
            if (result.meta.isVerificationEnabled && isVerificationRequired) {
                VerificationLauncher.launch(this, resultLauncher)
            } else {
                viewModel.completeLogin(token, issuedAt)
            }
        }
        // Only four event kinds lead to navigation here; the else branch drops every other event
        // without effect.
        viewModel.loginEventFlow.onEachInLifecycleScope { event ->
            when (event) {
                is LoginViewModel.Event.MoveToTab -> moveToTab(event.tabIndex)
                LoginViewModel.Event.OpenHome -> openHomeAfterLogin()
                LoginViewModel.Event.OpenWebPage -> openWebPage()
                LoginViewModel.Event.OpenIntro -> openIntro()
                else -> Unit
            }
        }

        // The subscription is tied to this activity's lifecycle. Each delivery re-runs the
        // install-source check, so a changed override reaches the ViewModel without restarting the
        // screen.
        EventBus.register(
            decrypt(
                (29045 - TextUtils.indexOf("", "", 0)).toChar(),
                appContext().applicationInfo.targetSdkVersion + 18,
                appContext().resources.getString(R.string.three_to_four).substring(0, 3).length + 702,
            ),
            lifecycle,
        ) { viewModel.setSideloaded(isSideloaded()) }
    }

    /**
     * Install source, saved credentials and language are loaded on every start. Notices, version
     * check, session reset and auto-login run only when no tab move was requested.
     */
    private fun initViewModel() {
        viewModel.setSideloaded(isSideloaded())
        viewModel.loadSavedLoginInfo()
        viewModel.loadLanguage()
        if (!viewModel.isTabMoveRequested()) {
            viewModel.checkNotice()
            viewModel.checkAppVersion()
            viewModel.clearLoginSession()
            // Compared with != true, so auto-login runs when the flag is false or null, and runs
            // at most once after it has been set to true.
            if (viewModel.isAutoLoginAttempted() != true) {
                viewModel.tryAutoLogin()
            }
        }
        // Schedules an empty action two seconds out, so nothing visible happens when it fires.
        postDelay(2000L) { }
    }

    /**
     * The flag defaults to false when the extra is missing, and LaunchExtraHandler receives it
     * unchanged.
     */
    private fun handleLaunchExtra() {
        val isDrawUseBitmapStart =
            intent.getBooleanExtra(
                decrypt(
                    (appContext().applicationInfo.targetSdkVersion - 36).toChar(),
                    37 - java.lang.Long.signum(SystemClock.uptimeMillis()),
                    appContext().applicationInfo.targetSdkVersion + 621,
                ),
                false,
            )
        LaunchExtraHandler.handle(requireActivity(), isDrawUseBitmapStart)
    }

    private fun openWebPage() {
        val baseUrl = ServerConfig.webBaseUrl()
        val language = LanguageUtil.getCurrentLanguage()
        val url =
            "$baseUrl${
                decrypt(
                    (appContext().packageName.length - 18).toChar(),
                    appContext().resources.getString(R.string.three_to_four).substring(0, 3).codePointAt(2) - 51,
                    appContext().resources.getString(R.string.character_counter_pattern).substring(2, 6).codePointAt(3) + 656,
                )
            }$language"

        // Passes null and false for the optional arguments, plus a decoded value as the fourth
        // argument.
        WebViewLauncher.open(
            this,
            url,
            null,
            decrypt(
                (appContext().applicationInfo.targetSdkVersion + 2758).toChar(),
                appContext().resources.getString(R.string.j1772_ev_connector_type).substring(0, 5).codePointAt(4) - 39,
                appContext().packageName.length + 676,
            ),
            false,
        )
    }

    /**
     * Saves one decoded start-screen value before opening home. browseWithoutLogin does the same
     * with a different decoded value, so the home screen can tell the two entry points apart.
     */
    private fun openHomeFromLogin() {
        StartScreenStore.save(
            decrypt(
                (48061 - View.combineMeasuredStates(0, 0)).toChar(),
                appContext().packageName.codePointAt(8) - 104,
                appContext().resources.getString(R.string.character_counter_pattern).substring(2, 6).length + 755,
            ),
        )
        HomeNavigator.open(requireActivity())
    }

    /**
     * Entry point for browsing without an account. It differs from openHomeFromLogin only in the
     * value saved to StartScreenStore.
     */
    private fun browseWithoutLogin() {
        StartScreenStore.save(
            decrypt(
                (appContext().applicationInfo.targetSdkVersion - 36).toChar(),
                appContext().resources.getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length - 3,
                appContext().resources.getString(R.string.gb_t_ev_connector_type).substring(0, 4).codePointAt(3) + 676,
            ),
        )
        HomeNavigator.open(requireActivity())
    }

    /**
     * Used for the OpenHome event, after the ViewModel has completed login.
     */
    private fun openHomeAfterLogin() {
        HomeNavigator.openAfterLogin(requireActivity())
    }

    /**
     * The tab index comes either from the launch intent (-1 when missing) or from a MoveToTab
     * event.
     */
    private fun moveToTab(tabIndex: Int) = MainNavigator.openTab(requireActivity(), tabIndex)

    /**
     * Starts the main screen with the enter animation and then finishes, so login is removed from
     * the back stack. The finish() override then applies its own no-animation transition for the
     * closing screen.
     */
    private fun moveToMain() {
        val activity = requireActivity()
        activity.startActivity(MainNavigator.mainIntent(activity, false))
        ActivityAnimation.activityAnimateEnter(activity)
        finish()
    }

    /**
     * Same start, animate and finish sequence as moveToMain, aimed at settings.
     */
    private fun moveToSettings() {
        val activity = requireActivity()
        activity.startActivity(SettingsIntentFactory.create(activity, false))
        ActivityAnimation.activityAnimateEnter(activity)
        finish()
    }

    /**
     * Same sequence again, for sign-up, with both flags of the intent factory set to true.
     */
    private fun moveToSignUp() {
        val activity = requireActivity()
        activity.startActivity(SignUpIntentFactory.create(activity, true, true))
        ActivityAnimation.activityAnimateEnter(activity)
        finish()
    }

    /**
     * The dialog is seeded with the ViewModel's locale, so it opens on the current selection.
     */
    private fun showLanguageDialog() {
        LanguageDialog.show(requireActivity(), viewModel.selectedLocale())
    }

    // A stored override wins; otherwise true when the app was not installed from Google Play.
    private fun isSideloaded(): Boolean =
        InstallSourceOverride.value()
            ?: !CommonUtil.isInstallerByGooglePlay(this, packageName)

    /**
     * Only the first option stays on this screen, as a bottom sheet. Every other option hands off
     * to an external app or to email through ExternalIntentUtil.
     */
    private fun onContactOptionSelected(it: ContactOption) {
        when (it) {
            // Builds on the current sheet state with copy, so fields not set here, such as the
            // locale, carry over. The dismiss and selection callbacks are installed fresh each
            // time.
            ContactOption.KAKAO ->
                viewModel.showBottomSheet(
                    viewModel.currentSheetState().copy(
                        isVisible = true,
                        onDismiss = viewModel::closeBottomSheet,
                        type = LoginViewModel.SheetUiState.SheetType.SELECT_KAKAO_CHANNEL,
                        onChannelSelected = { index -> openKakaoChannel(index) },
                    ),
                )

            ContactOption.CHANNEL_TALK ->
                ExternalIntentUtil.openChannelTalkByNonLoginUser(this)

            ContactOption.WECHAT ->
                ExternalIntentUtil.openWeChat(this)

            // The recipient address depends on the chosen locale. Only an exact match with
            // Locale.KOREA takes the first branch; any other locale, including another Korean
            // variant, gets the second.
            ContactOption.EMAIL ->
                ExternalIntentUtil.sendContactEmail(
                    this,
                    when (viewModel.selectedLocale()) {
                        Locale.KOREA ->
                            decrypt(
                                (appContext().resources.getString(R.string.three_to_four).substring(0, 3).codePointAt(2) - 52).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 18,
                                appContext().packageName.codePointAt(17) + 501,
                            )

                        else ->
                            decrypt(
                                (appContext().applicationInfo.targetSdkVersion + 62101).toChar(),
                                appContext().packageName.codePointAt(1) - 78,
                                appContext().applicationInfo.targetSdkVersion + 598,
                            )
                    },
                )
        }
    }

    /**
     * Index 0 passes true and any other index passes false. The sheet is closed after the external
     * app has been launched.
     */
    private fun openKakaoChannel(index: Int) {
        ExternalIntentUtil.openKakaoTalkChannel(this, index == 0)
        viewModel.closeBottomSheet()
    }

    private fun openIntro() = IntroLauncher.launch(requireActivity())

    /**
     * Every LiveData read here is given an initial value, so the first frame renders with empty
     * fields, flags off and the current system locale before the ViewModel emits anything.
     */
    @Composable
    override fun ComposeContent() {
        val id by viewModel.ldId.observeAsState("")
        val password by viewModel.ldPassword.observeAsState("")
        val isAutoLogin by viewModel.ldAutoLogin.observeAsState(false)
        val selectedLocale by viewModel.ldLocale.observeAsState(LanguageUtil.getCurrentLocale())
        val showGuestLogin by viewModel.ldShowGuestLogin.observeAsState(false)
        // The fallback sheet state is built from the current selectedLocale, so the sheet's locale
        // matches the screen until the ViewModel supplies its own state.
        val sheetUiState by viewModel.ldSheetState.observeAsState(
            LoginViewModel.SheetUiState(locale = selectedLocale),
        )
        // Follows sheet visibility but changes only after the show or hide animation finishes, so
        // LoginScreen can react to the completed state.
        var isSheetShown by remember { mutableStateOf(false) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val autofillManager = LocalAutofillManager.current
        val alertUiState by viewModel.ldAlertState.observeAsState(LoginViewModel.AlertUiState())
        // Reports any transition to Hidden, including a swipe-down, back to the ViewModel, so its
        // visibility flag stays in step with what is on screen.
        val bottomSheetState =
            rememberBottomSheetState(BottomSheetValue.Hidden) { value ->
                when (value) {
                    BottomSheetValue.Hidden -> viewModel.closeBottomSheet()
                    BottomSheetValue.Expanded -> {}
                }
            }
        val scope = rememberCoroutineScope()

        // Back first closes an open sheet. Only when no sheet is visible does it open the
        // cache-clear dialog, so the default back behaviour never runs from here.
        BackHandler {
            if (sheetUiState.isVisible) {
                scope.launch { bottomSheetState.hide() }
            } else {
                showCacheClearDialog()
            }
        }

        // Re-runs whenever visibility changes. The keyboard is hidden before the sheet opens, and
        // show and hide suspend until their animation completes, which is why isSheetShown is
        // written last.
        LaunchedEffect(sheetUiState.isVisible) {
            if (sheetUiState.isVisible) {
                keyboardController?.hide()
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
            isSheetShown = sheetUiState.isVisible
        }

        // Only the language and channel sheet types have content. Any other type produces an empty
        // sheet.
        BottomSheetLayout(
            state = bottomSheetState,
            sheetContent = {
                if (sheetUiState.type == LoginViewModel.SheetUiState.SheetType.SELECT_LANGUAGE) {
                    LanguageSelector(sheetUiState)
                } else if (sheetUiState.type == LoginViewModel.SheetUiState.SheetType.SELECT_KAKAO_CHANNEL) {
                    KakaoChannelView(sheetUiState.onDismiss, sheetUiState.onChannelSelected)
                }
            },
        ) {
            val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
            val isLoginEnabled by viewModel.ldIsLoginEnabled.observeAsState(false)
            val isSaveId by viewModel.ldSaveId.observeAsState(false)

            // Arguments are positional, so their order must match LoginScreen's parameters. The id
            // and password setters are property-reference setters, which write straight into the
            // ViewModel's mutable properties.
            LoginScreen(
                isRefreshing,
                id,
                (viewModel::inputId)::set,
                password,
                (viewModel::inputPassword)::set,
                isAutoLogin,
                isLoginEnabled,
                isSaveId,
                { checked -> viewModel.setSaveId(checked) },
                selectedLocale,
                showGuestLogin,
                isSheetShown,
                {
                    // Opens the language sheet. Picking a locale updates the ViewModel, applies
                    // the ViewModel's resulting locale app-wide through LanguageUtil, and then
                    // closes the sheet.
                    viewModel.showBottomSheet(
                        sheetUiState.copy(
                            isVisible = true,
                            onDismiss = viewModel::closeBottomSheet,
                            type = LoginViewModel.SheetUiState.SheetType.SELECT_LANGUAGE,
                            onLanguageSelected = { locale ->
                                viewModel.selectLocale(locale)
                                LanguageUtil.setLanguage(viewModel.selectedLocale())
                                viewModel.closeBottomSheet()
                            },
                        ),
                    )
                },
                {
                    // Both calls invert the value captured in this composition, so the stored
                    // preference and the live flag flip together. For example, true becomes false
                    // in both.
                    viewModel.saveAutoLogin(!isAutoLogin)
                    viewModel.setAutoLogin(!isAutoLogin)
                },
                {
                    // Autofill is committed before login starts, so the entered credentials are
                    // offered for saving even if login then navigates away. The keyboard is hidden
                    // afterwards.
                    autofillManager?.commit()
                    viewModel.login()
                    keyboardController?.hide()
                },
                ::moveToMain,
                ::moveToSettings,
                ::onContactOptionSelected,
                ::moveToSignUp,
                ::showLanguageDialog,
                ::browseWithoutLogin,
                ::openHomeFromLogin,
            )
        }

        // The alert is drawn above the sheet layout and only while the ViewModel marks it visible.
        // Confirm and dismiss are routed back to the ViewModel.
        if (alertUiState.isVisible) {
            LoginAlert(
                alertUiState.title,
                alertUiState.isCancelable,
                alertUiState.message,
                viewModel::onAlertConfirm,
                viewModel::onAlertDismiss,
            )
        }
    }

    companion object {
        /**
         * Source of the step bytes that methodName adds to its running value.
         */
        private val NAME_BYTES = byteArrayOf()

        // Character table read by decrypt().
        private val cipherTable: CharArray =
            CharArray(1382).also { table ->
                ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 1382)
            }

        /**
         * Passed unchanged into the second transformation step, for every character decrypt
         * produces.
         */
        private const val CIPHER_KEY = -6749199266380895326L

        // Application context obtained through the hidden ActivityThread API.
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        // Rebuilds a string from cipherTable through reflectively resolved transformation steps.
        private fun decrypt(key: Char, length: Int, offset: Int): String {
            // The cursor position is the loop index. It only advances through the third reflective
            // call, which receives the cursor twice, so both loops depend on that call moving the
            // position forward.
            val cursor = CipherCursor()
            // Holds one transformed value per output character until the second pass narrows the
            // values to chars.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads cipherTable from offset onward, so offset + length must stay within the
                // table's 1382 entries.
                val encoded = cipherTable[offset + index]
                val mixed =
                    try {
                        // Reflective lookups are cached under a fixed id, so resolve runs only on
                        // the first miss. Later calls reuse the stored Method.
                        var method = MethodResolver.cached(1040871752)
                        if (method == null) {
                            method =
                                MethodResolver.resolve(
                                    4 - ImageFormat.getBitsPerPixel(0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    (Process.myTid() shr 22) + 559,
                                    354832232,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                )
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Rethrows the cause wrapped by Method.invoke, so callers see the original
                        // exception and not InvocationTargetException.
                        throw e.cause ?: e
                    }
                val decoded =
                    try {
                        var method = MethodResolver.cached(1068164021)
                        if (method == null) {
                            method =
                                MethodResolver.resolve(
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    (1074 - Process.getGidForName("")).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 230,
                                    344382869,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        Long::class.javaPrimitiveType!!,
                                        Long::class.javaPrimitiveType!!,
                                        Long::class.javaPrimitiveType!!,
                                        Int::class.javaPrimitiveType!!,
                                    ),
                                )
                        }
                        (method as Method).invoke(null, mixed, index.toLong(), CIPHER_KEY, key.code) as Long
                    } catch (e: Throwable) {
                        // Same unwrapping as the first step, so a failure in the keyed transform
                        // surfaces as its own exception.
                        throw e.cause ?: e
                    }
                // The stored value is the output of the keyed step for this index, which mixes in
                // CIPHER_KEY and the key character.
                values[index] = decoded
                try {
                    var method = MethodResolver.cached(1460246398)
                    if (method == null) {
                        method =
                            MethodResolver.resolve(
                                5 - (Process.myTid() shr 22),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                158 - View.resolveSizeAndState(0, 0, 0),
                                2082842974,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each value, by converting to Int and
            // then to Char.
            val chars = CharArray(length)
            // Reset because the first pass left the position at length. The same advancing call
            // drives this loop as well.
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = MethodResolver.cached(1460246398)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method =
                            MethodResolver.resolve(
                                5 - TextUtils.getCapsMode("", 0, 0),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 159,
                                2082842974,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Interned, so repeated decrypt calls that produce the same text share one canonical
            // String.
            return String(chars).intern()
        }

        // Builds the reflective method name used by decrypt() from NAME_BYTES.
        private fun methodName(first: Short, second: Short, third: Int): String {
            // Each output byte is the running value. After every byte except the last, the next
            // source byte is added to it. With third = 0, the array holds one byte and last is 0,
            // so the loop writes the starting value and returns before reading any source byte.
            val doubled = third * 2
            val source = NAME_BYTES
            var sourceIndex = first * 3 + 4
            var value = 116 - second * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (source == null) {
                value = sourceIndex++ + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[sourceIndex]
                sourceIndex++
                value += step
            }
        }
    }
}
