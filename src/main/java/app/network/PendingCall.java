/*
 * Immutable holder pairing a UnaryMethod (registerMethod) with a BooleanMethod (unregisterMethod)
 * and a Runnable callback. Each is set once in the constructor.
 */
package app.network;

public final class PendingCall {
    public final UnaryMethod registerMethod;
    public final BooleanMethod unregisterMethod;
    public final Runnable callback;

    public PendingCall(UnaryMethod unaryMethod, BooleanMethod booleanMethod, Runnable runnable) {
        this.registerMethod = unaryMethod;
        this.unregisterMethod = booleanMethod;
        this.callback = runnable;
    }
}
