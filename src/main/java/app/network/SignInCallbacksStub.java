/*
 * Binder stub for sign-in callbacks. dispatchTransaction matches the transaction code, reads that
 * code's values from the parcel in a fixed order, calls ParcelUtils.enforceNoDataAvail, and then
 * writes a no-exception reply. Only code 8 reaches a callback, onSignInResult, which subclasses
 * implement. Unlisted codes return false.
 */
package app.network;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only case 8 is forwarded; the other transactions are read and acknowledged.
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            // Values must be read in the order they were written: a StatusInfo, then a
            // StatusResult. Both are discarded after reading.
            case 3: {
                StatusInfo statusInfo = (StatusInfo) ParcelUtils.createParcelable(parcel, StatusInfo.CREATOR);
                StatusResult statusResult = (StatusResult) ParcelUtils.createParcelable(parcel, StatusResult.CREATOR);
                // Each handled case makes this call after its last read and before replying.
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 4: {
                Status status = (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 6: {
                Status status = (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 7: {
                Status status = (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.createParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 8: {
                SignInResult signInResult = (SignInResult) ParcelUtils.createParcelable(parcel, SignInResult.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                // The result reaches the subclass only after the whole payload has been read and
                // checked.
                onSignInResult(signInResult);
                break;
            }
            case 9: {
                RecordConsentResponse response = (RecordConsentResponse) ParcelUtils.createParcelable(parcel, RecordConsentResponse.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            // Codes 1, 2, 5 and any other unlisted code return false without writing a reply.
            default:
                return false;
        }
        // Reached by every handled code, including 3, 4, 6, 7 and 9, whose values are discarded,
        // so the caller sees success for those as well.
        reply.writeNoException();
        return true;
    }
}
