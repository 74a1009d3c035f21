/*
 * FIFO of callbacks that are each run against a Task when drain is called. enqueue adds under the
 * lock, and drain polls one item at a time under the lock but runs it outside, so callbacks may
 * enqueue more work.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

final class PendingTaskQueue {

  private final Object lock = new Object();

  private Queue queue;
  private boolean running;

  PendingTaskQueue() {}

  public final void drain(Task task) {
    synchronized (lock) {
      // Returns at once when nothing was ever enqueued or another thread is already draining; that
      // thread keeps polling until empty, so it also runs items added meanwhile.
      if (queue == null || running) {
        return;
      }
      running = true;
    }
    while (true) {
      TaskCallback item;
      synchronized (lock) {
        item = (TaskCallback) queue.poll();
        if (item == null) {
          running = false;
          return;
        }
      }
      item.onComplete(task);
    }
  }

  public final void enqueue(TaskCallback item) {
    synchronized (lock) {
      if (queue == null) {
        queue = new ArrayDeque();
      }
      queue.add(item);
    }
  }
}
