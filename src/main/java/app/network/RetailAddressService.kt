package app.network

interface RetailAddressService {
    @GetEndpoint(path = "api/v1/retails/address_book")
    suspend fun addressBook(
        @QueryParam("country") country: String,
    ): AddressList

    @PostEndpoint(path = "api/v1/retails/address_book")
    suspend fun addAddress(@BodyParam address: AddressHolder): ContentHolder

    @PutEndpoint(path = "api/v1/retails/address_book")
    suspend fun modifyAddress(@BodyParam address: AddressHolder): ApiResponse

    /**
     * Deletion sends its identifier in a request body, which is why a custom DELETE with hasBody
     * is used.
     */
    @CustomEndpoint(path = "api/v1/retails/address_book", hasBody = true, method = "DELETE")
    suspend fun deleteAddress(@BodyParam dpId: DpIdHolder): ApiResponse

    @GetEndpoint(path = "api/v1/retails/state_code")
    suspend fun stateCode(@QueryParam("country") country: String): CodeList

    /**
     * The zipcode is checked against the given country; the result carries only the response
     * status.
     */
    @GetEndpoint(path = "api/v1/retails/valid_zipcode")
    suspend fun validZipcode(
        @QueryParam("country") country: String,
        @QueryParam("zipcode") zipcode: String,
    ): ApiResponse

    @GetEndpoint(path = "api/v1/retails/storage_delivery_country")
    suspend fun storageDeliveryCountry(): CountryList
}
