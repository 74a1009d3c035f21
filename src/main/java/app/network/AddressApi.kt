package app.network

interface AddressApi {
    /**
     * The path is relative, so it resolves against the client's base URL.
     */
    @HttpGet("api/v1/retails/address_reference")
    suspend fun getAddressReference(@QueryParam("type") type: String): AddressReference
}
