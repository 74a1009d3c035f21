/*
 * Rebuilds a LinkBundle in one expression; arguments are evaluated left to right, so the reads
 * follow the writer's order, and each string is read only after a 0 flag. All three Parcelables
 * load with the class loader of Viewport2.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class LinkBundleCreator implements  Parcelable.Creator {

    
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new LinkBundle((Landmark) parcel.readParcelable(Viewport2.class.getClassLoader()), (Landmark) parcel.readParcelable(Viewport2.class.getClassLoader()), (Uri) parcel.readParcelable(Viewport2.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
    }

    
    @Override
    public final Object[] newArray(int i) {
        return new LinkBundle[i];
    }
}
