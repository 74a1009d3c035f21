/*
 * Carries the category nodes of a categories response and writes them to a Parcel as a count
 * followed by each node, which CREATOR reads back in that order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApiResultImpl(
    @field:SerializedName("items") val items: List<CategoryNode> = emptyList(),
) : ApiResponse2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiResultImpl> {
        override fun createFromParcel(parcel: Parcel): ApiResultImpl {
            // Reads the count first, then builds exactly that many nodes from the same parcel, so
            // an empty list round-trips as a count of 0.
            return ApiResultImpl(
                List(parcel.readInt()) { CategoryNode.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<ApiResultImpl?> {
            return arrayOfNulls(size)
        }
    }
}
