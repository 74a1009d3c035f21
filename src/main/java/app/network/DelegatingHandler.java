/*
 * Handler that keeps the ServerCall given at construction and returns it from getCall, which
 * subclasses cannot override.
 */
package app.network;

public class DelegatingHandler extends BaseHandler {
    private final ServerCall call;

    protected DelegatingHandler(ServerCall call) {
        this.call = call;
    }

    @Override
    protected final ServerCall getCall() {
        return call;
    }
}
