/*
 * Parcelable record of a name, a long timestamp and an int index, written in that order;
 * NamedTimestampCreator reads string, long, int to match.
 */
package app.network;

import android.os.Parcel;

final class NamedTimestamp extends NamedTimestampBase {

    NamedTimestamp(String channel, Long channelGroup, Integer resId) {
        super(channel, channelGroup, resId);
    }

    
    public static final Creator<NamedTimestamp> CREATOR = new NamedTimestampCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getName());
        parcel.writeLong(getTimestamp());
        parcel.writeInt(getIndex());
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
