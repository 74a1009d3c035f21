/*
 * Supplies the client factory for the Api descriptor, constructing a PhenotypeClient from the
 * given context, looper, settings and legacy connection callbacks.
 */
package app.network;

import android.content.Context;
import android.os.Looper;

final class PhenotypeClientBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, LegacyCallbacks.LegacyConnectionCallbacks legacyConnectionCallbacks, LegacyCallbacks.LegacyConnectionFailedListener legacyConnectionFailedListener) {
        // Options other than NoOptions fail this cast with a ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        return new PhenotypeClient(context, looper, clientSettings, legacyConnectionCallbacks, legacyConnectionFailedListener);
    }
}
