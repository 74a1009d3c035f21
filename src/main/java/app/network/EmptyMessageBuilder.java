/*
 * Builder that begins from EmptyMessage2.DEFAULT_INSTANCE via the GeneratedBuilder constructor.
 */
package app.network;

public final class EmptyMessageBuilder
        extends GeneratedBuilder {

    EmptyMessageBuilder(byte b) {
        super(EmptyMessage2.DEFAULT_INSTANCE);
    }
}
