/*
 * Maps each carrying method to a label string resource, a theme color and a popup string resource,
 * so UI code can read all three from the enum value alone. Each getter is an exhaustive when, so
 * adding a constant fails to compile until all three getters handle it.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.theme.DravonixColor

enum class CarryingMethod {
    DIRECT, BUYING_STAFF, PARCEL, NONE;

    val displayName: Int
        get() = when (this) {
            DIRECT -> R.string.loc_text_2712
            BUYING_STAFF -> R.string.loc_text_1305
            PARCEL -> R.string.loc_text_2913
            NONE -> R.string.loc_text_1946
        }

    val displayColor: Color
        get() = when (this) {
            DIRECT -> DravonixColor.secondary01
            BUYING_STAFF -> DravonixColor.primary01
            PARCEL -> DravonixColor.secondary04
            NONE -> DravonixColor.primary05
        }

    val popupContent: Int
        get() = when (this) {
            DIRECT -> R.string.loc_text_2713
            BUYING_STAFF -> R.string.loc_text_1307
            PARCEL -> R.string.loc_text_2921
            // NONE reuses its label resource as its popup text, so both show the same string.
            NONE -> R.string.loc_text_1946
        }
}
