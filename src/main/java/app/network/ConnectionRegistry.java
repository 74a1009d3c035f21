/*
 * Holds the Status reported when the connection to Play services is lost, plus a synchronized set
 * of connections.
 */
package app.network;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ConnectionRegistry {

    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");

    /**
     * The set is backed by a WeakHashMap, so entries no longer referenced elsewhere can drop out.
     */
    public final Set connections = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private final RegistryHolder holder = new RegistryHolder(this);
}
