/*
 * Suspending GET on the pay join endpoint, returning a PaymentClient.
 */
package app.network

interface PayJoinApi {
    @GET("api/v1/sinsang_pays/join")
    suspend fun read(): PaymentClient
}
