/*
 * Builder for CounterMessage, seeded with its default instance and offering no setters of its own.
 */
package app.network;

public final class CounterMessageBuilder extends GeneratedBuilder<CounterMessage, CounterMessageBuilder> {
    CounterMessageBuilder(byte b) {
        this();
    }

    private CounterMessageBuilder() {
        super(CounterMessage.DEFAULT_INSTANCE);
    }
}
