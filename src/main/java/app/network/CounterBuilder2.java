/*
 * Builder for Counter, seeded from its default instance; the byte argument is unused.
 */
package app.network;

public final class CounterBuilder2 extends GeneratedBuilder {
    CounterBuilder2(byte b) {
        this();
    }

    private CounterBuilder2() {
        super(Counter.defaultInstance);
    }
}
