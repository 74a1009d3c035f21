package app.network

import app.network.hoM

interface PayJoinApi {
    /**
     * Despite the name read, this GET hits the join endpoint and yields a PaymentClient.
     */
    @hoM("api/v1/sinsang_pays/join")
    suspend fun read(): PaymentClient
}
