/*
 * Builder for RouteRequest whose setters call copyOnWrite, write the wrapped request, set a
 * presence bit and return this.
 */
package app.network;

public final class RouteRequestBuilder extends GeneratedBuilder {
    RouteRequestBuilder(byte unused) {
        super(RouteRequest.defaultInstance);
    }
    /**
     * Takes no argument: it always stores 1 in mode and sets bit 2.
     */
    public final RouteRequestBuilder setMode() {
        this.copyOnWrite();
        RouteRequest request = (RouteRequest) this.instance;
        request.bitField |= 2;
        request.mode = 1;
        return this;
    }
    public final RouteRequestBuilder setHint(RouteHint value) {
        this.copyOnWrite();
        RouteRequest request = (RouteRequest) this.instance;
        request.hint = value;
        request.bitField |= 4;
        return this;
    }
}
