package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Local rows win over the network: the channel is fetched only when the local list is null or
 * empty.
 */
class BuildingRepository @Inject constructor(
    val syncTaskSource: SyncTaskSource,
    private val channelSourceProvider: ChannelSourceProvider
) {
    /**
     * 건물 레퍼런스 구하기
     */
    suspend fun getBuildings(): List<Building>? {
        // 로컬 DB에 최소 1개 이상 있으면, 로컬 DB에서 바로 리턴
        val build = syncTaskSource.observeBuildings().first()
        return if (!build.isNullOrEmpty()) build else {
            // Waits for the first Success; Failure emissions are skipped, and a flow that ends
            // without a Success throws from first().
            val result = channelSourceProvider.getLocations().first {
                it is ResultWrapper.Success<LocationList>
            } as? ResultWrapper.Success<LocationList>
            // Returns null only when no Success arrives; the inner return exits getBuildings
            // directly.
            return result?.let {
                // Buildings with location 99 are dropped before they are returned or saved, so the
                // local copy never holds them.
                val buildings = it.data.items.filter { e -> e.location != 99 }
                syncBuildings(buildings)
                buildings
            }
        }
    }

    /**
     * 특정 건물 레퍼런스 구하기
     * ID(idx)를 기준으로 건물을 검색하여 Building 객체를 반환
     */
    suspend fun getBuilding(id: Long): Building? = getBuildings()?.firstOrNull { it.id == id }

    /**
     * 로컬 DB와 Sync
     */
    suspend fun syncBuildings(list: List<Building>) {
        // 로컬 DB와 싱크
        syncTaskSource.saveBuildings(list.filter {
            (it.location != 99)
        })
    }
}
