/*
 * Consumer that discards the value it receives and instead calls LottieLoader.access$14700 with
 * the stored key and the shared AtomicBoolean.
 */
package app.network;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorHandler2 implements ValueConsumer {
    private String key;
    private AtomicBoolean flag;

    public ErrorHandler2(String key, AtomicBoolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override // app.network.ValueConsumer
    public final void accept(Object obj) {
        LottieLoader.access$14700(this.key, this.flag);
    }
}
