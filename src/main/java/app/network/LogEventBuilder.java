/*
 * Builds LogEvent messages from the shared default instance. Each setter calls copyOnWrite,
 * forwards its name, transform or tag to the LogEvent, and returns the builder for chaining.
 */
package app.network;

public final class LogEventBuilder extends MessageBuilderBase2 {
    LogEventBuilder(byte[] bytes) {
        super(LogEvent.DEFAULT_INSTANCE);
    }

    public final LogEventBuilder setName(String str) {
        copyOnWrite();
        ((LogEvent) this.instance).setName(str);
        return this;
    }

    public final LogEventBuilder setTransform(LogEventTransform logEventTransform) {
        copyOnWrite();
        ((LogEvent) this.instance).setTransform(logEventTransform);
        return this;
    }

    public final LogEventBuilder setTag(String str) {
        copyOnWrite();
        ((LogEvent) this.instance).setTag(str);
        return this;
    }
}
