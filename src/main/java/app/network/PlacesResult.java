/*
 * Abstract result that combines a place ID, service ID, place, highlighted text, types and a
 * status with its numeric code.
 */
package app.network;

import com.google.android.gms.common.api.Status;

public abstract class PlacesResult {
    public abstract String getPlaceId();

    public abstract ServiceId getServiceId();

    public abstract Place getPlace();

    public abstract HighlightedText getHighlightedText();

    public abstract FieldMaskBuilder getTypes();

    public abstract Status getStatus();

    public abstract int getStatusCode();
}
