package app.network

/**
 * Every field defaults to null, so a request can be built empty and filled in afterwards.
 */
data class ContactRequest(
    @JsonField(value = "byWhat")
    var byWhat: String? = null,
    @JsonField(value = "memberPart")
    var memberPart: String? = null,
    @JsonField(value = "phone")
    var phone: String? = null,
    @JsonField(value = "userid")
    var userid: String? = null
)
