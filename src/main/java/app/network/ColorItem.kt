package app.network

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A named choice with its code (a laundry option, a size): FabricInputPane builds it from a name
 * and a code, the size sheet from a name; GoodsApi3 sends it as a favourites body. The size sheet
 * hands a list of them to the detail-size screen as a parcelable extra.
 */
@Parcelize
data class ColorItem(
    @SerializedName("name") val name: String = "",
    @SerializedName("code") val code: String = "",
) : Parcelable {
    /** Whether the size sheet's grid shows it as chosen; not parcelled. */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
