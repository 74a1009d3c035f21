/*
 * Task continuation that reports the finished task to the session tracker with its start time, the
 * current elapsed-realtime clock reading and the client options, then passes the task's result on
 * unchanged.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class AsyncResultContinuation implements Continuation2 {

  @Override
  public final Object then(Task task) {
    RequestSession session = this.session;
    long startTime = this.startTime;
    PlacesClientOptions options = this.options;

    long currentTime = session.clock.elapsedRealtime();
    session.tracker.recordAsync(task, startTime, currentTime, options);
    return task.getResult();
  }


  private final RequestSession session;
  private final long startTime;
  private final PlacesClientOptions options;

  AsyncResultContinuation(RequestSession session, long startTime, PlacesClientOptions options) {
    this.session = session;
    this.startTime = startTime;
    this.options = options;
  }
}
