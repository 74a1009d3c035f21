/*
 * Immutable record of one HTTP response with its status, timing, headers, optional body and an
 * opaque delegate; the defaults describe an empty 200 response.
 */
package app.network

data class NetworkResponse(
    val code: Int = 200,
    val requestMillis: Long = 0,  //요청 시작
    val responseMillis: Long = 0,  //응답

    val headers: NetworkHeaders = NetworkHeaders.EMPTY,
    val body: RequestChannel? = null,

    val delegate: Any? = null,
) {
    companion object {
        @JvmStatic
        fun withHeaders(it: NetworkResponse, headers: NetworkHeaders): NetworkResponse = NetworkResponse(
            code = it.code,
            requestMillis = it.requestMillis,
            responseMillis = it.responseMillis,
            headers = headers,
            body = null,
            delegate = it.delegate,
        )
    }
}
