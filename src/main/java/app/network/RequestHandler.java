/*
 * Abstract BaseHandler whose subclasses decide, for each CallContext, whether a call is allowed
 * and which Features it needs.
 */
package app.network;

public abstract class RequestHandler extends BaseHandler {
    public RequestHandler(int i) {
        super(i);
    }

    public abstract boolean isAllowed(CallContext callContext);

    public abstract Feature[] getFeatures(CallContext callContext);
}
