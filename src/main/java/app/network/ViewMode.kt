package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * How a goods list is shown: a grid or one row per goods. [type] is the goods row's view type in
 * the seller home and goods manager adapters (after their fixed rows, 100 to 117).
 */
enum class ViewMode(val type: Int) : Parcelable {
    GRID(118),
    LIST(119);

    override fun describeContents(): Int = 0

    /** Written by name; ViewModeCreator reads it back with valueOf. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewMode> = ViewModeCreator()
    }
}
