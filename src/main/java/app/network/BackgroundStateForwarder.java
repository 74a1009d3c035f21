/*
 * Relays each background-state change to the NetworkManager's handler as message code 1 carrying
 * the boolean, so it is handled on that handler's thread.
 */
package app.network;

final class BackgroundStateForwarder implements ForegroundTracker.BackgroundListener {
    final NetworkManager manager;

    BackgroundStateForwarder(NetworkManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean backgroundState) {
        NetworkManager.getHandler(this.manager).sendMessage(NetworkManager.getHandler(this.manager).obtainMessage(1, backgroundState));
    }
}
