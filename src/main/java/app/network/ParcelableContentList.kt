/*
 * Carries a list of Section values through a Parcel, written as a count followed by each
 * constant's name.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class ParcelableContentList(
    val content: List<PlaceDetailsFragment.Section>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(content.size)
        content.forEach {
            dest.writeString(it.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableContentList> = ContentListCreator()
    }
}
