package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The seller's favourite colours for the favourite-colour edit screen (DomeUploadFavoriteColorEditViewModel's save
 * and reload), over GoodsApi3: the new order and names go to PATCH api/v1/goods/colors/favorite; the list comes
 * back with the upload options (GET api/v1/goods/upload_detail_infos, content.favoriteColors).
 */
class FavoriteColorRepository @Inject constructor(private val api: GoodsApi3) {

    fun saveFavoriteColors(colors: ArrayList<DomeUploadSetFavoriteColorRequest.ColorItem>): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest { api.updateColorFavorites(DomeUploadSetFavoriteColorRequest(colors)) }

    /** The upload options with the favourite colours; a failed call ends in Failure carrying the exception. */
    fun fetchFavoriteColors(): Flow<ResultWrapper<Any>> = flow {
        emit(ResultWrapper.Loading)
        emit(
            try {
                ResultWrapper.Success(api.getUploadDetailInfos())
            } catch (e: Exception) {
                ResultWrapper.Failure(e)
            }
        )
    }
}
