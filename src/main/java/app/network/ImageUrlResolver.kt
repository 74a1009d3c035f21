package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The premium seller home's settings (keywords, stats, introduction, store image) that the seller
 * home joins to its top block: a cold flow of Loading then Success or Failure.
 */
interface ImageUrlResolver {
    fun imageUrls(): Flow<ResultWrapper<PremiumDomeHomeInfo>>
}
