/*
 * Parcelable time slot combining a Day, a TimeOfDay, a CalendarDate window and an availability
 * flag.
 */
package app.network;

import android.os.Parcelable;

public abstract class ScheduledSlot implements Parcelable {

    public abstract CalendarDate window();

    public abstract TimeOfDay time();

    public abstract Day day();

    public abstract boolean isAvailable();

    /**
     * Requires a day, passes time through the builder's setter and starts the slot unavailable;
     * window is left unset, and the caller must call build on the returned builder.
     */
    public static Builder create(Day day, TimeOfDay time) {
        ScheduledSlotBuilder builder = new ScheduledSlotBuilder();
        if (day == null) {
            throw new NullPointerException("Null day");
        }
        builder.day = day;
        builder.time(time);
        builder.available(false);
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder window(CalendarDate window);

        public abstract Builder time(TimeOfDay time);

        public abstract Builder available(boolean available);

        public abstract ScheduledSlot build();
    }
}
