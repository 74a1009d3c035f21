/*
 * Tracks whether a component has been set up. init or initIfNeeded sets the flag and reports to
 * Tracker, a further attempt after that throws, and checkInitialized throws until the flag is set.
 */
package app.network;

public abstract class OneTimeInitializer extends BaseInitializer {

    private boolean initialized;

    OneTimeInitializer(ServiceHost host) {
        super(host);
        Tracker.onComponentCreated();
    }

    public final void init() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // The hook runs before the flag is set, so an exception from it leaves the component
        // uninitialized.
        onInitialize();
        Tracker.onComponentInitialized();
        initialized = true;
    }

    protected abstract boolean doInitialize();

    protected void onInitialize() {
    }

    public final void initIfNeeded() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // A true result returns early without setting the flag, so a later init or initIfNeeded is
        // still permitted.
        if (doInitialize()) {
            return;
        }

        Tracker.onComponentInitialized();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    final boolean isInitialized() {
        return initialized != false;
    }
}
