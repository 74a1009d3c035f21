/*
 * Builder that hands NetworkSettings' shared default instance to its aMo base.
 */
package app.network;

import app.network.aMo;

public final class NetworkSettingsBuilder extends aMo {
    NetworkSettingsBuilder(byte b) {
        super(NetworkSettings.DEFAULT_INSTANCE);
    }
}
