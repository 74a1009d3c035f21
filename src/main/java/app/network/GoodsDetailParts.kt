package app.network

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// The parts of a goods item's detail answer (ProductWrapper.ProductDetail) that the detail screens
// read. JSON names that no file gives are a guess and follow the field names.

/** One image of the goods: the slide's pictures, and the video's cover placed first. */
@Parcelize
data class BadgeTag(
    @bAp("id") val id: Long = 0L,
    @bAp("imageUrl") val imageUrl: String = "",
    @bAp("subTitle") var subTitle: String = "",
    @bAp("sortOrder") val sortOrder: Long = 0L,
) : Parcelable {
    /** Whether the goods detail's thumbnail strip shows this image as the current one. */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}

/** A fabric and its share, as the server sends it (newMixtureRate). */
@Parcelize
data class Mixture(
    @bAp("name") val name: String = "",
    @bAp("rate") val rate: Long = 0L,
) : Parcelable

/** A fabric and its share as the screen shows it; an unknown share is empty. */
@Parcelize
data class ColorItem2(
    val name: String = "",
    val rate: String = "",
) : Parcelable

/** An option group of the goods (colours or sizes): [encoded] as sent, [value] as shown. */
@Parcelize
data class ProductOption(
    @bAp("type") val type: String = "",
    @bAp("value") val encoded: String = "",
    var value: String = "",
) : Parcelable

/** A colour of the goods and its picture. */
@Parcelize
data class ColorInfo(
    @bAp("name") val name: String = "",
    @bAp("imageUrl") val imageUrl: String = "",
) : Parcelable
