package app.network

data class MemberRecord private constructor(
    @field:JsonField(name = "content")
    val content: MemberContact = MemberContact()
) : ApiResponse() {

    constructor() : this(MemberContact())

    data class MemberContact private constructor(
        @field:JsonField(name = "email")
        val email: String = "",
        @field:JsonField(name = "phone")
        val phone: String = "",
        @field:JsonField(name = "rsIdx")
        val rsIdx: Long = 0L,
        @field:JsonField(name = "ssmMemberId")
        var ssmMemberId: String = ""
    ) {
        constructor() : this("", "", 0L, "")
    }
}
