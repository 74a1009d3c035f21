/*
 * Builder whose aMo base starts from AppConfig2's shared default instance.
 */
package app.network;

import app.network.aMo;

public final class AppConfigBuilder2 extends aMo {
    AppConfigBuilder2(byte b) {
        super(AppConfig2.DEFAULT_INSTANCE);
    }
}
