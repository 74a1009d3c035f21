package app.network

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

internal class CountrySource @Inject constructor(
    internal val requestRepository: RequestRepository
) : CountryApi {
    override fun fetchCountries(
        includeTest: Boolean,
        joinSource: String?,
        fromRemote: Boolean,
        forceRefresh: Boolean?
    ): Flow<ResultWrapper<CountryResponse>> {
        // With fromRemote the response is resolved here so the test countries can be merged in,
        // while otherwise networkRequest runs the call and no test countries are added.
        return if (fromRemote) {
            flow<ResultWrapper<CountryResponse>> {
                // Loading goes out before the request starts, so collectors always see it first,
                // even when the call then fails.
                emit(ResultWrapper.Loading)
                coroutineScope {
                    async(block = ResponseResolver(this@CountrySource, includeTest, joinSource, forceRefresh))
                        .await().run {
                            if (meta.isSuccess()) {
                                // Prepend the test countries to the server's countries
                                val realCountries = content.countries
                                val testCountries = testCountries()
                                // The test countries go first, so a caller that picks the first
                                // entry gets a test country whenever the fetch succeeds.
                                val allCountries = testCountries + realCountries
                                // Only the country list changes; meta and joinSources are copied
                                // through as received.
                                emit(ResultWrapper.Success(copy(content = content.copy(countries = allCountries))))
                            } else {
                                // A failed response is emitted whole, with no test countries
                                // added.
                                emit(ResultWrapper.Failure(this))
                            }
                        }
                }
            }
        } else {
            networkRequest(false) { requestRepository.getCountries(includeTest, joinSource.orEmpty(), forceRefresh) }
        }
    }
    
    companion object {
        /**
         * Returns the test countries that are put in front of the server's countries.
         */
        internal fun testCountries(): List<CountryResponse.CountryData.CountryInfo> {
            // Ids 999 down to 997 keep these apart from each other; all three share tel code 82
            // whatever their country code.
            return listOf(
                // 한국(테스트용) - Korea test
                CountryResponse.CountryData.CountryInfo(
                    id = 999L,
                    countryName = "한국(테스트용)",
                    countryCode = CountryCode.KOREA.countryCode,
                    countryTelCode = "82",
                    engCountryName = "Korea(Test)"
                ),
                // 일본(테스트용) - Japan test
                CountryResponse.CountryData.CountryInfo(
                    id = 998L,
                    countryName = "일본(테스트용)",
                    countryCode = CountryCode.JAPAN.countryCode,
                    countryTelCode = "82",
                    engCountryName = "Japan(Test)"
                ),
                // 중국(테스트용) - China test
                CountryResponse.CountryData.CountryInfo(
                    id = 997L,
                    countryName = "중국(테스트용)",
                    countryCode = CountryCode.CHINA.countryCode,
                    countryTelCode = "82",
                    engCountryName = "China(Test)"
                )
            )
        }
    }
}
