/*
 * Builder seeded with TimingRecord3's default instance; the byte constructor ignores its argument.
 */
package app.network;

public final class TimingRecord3Builder
        extends GeneratedBuilder {
    private TimingRecord3Builder() {
        super(TimingRecord3.DEFAULT_INSTANCE);
    }

    TimingRecord3Builder(byte by) {
        this();
    }
}
