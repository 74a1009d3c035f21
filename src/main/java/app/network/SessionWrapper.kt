package app.network

import com.google.gson.annotations.SerializedName

/**
 * The answer of the token refresh (CartSource.refreshToken): the meta says how it went, the content
 * holds the new tokens. The web views hand it to their page as JSON ("ACCESS_TOKEN_REFRESH").
 */
class SessionWrapper(
    @SerializedName("content") private val content: Tokens = Tokens(),
) : ApiResponse2() {
    fun data(): Tokens = content

    class Tokens(
        @SerializedName("accessToken") private val accessToken: String = "",
        @SerializedName("refreshToken") private val refreshToken: String = "",
    ) {
        fun accessToken(): String = accessToken
        fun refreshToken(): String = refreshToken
    }
}
