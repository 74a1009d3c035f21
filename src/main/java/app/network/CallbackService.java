/*
 * Defines a one-method Binder callback and both of its ends; AidlService's callback methods carry
 * it across as a binder. Stub receives onCallback. asInterface turns a received IBinder into a
 * CallbackService. Proxy sends the call as code 1 with only the interface token.
 */
package app.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CallbackService extends IInterface {
    void onCallback() throws RemoteException;

    abstract class Stub extends Binder implements CallbackService {
        public Stub() {
            attachInterface(this, "net.dravonix.ssmarket.MyAidlCallback");
        }

        public static CallbackService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Returns the local object when this binder registered the descriptor through
            // attachInterface in this process. Otherwise it wraps the binder in a Proxy, so each
            // call goes through transact.
            IInterface iin = obj.queryLocalInterface("net.dravonix.ssmarket.MyAidlCallback");
            if (iin != null && iin instanceof CallbackService) {
                return (CallbackService) iin;
            }
            return new CallbackService.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 through 16777215 must begin with the interface token. Code 1598968902 lies
            // outside that range, so it gets the descriptor without a token check.
            if (code > 0 && code <= 16777215) {
                data.enforceInterface("net.dravonix.ssmarket.MyAidlCallback");
            }
            if (code == 1598968902) {
                reply.writeString("net.dravonix.ssmarket.MyAidlCallback");
                return true;
            }
            if (code == 1) {
                onCallback();
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements CallbackService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onCallback() throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidlCallback");
                    // Code 1 with an empty payload matches the code == 1 branch of onTransact.
                    this.remote.transact(1, dataParcel, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
            }
        }
    }
}
