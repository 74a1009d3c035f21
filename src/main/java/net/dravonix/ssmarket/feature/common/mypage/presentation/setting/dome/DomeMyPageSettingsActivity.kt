/*
 * Runs the settings-and-management screen: it draws the view model's menu list with Compose, sends
 * each menu tap to a navigator, and carries out logout through events from the view model. In
 * onCreate the event collector is attached before load() is called. A logout-check event opens a
 * two-button confirmation dialog, and a session-logout event launches the intro screen. menuItems
 * is read as Compose state, so the screen redraws whenever the view model publishes a new list.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import javax.inject.Inject
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.MyPageMenu
import app.network.AlarmNavigator
import app.network.BaseDomeMyPageSettingsActivity
import app.network.DeliverySettingNavigator
import app.network.DomeAccountListNavigator
import app.network.DomeMyPageSettingsScreen
import shared.LoginStatus
import app.network.ManageInfoNavigator
import app.network.NotificationGuide
import app.network.OverlayFeature
import app.network.IntroLauncher
import net.dravonix.ssmarket.R
import app.network.SessionChecker
import app.network.StaffListNavigator
import app.network.StoreTagNavigator
import app.network.AppUtils as StringResources

internal class DomeMyPageSettingsActivity : BaseDomeMyPageSettingsActivity<BaseViewModel>() {

    /**
     * Created through viewModels(), so the instance lives with this activity; vm gives the base
     * class this same instance, typed as BaseViewModel.
     */
    private val viewModel: DomeMyPageSettingsViewModel by viewModels()

    override val vm: BaseViewModel get() = viewModel
    override val screenName: String? get() = "도매_설정_및_관리"

    override val screenCode: String? get() = null

    @Inject lateinit var sessionChecker: SessionChecker
    /**
     * sessionChecker is a lateinit injected field, so calling this before injection throws
     * UninitializedPropertyAccessException; the result is the same object cast to OverlayFeature.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker as OverlayFeature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events are matched on their type string, and any other type falls through the when and
        // is ignored.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            when (event.type) {
                "DomeMyPageSettingsViewModel.SETTINGS_CHECK_LOGOUT" -> {
                    // setButtonText takes the left text first and the right text second, and these
                    // map to onLeftButtonClick and onRightButtonClick below.
                    AlertDialog.DoubleButtonAlertBuilder(this)
                        .setTitle(StringResources.getString(R.string.loc_text_806))
                        .setMessage(StringResources.getString(R.string.loc_text_1741))
                        .setButtonText(StringResources.getString(R.string.loc_text_2844), StringResources.getString(R.string.loc_text_3085))
                        .setCancelable(true)
                        .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                            override fun onLeftButtonClick(dialog: AlertDialog) {
                                dialog.dismiss()
                            }
                            override fun onRightButtonClick(dialog: AlertDialog) {
                                // Only the right button answers the event (awaitEvent) with 0;
                                // the left button and cancelling the dialog just close it and
                                // leave the session as it is.
                                event.suspendLoader.flow.tryEmit(0)
                                dialog.dismiss()
                            }
                        }).build().show()
                }
                "DomeMyPageSettingsViewModel.SETTINGS_ON_SESSION_LOGOUT" -> {
                    // The session-logout event leaves this screen by launching the intro from the
                    // current activity.
                    IntroLauncher.launch(requireActivity())
                }
            }
        }
        // load() is called only after the event collector above is in place.
        viewModel.load()
    }

    @Composable
    override fun ComposeContent() {

        val menuItems by viewModel.menuItems.collectAsState()

        // The arguments are positional, in this order: menu list, back action, menu tap handler,
        // logout handler.
        DomeMyPageSettingsScreen(
            menuItems,
            onBackPressedDispatcher::onBackPressed,
            ::onMenuClick,
            ::onLogoutClick
        )
    }

    /**
     * The login status check runs first, then the view model's logout() is called.
     */
    private fun onLogoutClick() {
        LoginStatus.checkStatus()
        viewModel.logout()
    }

    /**
     * The business-verification, alarm and my-info items call LoginStatus.checkStatus() before
     * navigating. The account, delivery, staff and store-tag items navigate directly. Any other
     * MyPageMenu value does nothing.
     */
    private fun onMenuClick(menu: MyPageMenu) {
        when (menu) {
            MyPageMenu.ManageBusinessVerification -> {
                LoginStatus.checkStatus()
                NotificationGuide.navigate(requireActivity())
            }
            MyPageMenu.ManageMyAccount             -> {
                DomeAccountListNavigator.open(requireActivity())
            }
            MyPageMenu.DeliverySettings            -> {
                DeliverySettingNavigator.navigate(requireActivity())
            }
            MyPageMenu.AlarmSet                    -> {
                LoginStatus.checkStatus()
                AlarmNavigator.navigate(requireActivity())
            }
            MyPageMenu.ManageMyInfo                -> {
                LoginStatus.checkStatus()
                ManageInfoNavigator.navigate(requireActivity())
            }
            MyPageMenu.ManageStaff                 -> {
                StaffListNavigator.start(requireActivity())
            }
            MyPageMenu.ManageStoreTag              -> {
                StoreTagNavigator.start(requireActivity())
            }
            else                                   -> { /* no-op */
            }
        }
    }

}
