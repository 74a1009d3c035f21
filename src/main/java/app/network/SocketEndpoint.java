/*
 * Mutable holder for socket addresses, a host name and a label, which only package code can
 * construct.
 */
package app.network;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.Map;

public final class SocketEndpoint {
    InetSocketAddress inetSocketAddress;
    SocketAddress socketAddress;
    String hostName;
    String label;
    /**
     * Always the immutable empty map from Collections.emptyMap.
     */
    final Map attributes = Collections.emptyMap();

    private SocketEndpoint() {
    }

    SocketEndpoint(byte b) {
    }
}
