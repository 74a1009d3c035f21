/*
 * Two-value enum parcelled by constant name: writeToParcel writes name() and DisplayModeCreator
 * reads it back through valueOf, so both sides must use the same names.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public enum Viewport3 implements Parcelable {
    FULLSCREEN,
    OVERLAY;
    
    public static final Parcelable.Creator<Viewport3> CREATOR = new DisplayModeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
