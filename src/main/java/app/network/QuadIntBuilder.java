/*
 * Builder seeding GeneratedBuilder with QuadIntMessage.DEFAULT_INSTANCE as its starting message.
 */
package app.network;

public final class QuadIntBuilder
        extends GeneratedBuilder {

    QuadIntBuilder(byte b) {
        super(QuadIntMessage.DEFAULT_INSTANCE);
    }
}
