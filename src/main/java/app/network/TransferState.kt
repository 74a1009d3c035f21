/*
 * Holds a transfer payload built from JSON fields and lets it travel between Android components as
 * a Parcelable. writeToParcel writes the direct flag, the item count, each item, then each
 * nullable index as a presence marker plus value. TransferStateCreator reads these back in exactly
 * that order. Item uses the same scheme for its own fields, so any change to a writer needs the
 * matching change to its creator, or later fields come back shifted.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class TransferState(
    @SerializedName(value = "isDirect")
    val isDirect: Boolean = false,
    @SerializedName(value = "items")
    val items: List<Item> = emptyList(),
    @SerializedName(value = "rsIdx")
    val rsIdx: Long? = null,
    @SerializedName(value = "wsIdx")
    val wsIdx: Long? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(if (isDirect) 1 else 0)
        dest.writeInt(items.size)
        // Items are written inline without a class name, so the creator must read them through
        // Item.CREATOR.
        items.forEach { it.writeToParcel(dest, flags) }
        // A nullable Long becomes a marker then the value: rsIdx 7 writes 1 then 7, and null
        // writes only 0.
        if (rsIdx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(rsIdx)
        }
        if (wsIdx == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(wsIdx)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android finds the creator through this static field, which JvmField exposes as a plain
         * Java field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransferState> = TransferStateCreator()
    }

    class TransferStateCreator : Parcelable.Creator<TransferState> {
        override fun createFromParcel(source: Parcel): TransferState {
            // Reads must follow writeToParcel field by field.
            val isDirect = (source.readInt() != 0)

            val numItems = source.readInt()
            val items = ArrayList<Item>(numItems)
            repeat(numItems) {
                items += Item.CREATOR.createFromParcel(source)
            }

            val hasRsIdx = (source.readInt() != 0)
            // The long is read only when the marker is nonzero, mirroring the writer.
            val rsIdx = if (hasRsIdx) source.readLong() else null

            val hasWsIdx = (source.readInt() != 0)
            val wsIdx = if (hasWsIdx) source.readLong() else null

            return TransferState(isDirect = isDirect, items = items, rsIdx = rsIdx, wsIdx = wsIdx)
        }

        override fun newArray(size: Int): Array<TransferState?> {
            return arrayOfNulls(size)
        }
    }

    data class Item(
        @SerializedName(value = "memo")
        val memo: String? = null,
        @SerializedName(value = "name")
        val name: String? = null,
        @SerializedName(value = "options")
        val options: List<SelectedOption> = emptyList(),
        @SerializedName(value = "thumbnail")
        val thumbnail: String? = null,
        @SerializedName(value = "wgIdx")
        val wgIdx: Long = 0L
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(memo)
            dest.writeString(name)
            dest.writeInt(options.size)
            options.forEach {
                // writeParcelable also records each option's class name, which is why the creator
                // reads it with readParcelable and a class loader.
                dest.writeParcelable(it, flags)
            }
            dest.writeString(thumbnail)
            dest.writeLong(wgIdx)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = ItemCreator()
        }

        class ItemCreator : Parcelable.Creator<Item> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Item {
                val memo = source.readString()

                val name = source.readString()
                val numOptions = source.readInt()
                // The element type is nullable because readParcelable returns a nullable value.
                val options = ArrayList<SelectedOption?>(numOptions)

                repeat(numOptions) {
                    options += source.readParcelable<SelectedOption>(Item::class.java.classLoader)
                }

                val thumbnail = source.readString()
                val wgIdx = source.readLong()

                return Item(
                    memo = memo,
                    name = name,
                    options = options as List<SelectedOption>,
                    thumbnail = thumbnail,
                    wgIdx = wgIdx
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
