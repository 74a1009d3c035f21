/*
 * Builder that passes RenderSettings' shared default instance to its aMo base.
 */
package app.network;

import app.network.aMo;

public final class RenderSettingsBuilder extends aMo {
    RenderSettingsBuilder(byte b) {
        super(RenderSettings.DEFAULT_INSTANCE);
    }
}
