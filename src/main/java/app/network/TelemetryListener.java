/*
 * Callback interface for connection outcomes: an error StatusInfo, an int on suspension, or an
 * AccountAccessor with a Set on connection.
 */
package app.network;

import java.util.Set;

public interface TelemetryListener {
    void onError(StatusInfo statusInfo);

    void onSuspended(int i);

    void onConnected(AccountAccessor accountAccessor, Set set);
}
