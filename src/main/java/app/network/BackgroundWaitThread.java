/*
 * Runs a thread at the lowest priority that only waits on its own monitor until it is interrupted.
 */
package app.network;

final class BackgroundWaitThread extends Thread {
    BackgroundWaitThread(ThreadGroup group, String name) {
        // The name argument is ignored; every instance gets the same fixed name.
        super(group, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // an interrupt ends the thread
            }
        }
    }
}
