package app.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelable extends SafeParcelBase
{
    private final String name;
    private final int value;

    public StringIntParcelable(String name, int value)
    {
        this.name = name;
        this.value = value;
    }

    // ----- Parcelable

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, name, false);
        ParcelWriter.writeInt(parcel, 2, value);
        ParcelWriter.finishObject(parcel, header);
    }

    // ----- StringIntParcelable

    public final int getValue()
    {
        return value;
    }

    public final String getName()
    {
        return name;
    }

    public static final Parcelable.Creator<StringIntParcelable> CREATOR = new StringIntCreator();
}
