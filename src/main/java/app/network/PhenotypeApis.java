/*
 * Holds the static Api descriptor "Phenotype.API", built from a PhenotypeClientBuilder and a
 * client key, and creates a PhenotypeClient2 for a given Context.
 */
package app.network;

import android.content.Context;

public final class PhenotypeApis {
    private static final Api.ClientKey clientKey = new Api.ClientKey();
    private static final Api.ClientBuilder clientBuilder = new PhenotypeClientBuilder();
    @Deprecated
    public static final Api API = new Api("Phenotype.API", clientBuilder, clientKey);

    public static PhenotypeClient2 getClient(Context context) {
        return new PhenotypeClient2(context);
    }
}
