/*
 * Defines a seven-call Binder interface and both of its ends. Stub is the side a service
 * subclasses to receive calls; Stub.Proxy is the side a client uses to send them through an
 * IBinder. Each Proxy method writes the interface token and its arguments into a pooled Parcel,
 * calls transact with one of the TRANSACTION_ codes, then reads any remote exception and the
 * result from the reply. Stub.onTransact switches on the same code, reads the arguments in the
 * same order, calls the matching abstract method and writes the reply. A code constant and its
 * argument order must change on both sides together.
 */
package app.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy call can fail in the Binder transport
 * rather than in the remote method.
 */
public interface AidlService extends IInterface {

    /**
     * Travels under TRANSACTION_unregister. The Stub answers with the int 1 or 0, and the Proxy
     * turns any nonzero int into true.
     */
    boolean registerCallback(CallbackService cb) throws RemoteException;

    /**
     * Travels under TRANSACTION_registerCallback. The reply carries only the exception status.
     */
    void unregisterCallback(CallbackService cb) throws RemoteException;

    int getRandomNumber() throws RemoteException;

    int sum(int a, int b) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    void sendData(String message) throws RemoteException;

    abstract class Stub extends Binder implements AidlService {

        public Stub() {
            // Registers this object under the descriptor string, so queryLocalInterface with that
            // string returns this object itself rather than a proxy.
            attachInterface(this, "net.dravonix.ssmarket.MyAidl");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user call range need the token check. enforceInterface reads the
            // token the Proxy wrote first and throws SecurityException if it names another
            // interface. The read also moves past the token, so the argument reads below start at
            // the right position.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("net.dravonix.ssmarket.MyAidl");
            }
            switch (code) {
                // This system query carries no interface token, which is why it lies outside the
                // checked range. It returns directly instead of reaching the shared return true.
                case INTERFACE_TRANSACTION:
                    reply.writeString("net.dravonix.ssmarket.MyAidl");
                    return true;
                case TRANSACTION_unregister: {
                    // asInterface turns a null binder into a null callback, so registerCallback
                    // can be handed null.
                    CallbackService _arg0 = CallbackService.Stub.asInterface(data.readStrongBinder());
                    boolean _result = registerCallback(_arg0);
                    reply.writeNoException();
                    // The boolean crosses as an int: true becomes 1 and false becomes 0. The Proxy
                    // reads any nonzero value back as true.
                    reply.writeInt(_result ? 1 : 0);
                    break;
                }
                case TRANSACTION_registerCallback: {
                    CallbackService _arg0 = CallbackService.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(_arg0);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_getCount: {
                    int _result = getRandomNumber();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    break;
                }
                case TRANSACTION_add: {
                    // These reads must follow the Proxy's writes, a first and then b. For example,
                    // sum(2, 3) puts 2 and then 3 into the parcel, so _arg0 is 2 and _arg1 is 3.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = sum(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    break;
                }
                case TRANSACTION_refresh: {
                    start();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_ping: {
                    stop();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_post: {
                    String _arg0 = data.readString();
                    sendData(_arg0);
                    reply.writeNoException();
                    break;
                }
                // Codes not handled here go to Binder's own onTransact. That method handles the
                // system transactions it knows and returns false for the rest.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Every handled call case ends here. By this point the reply already holds
            // writeNoException and any result value.
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side, wrapping an IBinder that may live in another process. Each call blocks
         * until the remote side returns, because transact is given flags 0 rather than a one-way
         * flag.
         */
        public static final class Proxy implements AidlService {

            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean registerCallback(CallbackService cb) throws RemoteException {
                // Both parcels come from the Parcel pool. The finally block returns them through
                // recycle even when transact or readException throws, so neither may be used after
                // that.
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean isOk;
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    dataParcel.writeStrongInterface(cb);
                    // TRANSACTION_unregister is the code the Stub's switch routes to
                    // registerCallback. This pairing has to stay in step with onTransact.
                    this.remote.transact(TRANSACTION_unregister, dataParcel, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result int is read.
                    reply.readException();
                    isOk = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
                return isOk;
            }

            @Override
            public final void unregisterCallback(CallbackService cb) throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    dataParcel.writeStrongInterface(cb);
                    // Same pattern as registerCallback, but the reply holds only the exception
                    // status, so nothing is read after readException.
                    this.remote.transact(TRANSACTION_registerCallback, dataParcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public final int getRandomNumber() throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int rst;
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    this.remote.transact(TRANSACTION_getCount, dataParcel, reply, 0);
                    reply.readException();
                    rst = reply.readInt();
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
                return rst;
            }

            @Override
            public final int sum(int a, int b) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int rst;
                try {
                    data.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    // Writing a and then b matches the two readInt calls in the Stub's add case.
                    data.writeInt(a);
                    data.writeInt(b);
                    this.remote.transact(TRANSACTION_add, data, reply, 0);
                    reply.readException();
                    rst = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return rst;
            }

            @Override
            public final void start() throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    this.remote.transact(TRANSACTION_refresh, dataParcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public final void stop() throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    this.remote.transact(TRANSACTION_ping, dataParcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public final void sendData(String s) throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("net.dravonix.ssmarket.MyAidl");
                    dataParcel.writeString(s);
                    this.remote.transact(TRANSACTION_post, dataParcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    dataParcel.recycle();
                }
            }
        }

        /**
         * The seven codes are FIRST_CALL_TRANSACTION plus 0 through 6. Each must stay unique and
         * inside the range where onTransact enforces the interface token.
         */
        static final int TRANSACTION_unregister = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getCount = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_add = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_refresh = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_ping = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_post = (IBinder.FIRST_CALL_TRANSACTION + 6);
    }

}
