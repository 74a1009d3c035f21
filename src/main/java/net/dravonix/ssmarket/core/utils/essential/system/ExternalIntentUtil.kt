package net.dravonix.ssmarket.core.utils.essential.system

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import net.dravonix.ssmarket.R

/** Opens other apps: the store page, settings, the dialer, the browser, mail and sharing. */
object ExternalIntentUtil {
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    private fun start(context: Context, intent: Intent): Boolean = try {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /** The app's page in Google Play, or on the Play web site when the store app is missing. */
    @JvmStatic
    fun openPlayStoreAppPage(context: Context) {
        val packageName = context.packageName
        if (!start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) {
            openUrlInBrowser(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /** The system's notification settings of this app (of its [channelId] when given). */
    @JvmStatic
    fun openApplicationNotificationSettings(context: Context, channelId: String?) {
        val intent = if (channelId != null) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        } else {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        }
        start(context, intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }

    /** The dialer with [phoneNumber] filled in. */
    @JvmStatic
    fun sendPhoneCall(context: Context, phoneNumber: String?) {
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber.orEmpty()}")))
    }

    @JvmStatic
    fun openUrlInBrowser(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** A new mail to [address] in the user's mail app. */
    @JvmStatic
    fun sendContactEmail(context: Context, address: String) {
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    /** The share sheet with [text]. */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(send, null))
    }

    /** WeChat, or its store page when it is not installed. */
    @JvmStatic
    fun openWeChat(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
        if (launch == null || !start(context, launch)) {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WECHAT_PACKAGE")))
        }
    }

    /**
     * The chat of one of the two Kakao Talk channels ([isFirst]: the first). Their addresses are
     * the resource strings kakao_channel_url_1 / kakao_channel_url_2.
     */
    @JvmStatic
    fun openKakaoTalkChannel(context: Context, isFirst: Boolean) {
        val url = context.getString(if (isFirst) R.string.kakao_channel_url_1 else R.string.kakao_channel_url_2)
        openUrlInBrowser(context, url)
    }

    /** The customer-service chat for someone not signed in (the resource string channel_talk_url). */
    @JvmStatic
    fun openChannelTalkByNonLoginUser(context: Context) {
        openUrlInBrowser(context, context.getString(R.string.channel_talk_url))
    }
}
