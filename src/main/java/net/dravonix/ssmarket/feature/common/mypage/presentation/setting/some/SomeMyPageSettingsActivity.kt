/*
 * Hosts the retail settings screen: it draws it with Compose from the view model's flags, sends
 * menu taps to navigators, and reacts to keyed events from the view model. Logout takes two steps.
 * The logout tap asks the view model to check, a check-logout event opens a confirmation dialog,
 * and confirming emits into that event's loader flow. A session-logout event opens the login
 * screen instead. onCreate subscribes to events before asking for settings.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.network.AlarmNavigator2
import app.network.BaseSomeMyPageSettingsActivity
import app.network.CertificationNavigator
import x.AppSettings.isGlobal as GlobalAppFlag
import app.network.GlobalCertNavigator
import app.network.Inject
import app.network.LanguageNavigator
import app.network.AppUtils as LocaleStrings
import app.network.LoginLauncher2
import app.network.ManageInfoNavigator
import app.network.MyPageMenu
import app.network.MyPageSettingsScreen
import app.network.OverlayFeature
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.StoreStyleNavigator
import app.network.StringCipher
import net.dravonix.designsystem.component.AlertDialog

class SomeMyPageSettingsActivity : BaseSomeMyPageSettingsActivity<SomeMyPageSettingsViewModel>() {

    /**
     * This must be injected before the base class calls provideSessionChecker, or reading it
     * throws.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    /**
     * Gives the injected checker to the base class as its overlay feature.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val vm: SomeMyPageSettingsViewModel by viewModels()

    override val screenName: String = "소매_설정_및_관리"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before loadSettings lets events raised while loading reach this handler;
        // keys that match neither branch are ignored.
        vm.eventFlow.onEachInLifecycleScope { event ->
            when (event.key) {
                "SomeMyPageSettingsViewModel.SETTINGS_CHECK_LOGOUT" -> {
                    // The dialog is cancellable, so closing it by back or outside tap emits
                    // nothing, the same as the left button.
                    AlertDialog.DoubleButtonAlertBuilder(this@SomeMyPageSettingsActivity)
                        .setTitle(LocaleStrings.get(ResourceIds2.string.loc_text_806))
                        .setMessage(LocaleStrings.get(ResourceIds2.string.loc_text_1741))
                        .setButtonText(LocaleStrings.get(ResourceIds2.string.loc_text_2844),LocaleStrings.get(ResourceIds2.string.loc_text_3085))
                        .setCancelable(true)
                        .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                            override fun onLeftButtonClick(dialog: AlertDialog) {
                                dialog.dismiss()
                            }

                            override fun onRightButtonClick(dialog: AlertDialog) {
                                // Emits 0 into the event's loader flow without suspending, then
                                // closes the dialog.
                                event.suspendLoader.flow.tryEmit(0)
                                dialog.dismiss()
                            }
                        }).build().show()
                }
                "SomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT" -> {
                    // The session has ended, so the login screen is opened.
                    LoginLauncher2.launch(requireActivity())
                }
            }
        }
        vm.loadSettings()
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes the screen whenever the view model's flags change.
        val flags = vm.flags.collectAsState().value
        MyPageSettingsScreen(
            flags = flags,
            onBack = onBackPressedDispatcher::onBackPressed,
            onStyleSelect = ::onMenuClick,
            onConfirm = ::onLogoutClick,
        )
    }

    /**
     * Each handled menu item opens its own screen; any other item does nothing.
     */
    private fun onMenuClick(menu: MyPageMenu) {
        when (menu) {
            MyPageMenu.ManageStoreTag -> StoreStyleNavigator.openStyleManagement(requireActivity())
            MyPageMenu.ManageMyInfo -> {
                // ManageMyInfo, ManageBusinessVerification, AlarmSet and the logout tap call
                // prepareNavigation first; ManageStoreTag and Language do not.
                StringCipher.prepareNavigation()
                ManageInfoNavigator.navigate(requireActivity())
            }
            MyPageMenu.ManageBusinessVerification -> {
                StringCipher.prepareNavigation()
                // The app-wide flag decides which certification screen opens.
                if (GlobalAppFlag()) {
                    GlobalCertNavigator.open(requireActivity())
                } else {
                    CertificationNavigator.open(requireActivity())
                }
            }
            MyPageMenu.AlarmSet -> {
                StringCipher.prepareNavigation()
                AlarmNavigator2.navigate(requireActivity())
            }
            MyPageMenu.Language -> LanguageNavigator.navigate(requireActivity())
            else -> {}
        }
    }

    /**
     * This never logs out by itself; it only asks the view model to check, and anything that
     * follows comes through the event handler set up in onCreate.
     */
    private fun onLogoutClick() {
        StringCipher.prepareNavigation()
        vm.checkLogout()
    }

    /**
     * These lifecycle and context overrides only call super.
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
