package app.network

/**
 * The body of PATCH api/v1/users/change_password: the current and the new password and which
 * screen asks (the periodic change). Written from its callers, PasswordApi.changePassword and
 * PasswordRepositoryImpl.changePassword(old, new, mode); the JSON names and the mode's wire
 * value are a guess (the names follow PasswordChangeRequest's oldPassword/newPassword).
 */
class PasswordResetRequest2(
    @field:SerializedName("oldPassword")
    val oldPassword: String = "",
    @field:SerializedName("newPassword")
    val newPassword: String = "",
    @field:SerializedName("mode")
    val mode: Mode = Mode.PERIODIC,
) {
    /** Which flow changes the password. */
    enum class Mode {
        @SerializedName("periodic")
        PERIODIC,
    }

    /** How the account was found (the find-ID result hands it to the password change). */
    enum class Kind {
        EMAIL,
    }
}
