/*
 * Receives either an error Status or the selected Place.
 */
package app.network;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 {
    void onError(Status status);

    void onPlaceSelected(Place place);
}
