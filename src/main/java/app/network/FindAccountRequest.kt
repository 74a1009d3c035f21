package app.network

import app.network.bAp

/**
 * Field names on the wire come from the bAp values; byWhat defaults to NONE.
 */
data class FindAccountRequest(
        @bAp(asInterface = "email")
        val email: String = "",
        @bAp(asInterface = "authCode")
        val authCode: String? = null,
        @bAp(asInterface = "userid")
        val userid: String? = null,
        @bAp(asInterface = "byWhat")
        val byWhat: FindAccountType = FindAccountType.NONE
) {
    override fun toString(): String =
        "cpy(email=$email, authCode=$authCode, userid=$userid, byWhat=$byWhat)"

    /**
     * NONE maps to an empty wire value, the default when no find-account mode is chosen.
     */
    enum class FindAccountType {
        @bAp(asInterface = "FindIDPW")
        FindIDPW,
        @bAp(asInterface = "InfoChange")
        InfoChange,
        @bAp(asInterface = "")
        NONE;
    }
}
