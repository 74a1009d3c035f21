/*
 * Base for components that are set up at most once and report creation and initialization to the
 * host. Either initialize() or tryInitialize() sets the flag, after which both reject further
 * calls and checkInitialized() stops throwing.
 */
package app.network;

abstract class SingleInitComponent extends Component {
    private boolean initialized;

    SingleInitComponent(ServiceHost serviceHost) {
        super(serviceHost);
        host.onComponentCreated();
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    // Marks the component initialized only when doInitialize() returns false.
    public final void tryInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            // When doInitialize() returns true, nothing is recorded, so tryInitialize() may be
            // called again.
            host.onComponentInitialized();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize() throws, the host is not told and the flag stays false, so
        // initialization can be retried.
        onInitialize();
        host.onComponentInitialized();
        this.initialized = true;
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected abstract boolean doInitialize();

    /**
     * Default hook does nothing, so initialize() then only notifies the host and sets the flag.
     */
    protected void onInitialize() {
    }
}
