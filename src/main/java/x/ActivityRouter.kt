package x

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import app.network.IntroLauncher

/** Screens by route (full or module-relative class names, see [ActivityClassResolver]), and the return to the start after sign-out. */
object ActivityRouter {
    @JvmStatic
    fun resolve(route: String): Class<out Activity> = ActivityClassResolver.resolve(route)

    @JvmStatic
    fun resolveClass(route: String): Class<out Activity> = resolve(route)

    @JvmStatic
    fun findClass(route: String): Class<out Activity> = resolve(route)

    @JvmStatic
    fun findActivityClass(route: String): Class<out Activity> = resolve(route)

    @JvmStatic
    fun classFor(route: String): Class<out Activity> = resolve(route)

    /** After sign-out: the app starts again from the intro screen, clearing the task. */
    @JvmStatic
    fun open(activity: Activity) = IntroLauncher.launch(activity)

    /** The buyer's membership (Sinsang Plus) main, from its intro page, with the intro's "move to my membership" flag. */
    @JvmStatic
    fun open(activity: Activity, moveMyMbs: Boolean) = activity.startActivity(
        Intent(activity, resolve("net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementActivity"))
            .putExtra("KEY_IS_MOVE_MY_MBS", moveMyMbs)
    )
}
