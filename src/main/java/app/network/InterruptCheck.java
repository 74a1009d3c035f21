/*
 * Throws InterruptedIOException when the current thread's interrupt flag is set; isInterrupted
 * reads the flag without clearing it.
 */
package app.network;

import java.io.InterruptedIOException;

public class InterruptCheck {

    static {
        InterruptCheck check = new DefaultInterruptCheck();
    }

    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
