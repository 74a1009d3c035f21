/*
 * ErrorHandler is a ValueFunction that passes a Throwable on to its connection's fail method.
 */
package app.network;

final class ErrorHandler implements ValueFunction
{
    private final ConnectionHandle connection;
    
    ErrorHandler(final ConnectionHandle connection) {
        this.connection = connection;
    }
    
    @Override
    public final Object apply(final Object o) {
        // The argument is cast to Throwable, so other types fail here; the result is always null.
        this.connection.fail((Throwable)o);
        return null;
    }
}
