/*
 * Declares a single no-argument load that returns a Flow of wrapped ErrorResponse results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ContentSource
{
    public Flow<ResultWrapper<? extends ErrorResponse>> load();
}
