/*
 * Builder that passes TimeoutSettings' shared default instance to its aMo base.
 */
package app.network;

import app.network.aMo;

public final class TimeoutSettingsBuilder extends aMo {
    TimeoutSettingsBuilder(byte b) {
        super(TimeoutSettings.DEFAULT_INSTANCE);
    }
}
