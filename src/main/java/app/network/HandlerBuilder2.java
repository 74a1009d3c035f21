/*
 * HandlerBuilder2 fills the one-of value of a HandlerMessage.
 */
package app.network;

public final class HandlerBuilder2 extends GeneratedBuilder {
    private HandlerBuilder2() {
        super((HandlerMessage) HandlerMessage.DEFAULT_INSTANCE);
    }

    public final HandlerBuilder2 setDouble(DoubleMessage value) {
        copyOnWrite();
        HandlerMessage handler = (HandlerMessage) instance;
        handler.value = value;
        // Both alternatives share the single value field, so whichever setter runs last wins. For
        // example, setText followed by setDouble leaves the DoubleMessage stored with case 2.
        handler.valueCase = 2;
        return this;
    }

    public final HandlerBuilder2 setText(TextValue value) {
        copyOnWrite();
        HandlerMessage handler = (HandlerMessage) instance;
        handler.value = value;
        // Case 1 marks the stored value as a TextValue.
        handler.valueCase = 1;
        return this;
    }

    HandlerBuilder2(byte marker) {
        this();
    }
}
