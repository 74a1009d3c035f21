/*
 * A deferred action on a LifecycleDelegate, tagged with an integer type.
 */
package app.network;

interface DelegateTask {
    int getType();

    void execute(LifecycleDelegate delegate);
}
