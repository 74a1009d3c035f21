/*
 * Abstract parcelable holding a list of PlaceInfo and a list of RouteStep values. Its Builder also
 * has getters for both lists, so the values set so far can be read back before build().
 */
package app.network;

import android.os.Parcelable;

import java.util.List;

public abstract class OpeningHoursPeriod implements Parcelable {

    public static abstract class Builder {
        public abstract Builder setPlaceInfos(final List<PlaceInfo> list);

        public abstract OpeningHoursPeriod build();

        public abstract List routeSteps();

        public abstract Builder setRouteSteps(final List<RouteStep> list);

        public abstract List placeInfos();
    }

    public abstract List<PlaceInfo> placeInfos();

    public abstract List<RouteStep> routeSteps();

}
