/*
 * Continuation that turns two location-task outcomes into ApiException failures and otherwise
 * returns the original task unchanged.
 */
package app.network;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

final class LocationResultContinuation implements Continuation2 {
  @Override
  public final Object then(Task task) {
    TaskSource source = new TaskSource();
    // Checked first; when it holds, the returned task fails with status 16 and the cancellation
    // message.
    if (task.asInterface()) {
      Status status = new Status(16, "Location request was cancelled. Please try again.");
      ApiException exception = new ApiException(status);
      source.task.setException(exception);
    } else if (task.getException() == null && task.getResult() == null) {
      Status status = new Status(8, "Location unavailable.");
      ApiException exception = new ApiException(status);
      source.task.setException(exception);
    }
    if (source.task.getException() != null) {
      return source.task;
    }
    return task;
  }

  LocationResultContinuation(LocationClientConfig config) {
    Objects.requireNonNull(config);
  }
}
