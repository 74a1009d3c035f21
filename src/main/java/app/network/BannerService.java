/*
 * Declares one register call that takes a SignUpInfo and returns a Flow of ResultWrapper values.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface BannerService {
    Flow<ResultWrapper<? extends ApiResponse2>> register(SignUpInfo info);
}
