/*
 * Request handler of kind 3 that registers a PendingCall's registration with the connection's
 * client, passing the task source for results. If the registration has a listener key, the call is
 * also stored in the connection's registrations map under that key.
 */
package app.network;

import android.os.RemoteException;

public final class ConnectionCallTask extends ApiCallTask {

    public final PendingCall pendingCall;

    public ConnectionCallTask(PendingCall pendingCall, TaskSource taskSource) {
        super(3, taskSource);
        this.pendingCall = pendingCall;
    }

    @Override
    public final boolean shouldAutoResolveFeatures(ClientConnection clientConnection) {
        return this.pendingCall.registration.autoResolvesFeatures();
    }

    @Override
    public final void runTask(ClientConnection clientConnection) throws RemoteException {
        TaskSource taskSource = this.taskSource;
        // Registration runs before the map put. If it throws a RemoteException, the put is skipped
        // and execute fails the task.
        this.pendingCall.registration.register(clientConnection.getClient(), taskSource);
        ListenerRegistry.Key connection = this.pendingCall.registration.getListenerKey();
        // A null key means the call is registered with the client but no entry is added to the
        // registrations map.
        if (connection != null) {
            clientConnection.getRegistrations().put(connection, this.pendingCall);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection clientConnection) {
        return this.pendingCall.registration.getRequiredFeatures();
    }

    @Override
    public final void attachTracker(CallTracker tracker, boolean flag) {
    }
}
