/*
 * Declares an abstract parcelable identifier whose string form is the string of its ParcelUuid.
 */
package app.network;

import android.os.ParcelUuid;
import android.os.Parcelable;

public abstract class ServiceId implements Parcelable {
    @Override
    public final String toString() {
        return uuid().toString();
    }

    abstract ParcelUuid uuid();
}
