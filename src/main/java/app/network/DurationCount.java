/*
 * Parcelable pair of a Duration and an int count; the Duration goes in through Java serialization,
 * then the count, and DurationCountCreator reads them in that order.
 */
package app.network;

import android.os.Parcel;

import java.time.Duration;

public final class DurationCount extends DurationCountBase {

    public DurationCount( Duration duration,  int  i) {
        super( duration,  i);
    }

    
    public static final  Creator<DurationCount> CREATOR = new DurationCountCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        parcel.writeSerializable(this.getDuration());
        parcel.writeInt(this.getCount());
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
