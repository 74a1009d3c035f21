/*
 * Builder that passes RetrySettings' shared default instance to its aMo base.
 */
package app.network;

import app.network.aMo;

public final class RetrySettingsBuilder extends aMo {
    RetrySettingsBuilder(byte b) {
        super(RetrySettings.DEFAULT_INSTANCE);
    }
}
