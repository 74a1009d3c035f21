/*
 * Holds a list of delivery tracking entries decoded from JSON by their serialized names, and
 * carries that list across Android Parcels. writeToParcel puts the entry count first and then each
 * entry's fields. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order and hands each entry to TrackingInfo.CREATOR. Equality, hashing and the string form depend
 * on items alone.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class DeliveryTrackingList(
    @SerializedName(value = "items")
    var items: ArrayList<TrackingInfo> = arrayListOf(),
) : ApiResponse2(), Parcelable {

    /**
     * Reads the count that writeToParcel wrote, presizes the list to it, then decodes exactly that
     * many entries; a count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<TrackingInfo>(count).apply {
                for (i in 0 until count) this.add(TrackingInfo.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * The size must come before the entries, since the reading side needs it to know how many
     * TrackingInfo records follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { trackingInfo ->
            trackingInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryTrackingList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "cmB(items=$items)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryTrackingList> {
            override fun createFromParcel(p0: Parcel): DeliveryTrackingList {
                return DeliveryTrackingList(p0)
            }

            override fun newArray(p0: Int): Array<DeliveryTrackingList?> {
                return arrayOfNulls(p0)
            }
        }
    }


    /**
     * One tracking entry; its parcel form is the type as a long followed by three strings, in
     * declaration order.
     */
    class TrackingInfo(
        @SerializedName(value = "type")
        var type: Long = 0,
        @SerializedName(value = "deliveryCo")
        var deliveryCo: String = "",
        @SerializedName(value = "invoice")
        var invoice: String = "",
        @SerializedName(value = "trackingUrl")
        var trackingUrl: String = "",
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(type)
            parcel.writeString(deliveryCo)
            parcel.writeString(invoice)
            parcel.writeString(trackingUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackingInfo) return false

            if (type != other.type) return false
            if (deliveryCo != other.deliveryCo) return false
            if (invoice != other.invoice) return false
            if (trackingUrl != other.trackingUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each field into the running value as 31 times the previous result plus the
            // field's hash, so equal entries always hash alike, as equals requires.
            var result = type.hashCode()
            result = 31 * result + deliveryCo.hashCode()
            result = 31 * result + invoice.hashCode()
            result = 31 * result + trackingUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "c(type=$type, deliveryCo=$deliveryCo, invoice=$invoice, trackingUrl=$trackingUrl)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TrackingInfo> {
                // Reads the fields in the order writeToParcel wrote them; each !! throws if a
                // string comes back null.
                override fun createFromParcel(p0: Parcel): TrackingInfo {
                    return TrackingInfo(
                        p0.readLong(),
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString()!!,
                    )
                }

                override fun newArray(p0: Int): Array<TrackingInfo?> {
                    return arrayOfNulls(p0)
                }
            }
        }
    }
}
