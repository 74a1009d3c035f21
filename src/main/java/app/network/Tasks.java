/*
 * Provides static helpers for making, joining and waiting on tasks. forResult and forException
 * return tasks that are already complete. whenAll hooks one shared CountDownListener to every
 * input and returns a Void task; the varargs form continues that task into a list of the inputs.
 * Both await methods block a background thread on a BlockingResultListener attached to all three
 * outcomes, then read the task through getResultOrThrow, which turns cancellation and failure into
 * exceptions.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper methods for dealing with the Task API.
 *
 * @see Task
 * @see TaskSource
 * @see PendingTask
 */
public final class Tasks {

    /**
     * The task is complete before it is returned, so an await call on it takes the isComplete
     * branch and never blocks.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        CompletedTask<TResult> callable = new CompletedTask<>();
        callable.setResult(result);
        return callable;
    }

    /**
     * A null or empty collection gives a task already completed with null.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks != null && !tasks.isEmpty()) {
            Iterator<? extends Task<?>> iterator = tasks.iterator();

            Task<?> task;
            // Every element is checked for null before any listener is added, so a null anywhere
            // throws before any task is touched.
            while (iterator.hasNext()) {
                task = (Task) iterator.next();
                if (task == null) {
                    throw new NullPointerException("null tasks are not accepted");
                }
            }

            final CompletedTask<Void> allSource = new CompletedTask<>();
            // The listener is built with the collection size as its count; for example, three
            // tasks give a count of 3. The same instance is then attached to each task's success,
            // failure and cancellation.
            CountDownListener countDownListener = new CountDownListener<>(tasks.size(), allSource);
            iterator = tasks.iterator();

            while (iterator.hasNext()) {
                task = (Task) iterator.next();
                task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, countDownListener);
                task.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, countDownListener);
                task.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, countDownListener);
            }

            return allSource;
        } else {
            return forResult(null);
        }
    }

    /**
     * Returns a task that has already failed with the given exception.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        CompletedTask<TResult> callable = new CompletedTask<>();
        callable.setException(exception);
        return callable;
    }

    public static <TResult> TResult await(Task<TResult> task) {
        TResult result;
        // Waiting is refused on the main thread, so this must be called from a background thread.
        if (MainThreadChecker.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }

        Checks.ensureInitialized();

        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else {
            // A task that is already complete is read at once, with no listener added.
            if (task.isComplete()) {
                result = (TResult) getResultOrThrow(task);
            } else {
                // Because all three outcomes count the latch down, await() returns however the
                // task ends.
                BlockingResultListener resultListener = new BlockingResultListener<>(null);

                task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, resultListener);
                task.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, resultListener);
                task.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, resultListener);
                // An interruption escapes unchecked here, because it is rethrown without being
                // declared.
                resultListener.await();
                result = (TResult) getResultOrThrow(task);
            }
        }

        return result;
    }

    /**
     * Runs the callable on the executor through CallableRunnable and returns the task handed to
     * that runnable. A null executor throws before anything is scheduled.
     */
    @Deprecated
    public static <TResult> Task<TResult> callAsync(Executor executor, Callable<TResult> callable) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        } else {
            CompletedTask<TResult> callableTask = new CompletedTask<>();
            executor.execute(new CallableRunnable(callableTask, callable));
            return callableTask;
        }
    }

    public static Task<List<Task<?>>> whenAll(Task<?>... tasks) {
        Task result;
        // Zero tasks give a list that is already empty; a null array throws a NullPointerException
        // here.
        if (tasks.length == 0) {
            result = forResult(Collections.emptyList());
        } else {
            List<Task<?>> tasksList = Arrays.asList(tasks);
            Executor executor = TaskExecutors.MAIN_THREAD_EXECUTOR;
            if (tasksList != null && !tasksList.isEmpty()) {
                // The collection form of whenAll is continued through asInterface on the main
                // thread executor, with a CollectionTaskContinuation built from the same list.
                result = whenAll((Collection)tasksList).asInterface(executor,  new CollectionTaskContinuation(tasksList));
            } else {
                result = forResult(Collections.emptyList());
            }
        }

        return result;
    }

    /**
     * Works like await(task), except that it waits at most timeout in timeUnit. For example, a 5
     * second limit on a task that ends after 8 seconds throws TimeoutException at about 5 seconds.
     * An InterruptedException is declared here rather than rethrown unchecked.
     */
    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        if (MainThreadChecker.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        } else {
            Checks.ensureInitialized();
            if (task == null) {
                throw new NullPointerException("Task must not be null");
            } else if (timeUnit == null) {
                throw new NullPointerException("TimeUnit must not be null");
            } else {
                TResult result;
                if (task.isComplete()) {
                   result = (TResult) getResultOrThrow(task);
                } else {
                    BlockingResultListener resultListener = new BlockingResultListener<>(null);
                    Executor executor = TaskExecutors.DIRECT_EXECUTOR;
                    task.addOnSuccessListener(executor, resultListener);
                    task.addOnFailureListener(executor, resultListener);
                    task.addOnCanceledListener(executor, resultListener);
                    // await returns false when the time ran out before any outcome counted the
                    // latch down.
                    if (!resultListener.await(timeout, timeUnit)) {
                        throw new TimeoutException("Timed out waiting for Task");
                    }

                    result = (TResult) getResultOrThrow(task);
                }

                return result;
        }
    }
}


    /**
     * Callers reach this only after the task is complete. Success returns getResult(),
     * cancellation throws CancellationException, and failure throws an ExecutionException that
     * wraps the task's exception.
     */
    private static Object getResultOrThrow(Task task) {
        Object result;
        if (task.isSuccessful()) {
            result = task.getResult();
        } else {
            if (task.isCanceled()) {
                throw new CancellationException("Task is already canceled");
            } else {
                // ExecutionException is checked; it is thrown without being declared.
                throw rethrow(new ExecutionException(task.getException()));
            }
        }
        return result;
    }

    /**
     * The unchecked cast to T lets any throwable leave without a throws clause. The return type
     * exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
