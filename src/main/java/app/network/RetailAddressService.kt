/*
 * Declares Retrofit suspend calls for a retail address book and related lookups. They cover
 * listing, adding, modifying and deleting addresses, fetching state codes, validating zipcodes and
 * listing storage delivery countries.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RetailAddressService {
    @GET("api/v1/retails/address_book")
    suspend fun addressBook(
        @Query("country") country: String,
    ): AddressList

    @POST("api/v1/retails/address_book")
    suspend fun addAddress(@Body address: AddressHolder2): ContentHolder

    @PUT("api/v1/retails/address_book")
    suspend fun modifyAddress(@Body address: AddressHolder2): ApiResponse

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation sends a
     * DELETE request with the DpIdHolder body.
     */
    @HTTP(path = "api/v1/retails/address_book", hasBody = true, method = "DELETE")
    suspend fun deleteAddress(@Body dpId: DpIdHolder): ApiResponse

    @GET("api/v1/retails/state_code")
    suspend fun stateCode(@Query("country") country: String): CodeList

    @GET("api/v1/retails/valid_zipcode")
    suspend fun validZipcode(
        @Query("country") country: String,
        @Query("zipcode") zipcode: String,
    ): ApiResponse

    @GET("api/v1/retails/storage_delivery_country")
    suspend fun storageDeliveryCountry(): CountryList
}
