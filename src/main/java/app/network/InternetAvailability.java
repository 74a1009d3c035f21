/*
 * Reports whether the device's active network advertises the internet capability. It queries
 * ConnectivityManager fresh on every isConnected call and caches nothing.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class InternetAvailability implements ConnectivityProbe {
    private final ConnectivityManager connectivityManager;

    public InternetAvailability(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager manager = this.connectivityManager;
        boolean connected = false;
        // If no network is active this can be null. When getNetworkCapabilities yields null, the
        // null check below leaves the result false.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        boolean result = connected;
        if (capabilities != null) {
            result = connected;
            // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
            if (capabilities.hasCapability(12)) {
                result = true;
            }
        }

        // True only when capabilities exist and include capability 12; every other path returns
        // false.
        return result;
    }
}
