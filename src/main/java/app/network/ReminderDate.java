/*
 * Parcelable reminder pairing a CalendarDate with an enabled flag.
 */
package app.network;

import android.os.Parcelable;

public abstract class ReminderDate implements Parcelable {

    public abstract CalendarDate date();

    public abstract boolean enabled();

    /**
     * Requires a date and starts the reminder disabled; it returns the builder rather than a
     * ReminderDate, so callers may change enabled before build.
     */
    public static Builder create(CalendarDate date) {
        ReminderDateBuilder builder = new ReminderDateBuilder();
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        builder.date = date;
        builder.enabled(false);
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder enabled(boolean enabled);

        public abstract ReminderDate build();
    }
}
