package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Loads the cart as a flow of wrapped results.
 */
public interface CartSource
{
    public Flow<ResultWrapper<? extends SessionWrapper>> load();
}
