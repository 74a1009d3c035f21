package app.network

import retrofit2.http.DELETE
import retrofit2.http.GET

/**
 * The account-deletion API of the abara domain: the server's deletion conditions for the checklist, and the deletion
 * itself. Written from its callers (RetrofitServiceModuleAbara of the withdrawal data layer, FetchOwner, and
 * ResponseFetchLambda.7's `requestService.request()`); no source names these paths, so both paths are a guess.
 */
interface RequestService {
    /** The four server-decided checklist conditions (ApiResponseImpl3.withdrawalCondition); path a guess. */
    @GET("api/v1/users/withdrawal")
    suspend fun request(): ApiResponseImpl3

    /** Deletes the signed-in member's account; path a guess. */
    @DELETE("api/v1/users/withdrawal")
    suspend fun withdraw(): ApiResponse2
}
