package app.network

import kotlinx.coroutines.flow.Flow

/** Where the services' availability is kept (ServicesAvailabilityStore keeps it in a DataStore). */
interface ServicesAvailabilitySource {
    fun availabilityFlow(type: ServiceType): Flow<Boolean>

    suspend fun putAvailability(type: ServiceType, isAvailable: Boolean)
}
