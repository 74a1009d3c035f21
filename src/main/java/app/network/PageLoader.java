/*
 * Declares a submit that takes a RequestBody2 and a no-argument load, each returning a Flow of
 * wrapped results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PageLoader
{
    Flow<ResultWrapper<? extends ApiResponse2>> submit(RequestBody2 body);
    Flow<ResultWrapper<? extends EmptyResponse2>> load();
}
