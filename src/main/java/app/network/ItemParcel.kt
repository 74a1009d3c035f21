/*
 * Defines a data class of address-like text fields, an id and a default flag that can be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must stay aligned.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class ItemParcel(
    val id: Long = 0L,
    val name: String = "",
    val detail: String? = null,
    val region: String = "",
    val street: String = "",
    val zipCode: String = "",
    val phone: String = "",
    val roadAddress: String = "",
    val memo: String = "",
    val request: String = "",
    val isDefault: Boolean = false,
    val recipient: String = "",
    val label: String = "",
    val country: String = "",
    val extra: String = "",
    val tag: String = ""
) : Parcelable {
    /**
     * Reads must follow exactly the order of writeToParcel. Every string except detail is asserted
     * non-null with !!, so a parcel holding null in any other string slot throws a
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String =
        "fRn(RemoteActionCompatParcelizer=$id, onTransact=$name, asBinder=$detail, asInterface=$region, " +
            "read=$street, onConnectionSuspended=$zipCode, write=$phone, onConnectionFailed=$roadAddress, " +
            "IconCompatParcelizer=$memo, onConnected=$request, setInternalConnectionCallback=$isDefault, " +
            "MediaBrowserCompatMediaItem=$recipient, MediaBrowserCompatCustomActionResultReceiver=$label, " +
            "MediaBrowserCompatItemReceiver=$country, MediaBrowserCompatSearchResultReceiver=$extra, " +
            "MediaMetadataCompat=$tag)"

    /**
     * A new field must be added at the same position here and in the Parcel constructor, or every
     * later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(detail)
        parcel.writeString(region)
        parcel.writeString(street)
        parcel.writeString(zipCode)
        parcel.writeString(phone)
        parcel.writeString(roadAddress)
        parcel.writeString(memo)
        parcel.writeString(request)
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0 and read back as
        // readInt() != 0.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(recipient)
        parcel.writeString(label)
        parcel.writeString(country)
        parcel.writeString(extra)
        parcel.writeString(tag)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion object is named CREATOR because Android looks up that static field to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ItemParcel> {
        override fun createFromParcel(parcel: Parcel): ItemParcel = ItemParcel(parcel)
        /**
         * Returns an array of nulls that the framework fills in itself.
         */
        override fun newArray(size: Int): Array<ItemParcel?> = arrayOfNulls(size)
    }
}
