package app.network

import com.google.gson.annotations.SerializedName

/**
 * How a membership statistics block (detail-cut graph, card graph) is shown: the constants the
 * my-membership screen and the membership adapters name. The serialized names are a guess
 * by the scheme of MembershipResponse.ServiceStatus (lower snake_case, "paid_plan_only"); the first-commit
 * Gson adapters (ChangeTypeAdapter, StatusTypeAdapter) hold the real ones in a hidden table.
 */
enum class DetailStatus {
    @SerializedName("normal")
    NORMAL,

    @SerializedName("newbie")
    NEWBIE,

    @SerializedName("paid_plan_only")
    PAID_PLAN_ONLY,

    @SerializedName("no_data")
    NO_DATA,

    @SerializedName("none")
    NONE,
}
