/*
 * Service client for the telemetry service. It supplies its base class with the descriptor and
 * start action to bind with, the features the API declares, and the extras Bundle built from its
 * ClientOptions. It also turns the returned binder into a ClientCallbacks interface.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceConnection extends BaseServiceClient {
    private final ClientOptions options;

    public TelemetryServiceConnection(
            Context context,
            Looper looper,
            ClientSettings settings,
            ClientOptions options,
            ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener
    ) {
        // The fixed value 270 goes to the base class together with the settings, the callbacks and
        // the failure listener.
        super(context, looper, 270, settings, callbacks, failedListener);
        this.options = options;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.TELEMETRY_SERVICE;
    }

    @Override
    public final Bundle getBundle() {
        return this.options.toBundle();
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        ClientCallbacks clientCallbacks;
        // A null binder yields null instead of a wrapper.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // When the binder lives in this process, queryLocalInterface returns its ClientCallbacks
        // implementation, which is used directly. Otherwise a ClientCallbacks proxy is built
        // around the binder.
        if (queryLocalInterface instanceof ClientCallbacks) {
            clientCallbacks = (ClientCallbacks) queryLocalInterface;
        } else {
            clientCallbacks = new ClientCallbacks(binder);
        }
        return clientCallbacks;
    }

    @Override
    public final String getServiceDescriptor() {
        // This must match the descriptor passed to queryLocalInterface in createServiceInterface,
        // or the local lookup will never match.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }
}
