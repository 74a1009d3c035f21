/*
 * Shows the version screen: the current version label, a license page link, an update button and a
 * copyable block of app and device diagnostics. onCreate sets up the action bar and click
 * handlers, then registers an observer on viewModel.versionInfo. It then starts collecting the
 * repository's app-info flow in viewModelScope, with a VersionInfoCollector built on the
 * ViewModel. Each observed response either finishes the activity when its meta reports failure, or
 * rebuilds the diagnostic text and may disable the update button. Every touch goes to
 * cornerTapDetector before normal dispatch, and the detector can open the engineer mode dialog.
 */
package net.dravonix.ssmarket.feature.common.appversion.presentation

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.network.AppInfoResponse
import app.network.AppUpdateManager
import app.network.BaseActionBarActivity
import app.network.BuildFlavor
import app.network.CommonUtils
import app.network.CornerTapDetector
import net.dravonix.ssmarket.core.utils.essential.constant.Country as CountryCode
import x.AppSettings
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation
import app.network.DispatchSeed
import app.network.Flow
import app.network.FlowCollector
import app.network.MethodDispatcher as FlowDispatcher
import app.network.Inject
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.R
import app.network.AppUtils as ResUtils
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.TokenVersionComparator
import x.WebViewLauncher
import kotlinx.coroutines.launch
import java.util.Locale
import app.network.DispatchKeys
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.common.appversion.databinding.ActivityAppVersionBinding

/**
 * 버전정보
 */
class AppVersionInfoActivity : BaseActionBarActivity<ActivityAppVersionBinding>() {

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    override lateinit var sessionChecker: SessionChecker

    private val viewModel: AppVersionInfoViewModel by viewModels()

    /**
     * Read once on first access, then reused for the version label and for the update comparison.
     */
    private val appVersion by lazy { SystemInformation.getAppVersionName(this) }

    /** 엔지니어모드 다이얼로그 표시 */
    private val cornerTapDetector = CornerTapDetector(requireActivity(), ResUtils.dpToPx(181)) {
        // Runs when the detector fires, which can only happen from the touches forwarded in
        // dispatchTouchEvent.
        actionBarHelper.showEngineerModeDialog()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAppVersionBinding
        get() = ActivityAppVersionBinding::inflate

    override val vm: BaseViewModel
        get() = viewModel

    override val screenCode: Nothing? = null

    /**
     * Null when screen tracking is disabled; otherwise the name depends on isShownTabHome.
     */
    override val screenName: String?
        get() = if (BuildFlavor.isEnableScreenTracking) {
            if (BuildFlavor.isShownTabHome) "도매_버전정보" else "소매_버전정보"
        } else null

/* ############################################################ [Context] ############################################################ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 액션바
        actionBar = supportActionBar
        actionBarHelper.create(this, actionBar, getString(R.string.loc_text_1921), false)

        // 이벤트 적용
        binding.tvLicense.setOnClickListener {
            // Opens an HTML license page bundled in the app's raw resources, so no network request
            // is needed.
            WebViewLauncher.open(requireActivity(), null, "file:///android_res/raw/oss_license_a.html")
        }
        binding.btnUpdate.setOnClickListener {
            appUpdateManager.requestUpdate(requireActivity())
        }
        binding.tvCurrentVer.text = getString(R.string.loc_text_3067, appVersion)

        // 중국 사용자에게만 링크 표시
        if (BuildFlavor.country == CountryCode.CHINA.simpleName) {
            binding.tvChinalLink.visibility = View.VISIBLE
            binding.tvChinalLink.setHtmlText("<a href=\"https://shop.example\">" + ResUtils.getString(R.string.loc_text_3242) + "</a>")
            binding.tvChinalLink.linksClickable = true
            // Without LinkMovementMethod the anchor is drawn but taps on it are not handled.
            binding.tvChinalLink.movementMethod = LinkMovementMethod.getInstance()
        }

        // Runs on every emission, so all the text below is rebuilt each time; a failed meta closes
        // the screen and the return skips the rest.
        viewModel.versionInfo.observe(this) { response: AppInfoResponse ->
            if (!response.meta.isSuccess()) {
                finish()
                return@observe
            }

            // Server-side version, compared with the installed version at the end of this block.
            val apkVersion = response.content.androidVersion
            val updateContents = response.content.updateComment
            binding.tvAppinfoContents.text = updateContents

            // 어플리케이션 정보
            val context = requireActivity()
            var resultData = ""
            val deviceModel = Build.MODEL //디바이스 모델
            val osVersion = Build.VERSION.RELEASE //OS 버전
            // Masks the UUID: a blank value shows only asterisks; otherwise the first 14
            // characters are kept, so a 36-character UUID shows 14 characters followed by 10
            // asterisks.
            val deviceUuid = if (AppSettings.getUuid().isBlank()) "**********" else AppSettings.getUuid().substring(0, 14) + "**********"
            // When isShownTabHome is set, the fixed server label is used; otherwise the dispatch
            // result picks between another label and an empty string.
            val appServer = if (BuildFlavor.isShownTabHome) {
                ResUtils.getString(R.string.loc_text_728)
            } else {
                val seed1 = DispatchSeed.value()
                val seed2 = DispatchSeed.value()
                val seed3 = DispatchSeed.value()
                if (BuildFlavor.dispatch(DispatchSeed.value(), arrayOf<Any?>(), 1409194189, seed1, seed3, seed2, -1409194187) as Boolean) {
                    ResUtils.getString(R.string.loc_text_1573)
                } else ""
            }
            // trimIndent drops the blank first and last lines of the raw string, so each block
            // adds exactly one "label : value" line ending in a newline.
            resultData += """
            ${ResUtils.getString(R.string.loc_text_1281)} : $appServer

            """.trimIndent()
            resultData += """
            ${ResUtils.getString(R.string.loc_text_1863)} : ${BuildFlavor.flavorName}

            """.trimIndent()
            resultData += """
            ${ResUtils.getString(R.string.loc_text_2966)} : $deviceModel

            """.trimIndent()
            resultData += """
            ${ResUtils.getString(R.string.loc_text_3205)} : $osVersion

            """.trimIndent()
            resultData += """
            UUID : $deviceUuid

            """.trimIndent()
            resultData += """
            ${ResUtils.getString(R.string.loc_text_1920)} : ${SystemInformation.getAppVersionName(context)}

            """.trimIndent()

            //백그라운드 제한이 켜져있는 상태인지 확인합니다
            val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // isBackgroundRestricted exists only from API 28 (P), so older devices skip this whole
            // part.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                resultData += """
                ${ResUtils.getString(R.string.loc_text_1075)} ${ResUtils.getString(if (activityManager.isBackgroundRestricted) R.string.loc_text_1283 else R.string.loc_text_1185)}

                """.trimIndent()
                // When restricted, two more explanatory lines are added, and each ends with its
                // own newline.
                if (activityManager.isBackgroundRestricted) {
                    resultData += "*백그라운드제한이 사용중이면 앱에서 발생하는 알림을 못받습니다. 반드시 비활성으로 변경해야 합니다.\n"
                    resultData += "설정 -> 앱관리 -> 샘플앱 -> 베터리 -> 베터리 사용가능으로 변경\n"
                }
            }

            // 추가 정보 표시
            val infoSeed1 = DispatchSeed.value()
            val infoSeed2 = DispatchSeed.value()
            val infoSeed3 = DispatchSeed.value()
            // The extra section is added only when this dispatch call returns true.
            if (BuildFlavor.dispatch(DispatchSeed.value(), arrayOf<Any?>(), 1409194189, infoSeed1, infoSeed3, infoSeed2, -1409194187) as Boolean) {
                val buildMode = if (BuildFlavor.isAgbMode) {
                    "AGB Mode"
                } else {
                    val modeSeed1 = DispatchSeed.value()
                    val modeSeed2 = DispatchSeed.value()
                    val modeSeed3 = DispatchSeed.value()
                    // isAgbMode takes priority; the dispatch result only chooses between Global
                    // and Normal.
                    if (BuildFlavor.dispatch(DispatchSeed.value(), arrayOf<Any?>(), 416788442, modeSeed1, modeSeed3, modeSeed2, -416788437) as Boolean) "Global Mode" else "Normal Mode"
                }
                // An empty role is shown as "Normal" so that the line is never blank.
                val userRole = BuildFlavor.userRole.ifEmpty { "Normal" }
                val appId = context.packageName
                // If the platform returns null here, the string template prints it as "null".
                val installerPackageName = context.packageManager.getInstallerPackageName(appId)
                val systemLocale = LanguageUtil.getCurrentLocale()
                val localeSeed1 = DispatchSeed.value()
                val localeSeed2 = DispatchSeed.value()
                val deviceLocale = CommonUtils.dispatch(
                    arrayOf<Any?>(),
                    -295379435,
                    DispatchSeed.value(),
                    DispatchSeed.value(),
                    295379436,
                    localeSeed1,
                    localeSeed2
                ) as Locale
                val country = BuildFlavor.country
                // Because the first blank line is kept after trimIndent, this section starts with
                // an empty line that sets it apart from the lines above.
                resultData += """

                App Mode : $buildMode
                User Role : $userRole
                Language Setting : $systemLocale
                Device Locale : $deviceLocale
                User Country : $country
                Installer : $installerPackageName

                """.trimIndent()
            }
            // Replaces any text set by an earlier emission.
            binding.tvMyPhoneInfo.text = resultData

            // 정보를 누르면 클립보드에 복사합니다
            binding.tvMyPhoneInfo.setOnClickListener {
                // Copies the resultData captured from this emission; a later emission replaces
                // this listener with one that holds the newer text.
                CommonUtil.clipboardCopy(requireActivity(), resultData)
                ToastUtil.show(getString(R.string.loc_text_2902), true)
            }

            // 최신버전 사용중이면 버튼 비활성
            val comparator = TokenVersionComparator()
            // Disables the button only when both versions are non-empty and the comparator orders
            // the server version at or below the installed one; this code never enables it again.
            if (apkVersion.isNotEmpty() && appVersion.isNotEmpty() && comparator.compare(apkVersion, appVersion) <= 0) {
                binding.btnUpdate.isEnabled = false
            }
        }

        // 버전 정보 Flow 를 viewModelScope 에서 수집
        val flowArgs = arrayOfNulls<Any>(2)
        // The array holds the repository's app-info result and a collector bound to the ViewModel,
        // in that order, and both are passed to the dispatch call below.
        flowArgs[0] = viewModel.versionRepository.getAppInfo()
        flowArgs[1] = VersionInfoCollector(viewModel)
        val flowSeed1 = DispatchKeys.next()
        val flowSeed2 = DispatchKeys.next()
        val versionInfoFlow = FlowDispatcher.dispatch(
            flowSeed1,
            DispatchKeys.next(),
            flowArgs,
            DispatchKeys.next(),
            flowSeed2,
            31614893,
            -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope, so it follows the ViewModel's lifetime rather than
        // the activity's, and the observer above is already registered when it starts.
        viewModel.viewModelScope.launch(block = FlowCollector(versionInfoFlow))
    }

/* ############################################################ [Override Methods] ############################################################ */

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every touch first, but the return value comes only from the normal
        // dispatch.
        cornerTapDetector.onTouchEvent(ev)
        return takeDispatchTouchEvent(ev)
    }

/* ############################################################ [Override Methods] ############################################################ */

    override fun onStart() {
        // This override and the lifecycle overrides below only call the superclass and add no
        // behaviour of their own.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Passes the base context through unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

/* ############################################################ [Inner Class] ############################################################ */
    companion object
}
