package app.network

import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus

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
        @SerializedName("memberPart") private val memberPart: String = "",
        @SerializedName("memberType") private val memberType: String = "",
        @SerializedName("isMbsEnabled") private val mbsEnabled: Boolean = false,
        @SerializedName("isMbsJoined") private val mbsJoined: Boolean = false,
        @SerializedName("isMbsRegistered") private val mbsRegistered: Boolean = false,
        @SerializedName("mbsStatus") private val mbsStatus: MbsStatus? = null,
    ) {
        fun memberPart(): String = memberPart

        fun memberType(): String = memberType

        fun isMbsEnabled(): Boolean = mbsEnabled

        fun isMbsJoined(): Boolean = mbsJoined

        fun isMbsRegistered(): Boolean = mbsRegistered

        /** Gson may leave an absent status null whatever the default: treated as not joined. */
        fun mbsStatus(): MbsStatus = mbsStatus ?: MbsStatus.NOT_JOINED

        fun regionCode(): String = regionCode

        fun isPasswordChangeRequired(): Boolean = passwordChangeRequired
    }

    companion object {
        @JvmStatic
        fun regionCodeOf(member: Member): String = member.regionCode()
    }
}
