/*
 * Supplies the EventSource stub by creating a new BinderStubs.BinderStub on every call.
 */
package app.network;

public final class BinderProvider implements EventSource {
    @Override // EventSource
    public final BaseStubs.Stub createStub() {
        return new BinderStubs.BinderStub();
    }
}
