/*
 * Gives each thread its own boxed long, starting at 0.
 */
package app.network;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
