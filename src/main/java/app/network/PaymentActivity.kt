/*
 * Runs the payment web screen's native side. It handles "NEXT_VIEW" bridge messages by opening the
 * join or enroll web view, the password reset screen or the cash charge screen. When those screens
 * return, their results come back through three launchers, which call sendEvent("REFRESH", tag)
 * and act on the shared view model. A subclass can take messages first through
 * handlePaymentAction.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.DomeMbsBasePayViewModel

open class PaymentActivity : BasePaymentActivity() {

    /**
     * Created lazily by viewModels and shared by dispatch, the launchers and emitMenuInflating, so
     * the base class and this class work on one instance.
     */
    private val viewModel by viewModels<DomeMbsBasePayViewModel>()

    final override fun emitMenuInflating(): CommonWebViewViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun setupActionBar() {
        super.setupActionBar()
        // Runs after the base setup, so this setting is applied on top of whatever
        // super.setupActionBar configured.
        actionBarHelper.setUseBackPressAction(true)
    }

    /**
     * Returns true only for the four NEXT_VIEW subtypes below. For example, type "NEXT_VIEW" with
     * data.type "KEYPAD_RESET" returns true, and type "NEXT_VIEW" with data.type "OTHER" returns
     * false.
     */
    final override fun dispatch(type: String, data: ResponseData): Boolean {
        // When the subclass hook takes the message, dispatch reports false rather than true.
        if (handlePaymentAction(type, data)) return false
        when (type) {
            "NEXT_VIEW" -> {
                when (data.type) {
                    "WEB_JOIN" -> {
                        val context = requireActivity() as android.content.Context
                        // The target activity class is resolved from its name at runtime instead
                        // of being referenced directly.
                        val targetClass = ActivityClassResolver.resolve(
                            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewActivity"
                        )
                        val intent = android.content.Intent(context, targetClass)
                        intent.putExtra("KEY_FROM", "payment")
                        val activity = requireActivity() as Activity
                        // Started through webLauncher, so both join and enroll lead to the "pay"
                        // refresh and a token refresh when they return. The enter animation runs
                        // after the launch.
                        webLauncher.launch(intent)
                        ActivityAnimation.activityAnimateEnter(activity)
                        return true
                    }
                    "WEB_ENROLL" -> {
                        val context = requireActivity() as android.content.Context
                        val targetClass = ActivityClassResolver.resolve(
                            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewActivity"
                        )
                        val intent = android.content.Intent(context, targetClass)
                        intent.putExtra("KEY_FROM", "payment")
                        val activity = requireActivity() as Activity
                        webLauncher.launch(intent)
                        ActivityAnimation.activityAnimateEnter(activity)
                        return true
                    }
                    "KEYPAD_RESET" -> {
                        // checkStatus reports back through a callback, and dispatch returns true
                        // before that callback runs. Reset opens only when enrolled; otherwise the
                        // user sees a snackbar.
                        viewModel.checkStatus { enrolled ->
                            if (enrolled) {
                                SinsangPayPasswordResetNavigator.launch(requireActivity() as Activity, "payment", passwordResetLauncher)
                            } else {
                                viewModel.emitSnackBar(R.string.loc_text_1899)
                            }
                        }
                        return true
                    }
                    "SINSANG_CASH_CHARGE" -> {
                        SinsangCashChargeLauncher.launch(
                            requireActivity() as Activity, "payment", launcher = cashChargeLauncher)
                        return true
                    }
                    else -> {}
                }
            }
        }
        // Other message types, and unknown NEXT_VIEW subtypes, fall through to here.
        return false
    }

    /**
     * By default nothing is handled, so dispatch keeps its own routing.
     */
    open fun handlePaymentAction(type: String, data: ResponseData): Boolean = false

    /**
     * Launchers are created as property initializers, so registration happens during construction,
     * before the activity starts, as registerForActivityResult requires. This one ignores the
     * result code, so a cancelled join or enroll also triggers the refresh.
     */
    private val webLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        sendEvent("REFRESH", "pay")
        viewModel.refreshToken()
    }

    /**
     * Refreshes the "cash" section and shows the confirmation only on RESULT_OK.
     */
    private val cashChargeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sendEvent("REFRESH", "cash")
                viewModel.emitSnackBar(R.string.scash_charge_completed)
            }
        }

    /**
     * Only a successful reset refreshes the "keypad" section.
     */
    private val passwordResetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sendEvent("REFRESH", "keypad")
            }
        }

    /**
     * These lifecycle overrides only call super; declaring them public widens their visibility.
     */
    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
