package app.network

import com.google.gson.annotations.SerializedName

/**
 * The member's membership state as the membership APIs send it: MbsStatus's four states and the
 * trial and expiry states. The serialized names follow MbsStatus's; renaming a constant does not
 * change them.
 */
enum class MembershipStatus {
    @SerializedName("not_joined")
    NOT_JOINED,

    @SerializedName("active")
    ACTIVE,

    @SerializedName("inactive")
    INACTIVE,

    @SerializedName("waiting")
    WAITING,

    @SerializedName("experience")
    EXPERIENCE,

    @SerializedName("experience_expired")
    EXPERIENCE_EXPIRED,

    @SerializedName("subscription_expired")
    SUBSCRIPTION_EXPIRED,
}
