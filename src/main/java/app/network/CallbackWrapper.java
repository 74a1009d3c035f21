/*
 * Wraps a GoogleMapDelegate, throwing NullPointerException at construction when it is null.
 */
package app.network;

public final class CallbackWrapper {
    private final GoogleMapDelegate delegate;

    public CallbackWrapper(GoogleMapDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }
}
