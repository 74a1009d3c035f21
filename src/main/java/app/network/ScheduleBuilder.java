/*
 * Builder for Schedule, seeded with Schedule.defaultInstance; its private no-argument constructor
 * always throws.
 */
package app.network;

import app.network.aMo;

public final class ScheduleBuilder extends aMo {
    ScheduleBuilder(byte unused) {
        super(Schedule.defaultInstance);
    }

    private ScheduleBuilder() {
        super(null);
        throw null;
    }
}
