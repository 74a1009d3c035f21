package app.network

import kotlinx.coroutines.CoroutineScope

/**
 * CountrySource's remote load of the countries: RequestRepository.getCountries with the source's arguments
 * in the order it names them (join available, order, refresh).
 */
internal class ResponseResolver(
    private val source: CountrySource,
    private val includeTest: Boolean,
    private val joinSource: String?,
    private val forceRefresh: Boolean?,
) : suspend (CoroutineScope) -> CountryResponse {
    override suspend fun invoke(scope: CoroutineScope): CountryResponse =
        source.requestRepository.getCountries(includeTest, joinSource.orEmpty(), forceRefresh)
}
