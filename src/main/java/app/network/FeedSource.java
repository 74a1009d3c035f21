package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Loads a feed as a flow of wrapped results.
 */
public interface FeedSource
{
    public Flow<ResultWrapper<? extends FallbackResult>> load();

    /** The banners of the feed; emits again whenever they change. */
    public Flow<java.util.List<BannerItem2>> items();
}
