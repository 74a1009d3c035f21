package app.network

data class MemberRecord private constructor(
    @field:JsonField(value = "content")
    val content: MemberContact = MemberContact()
) : ApiResponse() {

    constructor() : this(MemberContact())

    data class MemberContact private constructor(
        @field:JsonField(value = "email")
        val email: String = "",
        @field:JsonField(value = "phone")
        val phone: String = "",
        @field:JsonField(value = "rsIdx")
        val rsIdx: Long = 0L,
        @field:JsonField(value = "ssmMemberId")
        var ssmMemberId: String = ""
    ) {
        constructor() : this("", "", 0L, "")
    }
}
