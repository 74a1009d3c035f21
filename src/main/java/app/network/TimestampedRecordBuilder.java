/*
 * Builder for TimestampedRecord that starts from its shared default instance and adds no setters.
 */
package app.network;

public final class TimestampedRecordBuilder extends GeneratedBuilder {
    TimestampedRecordBuilder(byte b) {
        super(TimestampedRecord.instance);
    }
}
