package app.network

import com.google.gson.annotations.SerializedName

/**
 * 재인증 API Request Body
 */
data class PasswordBody(
    @SerializedName("password") var password: String = ""
)
