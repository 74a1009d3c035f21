/*
 * Holds one snapshot of playback fields and carries it across an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and ParcelCreator.createFromParcel reads them back in
 * exactly that order, so any added, removed or reordered field must be changed in both places
 * together. Enums travel as their names and booleans as 0/1 ints.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so PlaybackState() yields an empty state: NONE for both enums, zero
 * for the numbers, empty strings and false flags.
 */
data class PlaybackState(
    val applyType: ApplyType = ApplyType.NONE,
    val positionMs: Long = 0L,
    val bufferedPositionMs: Long = 0L,
    val activeQueueItemId: Long = 0L,
    val returnStatus: ReturnStatus = ReturnStatus.NONE,
    val title: String = "",
    val artist: String = "",
    val album: String = "",
    val subtitle: String = "",
    val mediaId: String = "",
    val durationMs: Long = 0L,
    val updatedAtMs: Long = 0L,
    val shuffle: Boolean = false,
    val repeat: Boolean = false,
    val active: Boolean = false,
    val errorCode: Long = 0L,
    val extras: String = ""
) : ListItem(1), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name because the reader rebuilds it with valueOf, which needs a
        // name that matches a constant of ApplyType.
        dest.writeString(applyType.name)
        dest.writeLong(positionMs)
        dest.writeLong(bufferedPositionMs)
        dest.writeLong(activeQueueItemId)
        dest.writeString(returnStatus.name)
        dest.writeString(title)
        dest.writeString(artist)
        dest.writeString(album)
        dest.writeString(subtitle)
        dest.writeString(mediaId)
        dest.writeLong(durationMs)
        dest.writeLong(updatedAtMs)
        // Each boolean is written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (shuffle) 1 else 0)
        dest.writeInt(if (repeat) 1 else 0)
        dest.writeInt(if (active) 1 else 0)
        dest.writeLong(errorCode)
        dest.writeString(extras)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Copies the state with a new return status and title; shuffle is always reset.
        @JvmStatic
        fun withReturnStatus(state: PlaybackState, returnStatus: ReturnStatus, title: String) =
            PlaybackState(
                applyType = state.applyType,
                positionMs = state.positionMs,
                bufferedPositionMs = state.bufferedPositionMs,
                activeQueueItemId = state.activeQueueItemId,
                returnStatus = returnStatus,
                title = title,
                artist = state.artist,
                album = state.album,
                subtitle = state.subtitle,
                mediaId = state.mediaId,
                durationMs = state.durationMs,
                updatedAtMs = state.updatedAtMs,
                shuffle = false,
                repeat = state.repeat,
                active = state.active,
                errorCode = state.errorCode,
                extras = state.extras
            )

        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PlaybackState> {
        /**
         * The reads must follow writeToParcel one for one. The enum reads use !!, so a null name
         * throws, and valueOf throws on an unknown name. A null string for any text field becomes
         * "".
         */
        override fun createFromParcel(parcel: Parcel) = PlaybackState(
            applyType = ApplyType.valueOf(parcel.readString()!!),
            positionMs = parcel.readLong(),
            bufferedPositionMs = parcel.readLong(),
            activeQueueItemId = parcel.readLong(),
            returnStatus = ReturnStatus.valueOf(parcel.readString()!!),
            title = parcel.readString() ?: "",
            artist = parcel.readString() ?: "",
            album = parcel.readString() ?: "",
            subtitle = parcel.readString() ?: "",
            mediaId = parcel.readString() ?: "",
            durationMs = parcel.readLong(),
            updatedAtMs = parcel.readLong(),
            shuffle = parcel.readInt() != 0,
            repeat = parcel.readInt() != 0,
            active = parcel.readInt() != 0,
            errorCode = parcel.readLong(),
            extras = parcel.readString() ?: ""
        )

        /**
         * Builds an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<PlaybackState?> = arrayOfNulls(size)
    }
}
