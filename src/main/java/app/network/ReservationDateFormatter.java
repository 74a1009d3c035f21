/*
 * Formats the captured long timestamp when invoked, with year.month.day, the abbreviated weekday
 * and 24-hour time followed by a fixed literal suffix, using the default locale.
 */
package app.network;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class ReservationDateFormatter implements Function0 {
    private long timestamp;

    @Override
    public final Object invoke() {
        long timestamp = this.timestamp;
        // A new SimpleDateFormat is built on each call, so the result follows the locale and time
        // zone that are current at invoke time.
        return new SimpleDateFormat("yyyy.MM.dd(E) HH:mm \ub4f1\ub85d \uc608\uc815", Locale.getDefault()).format(Long.valueOf(timestamp));
    }

    public ReservationDateFormatter(long l) {
        this.timestamp = l;
    }
}
