package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Refreshes the access token (the web views ask for it when a page's token ran out), as a flow of
 * wrapped results.
 */
public interface CartSource
{
    public Flow<ResultWrapper<SessionWrapper>> refreshToken();
}
