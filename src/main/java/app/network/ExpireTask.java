/*
 * Runnable that asks the RpcClient to expire a request by its id; SendLoop schedules it thirty
 * seconds after taking that request from the queue.
 */
package app.network;

public final class ExpireTask implements Runnable {
    public final RpcClient rpcClient;

    public final RpcRequest request;

    @Override
    public final void run() {
        rpcClient.expireRequest(request.id);
    }

    public ExpireTask(RpcClient rpcClient, RpcRequest request) {
        this.rpcClient = rpcClient;
        this.request = request;
    }
}
