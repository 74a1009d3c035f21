package x

import android.content.Context
import android.content.Intent
import app.network.ActivityClassResolver

/** The intent of the buyer's settings screen; [isLoggedIn] tells it whether someone is signed in. */
object SettingsIntentFactory {
    const val KEY_IS_LOGGED_IN = "KEY_IS_LOGGED_IN"

    @JvmStatic
    fun create(context: Context, isLoggedIn: Boolean): Intent {
        val route = "net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity"
        return Intent(context, ActivityClassResolver.resolve(route)).putExtra(KEY_IS_LOGGED_IN, isLoggedIn)
    }
}
