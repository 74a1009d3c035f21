package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

/**
 * Leaves the app for the system and other apps (settings pages, browser, dialer, mail, Kakao Talk),
 * sets the launcher icon badge, and opens the picker and account screens some settings lead to.
 */
object SettingsNavigator {
    /** The system's notification settings of this app. */
    @JvmStatic
    fun open(context: Context) = ExternalIntentUtil.openApplicationNotificationSettings(context, null)

    /** [url] in the browser (or whatever app handles it). */
    @JvmStatic
    fun open(context: Context, url: String) = ExternalIntentUtil.openUrlInBrowser(context, url)

    @JvmStatic
    fun openUrl(context: Context, url: String) = open(context, url)

    @JvmStatic
    fun openBrowser(context: Context, url: String) = open(context, url)

    @JvmStatic
    fun openWebView(context: Context, url: String) = open(context, url)

    @JvmStatic
    fun openPage(context: Context, url: String) = open(context, url)

    /** The system's details page of this app (where permissions are granted). */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun goToSettingFromImagePermissionDialog(context: Context) = openAppSettings(context)

    @JvmStatic
    fun openCall(context: Context, phoneNumber: String?) = ExternalIntentUtil.sendPhoneCall(context, phoneNumber)

    @JvmStatic
    fun openEmail(context: Context, address: String) = ExternalIntentUtil.sendContactEmail(context, address)

    /** The Kakao Talk channel: the first one for the seller app, the second for the buyer app. */
    @JvmStatic
    fun openKakaoTalk(context: Context, isDome: Boolean) = ExternalIntentUtil.openKakaoTalkChannel(context, isDome)

    /** The seller's payout account screen (the settlement account is not set). */
    @JvmStatic
    fun openAccountSetting(activity: Activity) = DomeAccountListNavigator.open(activity)

    /** The gallery picker for one image, cropped to [cropX]:[cropY] and at most [maxWidth] x [maxHeight]. */
    @JvmStatic
    fun openImagePicker(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        cropX: Float,
        cropY: Float,
        maxWidth: Int,
        maxHeight: Int,
        isProfileWarningVisible: Boolean,
    ) = GalleryPickLauncher.launchWithCrop(activity, launcher, cropX, cropY, maxWidth, maxHeight, isProfileWarningVisible)

    /**
     * The launcher icon badge: [count] unread items, told to launchers through the common
     * BADGE_COUNT_UPDATE broadcast (launchers that do not listen ignore it).
     */
    @JvmStatic
    fun setBadge(context: Context, count: Int) {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.sendBroadcast(
            Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", count.coerceAtLeast(0))
                .putExtra("badge_count_package_name", launcher.packageName)
                .putExtra("badge_count_class_name", launcher.className)
        )
    }

    @JvmStatic
    fun setBadgeCount(context: Context, count: Int) = setBadge(context, count)
}
