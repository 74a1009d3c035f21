/*
 * Builder whose aMo base starts from ClientConfig4's shared default instance.
 */
package app.network;

import app.network.aMo;

public final class ClientConfigBuilder2 extends aMo {
    ClientConfigBuilder2(byte b) {
        super(ClientConfig4.DEFAULT_INSTANCE);
    }
}
