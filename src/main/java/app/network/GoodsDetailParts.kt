package app.network

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// The parts of a goods item's detail answer (ProductWrapper.ProductDetail) that the detail screens
// read. JSON names that no file gives are a guess and follow the field names.

/** One image of the goods: the slide's pictures, and the video's cover placed first. */
@Parcelize
data class BadgeTag(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("subTitle") var subTitle: String = "",
    @SerializedName("sortOrder") val sortOrder: Long = 0L,
) : Parcelable {
    /** Whether the goods detail's thumbnail strip shows this image as the current one. */
    @IgnoredOnParcel
    var isSelected: Boolean = false
}

/** A fabric and its share, as the server sends it (newMixtureRate). */
@Parcelize
data class Mixture(
    @SerializedName("name") val name: String = "",
    @SerializedName("rate") val rate: Long = 0L,
) : Parcelable

/**
 * A fabric and its share as the screen shows it; an unknown share is empty. The mixture-rate screen
 * edits [rate] in its rows ([unit] is the row's label, [isChecked] its field's focus).
 */
@Parcelize
data class ColorItem2(
    val name: String = "",
    var rate: String = "",
) : Parcelable {
    /** Whether the rate field has focus (the row shows as selected and offers its clear button). */
    @IgnoredOnParcel
    var isChecked: Boolean = false

    /** The rate screen lists every named material; a nameless row keeps rate 0 (a guess: no file tells which rows it hides). */
    val isSelected: Boolean get() = name.isNotEmpty()

    /** The row's label: the material's name. */
    val unit: String get() = name

    /** The clear button shows while the field has focus. */
    val isClearable: Boolean get() = isChecked

    fun isSelectedItem(): Boolean = isChecked

    fun currentRate(): String = rate

    fun updateRate(text: String) {
        rate = text
    }
}

/** An option group of the goods (colours or sizes): [encoded] as sent, [value] as shown. */
@Parcelize
data class ProductOption(
    @SerializedName("type") val type: String = "",
    @SerializedName("value") val encoded: String = "",
    var value: String = "",
) : Parcelable

/** A colour of the goods and its picture. */
@Parcelize
data class ColorInfo(
    @SerializedName("name") val name: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
) : Parcelable
