/*
 * Builder that starts GeneratedBuilder from TimestampMessage2.DEFAULT_INSTANCE as its base
 * message.
 */
package app.network;

public final class TimestampBuilder
        extends GeneratedBuilder {

    TimestampBuilder(byte b) {
        super(TimestampMessage2.DEFAULT_INSTANCE);
    }
}
