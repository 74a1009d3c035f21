/*
 * Turns a parcelled enum name back into its ListOrientation constant. An unknown name makes
 * valueOf throw.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class ListOrientationCreator : Parcelable.Creator<ListOrientation> {
    override fun newArray(size: Int): Array<out ListOrientation?> = arrayOfNulls(size)
    override fun createFromParcel(source: Parcel): ListOrientation =
        ListOrientation.valueOf(source.readString()!!)
}
