/*
 * Shows the membership payment-methods web page, loaded from AlarmLinks.baseUrl() plus a fixed
 * path and titled with a localized string. The page's "PAYMENT_USER_INFO" action is answered by
 * sending session, device and language values back to the page as JSON. Back presses step through
 * the web view's history before the screen closes. Every other action goes to the superclass, and
 * the lifecycle overrides only delegate.
 */
package app.network

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels

import app.SessionInfo
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

internal class MembershipPayMethodsActivity : InjectableComponentActivity() {

    /**
     * VM Override
     */
    private val viewModel: CommonWebViewViewModel by viewModels()
    /**
     * vm and webViewModel both return the same lazily created viewModels() instance, so the base
     * class and outside callers share one view model.
     */
    override val vm: CommonWebViewViewModel
        get() = viewModel

    val webViewModel: CommonWebViewViewModel
        get() = viewModel

    /**
     * 화면명 정의
     */
    override val screenName: String = "소매_멤버십_결제수단관리"

    /**
     * 화면 명칭 정의
     */
    override fun getPageTitle(): String = AppUtils.getString(StringIds.loc_retailmembership_165)

    /**
     * 화면 코드 정의
     */
    override val screenCode: String? = null

    /**
     * 호출 Url 정의
     */
    override fun getUrl(): String =
        "${AlarmLinks.baseUrl()}/membershipPayMethodsMobile"

    /**
     * OnCreate 단계
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 뒤로가기
        setOnBackPressedCallBack {
            // A back press first moves back through the page history, and the activity finishes
            // only once there is no page left to return to.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }

        setInternalConnectionCallback()
    }

    /**
     * 사용자 정의 액션(기능) 타입에 따른 처리
     */
    override fun handleAction(actionName: String, data: ResponseData): Boolean {
        // Only this action name is handled here, and returning true marks it as consumed; any
        // other name falls through to super.handleAction below.
        if (actionName == "PAYMENT_USER_INFO") {
            val emptyArgs = arrayOfNulls<Any>(0)
            val firstSeed = DispatchSeed.next()
            val secondSeed = DispatchSeed.next()
            val thirdSeed = DispatchSeed.next()
            // The three seeds drawn above go in first, third, second order, with a fresh seed and
            // the two constants kept exactly as they are; a non-String result makes the cast throw
            // ClassCastException.
            val userId = SessionInfo.dispatch(
                DispatchSeed.next(),
                emptyArgs,
                -1267826237,
                firstSeed,
                thirdSeed,
                secondSeed,
                1267826237
            ) as String
            val userName = SessionInfo.appId()
            val deviceId = LocaleProvider.getDeviceUDID()
            val memberNo = SessionInfo.versionCode()
            val appVersion = LanguageUtil.getLanguage()

            // The reply reuses the action name, so the page can match it to its request, and it
            // sends the dispatch result as accessToken, appId() as userId, versionCode() as a
            // string in storeIdx and the fixed deviceType "A".
            sendMessageToWeb(
                "PAYMENT_USER_INFO",
                StringDecoder7.toJson(
                    ClientParams(
                        accessToken = userId,
                        userId = userName,
                        uuid = deviceId,
                        deviceType = "A",
                        lang = appVersion,
                        storeIdx = memberNo.toString(),
                    ),
                    false,
                    true
                )
            )
            return true
        }
        return super.handleAction(actionName, data)
    }

    /**
     * Start 단계
     */
    override fun onStart() { super.onStart() }

    /**
     * Resume 단계
     */
    override fun onResume() { super.onResume() }

    /**
     * Pause 단계
     */
    override fun onPause() { super.onPause() }

    /**
     * These lifecycle overrides add nothing and only call the superclass.
     */
    override fun attachBaseContext(newBase: Context) { super.attachBaseContext(newBase) }
}
