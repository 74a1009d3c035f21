/*
 * Builder for Waypoint, seeded from Waypoint.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class WaypointBuilder extends GeneratedBuilder<Waypoint, WaypointBuilder> {
    WaypointBuilder(byte b) {
        this();
    }

    private WaypointBuilder() {
        super(Waypoint.defaultInstance);
    }
}
