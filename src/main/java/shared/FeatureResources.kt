package shared

import net.dravonix.ssmarket.R

/** A feature's resource ids, under the names their callers give them. */
object FeatureResources {
    object Strings {
        val toast_complete_myTop30AutoRegister: Int get() = R.string.toast_complete_myTop30AutoRegister
    }
}
