/*
 * Abstract base that declares a single getBinder method, which takes no arguments and returns
 * nothing.
 */
package app.network;

public abstract class BinderHolder2 {
    public abstract void getBinder();
}
