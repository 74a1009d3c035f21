/*
 * Tries to fail the TaskSource with a "TIMEOUT" IOException, and logs a "No response" warning only
 * when tryFail returns true.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

public final class TimeoutTask implements Runnable {
    public final TaskSource taskSource;

    public TimeoutTask(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        if (taskSource.tryFail(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
