/*
 * MeasurementConfigBuilder is a LiteMessageBuilder over the MeasurementConfig default instance
 * with no setters of its own.
 */
package app.network;

public final class MeasurementConfigBuilder extends LiteMessageBuilder
{
    MeasurementConfigBuilder(final byte[] bytes) {
        super(MeasurementConfig.DEFAULT_INSTANCE);
    }
    
    private MeasurementConfigBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
