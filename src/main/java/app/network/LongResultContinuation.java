/*
 * Continuation that records the finished task with the session tracker, passing its start time,
 * the current elapsed-realtime reading, the constant 2, the client options and the default
 * AppCheckResult, then returns the task's result unchanged.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class LongResultContinuation implements Continuation2 {

    @Override
    public final Object then(Task task) {
        RequestSession session = this.session;
        long startTime = this.startTime;
        PlacesClientOptions options = this.options;
        long currentTime = session.clock.elapsedRealtime();
        AppCheckResult appCheckResult = AppCheckResult.defaultResult;
        session.tracker.recordLongResult(task, startTime, currentTime, 2, options, appCheckResult);
        return task.getResult();
    }

    private final RequestSession session;
    private final long startTime;
    private final PlacesClientOptions options;

    LongResultContinuation(RequestSession session, long startTime, PlacesClientOptions options) {
        this.session = session;
        this.startTime = startTime;
        this.options = options;
    }
}
