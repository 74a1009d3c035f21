/*
 * Hosts a web payment page inside a web view screen and passes messages between the page and
 * native screens. getUrl builds the page address, and onResume asks the page to refresh.
 * handleAction answers page requests: it sends client info back, closes the screen with an OK
 * result, or opens the completion, staff list or coupon screens. The coupon screen is started
 * through couponLauncher, and onCouponResult relays its result to the page as COUPON_INFO. Taps on
 * the action bar's right-hand text reach onCustomAction because this class is registered as the
 * ActionbarCallback.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.SessionInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

class SinsangPlusPaymentActivity() : BaseInjectFragment(), ActionbarCallback {
    private var screenCodeValue: String? = null
    private val actionBarTitle: String = AppUtils.getString(ResourceIds.string.loc_retailmembership_107)
    /**
     * Created on first access from this screen's own store, factory and extras, so vm and
     * getWebViewModel return the same instance.
     */
    private val viewModel: Lazy<CommonWebViewViewModel> = ViewModelLazy(
        CommonWebViewViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras })
    private val screenNameValue: String = "\uc18c\ub9e4_\uc2e0\uc0c1\ud50c\ub7ec\uc2a4\uba64\ubc84\uc2ed_\uacb0\uc81c\ud558\uae30"
    /**
     * Registered in a field initializer so that registration happens before the screen is started,
     * as the activity result API requires. Results go to onCouponResult.
     */
    private val couponLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCouponResult(it)
        }

    override val vm: CommonWebViewViewModel get() {
        return viewModel.value
    }

    fun getWebViewModel(): CommonWebViewViewModel {
        return viewModel.value
    }

    override val screenName: String get() {
        return screenNameValue
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    override fun getPageTitle(): String
        {
            return actionBarTitle
        }

    override fun getUrl(): String {
        // Example: with the extra absent, the address ends in
        // /sinsangPlusPaymentMobile?isRepayableTarget=false. A true extra gives =true instead.
        var ret = StringBuilder().append(AlarmLinks.baseUrl()).append("/sinsangPlusPaymentMobile")
            .append("?isRepayableTarget=")
            .append(intent.getBooleanExtra("KEY_IS_REPAYABLE_TARGET", false)).toString()
        return ret
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigates inside the web view first, then closes the screen
        setOnBackPressedCallBack {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        setInternalConnectionCallback()
    }

    public override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from the coupon screen, so the page is told
        // to refresh each time this screen comes back into view.
        sendMessageToWeb("REFRESH", WebViewHelper.toJson("SINSANG_PLUS_PAYMENT"))
    }

    override fun setupActionBar() {
        val supportActionBar1 = supportActionBar
        // The support action bar is installed first. The helper is built only if actionBar is
        // non-null afterwards.
        setActionBar(supportActionBar1)
        if (actionBar != null) {
            val actionBarHelperGuide = ActionBarHelperGuide()
            actionBarHelperGuide.create(this, actionBar, AppUtils.getString(ResourceIds.string.loc_retailmembership_107), false)
            actionBarHelperGuide.setRightText("\ud61c\ud0dd\uc548\ub0b4")
            // Routes taps on the right-hand text to onCustomAction.
            actionBarHelperGuide.actionBarCallbacks = this
            actionBarHelperGuide.hideUnderLine()
            actionBarHelper = actionBarHelperGuide
        }
    }

    /**
     * Returns true when an action is handled here. Any other action type falls through to the base
     * handler, and so does a NEXT_VIEW whose view matches no branch.
     */
    override fun handleAction(actionType: String, data: ResponseData): Boolean {
        when (actionType) {
            "PAYMENT_USER_INFO" -> {
                val args = arrayOfNulls<Any>(0)
                // The three tokens are drawn before the inline fourth one and are passed in the
                // order first, third, second. Keeping both the draw order and the argument order
                // keeps the dispatch call's inputs unchanged.
                val firstToken = CallToken.next()
                val secondToken = CallToken.next()
                val thirdToken = CallToken.next()
                val encodedValue = SessionInfo.dispatch(
                    CallToken.next(),
                    args,
                    -1267826237,
                    firstToken,
                    thirdToken,
                    secondToken,
                    1267826237
                ) as String
                val deviceType = SessionInfo.appId()
                val hash = LocaleProvider.getDeviceUDID()
                val timestamp = SessionInfo.versionCode()
                val locale = LanguageUtil.getLanguage()
                val timestampText = timestamp.toString()
                // Answers the page with session values: the dispatch result, the app id, the
                // device UDID, the language and the version code as text, plus fixed values.
                val clientParams = ClientParams(
                    "",
                    "",
                    encodedValue,
                    deviceType,
                    "",
                    hash,
                    "A",
                    "",
                    false,
                    locale,
                    "",
                    timestampText
                )
                sendMessageToWeb("PAYMENT_USER_INFO", StringDecoder7.serialize(clientParams, false, true))
                return true
            }
            "FINISH_VIEW" -> {
                // -1 is Activity.RESULT_OK, so the caller sees the flow as completed.
                setResult(-1)
                finish()
                return true
            }
            "NEXT_VIEW" -> {
                when (data.view) {
                    "SOME_MBS_PAYMENT_COMPLETED" -> {
                        val json = data.value
                        // The JSON value is parsed into PaymentCompletedData and handed to the
                        // completion screen, which replaces this one.
                        val type = object : TypeToken<PaymentCompletedData>() {}.type
                        val completedData = GsonHelper.fromJson(json, type) as PaymentCompletedData
                        val activity: Activity = requireActivity()
                        val intent = Intent(
                            activity,
                            ClassResolver.resolve("net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteActivity")
                        )
                        intent.putExtra("KEY_SOME_MBS_PAYMENT_COMPLETED_DATA", completedData)
                        activity.startActivity(intent)
                        ActivityAnimation.activityAnimateEnter(activity)
                        finish()
                        return true
                    }
                    "SOME_STAFF_LIST" -> {
                        StaffListNavigator.start(requireActivity())
                        return true
                    }
                    "MEMBERSHIP_COUPON" -> {
                        // A null value is sent as an empty JSON object. The user's selection comes
                        // back through couponLauncher.
                        val couponJson = data.value ?: "{}"
                        CouponNavigator.open(requireActivity(), couponJson, true, couponLauncher)
                        return true
                    }
                }
            }
        }
        return super.handleAction(actionType, data)
    }

    override fun onCustomAction(actionId: Int) {
        // actionId is ignored, so every custom action bar action opens the same screen.
        ActivityNavigator.open(requireActivity())
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    private fun onCouponResult(result: ActivityResult) {
        // Only an OK result that carries KEY_SELECTED_COUPON_INFO is relayed. A cancelled result
        // or a missing extra sends nothing to the page.
        if (result.resultCode == -1) {
            val resultIntent = result.data
            if (resultIntent != null) {
                val string = resultIntent.getStringExtra("KEY_SELECTED_COUPON_INFO")
                if (string != null) {
                    sendMessageToWeb("COUPON_INFO", string)
                }
            }
        }
    }
}
