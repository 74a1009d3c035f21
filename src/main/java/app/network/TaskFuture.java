/*
 * Future completed by TaskForwarder. It holds the source task only while pending, so its pending
 * description shows the task.
 */
package app.network;

final class TaskFuture extends AbstractFuture {
  Object value;

  TaskFuture(Object value, Runnable runnable) {
    this.value = value;
  }

  @Override
  public final String pendingToString() {
    Object taskFuture = this.value;
    return taskFuture == null ? "" : taskFuture.toString();
  }

  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public final boolean set(Object value) {
    return super.set(value);
  }

  @Override
  public final void afterDone() {
    // Dropping the reference once done frees the task for collection and makes pendingToString
    // return an empty string.
    this.value = null;
  }
}
