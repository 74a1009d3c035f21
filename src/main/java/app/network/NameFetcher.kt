package app.network

import javax.inject.Inject

class NameFetcher @Inject constructor(
    private val source: PriceSource2
) {

    /** Returns the non-blank names of the first non-loading result for [sourceId],
     *  or an empty list when that result is not a success. */
    suspend fun fetch(sourceId: Long): List<String> =
        when (val r = FlowBuilder.firstMatching(source.observe(sourceId)) { it !is ResultWrapper.Loading }) {
            is ResultWrapper.Success -> {
                r.data.items()
                    .map { it.name() }
                    .filter { it.isNotBlank() }
            }
            else -> emptyList()
        }
}
