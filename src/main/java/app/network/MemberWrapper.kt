package app.network

import com.google.gson.annotations.SerializedName

/**
 * The answer of the sign-in call (SessionApi.login): the meta carries the result code (2xx, or the
 * 1005-1016 / 6001 codes that stop the sign-in) and the content the member who signed in. The
 * sources name the accessors only, so each JSON name is the accessor's own name.
 */
class MemberWrapper(
    @SerializedName("content") private val content: Member = Member(),
) : ApiResponse2() {
    fun member(): Member = content

    class Member(
        @SerializedName("regionCode") private val regionCode: String = "",
        @SerializedName("isPasswordChangeRequired") private val passwordChangeRequired: Boolean = false,
    ) {
        fun regionCode(): String = regionCode

        fun isPasswordChangeRequired(): Boolean = passwordChangeRequired
    }

    companion object {
        @JvmStatic
        fun regionCodeOf(member: Member): String = member.regionCode()
    }
}
