/*
 * Carries a sign-in result's status code, result code and optional Intent. It reports a Status
 * chosen from the result code and writes the three values to a Parcel as numbered fields inside a
 * ParcelWriter header.
 */
package app.network;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends SafeParcelBase implements Result {
    final int statusCode;
    private int resultCode;
    private Intent intent;

    public static final Parcelable.Creator<StatusResult> CREATOR = new SignInResponseCreator();

    StatusResult(int statusCode, int resultCode, Intent intent) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public StatusResult() {
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // A result code of 0 selects the first Status constant, and any other value selects the
        // second.
        return this.resultCode == 0 ? Status.RemoteActionCompatParcelizer : Status.asInterface;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int statusCode = this.statusCode;
        // The returned position must be passed to finishObjectHeader once the fields are written,
        // to close the object's framing.
        int headerPos = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, statusCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        ParcelWriter.finishObjectHeader(parcel, headerPos);
    }
}
