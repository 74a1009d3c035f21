package app.network

/**
 * Every field defaults to null, so a request can be built empty and filled in afterwards.
 */
data class ContactRequest(
    @JsonField(name = "byWhat")
    var byWhat: String? = null,
    @JsonField(name = "memberPart")
    var memberPart: String? = null,
    @JsonField(name = "phone")
    var phone: String? = null,
    @JsonField(name = "userid")
    var userid: String? = null
)
