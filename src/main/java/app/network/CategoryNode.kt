package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * A category of the market's category tree ("ssmCategories" of the home answer): its code and
 * name, and its sub-categories ([children]). The code is the category's id.
 */
class CategoryNode(
    @SerializedName("code") val code: Long = 0L,
    @SerializedName("name") val name: String = "",
    @SerializedName("children") val children: List<CategoryNode> = emptyList(),
) : Parcelable {
    val id: Long get() = code
    fun id(): Long = code
    fun children(): List<CategoryNode> = children

    /** Whether this category is the one chosen in a category tab row (the home details page's); not parcelled. */
    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(code)
        parcel.writeString(name)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryNode> {
        /** The "all" entry before the categories of a category tab row: code 0, the 'All' label CategoryRegistry uses. */
        @JvmStatic
        fun all(): CategoryNode = CategoryNode(0L, AppUtils.getString(ResourceIds.StringIds.loc_text_2436))

        override fun createFromParcel(parcel: Parcel): CategoryNode {
            val code = parcel.readLong()
            val name = parcel.readString().orEmpty()
            return CategoryNode(code, name, List(parcel.readInt()) { createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<CategoryNode?> = arrayOfNulls(size)
    }
}
