package x

import android.content.Context
import android.content.Intent
import app.network.ActivityClassResolver

/** The intent of the sign-up start (the route JoinStartLauncher opens), with where it came from. */
object SignUpIntentFactory {
    const val KEY_FROM_LOGIN = "KEY_FROM_LOGIN"
    const val KEY_CLEAR_TOP = "KEY_CLEAR_TOP"

    @JvmStatic
    fun create(context: Context, fromLogin: Boolean, clearTop: Boolean): Intent {
        val route = "net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartActivity"
        val intent = Intent(context, ActivityClassResolver.resolve(route)).putExtra(KEY_FROM_LOGIN, fromLogin)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent.putExtra(KEY_CLEAR_TOP, clearTop)
    }
}
