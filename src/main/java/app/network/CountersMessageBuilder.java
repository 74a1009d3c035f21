/*
 * Builder started from CountersMessage's default instance; the byte overload ignores its argument
 * and delegates.
 */
package app.network;

public final class CountersMessageBuilder
        extends GeneratedBuilder {
    private CountersMessageBuilder() {
        super(CountersMessage.defaultInstance);
    }

    CountersMessageBuilder(byte by) {
        this();
    }
}
