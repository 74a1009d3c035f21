/*
 * Builder for ProtoMessageNine. Each setter calls copyOnWrite before touching the instance, then
 * marks its field present in bitField and returns this for chaining.
 */
package app.network;

public final class ProtoMessageNineBuilder extends GeneratedBuilder {
     ProtoMessageNineBuilder(byte b) {
        super(ProtoMessageNine.DEFAULT_INSTANCE);
    }

    /**
     * Takes no argument, always stores 1 in fieldE and sets bit 1.
     */
    public final ProtoMessageNineBuilder setFieldE() {
        copyOnWrite();
        ProtoMessageNine protoMessageNine = (ProtoMessageNine) this.instance;
        protoMessageNine.bitField |= 1;
        protoMessageNine.fieldE = 1;
        return this;
    }

    public final ProtoMessageNineBuilder setFieldF(int i) {
        copyOnWrite();
        ProtoMessageNine protoMessageNine = (ProtoMessageNine) this.instance;
        protoMessageNine.bitField |= 2;
        protoMessageNine.fieldF = i;
        return this;
    }
}
