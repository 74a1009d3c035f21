/*
 * Builder started from ShortProto.DEFAULT_INSTANCE; its private no-argument constructor always
 * throws.
 */
package app.network;

public final class DeviceInfoBuilder extends GeneratedBuilder
{
    DeviceInfoBuilder(byte unused)
    {
        super( ShortProto.DEFAULT_INSTANCE );
    }

    private DeviceInfoBuilder()
    {
        super( null );
        throw null;
    }
}
