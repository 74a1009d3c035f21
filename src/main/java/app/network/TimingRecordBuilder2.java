/*
 * Builder for TimingRecord2; both constructors start from TimingRecord2's registered default
 * instance.
 */
package app.network;

public final class TimingRecordBuilder2 extends GeneratedBuilder {

    private TimingRecordBuilder2() {
        super(TimingRecord2.DEFAULT_INSTANCE);
    }

    TimingRecordBuilder2(byte b) {
        super(TimingRecord2.DEFAULT_INSTANCE);
    }
}
