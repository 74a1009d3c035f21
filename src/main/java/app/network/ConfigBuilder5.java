/*
 * Builds a RequestEnvelope by writing straight into the builder's instance, which starts from
 * RequestEnvelope.defaultInstance. Each setter calls ensureMutable before its write and returns
 * the builder so calls can be chained.
 */
package app.network;

public final class ConfigBuilder5 extends GeneratedBuilder {
    private ConfigBuilder5() {
        super(RequestEnvelope.defaultInstance);
    }

    ConfigBuilder5(byte b) {
        this();
    }

    public final ConfigBuilder5 setCount(int value) {
        ensureMutable();
        ((RequestEnvelope) this.instance).count = value - 2;
        return this;
    }

    public final ConfigBuilder5 setContext(LatLng2 value) {
        ensureMutable();
        RequestEnvelope requestEnvelope = (RequestEnvelope) this.instance;
        requestEnvelope.context = value;
        // Bit 1 of bits records that context was set; setConfig uses bit 2.
        requestEnvelope.bits |= 1;
        return this;
    }

    public final ConfigBuilder5 setIndex(int value) {
        ensureMutable();
        ((RequestEnvelope) this.instance).index = value - 2;
        return this;
    }

    public final ConfigBuilder5 setConfig(ClientConfig3 value) {
        ensureMutable();
        RequestEnvelope requestEnvelope = (RequestEnvelope) this.instance;
        requestEnvelope.config = value;
        requestEnvelope.bits |= 2;
        return this;
    }
}
