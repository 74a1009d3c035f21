package app

import app.network.PlanResolver

/**
 * The member's membership values, reached through a hidden dispatch: callers pass a seed, the
 * arguments and the key's parts. As with the seller home's own router, the handler is the one the
 * sum of the call's two constants names; the callers tell only key 6, the member's plan type (read
 * as PlanType by the seller home and its list). Any other key has no handler.
 */
object MembershipStore {
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key1: Int, part1: Int, part2: Int, part3: Int, key2: Int): Any? =
        when (key1 + key2) {
            6 -> PlanResolver.getUserPlan()
            else -> throw IllegalStateException("no handler for key ${key1 + key2}")
        }

    @Volatile
    private var membership = app.network.ActiveStatus.ActiveFlags()

    /** Keeps the buyer membership's flags as the management screen last loaded them. */
    @JvmStatic
    fun saveMembership(flags: app.network.ActiveStatus.ActiveFlags) {
        membership = flags
    }

    /** The membership state, token and flag that the membership events publish as a plan starts or ends. */
    @Volatile var status: app.network.MembershipStatus? = null
        @JvmStatic set
    @Volatile var token: String = ""
        @JvmStatic set
    @Volatile var enabled: Boolean = false
        @JvmStatic set

    /** Whether the buyer membership is active (the repayment notice is shown only then). */
    @JvmStatic
    fun isEnabled(): Boolean = membership.sinsangPlusActive
}
