/*
 * Builder around TimingRecord's default instance, returned by TimingRecord dispatcher mode 5.
 */
package app.network;

public final class TimingRecordBuilder extends GeneratedBuilder {
    TimingRecordBuilder(byte unused) {
        super(TimingRecord.defaultInstance);
    }
}
