package app.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that is its own interface; codes up to {@link #LAST_CALL_TRANSACTION} are checked
 * against the descriptor and passed to {@link #handleTransaction}.
 */
public class InterfaceStub extends Binder implements IInterface {

  public InterfaceStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if(code > LAST_CALL_TRANSACTION) {
      if(super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(code, data, reply, flags);
  }

  protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    return false;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
