/*
 * Sets out the store repository contract: a building-store page request is returned as a Flow of
 * ResultWrapper results.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface StoreRepository2 {

    fun getBuildingStores(
        page: Long,
        buildingId: Long,
        order: String,
        buildingFloor: String?,
        category: String?,
        gender: String?,
    ): Flow<ResultWrapper<BuildingStores>>

    companion object {

    }
}
