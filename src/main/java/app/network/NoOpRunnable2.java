/*
 * The single shared instance is INSTANCE. The private constructor blocks all others, so code that
 * needs a Runnable with no effect reuses this one.
 */
package app.network;

/**
 * A Runnable that does nothing.
 */
public final class NoOpRunnable2 implements Runnable {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    private NoOpRunnable2() {
    }

    @Override
    public final void run() {
    }
}
