package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The seller's favourite colours for the favourite-colour edit screen (DomeUploadFavoriteColorEditViewModel's save
 * and reload) and the colour search (DomeUploadSearchColorViewModel's add / remove), over GoodsApi3: the new order and names go to PATCH api/v1/goods/colors/favorite; the list comes
 * back with the upload options (GET api/v1/goods/upload_detail_infos, content.favoriteColors).
 */
class FavoriteColorRepository @Inject constructor(private val api: GoodsApi3) {

    fun saveFavoriteColors(colors: ArrayList<DomeUploadSetFavoriteColorRequest.ColorItem>): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest { api.updateColorFavorites(DomeUploadSetFavoriteColorRequest(colors)) }

    /** A colour added to the seller's favourites (POST api/v1/goods/colors/{colorId}/favorite); the answer carries the favourite's id. */
    fun addFavorite(colorId: Long): Flow<ResultWrapper<ColorFavorite>> = networkRequest { api.addColorFavorite(colorId) }

    /** A colour taken out of the seller's favourites (DELETE api/v1/goods/colors/{colorId}/favorite). */
    fun removeFavorite(colorId: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest { api.removeColorFavorite(colorId) }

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
