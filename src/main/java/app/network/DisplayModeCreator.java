/*
 * Rebuilds a Viewport3 from a parcel by reading the constant name that writeToParcel stored and
 * looking it up with valueOf.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class DisplayModeCreator implements Parcelable.Creator<Viewport3> {
    @Override
    public final Viewport3 createFromParcel(Parcel parcel) {
        return Viewport3.valueOf(NullChecks.checkNotNull(parcel.readString()));
    }

    @Override
    public final Viewport3[] newArray(int size) {
        return new Viewport3[size];
    }
}
