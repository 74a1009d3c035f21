package app.network

/** The parameters the global join's click logs carry: the member's country and nation, return page and e-mail. */
data class JoinLogParams(
    val countryCode: String,
    val nation: String?,
    val returnPageGu: String?,
    val email2: String?,
) {
    companion object {
        @JvmStatic
        fun create(countryCode: String, nation: String?, returnPageGu: String?, email2: String?) =
            JoinLogParams(countryCode, nation, returnPageGu, email2)
    }
}
