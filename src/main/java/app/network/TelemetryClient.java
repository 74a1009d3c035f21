/*
 * Client for the "ClientTelemetry.API" Api. sendTelemetry turns a ParcelableIntList into a write
 * call that requires the telemetry feature and returns its Task. The static block builds the
 * shared client key, builder and Api once, and every instance binds to that Api in default mode.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.tasks.Task;

/**
 * Telemetry client.
 */
public final class TelemetryClient extends BaseClient implements TelemetryRequester {
    public static final int API_VERSION;

    private static final Api.ClientKey CLIENT_KEY;
    private static final Api.ClientBuilder CLIENT_BUILDER;
    private static final Api API;

    @Override
    public final Task<Void> sendTelemetry(ParcelableIntList args) {
        VoidMethod.Builder builder = VoidMethod.newBuilder();
        builder.setFeatures(TelemetryFeatures.TELEMETRY);
        builder.setAutoResolve(false);
        builder.setMethod(new RequestHandler2(args));
        // doWrite sends the built VoidMethod as a write call. The caller observes the outcome
        // through the returned Task<Void>.
        return doWrite(builder.build());
    }

    static {
        API_VERSION = 0;
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_BUILDER = new ClientFactory();
        API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, ClientOptions options) {
        super(context, API, options, Mode.DEFAULT);
    }
}
