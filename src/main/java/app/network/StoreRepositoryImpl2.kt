/*
 * Implements the repository by making each page request through StoreApi4 inside
 * networkRequest(false) and returning the Flow it builds.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoreRepositoryImpl2 @Inject constructor(
    private val storeApi: StoreApi4,
) : StoreRepository2 {

    override fun getBuildingStores(
        page: Long,
        buildingId: Long,
        order: String,
        buildingFloor: String?,
        category: String?,
        gender: String?,
    ): Flow<ResultWrapper<BuildingStores>> = networkRequest(false) { storeApi.getBuildingStores(
        page = page,
        size = 36,
        buildingId = buildingId,
        order = order,
        buildingFloorIds = buildingFloor,
        categories = category,
        genders = gender
    ) }


}
