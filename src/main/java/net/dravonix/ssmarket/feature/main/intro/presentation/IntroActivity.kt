package net.dravonix.ssmarket.feature.main.intro.presentation

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.network.DomeMainNavigator
import app.network.IntroActivityBase
import app.network.KeyedRequest
import app.network.LoginLauncher2
import app.network.MainNavigator
import app.network.PeriodicPasswordChangeLauncher
import app.network.UserSession
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.main.intro.databinding.ActivityIntroBinding

/**
 * The launcher. It walks the start checks that IntroViewModel holds: privacy-policy consent,
 * permission info, notification permission, OS and app version, then the auto sign-in; and opens
 * the sign-in screen or a main screen (seller or buyer, by the member part) when the view model
 * says so.
 */
class IntroActivity : IntroActivityBase<IntroViewModel>() {

    private val viewModel: IntroViewModel by ViewModelLazy(
        IntroViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this),
    )

    private lateinit var binding: ActivityIntroBinding

    // The periodic password change screen answers here; the sign-in then goes on either way.
    private val periodicPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.continueLogin(viewModel.regionCode, viewModel.loginResultCode)
        }

    override val vm: IntroViewModel get() = viewModel

    override val screenName: String get() = "IntroActivity"

    override val screenCode: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.swipeRefresh.isEnabled = false

        viewModel.appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        observeViewModel()
        viewModel.eventFlow.onEachInLifecycleScope { onEvent(it) }

        viewModel.onIntroReady()
        viewModel.notifyLoginScreenReady()
        viewModel.checkPrivacyPolicy()
    }

    private fun observeViewModel() {
        viewModel.showPrivacyPolicyPopup.observe(this, FunctionObserver<Boolean> { show ->
            if (show) showPrivacyPolicyDialog()
        })
        viewModel.privacyPolicyAgreed.observe(this, FunctionObserver<Boolean> { agreed ->
            if (agreed && viewModel.checkPermissionInfo()) viewModel.requestNotificationPermission()
        })
        viewModel.showPermissionInfoPopup.observe(this, FunctionObserver<Boolean> { show ->
            if (show) showPermissionInfoDialog()
        })
        viewModel.notificationPermissionChecked.observe(this, FunctionObserver<Boolean> { checked ->
            if (checked) viewModel.checkOsUpdate()
        })
        viewModel.showPromotion.observe(this, FunctionObserver<Boolean> { show ->
            binding.backgroundLayout.visibility = if (show) View.VISIBLE else View.GONE
        })
    }

    private fun onEvent(event: KeyedRequest) {
        when (event.key) {
            "EVENT_OS_UPDATE_REQUIRED_POPUP" -> showMessage(event.extraA as String) {
                viewModel.checkAppUpdate(hasOpenScheme())
            }
            "EVENT_SHOW_NOTIFICATION_DENIED_DIALOG" -> showMessage(getString(R.string.intro_notification_denied_message)) {
                viewModel.skipNotificationPermission()
            }
            "EVENT_SHOW_UPDATE_DIALOG", "EVENT_START_UPDATE" -> showUpdateDialog(event.extraA as Int)
            "EVENT_AUTO_LOGIN" -> viewModel.startAutoLogin()
            "EVENT_FINISH_APP" -> finishAffinity()
            "EVENT_CHECK_PERIODIC_PASSWORD" -> PeriodicPasswordChangeLauncher.launch(this, periodicPasswordLauncher)
            "EVENT_GO_TO_LOGIN_SCREEN" -> {
                LoginLauncher2.launch(this)
                finish()
            }
            // The sign-in screen passes straight on to its bridge screen, with the result code.
            "EVENT_GO_TO_LOGIN_BRIDGE_SCREEN" -> {
                startActivityEnter(
                    LoginLauncher2.buildIntent(
                        this, true, null, true, false, false, deliverySettings = event.extraA as Int,
                    )
                )
                finish()
            }
            "EVENT_GO_TO_MAIN_SCREEN" -> openMain()
            // The one other event the view model sends has a hidden-string key: the member's
            // membership is inactive, so the membership management screen opens.
            else -> lifecycleScope.launch { StartNextActivityAction(this@IntroActivity).invoke(this) }
        }
    }

    /** Seller members ("W", wholesale) go to the seller main screen, the others to the buyer's. */
    private fun openMain() {
        val intent = if (UserSession.memberPart() == MEMBER_PART_SELLER) {
            DomeMainNavigator.createIntent(this, true)
        } else {
            MainNavigator.mainIntent(this, true)
        }
        startActivityEnter(intent)
        finish()
    }

    private fun hasOpenScheme(): Boolean = intent?.data != null

    private fun showPrivacyPolicyDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.intro_privacy_policy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.intro_privacy_policy_agree) { _, _ -> viewModel.agreePrivacyPolicy() }
            .setOnDismissListener { viewModel.hidePrivacyPolicyPopup() }
            .show()
    }

    private fun showPermissionInfoDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.intro_permission_info_message)
            .setCancelable(false)
            .setPositiveButton(R.string.intro_confirm) { _, _ ->
                viewModel.confirmPermissionInfo()
                viewModel.requestNotificationPermission()
            }
            .show()
    }

    private fun showMessage(message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.intro_confirm) { _, _ -> onConfirm() }
            .show()
    }

    /** Type 1 (must update) offers only the store; type 0 also lets the user go on. */
    private fun showUpdateDialog(updateType: Int) {
        val builder = AlertDialog.Builder(this)
            .setMessage(R.string.intro_update_message)
            .setCancelable(false)
            .setPositiveButton(R.string.intro_update) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                finishAffinity()
            }
        if (updateType == 0) {
            builder.setNegativeButton(R.string.intro_later) { _, _ -> viewModel.startAutoLogin() }
        }
        builder.show()
    }

    companion object {
        private const val MEMBER_PART_SELLER = "W"
    }
}
