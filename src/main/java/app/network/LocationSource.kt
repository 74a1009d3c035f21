package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationSource @Inject constructor(
    private val locationApi: LocationApi
) : ChannelSourceProvider {
    /**
     * Emits Loading, then a Success holding the list or a Failure; BuildingRepository waits for
     * the Success.
     */
    override fun getLocations(): Flow<ResultWrapper<LocationList>> =
        networkRequest(false) {
            locationApi.getLocationList(searchOption = "PUBLIC", buildingOption = "ALL")
        }
}
