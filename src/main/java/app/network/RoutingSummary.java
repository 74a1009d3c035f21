/*
 * Parcelable route summary: a destination Uri and a list of TimeSpan steps.
 */
package app.network;

import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

public abstract class RoutingSummary implements Parcelable {

    public abstract Uri destination();

    public abstract List<TimeSpan> steps();

    public abstract static class Builder {
        /**
         * The Builder exposes its current steps, so callers can read the list already set on it.
         */
        public abstract List<TimeSpan> steps();

        public abstract Builder destination(Uri url);

        public abstract Builder steps(List<TimeSpan> steps);

        public abstract RoutingSummary build();
    }
}
