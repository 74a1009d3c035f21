package app.network;

import com.google.android.gms.tasks.Task;

/** Base class for requests. */
abstract class RequestBase {
    /**
     * Task attached to this request.
     */
    Task task;

    /**
     * Source for the request; its cancellation token is checked by continuations.
     */
    public abstract PlaceSource source();
}
