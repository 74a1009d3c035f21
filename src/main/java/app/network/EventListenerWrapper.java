/*
 * Adapts an EventForwarder to the EventListener interface. Each event's two strings, bundle and
 * long value are passed straight to dispatchEvent. If that throws RemoteException, a warning is
 * logged through the service's host.
 */
package app.network;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class EventListenerWrapper implements EventListener {
    public final EventForwarder forwarder;
    final AppMeasurementDynamiteService service;

    public EventListenerWrapper(AppMeasurementDynamiteService service2, EventForwarder forwarder2) {
        Objects.requireNonNull(service2);
        this.service = service2;
        this.forwarder = forwarder2;
    }

    @Override
    public final void onEvent(String event, String str, Bundle bundle, long j) {
        try {
            this.forwarder.dispatchEvent(event, str, bundle, j);
        } catch (RemoteException e) {
            // asInterface may be null; in that case the failure is dropped without any logging.
            ServiceHost serviceHost = this.service.asInterface;
            if (serviceHost != null) {
                serviceHost.getLog().warn().logWithArg("Event listener threw exception", e);
            }
        }
    }
}
