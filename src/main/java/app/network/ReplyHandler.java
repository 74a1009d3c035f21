/*
 * Handler bound to the given Looper that passes every incoming message to the ClientHandler
 * through its static accessor, on that looper's thread.
 */
package app.network;

import android.os.Looper;
import android.os.Message;

final class ReplyHandler extends BaseHandler {

    final ClientHandler clientHandler;

    ReplyHandler(ClientHandler clientHandler, Looper looper) {
        super(looper);
        this.clientHandler = clientHandler;
    }

    @Override
    public final void handleMessage(Message message) {
        ClientHandler.access$7800(clientHandler, message);
    }
}
