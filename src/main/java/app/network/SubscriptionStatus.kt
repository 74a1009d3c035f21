package app.network

import com.google.gson.annotations.SerializedName

/**
 * The state of the member's next subscription (MembershipResponse.MembershipInfo.nextSubscriptionStatus):
 * the constants ChangeTypeAdapter and the my-membership screen name. The serialized names follow
 * the snake_case scheme of the other membership enums.
 */
enum class SubscriptionStatus {
    @SerializedName("normal")
    NORMAL,

    @SerializedName("changed")
    CHANGED,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("none")
    NONE,
}
