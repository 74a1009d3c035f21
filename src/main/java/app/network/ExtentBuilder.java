/*
 * Builder started from ScheduleSettings.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class ExtentBuilder extends Builder {
    private ExtentBuilder() {
        super(ScheduleSettings.DEFAULT_INSTANCE);
    }

    ExtentBuilder(byte marker) {
        this();
    }
}
