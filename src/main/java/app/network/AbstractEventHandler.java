package app.network;

/**
 * Forwards messages to the handler returned by {@link #delegate()}.
 */
public abstract class AbstractEventHandler extends AbstractRequestHandler {
    @Override
    protected abstract EventHandler delegate();

    @Override
    public void onMessage(Object delegate) {
        delegate().onMessage(delegate);
    }

    @Override
    public void start(ServerCall serverCall, Metadata metadata) {
        throw null;
    }
}
