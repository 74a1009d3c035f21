/*
 * Builder for Payload; its one setter stores a DoubleMessage as the one-of value.
 */
package app.network;

public final class PayloadBuilder extends GeneratedBuilder {

    public final PayloadBuilder setDoubleMessage(DoubleMessage doubleMessage) {
        onConnectionFailed();
        Payload payload = (Payload) RemoteActionCompatParcelizer;
        payload.value = doubleMessage;
        // Case 2 marks the value as a DoubleMessage and replaces whatever was set before.
        payload.valueCase = 2;
        return this;
    }

    PayloadBuilder(byte b) {
        super(Payload.defaultInstance);
    }

    // Always throws.
    private PayloadBuilder() {
        super(null);
        throw null;
    }
}
