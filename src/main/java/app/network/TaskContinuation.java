package app.network;

import com.google.android.gms.tasks.Task;

/** Replaces the task with a canceled one when the request's source asks for cancellation. */
final class TaskContinuation implements Continuation2 {
    private final AutocompleteRequestBase request;

    @Override
    public final Object then(Task task) {
        // When cancellation was requested, a canceled task takes the place of the incoming result,
        // so later steps see cancellation.
        if (request.source().cancellationToken.isCancellationRequested()) {
            TaskImpl canceledTask = new TaskImpl<>();
            task = canceledTask;
            canceledTask.trySetCanceled();
        }
        return task;
    }

    TaskContinuation(AutocompleteRequestBase request) {
        this.request = request;
    }
}
