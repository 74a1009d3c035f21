/*
 * Value type with a private constructor, so instances come only from of().
 */
package app.network;

public final class TimeStamp {
    private TimeStamp(long j) {
    }

    public static TimeStamp of(long j) {
        return new TimeStamp(0L);
    }
}
