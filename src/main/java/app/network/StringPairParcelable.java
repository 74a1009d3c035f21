package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends SafeParcelBase
{
    private final String first;

    private final String second;

    public StringPairParcelable(String first, String second)
    {
        this.first = first;
        this.second = second;
    }

    // ----- Parcelable

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, this.first, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.finishObject(parcel, header);
    }

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
}
