/*
 * Hosts the staff subscription payment web page and links it to native screens. handleAction
 * answers messages from the page: it sends user credentials back, opens the coupon, staff list or
 * completion screens, or closes with RESULT_OK. Coupon results go back to the page as COUPON_INFO.
 * An OK from the completion screen also finishes this screen with OK.
 */
package app.network

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.SessionInfo
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.toJson
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

/**
 * 소매멤버십 가입결제 화면
 * - URL: /staffSubscriptionPaymentMobile
 * - JS Action:
 *    - PAYMENT_USER_INFO: 현재 사용자 정보 전달
 *    - NEXT_VIEW
 *        - MEMBERSHIP_COUPON: 쿠폰 선택 화면 이동
 *        - SOME_STAFF_LIST: 직원 리스트 화면 이동
 *        - SOME_MBS_PAYMENT_COMPLETED: 결제 완료 정보로 가입 완료 화면 띄움
 *    - FINISH_VIEW: 결과 OK로 화면 종료
 */
class StaffSubscriptionPaymentActivity : BaseStaffActivity(), ActionbarCallback {

    private val viewModel: CommonWebViewViewModel by viewModels()

    override val vm: CommonWebViewViewModel
        get() = viewModel

    val webViewModel: CommonWebViewViewModel
        get() = viewModel

    private val pageName: String = "소매_직원구독_결제하기"

    override val screenName: String get() = pageName

    private var screenCodeValue: String? = null

    override val screenCode: String? get() = screenCodeValue

    override fun getPageTitle(): String = AppUtils.getString(StringIds.loc_retailmembership_107)

    /**
     * The flag defaults to false when the launching intent has no KEY_IS_REPAYABLE_TARGET extra,
     * so the query always carries true or false.
     */
    override fun getUrl(): String =
        AlarmLinks.baseUrl() + "/staffSubscriptionPaymentMobile" +
                "?isRepayableTarget=${intent.getBooleanExtra("KEY_IS_REPAYABLE_TARGET", false)}"

    /**
     * 쿠폰선택화면 결과값 리스너
     */
    private val couponLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A canceled result or a missing KEY_SELECTED_COUPON_INFO extra sends nothing to the
            // page.
            result.data?.getStringExtra("KEY_SELECTED_COUPON_INFO")?.also {
                sendMessageToWeb("COUPON_INFO", it)
            }
        }
    }

    /**
     * 멤버십 가입 완료 화면 결과값 리스너
     */
    private val completeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Passing OK up before finishing lets this screen's caller see the subscription as
            // completed; any other result code keeps this screen open.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun setupActionBar() {
        setActionBar(supportActionBar)
        // Without an action bar, no helper is built here, so the benefits text button is not
        // shown.
        if (actionBar == null) return

        ActionBarHelperGuide().also {
            it.create(this, actionBar, AppUtils.getString(StringIds.loc_retailmembership_107), false)
            it.setRightText("혜택안내")
            it.actionBarCallbacks = this
            it.hideUnderLine()
            actionBarHelper = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 백키 처리
        setOnBackPressedCallBack {
            // Back navigation first walks the web view's own history and only closes the screen
            // when the page has nothing to go back to.
            if (webView.canGoBack()) webView.goBack()
            else finish()
        }

        // 연결 콜백 설정
        setInternalConnectionCallback()
    }

    /**
     * buttonValue is ignored, so any action-bar button press opens the same screen.
     */
    override fun onCustomAction(buttonValue: Int) {
        ActivityNavigator.open(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the coupon, staff list and completion
        // screens, so the page can reload its state.
        sendMessageToWeb("REFRESH", WebViewHelper.toJson("STAFF_SUBSCRIPTION_PAYMENT"))
    }

    /**
     * Each handled branch returns true; unknown actions and unknown NEXT_VIEW views fall through
     * to the base class's handleAction.
     */
    override fun handleAction(actionName: String, param: ResponseData) = when (actionName) {
        "PAYMENT_USER_INFO" -> {
            // 호출 키를 넘겨 인증 키 조회
            val key1 = CallKeys.next()
            val key2 = CallKeys.next()
            val key3 = CallKeys.next()
            // The access token comes from SessionInfo.dispatch with three freshly drawn call keys
            // passed in the order key1, key3, key2. The result is cast to String, so a non-string
            // result throws ClassCastException.
            val authKey = SessionInfo.dispatch(
                CallKeys.next(), arrayOfNulls<Any>(0), -1267826237, key1, key3, key2, 1267826237
            ) as String
            val session = SessionInfo.appId()
            val internalId = LocaleProvider.getDeviceUDID()
            val timeStamp = SessionInfo.versionCode()
            ClientParams(
                accessToken = authKey,
                userId = session,
                uuid = internalId,
                deviceType = "A",
                lang = LanguageUtil.getLanguage(),
                storeIdx = timeStamp.toString()
            ).toJson(false, true).also { params ->
                sendMessageToWeb("PAYMENT_USER_INFO", params)
            }
            true
        }

        "NEXT_VIEW" -> when (param.view) {
            "MEMBERSHIP_COUPON" -> {
                // 쿠폰선택화면 이동
                CouponNavigator.open(requireActivity(), param.value ?: "{}", true, couponLauncher)
                // The coupon screen received param.value, or an empty JSON object when it was
                // null, and reports back through couponLauncher.
                true
            }

            "SOME_STAFF_LIST" -> {
                StaffListNavigator.start(requireActivity())
                true
            }

            "SOME_MBS_PAYMENT_COMPLETED" -> {
                // param.value is parsed as SubscriptionInfo2 for the completion screen, whose OK
                // result ends this screen through completeLauncher.
                SomeStaffSubscribeNavigator2.openSomeStaffSubscribeComplete(
                    requireActivity(),
                    completeLauncher,
                    JsonHelper.fromJsonString(
                        param.value,
                        object : TypeToken<SubscriptionInfo2>() {}.type
                    )
                )
                true
            }

            else -> super.handleAction(actionName, param)
        }

        "FINISH_VIEW" -> {
            // Unlike the back key, which finishes without setting a result, this tells the caller
            // the flow succeeded.
            setResult(RESULT_OK)
            finish()
            true
        }

        else -> super.handleAction(actionName, param)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
