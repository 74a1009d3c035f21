/*
 * Callback that receives a delegate of a chosen LifecycleDelegate subtype.
 */
package app.network;

public interface ModuleCallback<T extends LifecycleDelegate> {
    void onDelegate(T delegate);
}
