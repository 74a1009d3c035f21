/*
 * Builder handing BoolLongMessage.DEFAULT_INSTANCE to GeneratedBuilder as its starting message.
 */
package app.network;

public final class BoolLongBuilder
        extends GeneratedBuilder {

    BoolLongBuilder(byte b) {
        super(BoolLongMessage.DEFAULT_INSTANCE);
    }
}
