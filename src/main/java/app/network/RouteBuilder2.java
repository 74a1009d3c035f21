/*
 * Builder bound to Route.defaultInstance; the byte constructor argument is ignored.
 */
package app.network;

public final class RouteBuilder2 extends GeneratedBuilder {
    private RouteBuilder2() {
        super(Route.defaultInstance);
    }

    RouteBuilder2(byte b) {
        this();
    }
}
