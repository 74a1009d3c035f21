/*
 * Throws IllegalArgumentException when the request carries a target or a lifecycle; a request with
 * neither passes without effect.
 */
package app.network;

public final class RequestValidator {
    public static final void validate(dl request) {
        if (request.MediaSessionCompatToken() != null) {
            throw new IllegalArgumentException("request.target must be null.".toString());
        }
        if (dq.asBinder(request) != null) {
            throw new IllegalArgumentException("request.lifecycle must be null.".toString());
        }
    }
}
