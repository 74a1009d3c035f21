package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The seller's premium home settings as the editor reads them (type "edit", as
 * BrowseRepository.fetchPremiumDomeHomeInfo asks for them); a new request per collection.
 */
class PremiumHomeInfoSource @Inject constructor(internal val api: PremiumHomeInfoApi) : ImageUrlResolver {
    override fun imageUrls(): Flow<ResultWrapper<PremiumDomeHomeInfo>> =
        networkRequest(false) { api.getPremiumHomeInfo("edit") }
}
