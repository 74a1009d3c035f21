package app.network

import retrofit2.http.GET as GetEndpoint
import retrofit2.http.HTTP as CustomEndpoint
import retrofit2.http.POST as PostEndpoint
import retrofit2.http.PUT as PutEndpoint

interface RetailAddressService {
    @GetEndpoint("api/v1/retails/address_book")
    suspend fun addressBook(
        @QueryParam("country") country: String,
    ): AddressList

    @PostEndpoint("api/v1/retails/address_book")
    suspend fun addAddress(@BodyParam address: AddressHolder2): ContentHolder

    @PutEndpoint("api/v1/retails/address_book")
    suspend fun modifyAddress(@BodyParam address: AddressHolder2): ApiResponse

    /**
     * Deletion sends its identifier in a request body, which is why a custom DELETE with hasBody
     * is used.
     */
    @CustomEndpoint(path = "api/v1/retails/address_book", hasBody = true, method = "DELETE")
    suspend fun deleteAddress(@BodyParam dpId: DpIdHolder): ApiResponse

    @GetEndpoint("api/v1/retails/state_code")
    suspend fun stateCode(@QueryParam("country") country: String): CodeList

    /**
     * The zipcode is checked against the given country; the result carries only the response
     * status.
     */
    @GetEndpoint("api/v1/retails/valid_zipcode")
    suspend fun validZipcode(
        @QueryParam("country") country: String,
        @QueryParam("zipcode") zipcode: String,
    ): ApiResponse

    @GetEndpoint("api/v1/retails/storage_delivery_country")
    suspend fun storageDeliveryCountry(): CountryList
}
