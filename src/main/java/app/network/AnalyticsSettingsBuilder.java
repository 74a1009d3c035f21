/*
 * Builder that seeds its aMo base with TimingRecord4's shared default instance.
 */
package app.network;

import app.network.aMo;

public final class AnalyticsSettingsBuilder extends aMo {
    AnalyticsSettingsBuilder(byte b) {
        super(TimingRecord4.DEFAULT_INSTANCE);
    }
}
