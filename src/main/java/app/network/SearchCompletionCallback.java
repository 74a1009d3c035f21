/*
 * Logs the outcome of a search-nearby task through the logger in loggerHolder when the task
 * finishes, unless the task was canceled. It then returns the same task object. The end time is
 * read from photoResource.getIndex() at the moment then runs, and the identity is taken from
 * metadataFuture.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

/** Continuation that logs the result of a search nearby request unless its task was canceled. */
final class SearchCompletionCallback implements TaskContinuation {

  private final LoggerHolder loggerHolder;
  private final SearchNearbyRequestBase request;
  private final long startTime;
  private final PlacesClientOptions options;
  private final MetadataFuture metadataFuture;

  SearchCompletionCallback(
      LoggerHolder loggerHolder,
      SearchNearbyRequestBase request,
      long startTime,
      PlacesClientOptions options,
      MetadataFuture metadataFuture) {
    this.loggerHolder = loggerHolder;
    this.request = request;
    this.startTime = startTime;
    this.options = options;
    this.metadataFuture = metadataFuture;
  }

  @Override
  public Object then(Task task)
      throws InterruptedException, ExecutionException {
    // metadataFuture.get() may block, and its InterruptedException or ExecutionException
    // propagates out of then; a canceled task skips logging entirely.
    if (!task.isCanceled()) {
      loggerHolder.logger.logSearchNearbyResult(
          request,
          task,
          startTime,
          loggerHolder.photoResource.getIndex(),
          options,
          (AppCheckResult) metadataFuture.get());
    }
    return task;
  }
}
