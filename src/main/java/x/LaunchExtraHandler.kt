package x

import android.app.Activity

/** Hands the launch extra the sign-in screen got on to the home it opens. */
object LaunchExtraHandler {
    const val KEY_DRAW_USE_BITMAP_START = "KEY_DRAW_USE_BITMAP_START"

    @JvmStatic
    fun handle(activity: Activity, isDrawUseBitmapStart: Boolean) {
        activity.intent.putExtra(KEY_DRAW_USE_BITMAP_START, isDrawUseBitmapStart)
        HomeNavigator.open(activity)
    }
}
