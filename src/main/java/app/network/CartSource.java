package app.network;

/**
 * Loads the cart as a flow of wrapped results.
 */
public interface CartSource
{
    public Flow<ResultWrapper<? extends SessionWrapper>> load();
}
