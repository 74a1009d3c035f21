package app.network

/**
 * Field names on the wire come from the SerializedName values; byWhat defaults to NONE.
 */
data class FindAccountRequest(
        @SerializedName("email")
        val email: String = "",
        @SerializedName("authCode")
        val authCode: String? = null,
        @SerializedName("userid")
        val userid: String? = null,
        @SerializedName("byWhat")
        val byWhat: FindAccountType = FindAccountType.NONE
) {
    override fun toString(): String =
        "cpy(email=$email, authCode=$authCode, userid=$userid, byWhat=$byWhat)"

    /**
     * NONE maps to an empty wire value, the default when no find-account mode is chosen.
     */
    enum class FindAccountType {
        @SerializedName("FindIDPW")
        FindIDPW,
        @SerializedName("InfoChange")
        InfoChange,
        @SerializedName("")
        NONE;
    }
}
