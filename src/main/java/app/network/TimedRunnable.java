/*
 * Self-rescheduling task: each run executes the wrapped Runnable, then hands itself back to the
 * Scheduler with the stored delay and unit, and passes the returned future to FutureTracker.track.
 */
package app.network;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Runs the task, then schedules itself again after the same delay.
final class TimedRunnable implements Runnable {
    final Runnable runnable;
    final Scheduler scheduler;
    final long delay;
    final TimeUnit unit;

    TimedRunnable(RepeatingTaskHost host, Runnable runnable, Scheduler scheduler, long delay, TimeUnit unit) {
        this.runnable = runnable;
        this.scheduler = scheduler;
        this.delay = delay;
        this.unit = unit;
        // host is only null-checked, never stored.
        Objects.requireNonNull(host);
    }

    @Override
    public final void run() {
        // If the task throws, the reschedule below is skipped and the repetition ends.
        this.runnable.run();
        long delay = this.delay;
        TimeUnit unit = this.unit;
        // The delay counts from the end of this run: with a delay of 5 and a unit of SECONDS, a
        // run lasting 2 seconds starts the next one about 7 seconds after the previous start.
        FutureTracker.track(this.scheduler.schedule(this, delay, unit));
    }
}
