/*
 * Two calls with no arguments, each returning a Flow of ResultWrapper over its own response type.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ProfileSource {
    Flow<ResultWrapper<? extends ApiResultImpl>> getApiResult();

    Flow<ResultWrapper<? extends CartGroup>> getCartGroup();
}
