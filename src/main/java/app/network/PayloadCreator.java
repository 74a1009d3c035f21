/*
 * Rebuilds a Payload from a Parcel one tagged field at a time. createFromParcel reads headers
 * until the end position of the object, keeps the six field ids it knows in locals, and passes
 * them to the Payload constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        // Every read below happens while the data position is under this bound, and the same value
        // is handed to IconCompatParcelizer after the loop.
        int rawPosition = SafeParcelReader.asBinder(p);
        // Fields missing from the parcel keep these defaults: a null detail and null arrays, false
        // flags and a zero error code.
        PayloadDetail errorDetail = null;
        boolean requiresReauth = false;
        boolean requiresClientPackageEnrollment = false;
        int[] playStoreVersions = null;
        int userRecoverableHttpErrorCode = 0;
        int[] enrolledAuthenticatorTypes = null;
        while (p.dataPosition() < rawPosition) {
            int fieldHeader = SafeParcelReader.asInterface(p);
            // The id decoded from each header picks the target. Ids 4 and 6 both go through
            // onTransact into int arrays. Ids outside 1 to 6 are passed to
            // PlaybackStateCompatCustomAction and are not stored.
            switch (SafeParcelReader.asInterface(fieldHeader)) {
                case 1:
                    errorDetail = SafeParcelReader.RemoteActionCompatParcelizer(p, fieldHeader, PayloadDetail.CREATOR);
                    break;
                case 2:
                    requiresReauth = SafeParcelReader.onConnectionFailed(p, fieldHeader);
                    break;
                case 3:
                    requiresClientPackageEnrollment = SafeParcelReader.onConnectionFailed(p, fieldHeader);
                    break;
                case 4:
                    playStoreVersions = SafeParcelReader.onTransact(p, fieldHeader);
                    break;
                case 5:
                    userRecoverableHttpErrorCode = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(p, fieldHeader);
                    break;
                case 6:
                    enrolledAuthenticatorTypes = SafeParcelReader.onTransact(p, fieldHeader);
                    break;
                default:
                    SafeParcelReader.PlaybackStateCompatCustomAction(p, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.IconCompatParcelizer(p, rawPosition);
        return new Payload(errorDetail, requiresReauth, requiresClientPackageEnrollment, playStoreVersions, userRecoverableHttpErrorCode, enrolledAuthenticatorTypes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Payload[size];
    }
}
