package app.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches all buildings, keeps those whose type is 0, 1 or 2, and emits them converted to
 * BuildingSummary.
 */
internal class TypeFilterLambda(private val statusSource: FilterFlows.StatusSource) :
    suspend (FlowCollector<List<BuildingSummary>?>) -> Unit {

        override suspend operator fun invoke(collector: FlowCollector<List<BuildingSummary>?>) {
            // A null fetch result is emitted as null. An empty or fully filtered result is emitted
            // as an empty list.
            collector.emit(
                statusSource.buildingRepository.fetchBuildings()
                    ?.filter { it.type() in setOf(0, 1, 2) }
                    ?.map { toBuildingSummary(it) }
            )
        }
    }
