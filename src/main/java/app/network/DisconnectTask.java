/*
 * Runnable that, when run, fails the given RpcClient's connection with code 2 and a "Service
 * disconnected" message.
 */
package app.network;

public final class DisconnectTask implements Runnable {

    public final RpcClient rpcClient;

    @Override
    public final void run() {
        rpcClient.failConnection(2, "Service disconnected");
    }

    public DisconnectTask(RpcClient rpcClient) {
        this.rpcClient = rpcClient;
    }
}
