/*
 * Builder tied to ProtoMessageC: the package-private constructor ignores its byte argument and
 * hands ProtoMessageC.DEFAULT_INSTANCE to GeneratedBuilder.
 */
package app.network;

public final class ProtoWrapperC
        extends
        GeneratedBuilder
{
    private ProtoWrapperC() {
        super(null);
        throw null;
    }

    ProtoWrapperC(byte _b) {
        super(ProtoMessageC.DEFAULT_INSTANCE);
    }
}
