/*
 * Service-side base for ICertData. asInterface returns either a local object or a remote proxy.
 * handleTransaction sends incoming codes to the subclass's getVersion and getCertificate and
 * writes their results into the reply.
 */
package app.network;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends InterfaceStub implements CertData {
    public static CertData asInterface(IBinder iBinder) {
        // Within the same process queryLocalInterface returns the registered implementation, so no
        // binder round trip is needed; otherwise a CertDataProxy wraps the remote binder.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (iInterface instanceof CertData) {
            return (CertData) iInterface;
        }
        return new CertDataProxy(iBinder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    // code 1 returns the certificate wrapper, code 2 the version
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Any other code returns false without writing a reply.
            if (code != 2) return false;
            int version = this.getVersion();
            // The no-exception marker is written before the payload in both branches.
            reply.writeNoException();
            reply.writeInt(version);
            return true;
        }
        IObjectWrapper iObjectWrapper = this.getCertificate();
        reply.writeNoException();
        ParcelHelper.writeWrapper(reply, iObjectWrapper);
        return true;
    }
}
