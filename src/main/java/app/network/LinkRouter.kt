package app.network

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.WebViewLauncher as DialogHelper3

/**
 * 배너 링크 타입(BannerPosition)에 따른 링크 라우팅.
 *
 *   OUTER: 외부 링크면 외부로 열고, 아니면 SettingsNavigator로 연다 → true
 *   INNER_WITH_NAVI: 네비게이션 포함 화면 + 확장 애니메이션 → true
 *   INNER: 내부 화면 → true
 *   NATIVE: 링크 값에 따라 네이티브 화면으로 분기, 매칭되지 않으면 false
 *   그 외: false
 *
 * @return 링크를 처리했으면 true
 */
object LinkRouter {

    @JvmStatic
    fun route(activity: FragmentActivity, banner: BannerItem2): Boolean = when (banner.bannerPosition) {
        // Non-external OUTER links still count as handled because SettingsNavigator opens them.
        BannerPosition.OUTER -> {
            if (ExternalLinkHandler.canHandle(banner.linkUrl)) {
                ExternalLinkHandler.open(activity, Uri.parse(banner.linkUrl))
            } else {
                SettingsNavigator.open(activity, banner.linkUrl)
            }
            true
        }
        BannerPosition.INNER_WITH_NAVI -> {
            // 네비게이션 포함 화면으로 이동 후 확장 애니메이션
            val target: Activity = activity
            ActivityOpener.open(target, banner.linkUrl, null)
            // The expand animation runs right after the start call so it applies to this activity
            // transition.
            ActivityAnimation.activityAnimateExpandIn(target)
            true
        }
        BannerPosition.INNER -> {
            DialogHelper3.open(activity, null, banner.linkUrl)
            true
        }
        // Branches are checked in order, so a link matching more than one rule is handled by the
        // first; an unmatched link returns false and the caller keeps handling it.
        BannerPosition.NATIVE -> when {
            banner.linkUrl == "SomeSinsangPayIntroWebViewActivity" -> {
                // 클래스 이름으로 대상 화면을 찾아 실행
                ActivityLauncher.launch(
                    activity,
                    ActivityTargets.fromClassName("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.intro.SinsangPayIntroWebViewActivity"),
                    null
                )
                true
            }
            // This is a substring match, so any link containing "adcenter." goes to the ad listing
            // screen, not only exact values.
            banner.linkUrl.contains("adcenter.") -> {
                DomeOpenListingAdNavigator.open(activity, banner.linkUrl)
                true
            }
            banner.linkUrl == "DomeCountActivity" -> {
                CountDomeActivityNavigator.open(activity, 1)
                true
            }
            banner.linkUrl.contains("SinsangPlusIntro") -> {
                ActivityNavigator.open(activity)
                true
            }
            else -> false
        }
        else -> false
    }
}
