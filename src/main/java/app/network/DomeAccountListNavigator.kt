/*
 * Opens the account list screen when a stored auth key exists. Otherwise it starts the intent
 * PwCheckIntents builds in its skip state instead. Both paths play the enter animation after the
 * activity starts.
 */
package app.network

import x.AppSettings
import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeAccountListNavigator {

    fun open(activity: Activity) {
        if (AppSettings.loadAuthKey().length > 0) {
            openWithAuthKey(activity)
        } else {
            activity.startActivity(
                PwCheckIntents.createIntent(
                    activity,
                    PwCheckIntents.PwCheckParams(PwCheckIntents.PwCheckState.PwCheckSkip)
                )
            )
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    fun openWithAuthKey(activity: Activity) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity"
        )
        val intent = Intent(activity, clazz)
        // The extra is added only for a non-empty key, so calling this directly with no stored key
        // starts the list without it.
        AppSettings.loadAuthKey().takeIf { it.isNotEmpty() }?.let {
            intent.putExtra("PwCheckIHelper.EXTRA_AUTH_KEY", it)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
