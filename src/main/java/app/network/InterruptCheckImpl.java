/*
 * InterruptCheck whose checkInterrupt body is empty, so calling it has no effect.
 */
package app.network;

public final class InterruptCheckImpl extends InterruptCheck {
    InterruptCheckImpl() {
    }

    @Override
    public final void checkInterrupt() {
    }
}
