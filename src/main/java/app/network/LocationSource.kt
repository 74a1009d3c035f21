package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationSource @Inject constructor(
    private val locationApi: LocationApi
) : ChannelSourceProvider {
    /**
     * Emits at most one value, either a Success holding the list or a Failure; BuildingRepository
     * waits for the Success.
     */
    override fun fetch(): Flow<ResultWrapper<LocationList>> {
        return flow {
            return@flow try {
                val request =
                    locationApi.getLocationList(searchOption = "PUBLIC", buildingOption = "ALL")
                // When handleResult gives null, the flow completes without emitting anything, and
                // a caller waiting for a Success then fails.
                request.handleResult()?.let { collector ->
                    if (collector is ResultWrapper.Success<LocationList>) {
                        emit(ResultWrapper.Success(collector.data))
                    } else {
                        // Non-success results become a warning with code 1001 and the building
                        // message.
                        emit(
                            ResultWrapper.Failure(
                                ApiError(
                                    ApiError.Type.WARNING,
                                    1001,
                                    message = ExceptionUtils.BUILDING_MSG
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                emit(e.handleException())
            }
        }
    }
}
