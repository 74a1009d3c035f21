/*
 * Tracks one service binding, identified by a ConnectionKey, and forwards connect and disconnect
 * events to the ServiceConnection values registered in its map. bind builds the intent and binds
 * through the manager's ServiceBinder with StrictMode relaxed. On success it posts a delayed
 * handler message keyed by this key. The connect callback, the disconnect callback and unbind each
 * cancel that message. Both callbacks run under the manager's lock and update the cached binder,
 * component name and state together.
 */
package app.network;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

final class BindingConnection implements ServiceConnection, ConnectionListener {
    /**
     * Keys are the ServiceConnections callers pass in; only the values receive the forwarded
     * callbacks.
     */
    private final Map connections;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state;
    private IBinder binder;
    private ComponentName componentName;
    final ConnectionManager manager;
    /**
     * Holds the result of the last bind call; unbind sets it back to false.
     */
    private boolean bound;
    private final ConnectionKey key;

    public BindingConnection(ConnectionManager manager, ConnectionKey connectionKey) {
        this.manager = (ConnectionManager) Objects.requireNonNull(manager);
        this.key = connectionKey;
        this.connections = new HashMap();
        // Starts disconnected; bind moves it to 3, and the callbacks then move it to 1 or 2.
        this.state = 2;
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: the binder is cleared, listeners
        // are told, and state becomes 2.
        this.onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionManager connectionManager = this.manager;
        synchronized (connectionManager.getLock()) {
            // Cancels the pending message 1 that bind posted for this key, since the connection
            // has now reported back.
            connectionManager.getHandler().removeMessages(1, key);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // State becomes 1 only after every listener has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionManager connectionManager = this.manager;
        synchronized (connectionManager.getLock()) {
            connectionManager.getHandler().removeMessages(1, key);
            this.binder = null;
            // The component name is still recorded, even though the binder is dropped.
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String name) {
        // Adding the same key again replaces its earlier value, as HashMap put does.
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void unbind(String name) {
        ConnectionKey key = this.key;
        ConnectionManager connectionManager = this.manager;
        connectionManager.getHandler().removeMessages(1, key);
        // Unbinding leaves the listener map as it is, so isEmpty still reflects the registered
        // connections.
        connectionManager.getServiceBinder().unbind(connectionManager.getContext(), this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean isEmpty() {
        return this.connections.isEmpty();
    }

    final StatusInfo bind(String name, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.createIntent(this.manager.getContext(), this.key);
        } catch (zzaf exception) {
            // If the intent cannot be built, the status carried by the exception is returned and
            // state is left unchanged.
            return exception.read;
        }
        // Marks binding as in progress before the bind call, so state reads 3 until a callback or
        // a failure changes it.
        this.state = 3;
        // The VM policy is restored in the finally block on every exit path, including the early
        // success return.
        StrictMode.VmPolicy vmPolicy = StrictModeHelper.disableStrictMode();
        try {
            ConnectionManager connectionManager = this.manager;
            ServiceBinder serviceBinder = connectionManager.getServiceBinder();
            Context context = connectionManager.getContext();
            ConnectionKey connectionKey = this.key;
            // 4225 is passed as the bind flags; it is the same constant that ConnectionKey stores
            // and hashes.
            this.bound = serviceBinder.bind(context, name, intent, this, 4225, executor);
            boolean isBound = this.bound;
            if (isBound) {
                Message message = connectionManager.getHandler().obtainMessage(1, connectionKey);
                // Schedules message 1 for this key after the manager's unbind delay; the connect
                // and disconnect callbacks remove it if they arrive first.
                connectionManager.getHandler().sendMessageDelayed(message, connectionManager.getUnbindDelay());
                return StatusInfo.SUCCESS;
            }
            this.state = 2;
            try {
                ServiceBinder serviceBinder2 = connectionManager.getServiceBinder();
                Context context2 = connectionManager.getContext();
                // Unregisters this connection after a failed bind; an IllegalArgumentException
                // from that call is ignored.
                serviceBinder2.unbind(context2, this);
            } catch (IllegalArgumentException exception) {
                // unbinding a connection that was never registered may throw
            }
            // A failed bind reports status 16, with state back at 2.
            return new StatusInfo(16);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void removeConnection(ServiceConnection serviceConnection, String name) {
        this.connections.remove(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final int getState() {
        return this.state;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}
