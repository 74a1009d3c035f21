/*
 * Builder tied to ProfileMessage3: the package-private constructor ignores its byte argument and
 * passes ProfileMessage3.DEFAULT_INSTANCE to GeneratedBuilder.
 */
package app.network;

public final class ProtoWrapper
        extends
        GeneratedBuilder {
    ProtoWrapper(byte _b) {
        super(ProfileMessage3.DEFAULT_INSTANCE);
    }

    private ProtoWrapper() {
        super(null);
        throw null;
    }
}
