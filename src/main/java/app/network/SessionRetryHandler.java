package app.network;

import com.google.android.gms.tasks.Task;

/**
 * Continuation for a place fetch. Its request's cancellation token decides whether the original
 * task passes through.
 */
final class SessionRetryHandler implements Continuation2 {
  private final PlaceRequestBase placeRequestBase;

  @Override
  public final Object then(Task task) {
    // Once cancellation was requested, a cancelled task takes the place of the result
    if (placeRequestBase.cancellationSource().token.isCancellationRequested()) {
      CompletedTask completedTask = new CompletedTask<>();
      task = completedTask;
      completedTask.setCanceled();
    }
    return task;
  }

  SessionRetryHandler(PlaceRequestBase placeRequestBase) {
    this.placeRequestBase = placeRequestBase;
  }
}
