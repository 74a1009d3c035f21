/*
 * Restores a ViewMode from the enum name read from the parcel. An unknown or null name makes the
 * read throw.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class ViewModeCreator : Parcelable.Creator<ViewMode> {
    override fun newArray(size: Int): Array<out ViewMode?> = arrayOfNulls(size)
    override fun createFromParcel(source: Parcel): ViewMode = ViewMode.valueOf(source.readString()!!)
}
