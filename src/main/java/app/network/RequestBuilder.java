/*
 * Builder for Request2 messages. Each method calls onConnectionFailed, then either writes a
 * Request2 field directly or hands an iterable to the matching Request2.addAllTags method, and
 * returns this so calls chain. Only setPayload and setExtra touch bitField0.
 */
package app.network;

public final class RequestBuilder extends GeneratedBuilder {

    public final RequestBuilder addAllTagsC(Iterable iterable) {
        // Must run before the delegate call reads the message from the base field.
        onConnectionFailed();
        ((Request2) RemoteActionCompatParcelizer).addAllTagsC(iterable);
        return this;
    }

    public final RequestBuilder setTitle(String str) {
        onConnectionFailed();
        Request2 request2 = (Request2) RemoteActionCompatParcelizer;
        request2.title = str;
        return this;
    }

    public final RequestBuilder addAllTagsA(Iterable iterable) {
        onConnectionFailed();
        ((Request2) RemoteActionCompatParcelizer).addAllTagsA(iterable);
        return this;
    }

    public final RequestBuilder setExtra(RequestEnvelope requestEnvelope) {
        onConnectionFailed();
        Request2 request2 = (Request2) RemoteActionCompatParcelizer;
        request2.extra = requestEnvelope;
        // Bit 2 records that extra is set, leaving the payload bit untouched.
        request2.bitField0 |= 2;
        return this;
    }

    public final RequestBuilder setName(String str) {
        onConnectionFailed();
        Request2 request2 = (Request2) RemoteActionCompatParcelizer;
        request2.name = str;
        return this;
    }

    public final RequestBuilder setPayload(Payload payload) {
        onConnectionFailed();
        Request2 request2 = (Request2) RemoteActionCompatParcelizer;
        request2.payload = payload;
        // Bit 1 records that payload is set; setting it again keeps the bit at 1.
        request2.bitField0 |= 1;
        return this;
    }

    // The stored value is the argument shifted down by two.
    public final RequestBuilder setOffset(int i) {
        // setOffset(10) stores 8; with Integer.MIN_VALUE the result wraps to Integer.MAX_VALUE -
        // 1.
        onConnectionFailed();
        ((Request2) RemoteActionCompatParcelizer).offset = i - 2;
        return this;
    }

    public final RequestBuilder addAllTagsD(Iterable iterable) {
        onConnectionFailed();
        ((Request2) RemoteActionCompatParcelizer).addAllTagsD(iterable);
        return this;
    }

    /**
     * Unlike setOffset, limit is stored as passed.
     */
    public final RequestBuilder setLimit(int i) {
        onConnectionFailed();
        ((Request2) RemoteActionCompatParcelizer).limit = i;
        return this;
    }

    public final RequestBuilder addAllTagsB(Iterable iterable) {
        onConnectionFailed();
        ((Request2) RemoteActionCompatParcelizer).addAllTagsB(iterable);
        return this;
    }

    RequestBuilder(byte b) {
        // Starts from the shared DEFAULT_INSTANCE; the byte only selects this constructor.
        super(Request2.DEFAULT_INSTANCE);
    }

    // Always throws.
    private RequestBuilder() {
        super(null);
        throw null;
    }
}
