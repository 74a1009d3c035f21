/*
 * Builder for CounterMessage2, seeded with its DEFAULT_INSTANCE; the private no-argument
 * constructor always throws, so only the byte constructor is usable.
 */
package app.network;

import app.network.aMo;

public final class CounterMessageBuilder2
extends aMo {
    private CounterMessageBuilder2() {
        super(null);
        throw null;
    }

    CounterMessageBuilder2(byte b) {
        super(CounterMessage2.DEFAULT_INSTANCE);
    }
}
