package app.network

import com.google.gson.annotations.SerializedName

/**
 * The state of the member's next subscription (MembershipResponse.MembershipInfo.nextSubscriptionStatus):
 * the constants ChangeTypeAdapter and the my-membership screen name. The serialized names are a guess
 * by the scheme of MembershipResponse.ServiceStatus (lower snake_case, "paid_plan_only"); the first-commit
 * Gson adapters (ChangeTypeAdapter, StatusTypeAdapter) hold the real ones in a hidden table.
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
