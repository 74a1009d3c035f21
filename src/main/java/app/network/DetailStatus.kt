package app.network

import com.google.gson.annotations.SerializedName

/**
 * How a membership statistics block (detail-cut graph, card graph) is shown: the constants the
 * my-membership screen and the membership adapters name. The serialized names follow the
 * snake_case scheme of the other membership enums.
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
