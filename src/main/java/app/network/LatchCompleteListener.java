/*
 * Counts a CountDownLatch down each time a Play services Task completes, so a waiting thread
 * unblocks on completion whether the task succeeded or failed.
 */
package app.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchCompleteListener implements OnCompleteListener {

    public final CountDownLatch latch;

    @Override
    public final void onComplete(Task task) {
        latch.countDown();
    }

    public LatchCompleteListener(CountDownLatch latch) {
        this.latch = latch;
    }
}
