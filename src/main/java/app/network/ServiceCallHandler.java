/*
 * Stub bound to a channel and call options.
 */
package app.network;

public final class ServiceCallHandler extends AbstractStub {
    private ServiceCallHandler(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final StubInterface newStub(Channel channel, CallOptions callOptions) {
        return new ServiceCallHandler(channel, callOptions);
    }

    ServiceCallHandler(Channel channel, CallOptions callOptions, byte b) {
        super(channel, callOptions);
    }
}
