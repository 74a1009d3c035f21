/*
 * Parcelable creator for MessengerWrapper: it rebuilds a wrapper from the strong binder that
 * writeToParcel wrote, and allocates typed arrays of wrappers.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class MessengerCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new MessengerWrapper(readStrongBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MessengerWrapper[i];
    }
}
