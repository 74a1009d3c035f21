/*
 * Builder that passes SyncSettings' shared default instance to its aMo base.
 */
package app.network;

import app.network.aMo;

public final class SyncSettingsBuilder extends aMo {
    SyncSettingsBuilder(byte b) {
        super(SyncSettings.DEFAULT_INSTANCE);
    }
}
