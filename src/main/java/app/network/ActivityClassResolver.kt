package app.network

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps a route to the activity class that the ActivityRegisterer initializers registered for
 * it, so that a module can open a screen of a module it does not compile against.
 */
object ActivityClassResolver {
    private val registry = ConcurrentHashMap<String, Class<out Activity>>()

    @JvmStatic
    fun registerActivity(route: String, activityClass: Class<out Activity>) {
        registry[route] = activityClass
    }

    /**
     * The class for [route]: the one registered under it; else a registered class whose name is
     * [route] or, for a route relative to its module (".presentation.SomeActivity"), ends with
     * it; else one registered under a relative route that [route] ends with; else, for a full
     * class name, that class when it is an Activity.
     *
     * @throws ClassNotFoundException when nothing answers to [route].
     */
    @JvmStatic
    fun resolve(route: String): Class<out Activity> {
        registry[route]?.let { return it }
        registry.values.firstOrNull { it.name == route || (route.startsWith(".") && it.name.endsWith(route)) }
            ?.let { return it }
        registry.entries.firstOrNull { it.key.startsWith(".") && route.endsWith(it.key) }
            ?.let { return it.value }
        if (!route.startsWith(".")) {
            val found = Class.forName(route)
            if (Activity::class.java.isAssignableFrom(found)) return found.asSubclass(Activity::class.java)
        }
        throw ClassNotFoundException("No activity registered for route $route")
    }

    @JvmStatic
    fun resolveClass(route: String): Class<out Activity> = resolve(route)

    @JvmStatic
    fun getActivityClass(route: String): Class<out Activity> = resolve(route)

    @JvmStatic
    fun load(route: String): Class<out Activity> = resolve(route)

    @JvmStatic
    fun findClass(route: String): Class<out Activity> = resolve(route)
}

/** The name several navigators call this resolver by. */
typealias ClassResolver = ActivityClassResolver
