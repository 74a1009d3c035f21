/*
 * Client-side binder proxy for the ICertData descriptor; it sends each call as a transaction and
 * reads the value back from the reply.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends InterfaceProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Transaction code 2 asks for the version, and the reply holds a single int.
        Parcel parcel = this.transact(2, this.obtainRequest());
        int version = parcel.readInt();
        // The reply parcel is recycled only after its value has been read.
        parcel.recycle();
        return version;
    }

    @Override
    public final IObjectWrapper getCertificate() throws RemoteException {
        Parcel parcel = this.transact(1, this.obtainRequest());
        // Code 1 returns a strong binder, which is wrapped as an IObjectWrapper through the
        // dynamic stub.
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapper;
    }
}
