/*
 * Models a JSON response whose "content" object carries a member's email, phone, rsIdx and
 * ssmMemberId, each mapped by its serialized name.
 */
package app.network

data class MemberRecord private constructor(
    @field:SerializedName(value = "content")
    val content: MemberContact = MemberContact()
) : ApiResponse() {

    /**
     * The primary constructor is private, so this is the only public way to build an instance,
     * with every field at its default.
     */
    constructor() : this(MemberContact())

    data class MemberContact private constructor(
        @field:SerializedName(value = "email")
        val email: String = "",
        @field:SerializedName(value = "phone")
        val phone: String = "",
        @field:SerializedName(value = "rsIdx")
        val rsIdx: Long = 0L,
        @field:SerializedName(value = "ssmMemberId")
        var ssmMemberId: String = ""
    ) {
        constructor() : this("", "", 0L, "")
    }
}
