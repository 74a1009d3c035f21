/*
 * Builder passing FlagsMessage3.DEFAULT_INSTANCE to GeneratedBuilder as its base message.
 */
package app.network;

public final class FlagsBuilder4
        extends GeneratedBuilder {

    FlagsBuilder4(byte b) {
        super(FlagsMessage3.DEFAULT_INSTANCE);
    }
}
