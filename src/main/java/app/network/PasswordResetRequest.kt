/*
 * Wraps a temporary password inside a content object, on top of ApiResponse2.
 */
package app.network

data class PasswordResetRequest(@SerializedName(value = "content") var content: TempPassword = TempPassword()) : ApiResponse2() {
    data class TempPassword(
            @SerializedName(value = "tmpPasswd") var tmpPasswd: String = ""
    )
}
