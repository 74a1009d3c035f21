package app.network

import app.network.bAp

/**
 * Field names on the wire come from the bAp values; byWhat defaults to NONE.
 */
data class FindAccountRequest(
        @bAp("email")
        val email: String = "",
        @bAp("authCode")
        val authCode: String? = null,
        @bAp("userid")
        val userid: String? = null,
        @bAp("byWhat")
        val byWhat: FindAccountType = FindAccountType.NONE
) {
    override fun toString(): String =
        "cpy(email=$email, authCode=$authCode, userid=$userid, byWhat=$byWhat)"

    /**
     * NONE maps to an empty wire value, the default when no find-account mode is chosen.
     */
    enum class FindAccountType {
        @bAp("FindIDPW")
        FindIDPW,
        @bAp("InfoChange")
        InfoChange,
        @bAp("")
        NONE;
    }
}
