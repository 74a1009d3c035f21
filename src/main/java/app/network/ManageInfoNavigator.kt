package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * "My info" in the settings menus: the password re-check screen first, then, with the auth key it
 * returns, the account edit screen of the member's site ([Scope]).
 */
object ManageInfoNavigator {

    /** Which account edit screen opens: seller, Korean buyer or global buyer. */
    enum class Scope(val route: String) {
        Dome("net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity"),
        Some("net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity"),
        Global("net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditActivity"),
    }

    /** Opens the password re-check, which goes on to the edit screen once the password is confirmed. */
    fun navigate(activity: Activity) {
        activity.startActivity(PwCheckIntents.createIntent(activity, PwCheckIntents.PwCheckParams(PwCheckIntents.PwCheckState.PwCheckDone)))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /** Opens the edit screen of [scope], handing it the re-check's [authKey]. */
    fun navigate(activity: Activity, authKey: String, scope: Scope) {
        val intent = Intent(activity, ActivityClassResolver.resolve(scope.route))
        intent.putExtra("PwCheckIHelper.EXTRA_AUTH_KEY", authKey)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
