/*
 * Carries one optional hashtag name through Android parcels. writeToParcel writes only that
 * string, and the parcel constructor reads it back from the same position. CREATOR lets the
 * platform rebuild single instances or arrays of them.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class Hashtag : ParcelableItem2 {

    @JvmField
    val name: String?

    private constructor(builder: Builder) {
        name = builder.value
    }

    constructor(parcel: Parcel) {
        name = parcel.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
    }

    class Builder : ParcelBuilder<Hashtag, Builder> {

        internal var value: String? = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hashtag> = object : Parcelable.Creator<Hashtag> {
            override fun createFromParcel(parcel: Parcel) = Hashtag(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Hashtag>(size)
        }
    }
}
