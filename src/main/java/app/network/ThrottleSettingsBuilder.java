/*
 * Builder that passes ThrottleSettings' shared default instance to its aMo base.
 */
package app.network;

import app.network.aMo;

public final class ThrottleSettingsBuilder extends aMo {
    ThrottleSettingsBuilder(byte b) {
        super(ThrottleSettings.DEFAULT_INSTANCE);
    }
}
