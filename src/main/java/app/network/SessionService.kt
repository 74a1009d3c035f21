package app.network

import retrofit2.http.PUT

/**
 * The session's token refresh (the web views ask for it when a page's token ran out). The refresh
 * token travels in the request's headers as every call's token does (HeaderInterceptor); the
 * answer carries the new access and refresh tokens.
 */
interface SessionService {
    @PUT("api/v1/session")
    suspend fun getSession(): SessionWrapper
}
