package app.network;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {
  /** Receives the status of a result. */
  public interface ResultListener {
    /**
     * Receives only the Status, not the full result object.
     */
    void onResult(Status status);
  }
}
