/*
 * Builder for ProtoMessageF, created by that message's case 4; the byte argument is not read, and
 * GeneratedBuilder receives ProtoMessageF.DEFAULT_INSTANCE.
 */
package app.network;

public final class ProtoWrapperD
        extends
        GeneratedBuilder
{
    private ProtoWrapperD() {
        super(null);
        throw null;
    }

    ProtoWrapperD(byte b) {
        super(ProtoMessageF.DEFAULT_INSTANCE);
    }
}
