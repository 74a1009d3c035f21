package x

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The buildings, floors and rooms of the store search (SomeSearchActivity). The sources name no
 * path for this call, so the one below is chosen and served by the local stand-in.
 */
class LocationRepository @Inject constructor(private val api: Api) {
    interface Api {
        @GET("api/v1/retails/locations")
        suspend fun getLocations(@Query("type") type: String, @Query("parentId") parentId: Long?): LocationRequest.Answer
    }

    /** Loading, then Success with the level's items under [parentId] (none for buildings), or Failure with none. */
    fun getLocations(type: LocationRequest.Type, parentId: Long?): Flow<ResultState<LocationRequest.Answer>> = flow {
        emit(ResultState.Loading)
        val answer = runCatching { api.getLocations(type.name, parentId) }.getOrNull()
        emit(if (answer != null) ResultState.Success(answer) else ResultState.Failure(LocationRequest.Answer()))
    }
}
