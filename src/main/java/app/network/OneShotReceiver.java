/*
 * Broadcast receiver that acts only on the first broadcast it sees. It unregisters itself from the
 * application context and passes the result TaskResults.awaitResult gives for the task and
 * executor to the callback.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

final class OneShotReceiver extends BroadcastReceiver {
  OneShotReceiver(
      AtomicBoolean received, Context appContext, ResultCallback callback, TaskHandle task, Executor executor) {
    this.received = received;
    this.appContext = appContext;
    this.callback = callback;
    this.task = task;
    this.executor = executor;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Later or concurrent deliveries return here, so the callback runs at most once through this
    // flag.
    if (!received.compareAndSet(false, true)) {
      return;
    }
    // Unregistering before the result is delivered stops further broadcasts from reaching this
    // receiver.
    ReceiverRegistry.unregister(appContext, this);
    callback.onResult(TaskResults.awaitResult(task, executor));
  }

  final AtomicBoolean received;
  final Context appContext;
  final ResultCallback callback;
  final TaskHandle task;
  final Executor executor;
}
