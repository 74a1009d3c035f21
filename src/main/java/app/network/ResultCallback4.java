/*
 * Callback pair: onError takes a Status, onSuccess takes attributions and a service id.
 */
package app.network;

import com.google.android.gms.common.api.Status;

public interface ResultCallback4 {
    void onError(Status status);

    void onSuccess(HighlightedText attributions, ServiceId referencingService);
}
