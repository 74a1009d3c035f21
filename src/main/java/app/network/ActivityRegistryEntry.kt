package app.network

import android.app.Activity

/**
 * One screen that a module's ActivityRegisterer offers to the others: the route they open it by
 * (a full class name, or a name relative to the module, starting with a dot) and its class.
 */
data class ActivityRegistryEntry(
    val route: String,
    val activityClass: Class<out Activity>,
)
