package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens the buyer's language setting (SomeLanguageActivity). */
object LanguageNavigator {
    private const val SOME_LANGUAGE = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity"

    @JvmStatic
    fun navigate(activity: Activity) {
        activity.startActivity(Intent(activity, ActivityClassResolver.resolve(SOME_LANGUAGE)))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
