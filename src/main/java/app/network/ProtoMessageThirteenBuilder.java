/*
 * Builder for PlaceDetails, seeded from PlaceDetails.instance. Each setter calls copyOnWrite,
 * writes one field and sets that field's own bit in flags: status 1, rating 2, review count 4,
 * address 32, connector info 128, review summary 512 and feature set 4096. Every setter returns
 * this for chaining.
 */
package app.network;

public final class ProtoMessageThirteenBuilder extends GeneratedBuilder {
     ProtoMessageThirteenBuilder(byte b) {
        super(PlaceDetails.instance);
    }

    public final ProtoMessageThirteenBuilder setStatus(int i) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        // Stores one less than the argument, so setStatus(3) leaves status at 2.
        placeDetails.status = i - 1;
        placeDetails.flags |= 1;
        return this;
    }

    public final ProtoMessageThirteenBuilder setConnectorInfo(SelectionRequest selectionRequest) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        placeDetails.connectorInfo = selectionRequest;
        placeDetails.flags |= 128;
        return this;
    }

    public final ProtoMessageThirteenBuilder setRating(int i) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        // Uses the same offset as setStatus, so setRating(1) stores 0.
        placeDetails.rating = i - 1;
        placeDetails.flags |= 2;
        return this;
    }

    public final ProtoMessageThirteenBuilder setFeatureSet(ClientConfig2 clientConfig2) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        placeDetails.featureSet = clientConfig2;
        placeDetails.flags |= 4096;
        return this;
    }

    public final ProtoMessageThirteenBuilder setReviewCount(int i) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        // Unlike status and rating, the count is stored exactly as given, with no offset.
        placeDetails.flags |= 4;
        placeDetails.reviewCount = i;
        return this;
    }

    public final ProtoMessageThirteenBuilder setAddress(ProtoMessageNine protoMessageNine) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        placeDetails.address = protoMessageNine;
        placeDetails.flags |= 32;
        return this;
    }

    public final ProtoMessageThirteenBuilder setReviewSummary(SelectionResponse selectionResponse) {
        copyOnWrite();
        PlaceDetails placeDetails = (PlaceDetails) this.instance;
        placeDetails.reviewSummary = selectionResponse;
        placeDetails.flags |= 512;
        return this;
    }
}
