package app.network;

/**
 * Loads content as a flow of wrapped results.
 */
public interface ContentSource
{
    public Flow<ResultWrapper<? extends ErrorResponse>> load();
}
