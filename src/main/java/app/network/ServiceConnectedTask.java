/*
 * Runs when a service binder arrives: under the client's lock it wraps the binder in a
 * RemoteConnection, sets state to 2, and starts sending. A null binder or a RemoteException
 * instead fails the connection with code 0 and leaves state unchanged.
 */
package app.network;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedTask implements Runnable {

    public final RpcClient rpcClient;

    public final IBinder binder;

    @Override
    public final void run() {
        RpcClient client = rpcClient;
        IBinder service = binder;
        synchronized (client) {
            if(service == null) {
                client.failConnection(0, "Null service connection");
                return;
            }
            try {
                client.connection = new RemoteConnection(service);
            } catch (RemoteException e) {
                client.failConnection(0, e.getMessage());
                return;
            }
            client.state = 2;
            client.startSending();
        }
    }

    public ServiceConnectedTask(RpcClient rpcClient, IBinder binder) {
        this.rpcClient = rpcClient;
        this.binder = binder;
    }
}
