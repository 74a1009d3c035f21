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

    /** The member who signed in (the same as [member]); HomeTabsController stores it in UserSession. */
    val data: Member get() = content

    class Member(
        @SerializedName("regionCode") private val regionCode: String = "",
        @SerializedName("isPasswordChangeRequired") private val passwordChangeRequired: Boolean = false,
        @SerializedName("memberPart") private val memberPart: String = "",
        @SerializedName("memberType") private val memberType: String = "",
        @SerializedName("isMbsEnabled") private val mbsEnabled: Boolean = false,
        @SerializedName("isMbsJoined") private val mbsJoined: Boolean = false,
        @SerializedName("isMbsRegistered") private val mbsRegistered: Boolean = false,
        @SerializedName("mbsStatus") private val mbsStatus: MbsStatus? = null,
        @SerializedName("loginType") val loginType: String = "",
        @SerializedName("userId") val userId: String = "",
        @SerializedName("memberNo") val memberNo: String = "",
        @SerializedName("linkedMemberNo") val linkedMemberNo: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("nickname") val nickname: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("phoneNumber") val phoneNumber: String = "",
        @SerializedName("birthDate") val birthDate: String = "",
        @SerializedName("gender") val gender: String = "",
        @SerializedName("profileImageUrl") val profileImageUrl: String = "",
        @SerializedName("level") val level: String = "",
        @SerializedName("grade") val grade: Grade = Grade(),
        @SerializedName("point") val point: Long = 0L,
        @SerializedName("couponCount") val couponCount: Int = 0,
        @SerializedName("cartCount") val cartCount: Int = 0,
        @SerializedName("address") val address: String = "",
        @SerializedName("zipCode") val zipCode: String = "",
        @SerializedName("joinDate") val joinDate: String = "",
        @SerializedName("joinChannel") val joinChannel: String = "",
        @SerializedName("lastLoginAt") val lastLoginAt: String = "",
        @SerializedName("region") val region: String = "",
        @SerializedName("nationality") val nationality: String = "",
        @SerializedName("authToken") val authToken: String = "",
        @SerializedName("isPasswordExpired") val isPasswordExpired: Boolean = false,
        @SerializedName("isEmployee") val isEmployee: Boolean = false,
        @SerializedName("socialName") val socialName: String = "",
        @SerializedName("socialEmail") val socialEmail: String = "",
        @SerializedName("storeId") val storeId: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("storeCode") val storeCode: String = "",
        @SerializedName("storeType") val storeType: String = "",
        // The member values the web views hand to their pages (MemberProfile, AuthParams; through
        // app.SessionInfo), under the names those pages read.
        @SerializedName("userRole") val userRole: String = "",
        @SerializedName("storeIdx") val storeIdx: String = "",
        @SerializedName("jobClass") val jobClass: String = "",
        @SerializedName("payCountry") val payCountry: String = "",
        @SerializedName("sinsangPlusActive") val sinsangPlusActive: Boolean = false,
        @SerializedName("ssmMemberId") val ssmMemberId: String = "",
        @SerializedName("sinsangPayUserId") val sinsangPayUserId: String = "",
        @SerializedName("refreshToken") val refreshToken: String = "",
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

    /** The member's grade: its shown [name] and its [code]. */
    class Grade(
        @SerializedName("name") val name: String = "",
        @SerializedName("code") val code: String = "",
    )

    companion object {
        @JvmStatic
        fun regionCodeOf(member: Member): String = member.regionCode()
    }
}

/** The sign-in answer as HomeTabsController and SessionChecker name it. */
typealias LoginResult = MemberWrapper
