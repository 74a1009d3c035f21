/*
 * Drains an RpcClient's send queue over IPC while the client is in state 2. Each turn, under the
 * client's lock, it moves the next request into callbacks by id and schedules an ExpireTask for
 * thirty seconds later. It then leaves the lock, builds a Message, and sends it over the
 * connection. When the queue is empty it calls onQueueDrained and stops; in any other state it
 * stops at once.
 */
package app.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class SendLoop implements Runnable {
    public final RpcClient rpcClient;

    public SendLoop(RpcClient rpcClient) {
        this.rpcClient = rpcClient;
    }

    @Override
    public final void run() {
        while (true) {
            RpcClient rpcClient = this.rpcClient;
            RpcRequest rpcRequestObj;
            label0:
            {
                synchronized (rpcClient) {
                    if (rpcClient.state == 2) {
                        if (!rpcClient.sendQueue.isEmpty()) {
                            rpcRequestObj = (RpcRequest) rpcClient.sendQueue.poll();
                            rpcClient.callbacks.put(rpcRequestObj.id, rpcRequestObj);
                            ClientContextHolder.getExecutor(rpcClient.clientContext).schedule(new ExpireTask(rpcClient, rpcRequestObj), 30L, TimeUnit.SECONDS);
                            break label0;
                        }
                        rpcClient.onQueueDrained();
                    }
                    return;
                }
            }
            // Level 3 is Log.DEBUG, so each request is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(String.valueOf(rpcRequestObj))));
            }
            ClientContextHolder clientContext = rpcClient.clientContext;
            Messenger messenger = rpcClient.replyTo;
            int what = rpcRequestObj.what;
            Context context = ClientContextHolder.getContext(clientContext);
            Message message = Message.obtain();
            message.what = what;
            // arg1 carries the request id, the same key under which the request was put into
            // callbacks.
            message.arg1 = rpcRequestObj.id;
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", rpcRequestObj.expectsReply());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", rpcRequestObj.payload);
            message.setData(bundle);
            try {
                rpcClient.connection.send(message);
            } catch (RemoteException e) {
                // A send failure fails the connection with code 2, the same code DisconnectTask
                // uses. The loop then continues, and the next turn re-checks state under the lock.
                rpcClient.failConnection(2, e.getMessage());
            }
        }
    }
}
