/*
 * Builder seeded with CacheSettings' shared default instance through its aMo base.
 */
package app.network;

import app.network.aMo;

public final class CacheSettingsBuilder extends aMo {
    CacheSettingsBuilder(byte b) {
        super(CacheSettings.DEFAULT_INSTANCE);
    }
}
