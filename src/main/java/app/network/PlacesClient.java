package app.network;

import com.google.android.gms.tasks.Task;

/**
 * Client that provides access to functionality relevant to places.
 */
public interface PlacesClient {
    /**
     * Returns a Task that finishes asynchronously with the fetched place.
     */
    Task fetchPlace(HighlightedText request);

    void connect();

    void disconnect();

    /**
     * Asynchronous lookup of predictions for keyword.
     */
    Task fetchPredictions(String keyword, int request);

    PlacesClientOptions getOptions();

    void reset();
}
