/*
 * Binder proxy for the remote sign-in button creator interface. createSignInButton writes a
 * wrapper and the options into a parcel, sends transaction 2, and turns the reply's strong binder
 * back into an IObjectWrapper.
 */
package app.network;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends BaseProxy implements IInterface {
    SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper createSignInButton(IObjectWrapper iObjectWrapper, SignInButtonOptions signInButtonOptions) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, iObjectWrapper);
        // The arguments are written as the wrapper first, then the options, and the reading side
        // depends on that order.
        ParcelUtils.writeOptions(obtainParcel, signInButtonOptions);
        Parcel transact = transact(2, obtainParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        // The reply parcel is recycled only after the binder has been read from it, because
        // reading a recycled parcel is invalid.
        transact.recycle();
        return asInterface;
    }

}
