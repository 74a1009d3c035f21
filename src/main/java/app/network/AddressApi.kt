/*
 * Declares a Retrofit GET that fetches address references by type.
 */
package app.network

import retrofit2.http.Query

interface AddressApi {
    @GET("api/v1/retails/address_reference")
    suspend fun getAddressReference(@Query("type") type: String): AddressReference
}
