package shared

import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import x.LocationRepository
import x.LocationRequest

/**
 * The buildings, a building's floors and a floor's store numbers that sign-up step 3 for a store's
 * owner offers (LocationRepository's call); [fetch]'s role names who asks for a floor's store
 * numbers, which the call does not take.
 */
class AddressOptionsUseCase @Inject constructor(private val api: LocationRepository.Api) {
    fun fetch(type: LocationRequest.Type, id: Long?, role: LocationRequest.Role?): Flow<ResultWrapper<LocationRequest.Answer>> =
        networkRequest(false) { api.getLocations(type.name, id) }
}
