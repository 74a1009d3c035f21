/*
 * Reports a finished task to the tracker's recordResult with its start time, the current
 * elapsed-realtime reading, the constant 2, the options and the default AppCheckResult.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class ResultForwardingContinuation implements Continuation2 {

  @Override
  public final Object then(Task task) {
    RequestSession session = this.session;
    long startElapsedTime = this.startTime;
    PlacesClientOptions options = this.options;

    long  currentElapsedTime = session.clock.elapsedRealtime();

    AppCheckResult appCheckResult = AppCheckResult.defaultResult;

    // Recording comes before getResult, so a failed task is reported before its exception is
    // rethrown down the chain.
    session.tracker.recordResult(
        task, startElapsedTime, currentElapsedTime, 2, options, appCheckResult);
    return task.getResult();
  }

  private final RequestSession session;
  private final long startTime;
  private final PlacesClientOptions options;

  ResultForwardingContinuation(RequestSession session, long startTime, PlacesClientOptions options) {
    this.session = session;
    this.startTime = startTime;
    this.options = options;
  }
}
