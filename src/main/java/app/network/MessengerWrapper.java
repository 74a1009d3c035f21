/*
 * Wraps either an Android Messenger or a LocalTarget so that one type can be parcelled, compared
 * and sent to. Each method uses messenger when it is non-null and otherwise falls back to
 * localTarget, so one of the two must be set; the constructor shown sets only messenger.
 * Parcelling writes just the strong binder, which MessengerCreator reads back, and equality and
 * hashing both compare that binder.
 */
package app.network;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessengerWrapper implements Parcelable {

    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new MessengerCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            parcel.writeStrongBinder(messenger.getBinder());
            return;
        }
        parcel.writeStrongBinder(localTarget.asBinder());
    }

    public final IBinder binder() {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            return messenger.getBinder();
        }
        return localTarget.asBinder();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void send(Message message) throws RemoteException {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            messenger.send(message);
            return;
        }
        localTarget.send(message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            try {
                // An argument that is not a MessengerWrapper throws ClassCastException here, which
                // is caught so the method returns false.
                return binder().equals(((MessengerWrapper)obj).binder());
            }
            catch (ClassCastException e) {
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return binder().hashCode();
    }

    LocalTarget localTarget;
    Messenger messenger;


    public MessengerWrapper(IBinder iBinder) {
        messenger = new Messenger(iBinder);
    }
}
