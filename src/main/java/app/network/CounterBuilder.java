/*
 * Builder for CounterRecord; both constructors start from CounterRecord's shared default instance.
 */
package app.network;

public final class CounterBuilder extends GeneratedBuilder {

    private CounterBuilder() {
        super(CounterRecord.DEFAULT_INSTANCE);
    }

    CounterBuilder(byte b) {
        super(CounterRecord.DEFAULT_INSTANCE);
    }
}
