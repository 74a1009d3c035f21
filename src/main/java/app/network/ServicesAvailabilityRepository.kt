/*
 * Reads and writes service availability through an injected ServicesAvailabilitySource and logs
 * each write.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import net.dravonix.ssmarket.core.utils.essential.common.Log

/**
 * 서비스들의 사용 가능 여부를 조회하고 저장합니다.
 */
public class ServicesAvailabilityRepository @Inject constructor(
    private val store: ServicesAvailabilitySource,
) {
    public suspend fun isAvailable(type: ServiceType): Boolean {
        // Takes only the currently stored value, then stops collecting.
        return store.availabilityFlow(type).first()
    }

    public suspend fun putIsAvailable(results: List<ServiceAvailability>) {
        // Entries with a null type are dropped, so the !! below cannot throw. Duplicates are
        // written in list order, so the last one wins.
        results.filter { it.type != null }.forEach { result ->
            Log.d(
                "ServicesAvailabilityLocalRepository!",
                "putIsAvailable: ${result.type} ${result.available}",
            )
            store.putAvailability(result.type!!, result.available)
        }
    }
}
