package app.network

/** A store's membership plan, as the server names it (mbsPlanType); NONE when it has none. */
enum class PlanType {
    NONE,
    BASIC,
    PREMIUM,
    TRIAL;

    fun isPremiumOrTrial(): Boolean = this == PREMIUM || this == TRIAL
}
