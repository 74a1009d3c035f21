package app.network

import android.app.Activity

/** Looks a screen up by its route, as ActivityClassResolver does. */
object ClassFinder {
    @JvmStatic
    fun findClass(route: String): Class<out Activity> = ActivityClassResolver.resolve(route)
}
