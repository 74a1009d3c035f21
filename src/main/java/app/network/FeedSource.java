package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Loads a feed as a flow of wrapped results.
 */
public interface FeedSource
{
    public Flow<ResultWrapper<? extends FallbackResult>> load();
}
