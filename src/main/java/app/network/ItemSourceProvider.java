/*
 * One call with no arguments that returns a Flow of ResultWrapper over AppInfoResponse.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ItemSourceProvider {
    Flow<ResultWrapper<? extends AppInfoResponse>> getAppInfo();
}
