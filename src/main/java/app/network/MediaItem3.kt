/*
 * MediaItem3 is a parcelable record of eleven fields, all with defaults, so it can be built empty
 * and filled in later through its mutable properties. equals and hashCode cover every field, which
 * keeps the two consistent. writeToParcel and CREATOR.createFromParcel move the fields in one
 * fixed order that both must keep. Across a parcel round trip, label is the only field that may be
 * null.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except locked is a var. Because hashCode reads mutable fields, changing one after
 * the item is stored in a HashSet or used as a HashMap key leaves it filed under its old hash.
 */
data class MediaItem3(
    var id: Int = -1,
    var name: String = "",
    var timeMillis: Long = -1,
    var kind: Int = 0,
    var label: String? = "",
    var tag: String = "",
    var source: String = "",
    var offset: Long = 0,
    var text: String = "",
    var enabled: Boolean = false,
    val locked: Boolean = true,
) : Parcelable {

    /**
     * Compares fields in declaration order and stops at the first difference; label uses nullable
     * ==, so two null labels count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem3) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (timeMillis != other.timeMillis) return false
        if (kind != other.kind) return false
        if (label != other.label) return false
        if (tag != other.tag) return false
        if (source != other.source) return false
        if (offset != other.offset) return false
        if (text != other.text) return false
        if (enabled != other.enabled) return false
        if (locked != other.locked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + timeMillis.hashCode()
        result = 31 * result + kind
        // A null label adds 0, which matches equals treating two null labels as equal.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + locked.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed keys differ from the property names, so anything that reads this output must
        // match the printed keys, not the properties.
        return "csF(RemoteActionCompatParcelizer=$id, read=$name, asBinder=$timeMillis, onTransact=$kind, asInterface=$label, onConnectionSuspended=$tag, onConnected=$source, IconCompatParcelizer=$offset, write=$text, onConnectionFailed=$enabled, MediaBrowserCompatSearchResultReceiver=$locked)"
    }

    /**
     * The order here must match createFromParcel exactly, so adding or moving a field means
     * changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeLong(timeMillis)
        parcel.writeInt(kind)
        parcel.writeString(label)
        parcel.writeString(tag)
        parcel.writeString(source)
        parcel.writeLong(offset)
        parcel.writeString(text)
        // Booleans are written as the ints 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (locked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem3> {
        override fun createFromParcel(parcel: Parcel): MediaItem3 {
            // The !! throws NullPointerException if the parcel holds null for name, tag, source or
            // text; only label is read as nullable.
            return MediaItem3(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MediaItem3?> {
            return arrayOfNulls(size)
        }
    }
}
