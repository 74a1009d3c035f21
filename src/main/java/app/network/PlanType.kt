package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A store's membership plan, as the server names it (mbsPlanType); NONE when it has none. */
@Parcelize
enum class PlanType : Parcelable {
    NONE,
    BASIC,
    PREMIUM,
    TRIAL;

    fun isPremiumOrTrial(): Boolean = this == PREMIUM || this == TRIAL

    /** The plan's server name as logs carry it; empty for no plan. */
    val value: String
        get() = if (this == NONE) "" else name
}

/** The plan type under the name the subscription responses use. */
typealias PlanType2 = PlanType
