/*
 * TaskSource registers this handler on its cancellation token. When the token fires, the handler
 * cancels the TaskSource's task.
 */
package app.network;

import java.util.Objects;

final class TaskSourceCallback implements CompletionHandler {

    TaskSourceCallback(TaskSource taskSource) {
        Objects.requireNonNull(taskSource);
        this.taskSource = taskSource;

    }

    @Override
    public final void onComplete() {
        taskSource.getSource().cancel();
    }

    final TaskSource taskSource;
}
