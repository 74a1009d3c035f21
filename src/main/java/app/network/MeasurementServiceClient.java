/*
 * Connects to the remote measurement service through the SignInCallbacks base class, which is
 * given the context, the looper and the connection listeners. This subclass supplies the
 * descriptor, the start action and the minimum version values, plus the factory that turns the
 * connected IBinder into a MeasurementService.
 */
package app.network;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends SignInCallbacks {

    public MeasurementServiceClient(Context context, Looper looper, SignInCallbacks.ConnectionCallbacks callbacks, SignInCallbacks.ConnectionFailedListener failedListener) {
        super(context, looper, 93, callbacks, failedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }

        // queryLocalInterface finds an in-process implementation registered under the same
        // descriptor. Only when none matches is the binder wrapped in a proxy that marshals each
        // call.
        IInterface iInterface = binder.queryLocalInterface(getServiceDescriptor());
        if (iInterface instanceof MeasurementService) {
            return (MeasurementService) iInterface;
        } else {
            return new MeasurementServiceProxy(binder);
        }
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
