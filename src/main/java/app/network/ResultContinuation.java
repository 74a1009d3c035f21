/*
 * Continuation that reads the elapsed-realtime clock once the wrapped task completes and hands the
 * task, its start and end times and the client options to the tracker's recordSimple. It then
 * returns the task's result as-is.
 */
package app.network;

import com.google.android.gms.tasks.Task;

final class ResultContinuation implements Continuation2 {
    @Override
    public final Object then(Task task) {
        RequestSession session = this.session;
        long startTime = this.startTime;
        PlacesClientOptions options = this.options;

        long currentElapsedTime = session.clock.elapsedRealtime();
        session.tracker.recordSimple(task, startTime, currentElapsedTime, options);
        return task.getResult();
    }

    private final RequestSession session;
    private final long startTime;
    private final PlacesClientOptions options;

    ResultContinuation(RequestSession session, long startTime, PlacesClientOptions options) {
        this.session = session;
        this.startTime = startTime;
        this.options = options;
    }
}
