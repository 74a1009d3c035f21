package shared

import net.dravonix.ssmarket.R

/** The app's shared resource ids, under the names their callers give them. */
object CommonResources {
    object Strings {
        val loc_text_816: Int get() = R.string.loc_text_816
    }
}
