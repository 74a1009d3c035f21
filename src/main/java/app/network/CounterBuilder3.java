/*
 * Builder started from Header2.DEFAULT_INSTANCE, which Header2 returns it for.
 */
package app.network;

public final class CounterBuilder3 extends Builder {
    private CounterBuilder3() {
        super(Header2.DEFAULT_INSTANCE);
    }

    CounterBuilder3(byte marker) {
        this();
    }
}
