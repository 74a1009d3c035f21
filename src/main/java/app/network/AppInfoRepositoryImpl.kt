/*
 * Serves ItemSourceProvider's getAppInfo by running AppInfoApi.getAppInfo inside
 * networkRequest(true).
 */
package app.network

import javax.inject.Inject

class AppInfoRepositoryImpl @Inject constructor(
    private val api: AppInfoApi
) : ItemSourceProvider {
    override fun getAppInfo() =
        networkRequest(true) { api.getAppInfo() }
}
