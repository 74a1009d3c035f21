/*
 * Fills in a RequestOptions message. Each setter calls copyOnWrite, writes one field on the
 * builder's instance, ORs that field's bit into bitField0 and returns the builder for chaining.
 * The bits are distinct powers of two between 1 and 262144, for example 1 for bitField1, 2 for
 * mode, 1024 for offset and 65536 for port. The mask therefore shows which fields were set. Two
 * setters, setPort and setBitField1, store one less than their argument.
 */
package app.network;

public final class EventMessageBuilder extends GeneratedBuilder<RequestOptions, EventMessageBuilder> {
    EventMessageBuilder(byte b) {
        this();
    }

    private EventMessageBuilder() {
        super(RequestOptions.DEFAULT_INSTANCE);
    }

    public final EventMessageBuilder setOffset(int i) {
        // Each setter here calls copyOnWrite before touching this.instance, so whatever copying it
        // does happens before the field changes.
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 1024;
        requestOptions.offset = i;
        return this;
    }

    public final EventMessageBuilder setPort(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        // Stores i - 1, so setPort(1) keeps 0 and setPort(8080) keeps 8079; bit 65536 marks the
        // field as set.
        requestOptions.port = i - 1;
        requestOptions.bitField0 |= 65536;
        return this;
    }

    public final EventMessageBuilder setMode(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.mode = i;
        // Unlike setPort and setBitField1, mode is stored without adjustment.
        requestOptions.bitField0 |= 2;
        return this;
    }

    public final EventMessageBuilder setRetryCount(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 64;
        requestOptions.retryCount = i;
        return this;
    }

    public final EventMessageBuilder setFlags(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 256;
        requestOptions.flags = i;
        return this;
    }

    public final EventMessageBuilder setClientConfig(ClientConfig clientConfig) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        // The given reference is stored as is. A null argument is stored too and still sets bit
        // 131072.
        requestOptions.clientConfig = clientConfig;
        requestOptions.bitField0 |= 131072;
        return this;
    }

    public final EventMessageBuilder setVerbose(boolean z) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 8;
        // A false argument still sets bit 8, so an explicit false is told apart from an unset
        // field by the mask.
        requestOptions.verbose = z;
        return this;
    }

    public final EventMessageBuilder setLimit(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 512;
        requestOptions.limit = i;
        return this;
    }

    public final EventMessageBuilder setDebug(boolean z) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 16;
        requestOptions.debug = z;
        return this;
    }

    public final EventMessageBuilder setLevel(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        // Bit 262144 (1 << 18) is the highest bit these setters use.
        requestOptions.bitField0 |= 262144;
        requestOptions.level = i;
        return this;
    }

    public final EventMessageBuilder setBitField1(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        // Writes i - 1 into the field named bitField1, which holds a value here rather than a
        // mask. For example, setBitField1(2) stores 1 and turns on bit 1 of bitField0.
        requestOptions.bitField1 = i - 1;
        requestOptions.bitField0 |= 1;
        return this;
    }

    public final EventMessageBuilder setBatchSize(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 2048;
        requestOptions.batchSize = i;
        return this;
    }

    public final EventMessageBuilder setMaxSize(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 128;
        requestOptions.maxSize = i;
        return this;
    }

    public final EventMessageBuilder setEnabled(boolean z) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 4;
        requestOptions.enabled = z;
        return this;
    }

    public final EventMessageBuilder setTimeoutMs(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 32;
        requestOptions.timeoutMs = i;
        return this;
    }

    public final EventMessageBuilder setUseCache(boolean z) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 4096;
        requestOptions.useCache = z;
        return this;
    }

    public final EventMessageBuilder setPriority(int i) {
        copyOnWrite();
        RequestOptions requestOptions = (RequestOptions) this.instance;
        requestOptions.bitField0 |= 8192;
        requestOptions.priority = i;
        return this;
    }
}
