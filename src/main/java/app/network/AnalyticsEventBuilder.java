/*
 * Fluent builder that fills in an AnalyticsEvent held in the inherited instance field, starting
 * from AnalyticsEvent.DEFAULT_INSTANCE. Every setter calls onConnectionFailed() first, then writes
 * one field, ORs that field's bit into bitField0 or bitField1, and returns this so calls can be
 * chained. The two setters that take nested builders build them and reject a result that fails
 * isInitialized(). The category, kind and level setters store the argument minus one, while
 * setFlags stores its argument unchanged.
 */
package app.network;

import com.google.android.libraries.places.internal.zzbly;

public final class AnalyticsEventBuilder extends GeneratedBuilder {

    /**
     * The byte argument is ignored; it only sets this constructor apart from the private
     * no-argument one.
     */
    AnalyticsEventBuilder(byte build) {
        super(AnalyticsEvent.DEFAULT_INSTANCE);
    }

    public final AnalyticsEventBuilder setVersion() {
        // As in every setter here, onConnectionFailed() runs before instance is cast and written,
        // and new setters should keep that order.
        onConnectionFailed();
        ((AnalyticsEvent) this.instance).bitField0 |= 0x8000000;
        ((AnalyticsEvent) this.instance).version = "5.2.0";
        return this;
    }

    /**
     * Stores eventType - 1, so passing 1 gives category 0 and passing 0 gives -1; no range check
     * is done here.
     */
    public final AnalyticsEventBuilder setCategory(int eventType) {
        onConnectionFailed();
        ((AnalyticsEvent) this.instance).category = eventType -1;
        ((AnalyticsEvent) this.instance).bitField0 |= 0x20000000;
        return this;
    }

    public final AnalyticsEventBuilder setSessionId(String sessionId) {
        onConnectionFailed();
        ((AnalyticsEvent) this.instance).bitField0 |= 0x40000000;
        ((AnalyticsEvent) this.instance).sessionId = sessionId;
        return this;
    }

    public final AnalyticsEventBuilder setNamedRecord(NamedRecordBuilder namedRecord) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent2;
        // build() runs before the check, so on failure zzbly is thrown after onConnectionFailed()
        // but before namedRecord or bitField1 changes.
        final GeneratedMessageLite build = namedRecord.build();
        if (!build.isInitialized()) {
            throw new zzbly();
        }
        analyticsEvent2 = (AnalyticsEvent) this.instance;
        analyticsEvent2.namedRecord = (NamedRecord) build;
        analyticsEvent2.bitField1 |= 0x4;
        return this;
    }

    /**
     * Unlike setNamedRecord, this takes a finished message and stores the reference with no
     * isInitialized() check.
     */
    public final AnalyticsEventBuilder setMapRequest(MapRequestMessage mapRequest) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.mapRequest = mapRequest;
        analyticsEvent.bitField1 |= 0x10;
        return this;
    }

    public final AnalyticsEventBuilder setName(String analyticsEvent) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent3 = (AnalyticsEvent) this.instance;
        analyticsEvent3.bitField0 |= 0x2000000;
        analyticsEvent3.name = analyticsEvent;
        return this;
    }

    public final AnalyticsEventBuilder setPlaceDetails(PlaceDetails placeDetails) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.placeDetails = placeDetails;
        analyticsEvent.bitField0 |= 0x800000;
        return this;
    }

    public final AnalyticsEventBuilder setEnabled(boolean enabled) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.bitField1 |= 0x8;
        analyticsEvent.enabled = enabled;
        return this;
    }

    /**
     * Same minus-one mapping as setCategory, for example 3 becomes kind 2, marked by bit 0 of
     * bitField1.
     */
    public final AnalyticsEventBuilder setKind(int analyticsEvent) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent3 = (AnalyticsEvent) this.instance;
        analyticsEvent3.kind = analyticsEvent -1;
        analyticsEvent3.bitField1 |= 0x1;
        return this;
    }

    public final AnalyticsEventBuilder setImageConfig(ImageConfig analyticsEvent) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent3 = (AnalyticsEvent) this.instance;
        analyticsEvent3.imageConfig = analyticsEvent;
        analyticsEvent3.bitField0 |= 0x40;
        return this;
    }

    public final AnalyticsEventBuilder setRequest(Request3 request) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.request = request;
        analyticsEvent.bitField0 |= 0x4;
        return this;
    }

    /**
     * Stores the value exactly as passed, unlike the minus-one setters.
     */
    public final AnalyticsEventBuilder setFlags(int analyticsEvent) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) this.instance;
        analyticsEvent2.flags = analyticsEvent;
        analyticsEvent2.bitField0 |= 0x2;
        return this;
    }

    public final AnalyticsEventBuilder setConfig(ConfigMessage configMessage) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.config = configMessage;
        analyticsEvent.bitField0 |= 0x400;
        return this;
    }

    public final AnalyticsEventBuilder setResult(ResultMessage2 result) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.result = result;
        analyticsEvent.bitField0 |= 0x200;
        return this;
    }

    public final AnalyticsEventBuilder setDebug(boolean enabled) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.bitField0 |= 0x1000000;
        analyticsEvent.debug = enabled;
        return this;
    }

    /**
     * Passing 2 stores level 1, and because 0x80000000 is the sign bit, bitField0 reads as
     * negative once a level is set.
     */
    public final AnalyticsEventBuilder setLevel(int analyticsEvent) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) this.instance;
        analyticsEvent2.level = analyticsEvent -1;
        analyticsEvent2.bitField0 |= 0x80000000;
        return this;
    }

    public final AnalyticsEventBuilder setFilter(FilterConfig filter) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.filter = filter;
        analyticsEvent.bitField1 |= 0x20;
        return this;
    }

    public final AnalyticsEventBuilder setRequestOptions(RequestOptions requestOptions) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.instance;
        analyticsEvent.requestOptions = requestOptions;
        analyticsEvent.bitField0 |= 0x4000;
        return this;
    }

    /**
     * Follows setNamedRecord's flow: the builder is built, checked with isInitialized() and cast
     * to CreateSessionRequest, and a failed check throws zzbly before session or bitField1
     * changes.
     */
    public final AnalyticsEventBuilder setSession(CreateSessionRequestBuilder session) {
        onConnectionFailed();
        AnalyticsEvent analyticsEvent2;
        final GeneratedMessageLite build = session.build();
        if (!build.isInitialized()) {
            throw new zzbly();
        }
        analyticsEvent2 = (AnalyticsEvent) this.instance;
        analyticsEvent2.session = (CreateSessionRequest) build;
        analyticsEvent2.bitField1 |= 0x2;
        return this;
    }

    /**
     * Throws once super(null) returns, so builders can only be made through the package-private
     * byte constructor.
     */
    private AnalyticsEventBuilder() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
