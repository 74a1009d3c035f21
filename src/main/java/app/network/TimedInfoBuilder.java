/*
 * Builder whose package constructor seeds it with TimedInfo's default instance.
 */
package app.network;

public final class TimedInfoBuilder extends GeneratedBuilder {
    TimedInfoBuilder(byte b) {
        super(TimedInfo.DEFAULT_INSTANCE);
    }

    private TimedInfoBuilder() {
        super(null);
        throw null;
    }
}
