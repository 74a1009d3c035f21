package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.WebViewLauncher

// The screens LinkRouter opens for a banner's link, under the names it calls.

/** An in-app page with the app's navigation: the web view screen on [url]. */
object ActivityOpener {
    @JvmStatic
    fun open(activity: Activity, url: String, title: String?) = WebViewLauncher.open(activity, url, title, "", false)
}

/** A screen named by its class name (ActivityClassResolver). */
object ActivityTargets {
    @JvmStatic
    fun fromClassName(className: String): Class<out Activity> = ActivityClassResolver.resolve(className)
}

/** Starts [target] from [activity] with [extras], entering as the navigators do. */
fun ActivityLauncher.launch(activity: Activity, target: Class<out Activity>, extras: Bundle?) {
    val intent = Intent(activity, target)
    if (extras != null) intent.putExtras(extras)
    activity.startActivity(intent)
    ActivityAnimation.activityAnimateEnter(activity)
}

/** The seller count screen (link "DomeCountActivity") at tab [tab]. */
object CountDomeActivityNavigator {
    @JvmStatic
    fun open(activity: Activity, tab: Int) {
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve(".DomeCountActivity")).putExtra("KEY_TAB_POSITION", tab))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/** The Sinsang Plus introduction (links containing "SinsangPlusIntro"). */
object ActivityNavigator {
    @JvmStatic
    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve(".SinsangPlusIntroActivity")))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
