package app.network;

/**
 * Used to allow callers to react to the cancellation of a
 * {@link com.google.android.gms.tasks.Task Task}.
 */
public interface CancelListener {
    /**
     * Called when the {@code Task} is canceled.
     */
    void onCanceled();
}
