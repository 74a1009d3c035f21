/*
 * Builds and starts login screen intents: one path for a normal login start, another for logout.
 */
package app.network

import android.app.Activity
import android.content.Intent
import java.io.Serializable
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LoginLauncher2 {
    fun launch(activity: Activity) {
        // Uses clearTask true and keepAutoLogin false, so a non-null flag is stored and no bridge,
        // join-complete or non-member jump is requested.
        activity.startActivity(buildIntent(activity, true, false, false, false, false))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun launchLogout(
        launcher: LoginLauncher2,
        activity: Activity,
    ) {
        activity.startActivity(buildLogoutIntent(activity, "", null))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * The logout message extra is written only for a non-empty message; keepAutoLogin is cast to
     * Serializable so a null value is still stored under its key.
     */
    fun buildLogoutIntent(
        activity: Activity,
        message: String,
        keepAutoLogin: Boolean?,
    ): Intent =
        Intent(
            activity,
            ClassFinder.findClass("net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity"),
        ).apply {
            setFlags(268468224)
            putExtra("LoginIHelper.KEY_GO_TO_LOGIN_BRIDGE_IMMEDIATELY", false)
            if (message.isNotEmpty()) {
                putExtra("LoginIHelper.KEY_LOGOUT_MESSAGE", message)
            }
            putExtra("LoginIHelper.KEY_KEEP_AUTO_LOGIN", keepAutoLogin as Serializable?)
        }

    fun buildIntent(
        activity: Activity,
        clearTask: Boolean,
        keepAutoLogin: Boolean?,
        goToLoginBridge: Boolean,
        goToJoinComplete: Boolean,
        goToNonMember: Boolean,
        deliverySettings: Int = -1,
        isJoinedUserSome: Boolean = false,
    ): Intent =
        Intent(
            activity,
            ClassFinder.findClass("net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity"),
        ).apply {
            // clearTask chooses between two flag values; addFlags ORs them into the intent,
            // whereas buildLogoutIntent replaces flags with setFlags.
            if (clearTask) {
                addFlags(603979776)
            } else {
                addFlags(67108864)
            }
            putExtra("LoginIHelper.KEY_KEEP_AUTO_LOGIN", keepAutoLogin as Serializable?)
            putExtra("LoginIHelper.KEY_GO_TO_LOGIN_BRIDGE_IMMEDIATELY", goToLoginBridge)
            // deliverySettings and isJoinedUserSome are written only when their matching jump flag
            // is true; otherwise the intent carries no such key.
            if (goToLoginBridge) {
                putExtra("LoginIHelper.KEY_IS_DELIVERY_SETTINGS_SET", deliverySettings)
            }
            putExtra("LoginIHelper.KEY_GO_TO_JOIN_COMPLETE_IMMEDIATELY", goToJoinComplete)
            if (goToJoinComplete) {
                putExtra("LoginIHelper.KEY_IS_JOINED_USER_SOME", isJoinedUserSome)
            }
            putExtra("LoginIHelper.KEY_GO_TO_NON_MEMBER_IMMEDIATELY", goToNonMember)
        }
}
