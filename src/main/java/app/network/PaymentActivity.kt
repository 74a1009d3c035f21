package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.DomeMbsBasePayViewModel

open class PaymentActivity : BasePaymentActivity() {

    private val viewModel by viewModels<DomeMbsBasePayViewModel>()

    override val vm: BaseViewModel
        get() = viewModel

    final override fun emitMenuInflating(): CommonWebViewViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emitMenuInflating().source = "payment"
    }

    final override fun setupActionBar() {
        super.setupActionBar()
        getActionBarHelper().setUseBackPressAction(true)
    }

    final override fun dispatch(type: String, data: ResponseData): Boolean {
        if (handleAction(type, data)) return false
        when (type) {
            "NEXT_VIEW" -> {
                when (data.getType()) {
                    "WEB_JOIN" -> {
                        val context = requireActivity() as android.content.Context
                        val targetClass = ClassResolver.resolve(
                            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewActivity"
                        )
                        val intent = android.content.Intent(context, targetClass)
                        intent.putExtra("KEY_FROM", "payment")
                        val activity = requireActivity() as Activity
                        webLauncher.launch(intent)
                        ActivityAnimation.activityAnimateEnter(activity)
                        return true
                    }
                    "WEB_ENROLL" -> {
                        val context = requireActivity() as android.content.Context
                        val targetClass = ClassResolver.resolve(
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
                        viewModel.checkKeypadEnrolled { enrolled ->
                            if (enrolled) {
                                SinsangPayPasswordResetNavigator.start(requireActivity() as Activity, "payment", passwordResetLauncher)
                            } else {
                                viewModel.emitSnackBar(CommonR.string.loc_text_1899)
                            }
                        }
                        return true
                    }
                    "SINSANG_CASH_CHARGE" -> {
                        CashChargeNavigator.navigate(
                            CashChargeNavigator.cashCharge,
                            requireActivity() as Activity, "payment", cashChargeLauncher)
                        return true
                    }
                    else -> {}
                }
            }
        }
        return false
    }

    open fun handleAction(type: String, data: ResponseData): Boolean = false

    private val webLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        sendEvent("REFRESH", commission.toResponse("pay"))
        viewModel.refresh()
    }

    private val cashChargeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sendEvent("REFRESH", commission.toResponse("cash"))
                viewModel.emitSnackBar(TextResource.of(CashR.string.scash_charge_completed))
            }
        }

    private val passwordResetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sendEvent("REFRESH", commission.toResponse("keypad"))
            }
        }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
