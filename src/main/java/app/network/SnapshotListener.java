/*
 * Receives a FlagSnapshot on success, or the Throwable on failure.
 */
package app.network;

public interface SnapshotListener {
    void onSuccess(FlagSnapshot snapshot);

    void onFailure(Throwable error);
}
