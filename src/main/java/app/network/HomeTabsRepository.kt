package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The buyer home's tabs (FeatureFlagSource; the language screen reads them again after a language
 * change): GET api/v1/home_tabs.
 */
class HomeTabsRepository @Inject constructor(
    private val api: HomeTabsApi
) : FeatureFlagSource {
    override fun getItems(refresh: Boolean): Flow<ResultWrapper<out ItemList5>> = networkRequest(false) {
        api.homeTabs(refresh)
    }
}
