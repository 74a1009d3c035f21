/*
 * Builds a NetworkMonitor from the application context. It falls back to
 * NetworkMonitor.UNAVAILABLE when ConnectivityManager is missing, when ACCESS_NETWORK_STATE is not
 * granted (any result other than PERMISSION_GRANTED, which is 0), or when constructing
 * ConnectivityNetworkMonitor throws.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

public final class NetworkMonitorFactory {
    public static final NetworkMonitor create(Context context) {
        Context app = context.getApplicationContext();
        ConnectivityManager cm = ContextCompat.getSystemService(app, ConnectivityManager.class);
        if (cm == null || ContextCompat.checkSelfPermission(app, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            return NetworkMonitor.UNAVAILABLE;
        }
        try {
            return new ConnectivityNetworkMonitor(cm);
        } catch (Exception e) {
            return NetworkMonitor.UNAVAILABLE;
        }
    }
}
