package app.network

/**
 * Declares fetchCountries; by default nothing comes from remote and no join source or
 * force-refresh value is given.
 */
interface CountryApi {
    
    /**
     * Fetches the country list and its join sources.
     * 
     * If fromRemote is true, the result is loaded directly and
     * the test countries are added to it on success
     */
    fun fetchCountries(
        includeTest: Boolean,
        joinSource: String? = null,
        fromRemote: Boolean = false,
        forceRefresh: Boolean? = null
    ): Flow<ResultWrapper<CountryResponse>>

    companion object
}
