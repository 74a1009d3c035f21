package app.network

import javax.inject.Inject

class AppInfoRepositoryImpl @Inject constructor(
    private val api: AppInfoApi
) : ItemSourceProvider {
    /**
     * Passes true to loadNetworkApi, unlike the announcement calls.
     */
    override fun getAppInfo() =
        loadNetworkApi(true) { api.getAppInfo() }
}
