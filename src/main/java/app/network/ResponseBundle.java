package app.network;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a Bundle, a RolloutFlag array, a count and a Payload, and writes them to a Parcel as
 * tagged fields 1 to 4 inside one object header; ResponseBundleCreator is exposed as CREATOR for
 * reading.
 */
public final class ResponseBundle extends SafeParcelBase {
    public static final Parcelable.Creator<ResponseBundle> CREATOR = new ResponseBundleCreator();
    Bundle bundle;
    RolloutFlag[] features;
    int count;
    Payload payload;

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        int position = ParcelWriter.beginObjectHeader(p);
        ParcelWriter.writeBundle(p, 1, this.bundle, false);
        ParcelWriter.writeTypedArray(p, 2, this.features, flags, false);
        ParcelWriter.writeInt(p, 3, this.count);
        ParcelWriter.writeParcelable(p, 4, this.payload, flags, false);
        // Uses the position saved by beginObjectHeader, so these two calls must wrap all four
        // writes.
        ParcelWriter.finishObjectHeader(p, position);
    }

    public ResponseBundle() {
    }

    ResponseBundle(Bundle bundle, RolloutFlag[] features, int count, Payload payload) {
        this.bundle = bundle;
        this.features = features;
        this.count = count;
        this.payload = payload;
    }
}
