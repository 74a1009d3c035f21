/*
 * Immutable holder that passes a BaseHandler, a request code and a BaseClient around as one value.
 * Its fields are public and final.
 */
package app.network;

public final class ClientArgs {
    public final BaseHandler handler;
    public final int requestCode;
    public final BaseClient client;

    public ClientArgs(BaseHandler handler, int requestCode, BaseClient client) {
        this.handler = handler;
        this.requestCode = requestCode;
        this.client = client;
    }
}
